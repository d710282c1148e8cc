package app.binding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the second due date calculator screen. No view of it is read by name.
 */
public abstract class DueDateInputBinding extends ViewDataBinding {

    public DueDateInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
