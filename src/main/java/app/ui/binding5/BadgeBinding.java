/*
 * Base binding holding an icon and two emoji-capable text views, plus a FeedbackRow model field.
 * The constructor takes the views in icon, title, subtitle order and keeps each reference for the
 * binding's lifetime.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import app.community.rows.FeedbackRow;

public abstract class BadgeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final EmojiAppCompatTextView titleText;

  @NonNull
  public final EmojiAppCompatTextView subtitleText;

  /**
   * Public, unannotated and non-final, so it may be null or replaced at any time; nothing in this
   * class reacts when it changes.
   */
  public FeedbackRow viewModel;

  public BadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, EmojiAppCompatTextView titleText,
      EmojiAppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
