/*
 * Declares the abstract binding for a layout with one MaterialButton and one ProgressBar; the
 * constructor passes the root view and observed-field count to ViewDataBinding and keeps both view
 * references.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.community.rows.PollStateModel;

/**
 * A button and progress bar for a PollStateModel.
 */
public abstract class ButtonProgressBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ProgressBar progressBar;
    public PollStateModel viewModel;

    public ButtonProgressBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton button, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.progressBar = progressBar;
    }

    /**
     * The body is supplied by a concrete subclass; viewModel itself stays public and non-final, so
     * callers can also read it directly.
     */
    public abstract void setViewModel(PollStateModel viewModel);

}
