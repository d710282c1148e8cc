package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Adds no views or model. It only forwards construction to ViewDataBinding.
 */
public abstract class BaseItemBinding2 extends ViewDataBinding {

    public BaseItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
