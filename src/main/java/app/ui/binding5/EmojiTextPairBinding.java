/*
 * Abstract binding for an icon beside two emoji-capable text views, bound to a PollStateModel. The
 * constructor stores the three views after the ViewDataBinding setup, setModel is left to a
 * subclass, and mModel has no getter here.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import app.community.rows.PollStateModel;

public abstract class EmojiTextPairBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final EmojiAppCompatTextView firstEmojiText;

  @NonNull
  public final EmojiAppCompatTextView secondEmojiText;

  public PollStateModel mModel;

  public EmojiTextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, EmojiAppCompatTextView firstEmojiText,
      EmojiAppCompatTextView secondEmojiText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.firstEmojiText = firstEmojiText;
    this.secondEmojiText = secondEmojiText;
  }

  public abstract void setModel(PollStateModel model);
}
