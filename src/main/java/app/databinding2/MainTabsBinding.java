/*
 * Holds the views of a tabbed main screen. These include two nested bindings, for an included
 * toolbar and an error layout, plus slots for an EmptyStateViewModel and a
 * ChecklistPagerViewModel. Subclasses implement both setters; getViewModel returns whatever was
 * last stored in mViewModel, or null.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.binding.includes.ErrorLayoutBinding;
import app.binding4.TabbedToolbarBaseBinding;
import app.checklist.viewmodels.ChecklistPagerViewModel;
import app.emptystate.EmptyStateViewModel;

public abstract class MainTabsBinding extends ViewDataBinding {
  /**
   * A child binding, not a view. Its own variables and pending work are handled by that binding,
   * and the subclass forwards invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final TabbedToolbarBaseBinding toolbarBinding;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Handed to errorLayout whenever the subclass rebinds after setStateModel or invalidateAll.
   */
  public EmptyStateViewModel mStateModel;

  public ChecklistPagerViewModel mViewModel;

  public MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabbedToolbarBaseBinding toolbarBinding, ConstraintLayout contentLayout,
      CoordinatorLayout coordinatorLayout, ErrorLayoutBinding errorLayout,
      LinearLayout adContainer, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.errorLayout = errorLayout;
    this.adContainer = adContainer;
    this.viewPager = viewPager;
  }

  public abstract void setStateModel(@Nullable EmptyStateViewModel viewModel);

  public abstract void setViewModel(@Nullable ChecklistPagerViewModel viewModel);

  @Nullable
  public ChecklistPagerViewModel getViewModel() {
    return mViewModel;
  }
}
