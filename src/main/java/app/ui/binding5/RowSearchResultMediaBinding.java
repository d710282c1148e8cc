package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Adds no views or model. It only forwards construction to ViewDataBinding.
 */
public abstract class RowSearchResultMediaBinding extends ViewDataBinding {

    public RowSearchResultMediaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
