package app.binding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the due date screen. No view of it is read by name.
 */
public abstract class DueDateCalculatorBinding extends ViewDataBinding {

    public DueDateCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
