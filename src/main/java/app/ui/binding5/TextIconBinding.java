/*
 * Holds the views of a row layout with three emoji-capable text views, a plain counter text, and
 * icon and arrow images, plus a CommunityReplyViewModel slot that subclasses fill and bind.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import app.community.rows.CommunityReplyViewModel;

public abstract class TextIconBinding extends ViewDataBinding {
  @NonNull
  public final EmojiAppCompatTextView titleText;
  @NonNull
  public final EmojiAppCompatTextView descriptionText;
  @NonNull
  public final EmojiAppCompatTextView footerText;
  @NonNull
  public final AppCompatImageView iconImage;
  @NonNull
  public final AppCompatImageView arrowImage;
  /**
   * Unlike the three text views above, counterText is a plain AppCompatTextView, so it does not
   * get the emoji widget's handling.
   */
  @NonNull
  public final AppCompatTextView counterText;
  public CommunityReplyViewModel viewModel;

  /**
   * Parameters interleave texts and images, unlike the field order. Three of them share the emoji
   * text type, so a positional swap still compiles but binds the wrong view.
   */
  public TextIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiAppCompatTextView titleText, AppCompatImageView iconImage,
      EmojiAppCompatTextView descriptionText, AppCompatImageView arrowImage,
      AppCompatTextView counterText, EmojiAppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.counterText = counterText;
  }
}
