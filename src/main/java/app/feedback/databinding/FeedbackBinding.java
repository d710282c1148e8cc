/*
 * Stores the eleven views of the food info bottom sheet as public final fields, each set once in
 * the constructor, so the screen code can reach the buttons and texts through them.
 */
package app.feedback.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract binding for the food info bottom sheet. It has no variables; FeedbackBindingImpl passes
 * the views in the order of this constructor.
 */
public abstract class FeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final MaterialButton shareButton;

  /**
   * cautiousButton and the other fields named as buttons are AppCompatTextView; only shareButton
   * is a MaterialButton.
   */
  @NonNull
  public final AppCompatTextView cautiousButton;

  @NonNull
  public final LinearLayoutCompat shareFeedbackLayout;

  @NonNull
  public final AppCompatTextView allowedButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView helpText;

  @NonNull
  public final AppCompatTextView littleAllowedButton;

  @NonNull
  public final AppCompatTextView faqButton;

  @NonNull
  public final AppCompatTextView notAllowedButton;

  @NonNull
  public final CoordinatorLayout view;

  /**
   * Six parameters are AppCompatTextView, so a swapped argument among them still compiles and
   * binds the wrong view; the subclass must pass them in exactly this order.
   */
  public FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bannerImage, MaterialButton shareButton,
      AppCompatTextView cautiousButton, LinearLayoutCompat shareFeedbackLayout,
      AppCompatTextView allowedButton, NestedScrollView scrollView, AppCompatTextView helpText,
      AppCompatTextView littleAllowedButton, AppCompatTextView faqButton,
      AppCompatTextView notAllowedButton, CoordinatorLayout view) {
    // The base sets up _localFieldCount observable slots before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.shareButton = shareButton;
    this.cautiousButton = cautiousButton;
    this.shareFeedbackLayout = shareFeedbackLayout;
    this.allowedButton = allowedButton;
    this.scrollView = scrollView;
    this.helpText = helpText;
    this.littleAllowedButton = littleAllowedButton;
    this.faqButton = faqButton;
    this.notAllowedButton = notAllowedButton;
    this.view = view;
  }
}
