/*
 * Holds an included tabbed-toolbar binding, the RelativeLayout root and a ViewPager, plus the
 * EmptyStateViewModel variable. ToolbarPagerBindingImpl builds it from an inflated view and sets
 * viewModel through setViewModel.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.binding4.TabbedToolbarBaseBinding;
import app.emptystate.EmptyStateViewModel;

public abstract class ToolbarPagerBinding extends ViewDataBinding {

    @NonNull
    public final TabbedToolbarBaseBinding toolbar;
    @NonNull
    public final RelativeLayout tabContainer;
    @NonNull
    public final ViewPager viewPager;

    public ToolbarPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabbedToolbarBaseBinding toolbar, RelativeLayout tabContainer, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tabContainer = tabContainer;
        this.viewPager = viewPager;
    }

    /**
     * Stays null until setVariable or setViewModel assigns it.
     */
    public EmptyStateViewModel viewModel;

}
