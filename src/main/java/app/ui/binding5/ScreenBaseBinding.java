/*
 * Abstract base for a screen layout with an app bar, tabs, a pager, a floating button, a shimmer
 * loader, an included error layout and a placeholder stub. Each subclass constructor supplies
 * every view once, and each subclass implements how the EmptyStateViewModel is set.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.binding.includes.ErrorLayoutBinding;
import app.emptystate.EmptyStateViewModel;

public abstract class ScreenBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FloatingActionButton fab;
    /**
     * This is the binding of an included layout, so its views are reached through this object.
     */
    @NonNull
    public final ErrorLayoutBinding includedLayout;
    @NonNull
    public final View divider;
    /**
     * Wraps a ViewStub, so the view it stands for exists only after the stub has been inflated.
     */
    @NonNull
    public final ViewStubProxy placeholder;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;
    public EmptyStateViewModel viewModel;

    public ScreenBaseBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBar, FloatingActionButton fab,
        ErrorLayoutBinding includedLayout, View divider, ViewStubProxy placeholder,
        ShimmerFrameLayout shimmerLayout, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.fab = fab;
        this.includedLayout = includedLayout;
        this.divider = divider;
        this.placeholder = placeholder;
        this.shimmerLayout = shimmerLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
    /**
     * Each subclass decides how the model is stored and which views it marks for rebinding.
     */
    public abstract void setViewModel(EmptyStateViewModel viewModel);
}
