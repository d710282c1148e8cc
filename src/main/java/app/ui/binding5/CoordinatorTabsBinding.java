/*
 * Declares a tabbed screen's binding: a coordinator layout, a view pager, and the included toolbar
 * layout held as its own TabbedToolbarBaseBinding rather than as a view.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.binding4.TabbedToolbarBaseBinding;

public abstract class CoordinatorTabsBinding extends ViewDataBinding {
    @NonNull
    public final TabbedToolbarBaseBinding toolbar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The toolbar binding is passed in already built; this class only stores it.
     */
    public CoordinatorTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, TabbedToolbarBaseBinding toolbar, CoordinatorLayout coordinator, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.coordinator = coordinator;
        this.viewPager = viewPager;
    }
}
