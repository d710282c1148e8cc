/*
 * Abstract binding for the row separator layout, which declares no variables, with static helpers
 * that inflate it.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources19.LayoutIds;

public abstract class RowSeparatorBinding extends ViewDataBinding {

    public RowSeparatorBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    @NonNull
    public static RowSeparatorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the default DataBindingComponent set on DataBindingUtil, which is null when none
        // has been set.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSeparatorBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and attachToParent false, so the returned root is unattached and
        // the caller must add it to a view hierarchy.
        return (RowSeparatorBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.row_sep, null, false, obj);
    }
}
