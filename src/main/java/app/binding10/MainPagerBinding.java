/*
 * Declares references for a screen with a tabbed app bar, a coordinator layout, a view pager and
 * an action button, plus a view-model slot. Subclasses must implement setViewModel to fill that
 * slot.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainPagerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final app.binding4.TabbedToolbarBaseBinding appBar;
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;
    // variables
    public tracker.viewmodel.TrackerProfileDeepLinkViewModel viewModel;

    /**
     * appBar is itself a binding object for a nested layout, not a View; the other views arrive in
     * their declaration order.
     */
    public MainPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.binding4.TabbedToolbarBaseBinding appBar
        , com.google.android.material.button.MaterialButton actionButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , androidx.viewpager.widget.ViewPager pager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.coordinator = coordinator;
        this.pager = pager;
    }
    /**
     * The implementing subclass decides how the view model is stored and when a rebind is
     * requested.
     */
    public abstract void setViewModel(tracker.viewmodel.TrackerProfileDeepLinkViewModel viewModel);
}
