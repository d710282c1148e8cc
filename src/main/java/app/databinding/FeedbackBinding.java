/*
 * Exposes typed, non-null references to seven views of one layout: a banner image, a submit
 * button, a share layout, a scrolling container, two text views and a coordinator layout. The
 * concrete subclass locates them in the inflated tree and passes them to the constructor, which
 * stores each in a final field.
 */
package app.databinding;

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
  public final LinearLayoutCompat lytShareFeedback;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView textHelp;

  @NonNull
  public final AppCompatTextView txtFaq;

  /**
   * Despite its name this is a CoordinatorLayout inside the tree, not the root; the subclass keeps
   * the root in a separate field.
   */
  @NonNull
  public final CoordinatorLayout view;

  public FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bannerImage, MaterialButton btnSubmit,
      LinearLayoutCompat lytShareFeedback, NestedScrollView scrollView,
      AppCompatTextView textHelp, AppCompatTextView txtFaq, CoordinatorLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.btnSubmit = btnSubmit;
    this.lytShareFeedback = lytShareFeedback;
    this.scrollView = scrollView;
    this.textHelp = textHelp;
    this.txtFaq = txtFaq;
    this.view = view;
  }
}
