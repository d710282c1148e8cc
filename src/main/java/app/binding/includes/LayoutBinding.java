/*
 * Abstract binding for a tabbed screen: an app bar with toolbar and tabs, a ViewPager2, a progress
 * bar, an empty view and a nested ErrorLayoutBinding. It holds no logic and only stores the views
 * its subclass locates, so every field is final and fixed at construction. MainBinding is the
 * concrete subclass that fills these fields from its mapped binding array.
 */
package app.binding.includes;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class LayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * This is a nested binding, not a view, so its owner has to register it as a contained binding
     * and pass rebinds, invalidation and the lifecycle owner on to it.
     */
    @NonNull
    public final ErrorLayoutBinding errorLayout;

    @NonNull
    public final android.view.View emptyView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    public LayoutBinding(
            Object _bindingComponent,
            android.view.View _root,
            int _localFieldCount,
            AppBarLayout appBarLayout,
            CoordinatorLayout coordinatorLayout,
            ErrorLayoutBinding errorLayout,
            View emptyView,
            ProgressBar progress,
            TabLayout tabs,
            Toolbar toolbar,
            ViewPager2 viewPager) {

        // The superclass has to be constructed before any final field can be assigned.
        super(_bindingComponent, _root, _localFieldCount);

        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.errorLayout = errorLayout;
        this.emptyView = emptyView;
        this.progress = progress;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

}
