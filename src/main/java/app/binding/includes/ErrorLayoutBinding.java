/*
 * Abstract data binding for an error view: a retry button, an image, a container, a title and a
 * message, plus the EmptyStateViewModel they show. The view fields are final and set once in the
 * constructor. Subclasses supply setViewModel.
 */
package app.binding.includes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.emptystate.EmptyStateViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ErrorLayoutBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton retryButton;

    @NonNull
    public final AppCompatImageView errorImage;

    @NonNull
    public final ConstraintLayout errorContainer;

    @NonNull
    public final AppCompatTextView errorTitle;

    @NonNull
    public final AppCompatTextView errorMessage;

    /**
     * Unlike the view fields, this is not final and stays null until something assigns it.
     */
    public EmptyStateViewModel viewModel;

    public ErrorLayoutBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            MaterialButton retryButton,
            AppCompatImageView errorImage,
            ConstraintLayout errorContainer,
            AppCompatTextView errorTitle,
            AppCompatTextView errorMessage) {
        // The base ViewDataBinding must be built before any field is set; it takes the root view
        // and the number of observable local fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);

        this.retryButton = retryButton;
        this.errorImage = errorImage;
        this.errorContainer = errorContainer;
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;

    }

    public abstract void setViewModel(EmptyStateViewModel viewModel);

}
