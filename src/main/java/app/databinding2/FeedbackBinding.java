/*
 * Holds typed references to the views of a feedback screen: a banner image, description and FAQ
 * texts, a share-feedback layout, and submit and tracker buttons, inside a scroll view and a
 * coordinator layout. It has no model variables. The constructor only forwards the root and
 * observed-field count to ViewDataBinding, then stores each view.
 */
package app.databinding2;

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
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView faqText;

  @NonNull
  public final LinearLayoutCompat shareFeedbackLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialButton trackerButton;

  /**
   * The parameter order differs from the field order. The subclass passes views by slot number in
   * this order, so any reordering here must be matched in its super call.
   */
  public FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bannerImage, MaterialButton submitButton, MaterialButton trackerButton,
      LinearLayoutCompat shareFeedbackLayout, NestedScrollView scrollView,
      AppCompatTextView descriptionText, AppCompatTextView faqText, CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.submitButton = submitButton;
    this.trackerButton = trackerButton;
    this.shareFeedbackLayout = shareFeedbackLayout;
    this.scrollView = scrollView;
    this.descriptionText = descriptionText;
    this.faqText = faqText;
    this.coordinatorLayout = coordinatorLayout;
  }
}
