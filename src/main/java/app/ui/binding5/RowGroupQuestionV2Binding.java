package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import app.community.rows.GroupQuestionRow;

/**
 * A single radio option row: button, label, icon and subtitle inside one container. No setter is
 * declared for the row model, so it lives only in the public field.
 */
public abstract class RowGroupQuestionV2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton optionRadio;

  @NonNull
  public final EmojiAppCompatTextView optionLabel;

  @NonNull
  public final AppCompatImageView optionIcon;

  @NonNull
  public final LinearLayoutCompat optionContainer;

  @NonNull
  public final AppCompatTextView optionSubtitle;

  public GroupQuestionRow mModel;

  public RowGroupQuestionV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton optionRadio, EmojiAppCompatTextView optionLabel,
      AppCompatImageView optionIcon, LinearLayoutCompat optionContainer,
      AppCompatTextView optionSubtitle) {
    // The fields are final, so each view reference is fixed for the life of this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.optionRadio = optionRadio;
    this.optionLabel = optionLabel;
    this.optionIcon = optionIcon;
    this.optionContainer = optionContainer;
    this.optionSubtitle = optionSubtitle;
  }
}
