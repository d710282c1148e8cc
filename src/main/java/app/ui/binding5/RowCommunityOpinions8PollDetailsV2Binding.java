package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.community.rows.PollViewModel;

/**
 * Abstract binding for a PollViewModel card with eight option rows, each its own
 * PollOptionBinding. No setter is declared.
 */
public abstract class RowCommunityOpinions8PollDetailsV2Binding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ShapeableImageView firstImage;

  @NonNull
  public final ShapeableImageView secondImage;

  @NonNull
  public final ItemMessageBinding itemMessage;

  @NonNull
  public final FlowTagsBinding flowTags;

  @NonNull
  public final TextPairBinding textPair;

  @NonNull
  public final EmojiAppCompatTextView emojiText;

  /**
   * Options are eight fixed fields, not a list; code indexing them maps 0 to firstOption through 7
   * to eighthOption itself.
   */
  @NonNull
  public final PollOptionBinding firstOption;

  @NonNull
  public final PollOptionBinding secondOption;

  @NonNull
  public final PollOptionBinding thirdOption;

  @NonNull
  public final PollOptionBinding fourthOption;

  @NonNull
  public final PollOptionBinding fifthOption;

  @NonNull
  public final PollOptionBinding sixthOption;

  @NonNull
  public final PollOptionBinding seventhOption;

  @NonNull
  public final PollOptionBinding eighthOption;

  @NonNull
  public final IconTitleBinding iconTitle;

  @NonNull
  public final EmojiTextPairBinding emojiTextPair;

  @NonNull
  public final View divider;

  @NonNull
  public final ButtonProgressBinding buttonProgress;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Not final and left null by the constructor.
   */
  public PollViewModel viewModel;

  /**
   * Arguments are positional. The eight PollOptionBinding parameters and the two images share
   * types, so a swap compiles but puts an option or image in the wrong field.
   */
  public RowCommunityOpinions8PollDetailsV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ShapeableImageView firstImage, ShapeableImageView secondImage,
      ItemMessageBinding itemMessage, FlowTagsBinding flowTags, TextPairBinding textPair,
      EmojiAppCompatTextView emojiText, PollOptionBinding firstOption,
      PollOptionBinding secondOption, PollOptionBinding thirdOption, PollOptionBinding fourthOption,
      PollOptionBinding fifthOption, PollOptionBinding sixthOption, PollOptionBinding seventhOption,
      PollOptionBinding eighthOption, IconTitleBinding iconTitle,
      EmojiTextPairBinding emojiTextPair, View divider, ButtonProgressBinding buttonProgress,
      LinearLayoutCompat container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.itemMessage = itemMessage;
    this.flowTags = flowTags;
    this.textPair = textPair;
    this.emojiText = emojiText;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.fourthOption = fourthOption;
    this.fifthOption = fifthOption;
    this.sixthOption = sixthOption;
    this.seventhOption = seventhOption;
    this.eighthOption = eighthOption;
    this.iconTitle = iconTitle;
    this.emojiTextPair = emojiTextPair;
    this.divider = divider;
    this.buttonProgress = buttonProgress;
    this.container = container;
  }

}
