/*
 * Binding for a submitted-popup layout with no variables or expressions: it only locates the root
 * and four id-tagged views and hands the four to the base class. invalidateAll sets dirty bit 0x1
 * and requests a rebind, and executeBindings just clears the bits, so hasPendingBindings is true
 * only from construction until that first pass.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.resources6.ViewIds;

public class PopupLayoutSubmittedBindingImpl extends ImageActionBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public PopupLayoutSubmittedBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root found by its layout tag, and slots 1 to 4 are filled
        // through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PopupLayoutSubmittedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 1, 2 and 3 (btn_submit, imgError, txtHeader, txtMessage) go to the base class
        // in this order; a local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0, (MaterialButton) bindings[4], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to views, so the pass only resets the flags.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imgError, 1);
        sViewsWithIds.put(ViewIds.txtHeader, 2);
        sViewsWithIds.put(ViewIds.txtMessage, 3);
        sViewsWithIds.put(ViewIds.btn_submit, 4);
    }
}
