/*
 * Abstract data-binding base holding the included toolbar binding and the FrameLayout that hosts
 * screen content; ToolbarContainerBinding fills both from its mapped views.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.binding4.AbstractToolbarBinding;

public abstract class ToolbarContainerBindingBase extends ViewDataBinding {

    @NonNull
    public final AbstractToolbarBinding toolbarBinding;

    @NonNull
    public final FrameLayout container;

    /**
     * Both fields are final and are set once here, before the subclass constructor body runs.
     */
    public ToolbarContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        AbstractToolbarBinding toolbarBinding, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.container = container;
    }

}
