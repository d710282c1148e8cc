/*
 * Abstract base binding for a full-screen layout. It keeps ten final members: a toolbar typed as
 * AbstractToolbarBinding, an emptyState typed as ErrorLayoutBinding, and the coordinator, top bar,
 * action row, image, root layout, progress bar, scroll view and title text. It also holds a
 * mutable EmptyStateViewModel slot. The constructor only hands the component, root and
 * observed-field count to ViewDataBinding and then stores each argument.
 */
package app.binding10;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.binding.includes.ErrorLayoutBinding;
import app.binding4.AbstractToolbarBinding;
import app.emptystate.EmptyStateViewModel;

public abstract class ScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat actionRow;

  @NonNull
  public final ErrorLayoutBinding emptyState;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayoutCompat topBar;
  @NonNull
  public final AbstractToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Nothing here assigns this slot; it stays null until a subclass sets it.
   */
  public EmptyStateViewModel mViewModel;

  /**
   * Parameters arrive in a different order from the field declarations, so callers must match this
   * list; each value is stored unchanged.
   */
  public ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AbstractToolbarBinding toolbar, CoordinatorLayout coordinator, LinearLayoutCompat topBar,
      LinearLayoutCompat actionRow, AppCompatImageView image, ErrorLayoutBinding emptyState,
      ConstraintLayout root, ProgressBar progress, NestedScrollView scrollView,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.coordinator = coordinator;
    this.topBar = topBar;
    this.actionRow = actionRow;
    this.image = image;
    this.emptyState = emptyState;
    this.root = root;
    this.progress = progress;
    this.scrollView = scrollView;
    this.titleView = titleView;
  }
}
