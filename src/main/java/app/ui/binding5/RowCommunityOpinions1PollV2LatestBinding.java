package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.community.rows.CommunityPollRow;

/**
 * Abstract binding for a CommunityPollRow card. Seven fields are bindings of included layouts
 * rather than views, and no setViewModel is declared.
 */
public abstract class RowCommunityOpinions1PollV2LatestBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Included bindings own their views; reach those through the binding's fields.
   */
  @NonNull
  public final IconTitleBinding iconTitle;

  @NonNull
  public final ShapeableImageView firstImage;

  @NonNull
  public final ShapeableImageView secondImage;

  @NonNull
  public final FlowTagsBinding flowTags;

  @NonNull
  public final TextPairBinding textPair;

  @NonNull
  public final SelectableItemBinding selectableItem;

  @NonNull
  public final EmojiAppCompatTextView emojiText;

  @NonNull
  public final PollOptionBinding pollOption;

  @NonNull
  public final EmojiTextPairBinding emojiTextPair;

  @NonNull
  public final ButtonProgressBinding buttonProgress;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Not final and left null by the constructor.
   */
  public CommunityPollRow viewModel;

  /**
   * Arguments are positional. firstImage and secondImage share a type, so swapping them compiles
   * but exchanges the two images.
   */
  public RowCommunityOpinions1PollV2LatestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, FrameLayout frameLayout, IconTitleBinding iconTitle,
      ShapeableImageView firstImage, ShapeableImageView secondImage, FlowTagsBinding flowTags,
      TextPairBinding textPair, SelectableItemBinding selectableItem,
      EmojiAppCompatTextView emojiText, PollOptionBinding pollOption,
      EmojiTextPairBinding emojiTextPair, ButtonProgressBinding buttonProgress,
      LinearLayoutCompat container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.frameLayout = frameLayout;
    this.iconTitle = iconTitle;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.flowTags = flowTags;
    this.textPair = textPair;
    this.selectableItem = selectableItem;
    this.emojiText = emojiText;
    this.pollOption = pollOption;
    this.emojiTextPair = emojiTextPair;
    this.buttonProgress = buttonProgress;
    this.container = container;
  }

}
