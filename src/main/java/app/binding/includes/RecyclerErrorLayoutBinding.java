package app.binding.includes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.emptystate.ListEmptyStateViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding for the error and empty-state block of a list screen (layout_recycler_error). Its
 * button retries the load or runs the placeholder's action.
 */
public abstract class RecyclerErrorLayoutBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton retryButton;

    public ListEmptyStateViewModel viewModel;

    public RecyclerErrorLayoutBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            MaterialButton retryButton) {
        super(_bindingComponent, _root, _localFieldCount);

        this.retryButton = retryButton;
    }

    public abstract void setViewModel(ListEmptyStateViewModel viewModel);

}
