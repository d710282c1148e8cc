/*
 * Abstract data binding base for a screen built from an app bar with a toolbar and tabs, a view
 * pager, a progress bar, a floating button and two included layouts. Its constructor only stores
 * the views and nested bindings a subclass resolves from the inflated layout, so each final field
 * holds exactly what that subclass passes in. Binding the PlainEmptyViewModel is left to the
 * subclass through setModel.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.binding.includes.ErrorLayoutBinding;
import app.binding4.EditTextBaseBinding;
import app.emptystate.PlainEmptyViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeActivityBinding extends ViewDataBinding {

    public PlainEmptyViewModel model;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ExtendedFloatingActionButton btnVoiceEFab;

    @NonNull
    public final CoordinatorLayout coordinatorMain;

    /**
     * A nested binding rather than a view; HomeActivityBindingImpl forwards invalidation, pending
     * checks and the lifecycle owner to it and to layoutSearchWidget.
     */
    @NonNull
    public final ErrorLayoutBinding errorLayout;

    @NonNull
    public final EditTextBaseBinding layoutSearchWidget;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbarMain;

    @NonNull
    public final ViewPager viewPager;

    public HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, ExtendedFloatingActionButton btnVoiceEFab, CoordinatorLayout coordinatorMain, ErrorLayoutBinding errorLayout, EditTextBaseBinding layoutSearchWidget, ProgressBar progress, TabLayout tabLayout, Toolbar toolbarMain, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.btnVoiceEFab = btnVoiceEFab;
        this.coordinatorMain = coordinatorMain;
        this.errorLayout = errorLayout;
        this.layoutSearchWidget = layoutSearchWidget;
        this.progress = progress;
        this.tabLayout = tabLayout;
        this.toolbarMain = toolbarMain;
        this.viewPager = viewPager;
    }

    /**
     * Subclasses decide whether setting the model marks anything dirty or requests a rebind.
     */
    public abstract void setModel(PlainEmptyViewModel model);

}
