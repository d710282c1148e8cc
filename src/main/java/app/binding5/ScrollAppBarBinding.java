/*
 * Abstract binding base for a scrolling screen with a collapsing toolbar, a banner image, nested
 * scroll content, a progress bar and an included error layout, plus an EmptyStateViewModel slot.
 * Subclasses map these views by slot and pass them in constructor order.
 */
package app.binding5;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.binding.includes.ErrorLayoutBinding;
import app.emptystate.EmptyStateViewModel;

public abstract class ScrollAppBarBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView imageBanner;

  /**
   * This is a child binding, not a view; ProfileAppBarBinding forwards invalidation, the lifecycle
   * owner and binding passes to it.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Set through the subclass setter; ProfileAppBarBinding accepts it only under
   * BR.emptyStateViewModel.
   */
  public EmptyStateViewModel viewModel;

  /**
   * _localFieldCount fixes how many observable slots the subclass may register;
   * ProfileAppBarBinding passes 1.
   */
  public ScrollAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinatorLayout, LinearLayoutCompat container,
      AppCompatImageView imageBanner, ErrorLayoutBinding errorLayout,
      NestedScrollView nestedScroll, ProgressBar progress, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.container = container;
    this.imageBanner = imageBanner;
    this.errorLayout = errorLayout;
    this.nestedScroll = nestedScroll;
    this.progress = progress;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }
}
