/*
 * Abstract data-binding holder for a card in which five fields hold objects of the Binding types
 * TextPairBinding, IconTitleBinding, FlowTagsBinding, SelectableItemBinding and
 * TopicSummaryBinding. These sit beside plain views and two emoji text views. The constructor
 * forwards setup to ViewDataBinding and stores everything in final fields; only viewModel, a
 * CommunityVideoRowModel, can change.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import app.community.rows.CommunityVideoRowModel;

public abstract class ImageCardBinding extends ViewDataBinding {
  @NonNull
  public final TextPairBinding avatarView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final IconTitleBinding infoHeader;

  @NonNull
  public final AppCompatImageView badgeView;

  @NonNull
  public final FlowTagsBinding actionBar;

  @NonNull
  public final SelectableItemBinding titleHeader;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final TopicSummaryBinding overlayBar;

  @NonNull
  public final EmojiAppCompatTextView primaryText;

  @NonNull
  public final EmojiAppCompatTextView secondaryText;

  /**
   * This starts null because the constructor never sets it.
   */
  public CommunityVideoRowModel viewModel;

  /**
   * Several parameters share a type, such as the two RelativeLayout panels and the two emoji text
   * views. Swapping them still compiles but puts the wrong view in a field, so callers must keep
   * this order.
   */
  public ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextPairBinding avatarView, MaterialCardView cardView, FrameLayout imageContainer,
      IconTitleBinding infoHeader, AppCompatImageView badgeView, FlowTagsBinding actionBar,
      SelectableItemBinding titleHeader, RelativeLayout leftPanel, RelativeLayout rightPanel,
      TopicSummaryBinding overlayBar, EmojiAppCompatTextView primaryText,
      EmojiAppCompatTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.cardView = cardView;
    this.imageContainer = imageContainer;
    this.infoHeader = infoHeader;
    this.badgeView = badgeView;
    this.actionBar = actionBar;
    this.titleHeader = titleHeader;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.overlayBar = overlayBar;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
