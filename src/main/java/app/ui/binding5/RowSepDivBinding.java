package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.community.rows.SeparatorModel;

/**
 * Has no child views of its own; the separator model, set through setItem, is its only variable.
 */
public abstract class RowSepDivBinding extends ViewDataBinding {

    public RowSepDivBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public SeparatorModel item;

    public abstract void setItem(SeparatorModel model);

}
