/*
 * Abstract data-binding holder with two image views, a ConstraintLayout root, a separator view and
 * a count text, plus a TrackerSummaryViewModel slot. The constructor passes setup to
 * ViewDataBinding and keeps each view.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.community.rows.TrackerSummaryViewModel;

public abstract class ReactionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconLeft;

  @NonNull
  public final AppCompatImageView iconRight;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView countText;

  public TrackerSummaryViewModel viewModel;

  /**
   * iconLeft and iconRight share a type, so their order here decides which view each field holds.
   */
  public ReactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconLeft, AppCompatImageView iconRight, ConstraintLayout rootLayout,
      View separator, AppCompatTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.rootLayout = rootLayout;
    this.separator = separator;
    this.countText = countText;
  }
}
