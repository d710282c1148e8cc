/*
 * Holds references to a tabbed screen's tab layout, activities and categories containers and
 * progress bar. It also holds the child bindings of its included app bar and error layouts, which
 * the subclass wires into its own rebind and lifecycle handling.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import app.binding.includes.ErrorLayoutBinding;
import app.binding.includes.SearchToolbarBinding;

public abstract class TabbedContentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout activitiesContainer;

    /**
     * A child binding rather than a view; ActivityTabsBinding drives its invalidation and
     * execution.
     */
    @NonNull
    public final SearchToolbarBinding layoutAppBar;

    @NonNull
    public final FrameLayout categoriesContainer;

    @NonNull
    public final ErrorLayoutBinding layoutError;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TabLayout tabLayout;

    public TabbedContentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout activitiesContainer,
            SearchToolbarBinding layoutAppBar, FrameLayout categoriesContainer, ErrorLayoutBinding layoutError, ProgressBar progress,
            TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activitiesContainer = activitiesContainer;
        this.layoutAppBar = layoutAppBar;
        this.categoriesContainer = categoriesContainer;
        this.layoutError = layoutError;
        this.progress = progress;
        this.tabLayout = tabLayout;
    }
}
