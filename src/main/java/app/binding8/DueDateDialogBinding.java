package app.binding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the dialog that confirms a due date. No view of it is read by name.
 */
public abstract class DueDateDialogBinding extends ViewDataBinding {

    public DueDateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
