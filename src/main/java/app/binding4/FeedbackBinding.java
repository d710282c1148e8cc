/*
 * Holds typed references to the views of a feedback form: a banner, title and description texts, a
 * rating bar, a progress bar, and a comment area with a flow layout, text input and submit button.
 * It declares no binding variables, so callers work with the views directly through these fields
 * once the subclass fills them in the constructor.
 */
package app.binding4;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.nex3z.flowlayout.FlowLayout;

public abstract class FeedbackBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Typed as LinearLayoutCompat and filled by the subclass from slot 0, the layout root.
   */
  @NonNull
  public final LinearLayoutCompat coordinatorLayout;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ConstraintLayout lytComment;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatEditText txtComment;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtWhatWentWrong;

  /**
   * Typed as CoordinatorLayout and filled from slot 1, the first view resolved by id.
   */
  @NonNull
  public final CoordinatorLayout view;

  /**
   * Stores each view exactly as passed; several parameters share a type, so a swapped argument
   * would still compile and put the wrong view in a field.
   */
  public FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bannerImage, MaterialButton btnSubmit, LinearLayoutCompat coordinatorLayout,
      FlowLayout flowLayout, ConstraintLayout lytComment, ProgressBar progress, RatingBar ratingBar,
      NestedScrollView scrollView, AppCompatEditText txtComment, AppCompatTextView txtDesc,
      AppCompatTextView txtTitle, AppCompatTextView txtWhatWentWrong, CoordinatorLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.btnSubmit = btnSubmit;
    this.coordinatorLayout = coordinatorLayout;
    this.flowLayout = flowLayout;
    this.lytComment = lytComment;
    this.progress = progress;
    this.ratingBar = ratingBar;
    this.scrollView = scrollView;
    this.txtComment = txtComment;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
    this.txtWhatWentWrong = txtWhatWentWrong;
    this.view = view;
  }
}
