package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import app.community.rows.LanguageRow;

/**
 * Holds an icon and two text views, set once in the constructor.
 */
public abstract class RowProfileChangeLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final EmojiAppCompatTextView firstText;

  @NonNull
  public final EmojiAppCompatTextView secondText;

  public LanguageRow viewModel;

  /**
   * Both text parameters share a type, so their order decides which view lands in which field.
   */
  public RowProfileChangeLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, EmojiAppCompatTextView firstText,
      EmojiAppCompatTextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
