/*
 * Holds final references to the views of a rating and feedback screen: a scroll container,
 * background and emotion images, a title and subtitle, a rating bar, a text input with its layout,
 * and a submit button. The constructor stores them after the base ViewDataBinding records the
 * component, root and observable-field count. FragmentNewRatingPopUpBindingImpl supplies them from
 * its mapped views.
 */
package app.binding4;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FeedbackBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText feedbackInput;

  @NonNull
  public final AppCompatImageView babyEmotionsImage;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout feedbackLayout;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Several parameters share a type, such as the two images and the two text views. A caller that
   * swaps their positions still compiles but fills the wrong fields.
   */
  public FeedbackBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, TextInputEditText feedbackInput,
      AppCompatImageView babyEmotionsImage, AppCompatImageView backgroundImage,
      AppCompatRatingBar ratingBar, ScrollView scrollView, TextInputLayout feedbackLayout,
      AppCompatTextView subtitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.feedbackInput = feedbackInput;
    this.babyEmotionsImage = babyEmotionsImage;
    this.backgroundImage = backgroundImage;
    this.ratingBar = ratingBar;
    this.scrollView = scrollView;
    this.feedbackLayout = feedbackLayout;
    this.subtitle = subtitle;
    this.title = title;
  }
}
