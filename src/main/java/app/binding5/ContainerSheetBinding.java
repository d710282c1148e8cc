/*
 * Holds direct references to the views of a coordinator-rooted sheet layout, plus a slot for a
 * ListEmptyStateViewModel. Callers reach the views without searching for them; the concrete
 * subclass supplies the views and fills the slot.
 */
package app.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.emptystate.ListEmptyStateViewModel;

public abstract class ContainerSheetBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final View dimmer;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final LinearLayout lytTopsheetContainer;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Set only through the subclass's setViewModel, and null until then.
     */
    public ListEmptyStateViewModel mViewModel;

    public ContainerSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CoordinatorLayout coordinator, View dimmer, FrameLayout fragmentContainer,
        LinearLayout lytTopsheetContainer, ProgressBar progressBar) {
        // The local field count goes straight to ViewDataBinding, which sizes its observer slots
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.dimmer = dimmer;
        this.fragmentContainer = fragmentContainer;
        this.lytTopsheetContainer = lytTopsheetContainer;
        this.progressBar = progressBar;
    }

}
