/*
 * Abstract data-binding holder for a card layout with an AspectRatioImageViewV2, a
 * CustomRecyclerview, several buttons and text views, and a nested RowPostSelectedReactionBinding.
 * The constructor passes the binding component, root and local field count to ViewDataBinding,
 * then stores each supplied view in a final field, so the set of views is fixed for the life of
 * the binding. Only viewModel, a CommunityReplyViewModel2, can change, and it starts null.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.alrato.AspectRatioImageViewV2;
import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import app.community.rows.CommunityReplyViewModel2;

public abstract class GifCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView preview;

  @NonNull
  public final CustomRecyclerview recyclerView;

  @NonNull
  public final AppCompatImageButton shareButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageButton favoriteButton;

  @NonNull
  public final AspectRatioImageViewV2 gifImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final AppCompatImageView muteIcon;

  @NonNull
  public final AppCompatImageButton moreButton;

  @NonNull
  public final EmojiAppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final EmojiAppCompatTextView subtitleText;

  /**
   * This holds a binding object, not a view, so the views inside it are reached through this
   * object and not through this class.
   */
  @NonNull
  public final RowPostSelectedReactionBinding header;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final LinearLayout statsRow;

  @NonNull
  public final LinearLayoutCompat tagGroup;

  @NonNull
  public final LinearLayout contentRow;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextSwitcher captionSwitcher;

  @NonNull
  public final EmojiAppCompatTextView firstLabel;

  @NonNull
  public final EmojiAppCompatTextView secondLabel;

  @NonNull
  public final EmojiAppCompatTextView thirdLabel;

  @NonNull
  public final EmojiAppCompatTextView fourthLabel;

  @NonNull
  public final EmojiAppCompatTextView fifthLabel;

  @NonNull
  public final EmojiAppCompatTextView sixthLabel;

  public CommunityReplyViewModel2 viewModel;

  /**
   * Arguments are positional and many share a type, such as the three AppCompatImageButton buttons
   * and the six EmojiAppCompatTextView labels in a row. Swapping two of the same type still
   * compiles but puts the wrong view in a field, so callers must keep this exact order.
   */
  public GifCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView preview, CustomRecyclerview recyclerView, AppCompatImageButton shareButton,
      FrameLayout container, AppCompatImageButton favoriteButton, AspectRatioImageViewV2 gifImage,
      ImageView badgeImage, AppCompatImageView playIcon, AppCompatImageView muteIcon,
      AppCompatImageButton moreButton, EmojiAppCompatTextView titleText,
      AppCompatImageView avatarImage, EmojiAppCompatTextView subtitleText,
      RowPostSelectedReactionBinding header, AppCompatTextView countText, LinearLayout actionRow,
      LinearLayout footerRow, LinearLayout statsRow, LinearLayoutCompat tagGroup,
      LinearLayout contentRow, View divider, MaterialCardView cardView, TextSwitcher captionSwitcher,
      EmojiAppCompatTextView firstLabel, EmojiAppCompatTextView secondLabel,
      EmojiAppCompatTextView thirdLabel, EmojiAppCompatTextView fourthLabel,
      EmojiAppCompatTextView fifthLabel, EmojiAppCompatTextView sixthLabel) {
    // The super call must come first, and it passes the local field count that ViewDataBinding
    // uses to size its table of observable registrations.
    super(_bindingComponent, _root, _localFieldCount);
    // @NonNull on these fields is only an annotation; the assignments do no null check, so a null
    // argument is stored as it is.
    this.preview = preview;
    this.recyclerView = recyclerView;
    this.shareButton = shareButton;
    this.container = container;
    this.favoriteButton = favoriteButton;
    this.gifImage = gifImage;
    this.badgeImage = badgeImage;
    this.playIcon = playIcon;
    this.muteIcon = muteIcon;
    this.moreButton = moreButton;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
    this.header = header;
    this.countText = countText;
    this.actionRow = actionRow;
    this.footerRow = footerRow;
    this.statsRow = statsRow;
    this.tagGroup = tagGroup;
    this.contentRow = contentRow;
    this.divider = divider;
    this.cardView = cardView;
    this.captionSwitcher = captionSwitcher;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
  }
}
