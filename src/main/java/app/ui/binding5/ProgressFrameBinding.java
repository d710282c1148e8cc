/*
 * Groups an included toolbar binding, a frame container, an included error layout binding and a
 * progress bar for a screen carrying an EmptyStateViewModel. Both bindings are types from other
 * packages and are stored exactly as passed.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.binding.includes.ErrorLayoutBinding;
import app.binding4.AbstractToolbarBinding;
import app.emptystate.EmptyStateViewModel;

public abstract class ProgressFrameBinding extends ViewDataBinding {
    @NonNull
    public final AbstractToolbarBinding toolbarLayout;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ErrorLayoutBinding errorView;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Null until assigned; unused within this class.
     */
    public EmptyStateViewModel mViewModel;

    public ProgressFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, AbstractToolbarBinding toolbarLayout, FrameLayout container, ErrorLayoutBinding errorView, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.container = container;
        this.errorView = errorView;
        this.progressBar = progressBar;
    }
}
