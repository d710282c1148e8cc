/*
 * Abstract binding base that keeps references to fourteen views: a continue button, three image
 * views, three row containers, a divider and six emoji-capable text views, plus an
 * IncompleteRewardModel slot. The constructor takes every view already located by the caller and
 * stores it in a final field, so the references never change after construction; only mViewModel
 * stays writable.
 */
package app.binding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.button.MaterialButton;

import profile.rows.IncompleteRewardModel;

public abstract class BaseOtpBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatImageView resendIcon;

  @NonNull
  public final LinearLayoutCompat codeRow;

  @NonNull
  public final LinearLayoutCompat resendRow;

  @NonNull
  public final LinearLayoutCompat timerRow;

  @NonNull
  public final View divider;

  @NonNull
  public final EmojiAppCompatTextView titleText;

  @NonNull
  public final EmojiAppCompatTextView subtitleText;

  @NonNull
  public final EmojiAppCompatTextView codeLabel;

  @NonNull
  public final EmojiAppCompatTextView codeText;

  @NonNull
  public final EmojiAppCompatTextView resendQuestionText;

  @NonNull
  public final EmojiAppCompatTextView resendText;

  /**
   * Not assigned anywhere in this class and may be null; unlike the view fields it is neither
   * final nor marked NonNull.
   */
  public IncompleteRewardModel mViewModel;

  /**
   * Passes the binding component, root and observed-field count to ViewDataBinding, then copies
   * each view argument into its field without checks, so callers must supply non-null views to
   * honour the NonNull markings.
   */
  public BaseOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton continueButton, AppCompatImageView backIcon, AppCompatImageView logoImage,
      AppCompatImageView resendIcon, LinearLayoutCompat codeRow, LinearLayoutCompat resendRow,
      LinearLayoutCompat timerRow, View divider, EmojiAppCompatTextView titleText,
      EmojiAppCompatTextView subtitleText, EmojiAppCompatTextView codeLabel,
      EmojiAppCompatTextView codeText, EmojiAppCompatTextView resendQuestionText,
      EmojiAppCompatTextView resendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.backIcon = backIcon;
    this.logoImage = logoImage;
    this.resendIcon = resendIcon;
    this.codeRow = codeRow;
    this.resendRow = resendRow;
    this.timerRow = timerRow;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.codeLabel = codeLabel;
    this.codeText = codeText;
    this.resendQuestionText = resendQuestionText;
    this.resendText = resendText;
  }
}
