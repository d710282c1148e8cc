/*
 * Abstract binding for a paged screen: three included bindings (tabbed toolbar, error layout,
 * empty state) plus a progress bar, a container and a ViewPager, all assigned once in the
 * constructor and final afterwards. pageState carries an empty-state model for implementing
 * classes; this class neither reads it nor requests a rebind when it changes.
 */
package app.databinding4;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.binding.includes.ErrorLayoutBinding;
import app.binding4.EmptyStateBaseBinding;
import app.binding4.TabbedToolbarBaseBinding;
import app.emptystate.EmptyStateViewModel;

public abstract class PagerBinding extends ViewDataBinding {

    /**
     * Unlike the view fields it is not final, so it can be replaced after construction.
     */
    public EmptyStateViewModel pageState;
    @NonNull
    public final TabbedToolbarBaseBinding toolbarBinding;
    @NonNull
    public final ErrorLayoutBinding headerBinding;
    @NonNull
    public final EmptyStateBaseBinding footerBinding;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ViewPager viewPager;

    public PagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           TabbedToolbarBaseBinding toolbarBinding,
                           ErrorLayoutBinding headerBinding,
                           EmptyStateBaseBinding footerBinding,
                           ProgressBar progressBar,
                           RelativeLayout container,
                           ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.progressBar = progressBar;
        this.container = container;
        this.viewPager = viewPager;
    }
}
