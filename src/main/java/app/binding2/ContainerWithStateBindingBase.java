/*
 * Abstract data-binding base for a screen built from an included toolbar binding, a FrameLayout
 * container and an included error-layout binding, with an EmptyStateViewModel field for the bound
 * state.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.binding.includes.ErrorLayoutBinding;
import app.binding4.AbstractToolbarBinding;
import app.emptystate.EmptyStateViewModel;

public abstract class ContainerWithStateBindingBase extends ViewDataBinding {

    @NonNull
    public final AbstractToolbarBinding toolbarBinding;

    @NonNull
    public final FrameLayout container;

    /**
     * This is the nested binding of the included layout, so that layout's views are reached
     * through it rather than as fields here.
     */
    @NonNull
    public final ErrorLayoutBinding stateBinding;

    public EmptyStateViewModel mViewModel;

    public ContainerWithStateBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        AbstractToolbarBinding toolbarBinding, FrameLayout container,
        ErrorLayoutBinding stateBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.container = container;
        this.stateBinding = stateBinding;
    }

}
