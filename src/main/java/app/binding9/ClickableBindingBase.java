/*
 * Abstract base for bindings that keep a NoFrameViewModel in the public model field, which
 * subclasses write in their setters and read while binding.
 */
package app.binding9;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import privario.rows.NoFrameViewModel;

abstract public class ClickableBindingBase extends ViewDataBinding {

    public NoFrameViewModel model;


    public ClickableBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
