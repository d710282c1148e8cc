/*
 * Abstract data-binding base for a screen with an included toolbar binding, an included
 * error-layout binding and a frame container for fragments, plus a mutable EmptyStateViewModel.
 * ToolbarErrorBindingImpl wires the included bindings and keeps them in step.
 */
package app.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.binding4.AbstractToolbarBinding;
import app.binding.includes.ErrorLayoutBinding;
import app.emptystate.EmptyStateViewModel;

public abstract class ToolbarErrorBinding extends ViewDataBinding {
    @NonNull
    public final AbstractToolbarBinding toolbar;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ErrorLayoutBinding layoutError;
    public EmptyStateViewModel viewModel;

    public ToolbarErrorBinding(Object obj, View view, int i, AbstractToolbarBinding abstractToolbarBinding, FrameLayout frameLayout, ErrorLayoutBinding errorLayoutBinding) {
        super(obj, view, i);
        this.toolbar = abstractToolbarBinding;
        this.fragmentContainer = frameLayout;
        this.layoutError = errorLayoutBinding;
    }

}
