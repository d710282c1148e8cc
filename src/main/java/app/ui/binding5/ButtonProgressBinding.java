package app.ui.binding5;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.community.rows.PollViewModel2;

/**
 * A button and progress bar for a PollViewModel2.
 */
public abstract class ButtonProgressBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ProgressBar progressBar;
    public PollViewModel2 viewModel;

    public ButtonProgressBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton button, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.progressBar = progressBar;
    }

    /**
     * Subclasses own storage and rebind timing. The viewModel field is also public and can be
     * assigned directly.
     */
    public abstract void setViewModel(PollViewModel2 viewModel);

}
