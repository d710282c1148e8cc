/*
 * Exposes typed references to the ten views of a feedback screen so screen code can reach them
 * without lookups. These are a coordinator, a scroll view, a banner image, three status texts,
 * description and FAQ texts, a share-feedback layout and a submit button. Subclasses find the
 * views and pass them to the constructor, which stores each one once; the class declares no
 * variables.
 */
package app.medicines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final AppCompatTextView txtCaution;

  @NonNull
  public final LinearLayoutCompat lytShareFeedback;

  @NonNull
  public final AppCompatTextView txtSafe;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtFaq;

  @NonNull
  public final AppCompatTextView txtUnsafe;

  @NonNull
  public final CoordinatorLayout coordinatorView;

  /**
   * Arguments are matched by position, not by field declaration order. A subclass must pass the
   * views in exactly this parameter sequence: swapping two text views of the same type would still
   * compile and bind the wrong view.
   */
  public FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatImageView bannerImage, @NonNull MaterialButton btnSubmit,
      @NonNull AppCompatTextView txtCaution, LinearLayoutCompat lytShareFeedback,
      AppCompatTextView txtSafe, NestedScrollView scrollView, AppCompatTextView txtDescription,
      AppCompatTextView txtFaq, AppCompatTextView txtUnsafe, CoordinatorLayout coordinatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.btnSubmit = btnSubmit;
    this.txtCaution = txtCaution;
    this.lytShareFeedback = lytShareFeedback;
    this.txtSafe = txtSafe;
    this.scrollView = scrollView;
    this.txtDescription = txtDescription;
    this.txtFaq = txtFaq;
    this.txtUnsafe = txtUnsafe;
    this.coordinatorView = coordinatorView;
  }
}
