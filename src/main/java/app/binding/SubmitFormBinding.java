/*
 * Abstract binding for a form screen with several parts. These are an input area (title,
 * placeholder, edit text, submit button), a set of shimmer views, a user area (image, name,
 * subtitle, blue tick image), and bottom views with info text, a confirm button and its progress
 * bar. Two Groups let related views be shown or hidden together. The constructor only stores the
 * references it receives, and SubmitFormBindingImpl picks each one from its slot.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public abstract class SubmitFormBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides all of them.
   */
  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final AppCompatImageButton submitButton;

  @NonNull
  public final ProgressBar confirmProgress;

  @NonNull
  public final AppCompatImageView blueTickImage;

  @NonNull
  public final AppCompatImageView tiktokImage;

  @NonNull
  public final AppCompatImageView userImage;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final ConstraintLayout shimmerLayout;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final ProgressBar progress;

  /**
   * Group for the shimmer views, toggled as a unit in the same way as bottomGroup.
   */
  @NonNull
  public final Group shimmerGroup;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View shimmerImage;

  @NonNull
  public final View shimmerDescView;

  @NonNull
  public final View shimmerTitleView;

  /**
   * A Facebook Shimmer layout; this binding never starts or stops its animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final AppCompatTextView infoText;

  /**
   * The one editable field among these views.
   */
  @NonNull
  public final AppCompatEditText inputEditText;

  @NonNull
  public final AppCompatTextView placeholderText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView userNameText;

  @NonNull
  public final AppCompatTextView userSubtitleText;

  /**
   * Several neighbouring parameters share a type, so SubmitFormBindingImpl must pass slots in
   * exactly this order; a swap would still compile but bind the wrong view.
   */
  public SubmitFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group bottomGroup, MaterialButton confirmButton, AppCompatImageButton submitButton,
      ProgressBar confirmProgress, AppCompatImageView blueTickImage,
      AppCompatImageView tiktokImage, AppCompatImageView userImage,
      ConstraintLayout inputLayout, ConstraintLayout shimmerLayout, ConstraintLayout userLayout,
      ProgressBar progress, Group shimmerGroup, View shimmerImage, View shimmerDescView,
      View shimmerTitleView, ShimmerFrameLayout shimmerContainer, AppCompatTextView infoText,
      AppCompatEditText inputEditText, AppCompatTextView placeholderText,
      AppCompatTextView titleText, AppCompatTextView userNameText,
      AppCompatTextView userSubtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGroup = bottomGroup;
    this.confirmButton = confirmButton;
    this.submitButton = submitButton;
    this.confirmProgress = confirmProgress;
    this.blueTickImage = blueTickImage;
    this.tiktokImage = tiktokImage;
    this.userImage = userImage;
    this.inputLayout = inputLayout;
    this.shimmerLayout = shimmerLayout;
    this.userLayout = userLayout;
    this.progress = progress;
    this.shimmerGroup = shimmerGroup;
    this.shimmerImage = shimmerImage;
    this.shimmerDescView = shimmerDescView;
    this.shimmerTitleView = shimmerTitleView;
    this.shimmerContainer = shimmerContainer;
    this.infoText = infoText;
    this.inputEditText = inputEditText;
    this.placeholderText = placeholderText;
    this.titleText = titleText;
    this.userNameText = userNameText;
    this.userSubtitleText = userSubtitleText;
  }
}
