/*
 * Binding for a verification layout with no variables or observed fields: it maps ten views by id
 * into slots 1 to 10, plus the root in slot 0, and hands them to the superclass constructor. Its
 * dirtyFlags only track the pending first pass, and executeBindings has no expressions to
 * evaluate, so it merely clears them.
 */
package app.binding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources10.ViewIds;

public class VerificationBinding extends PhoneLoginVerifyBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
    // Each number here is the array index the matching view lands in, and the constructor reads
    // those same indexes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.icBack, 1);
    sViewsWithIds.put(ViewIds.imgAppIcon, 2);
    sViewsWithIds.put(ViewIds.lblTitle, 3);
    sViewsWithIds.put(ViewIds.lblSubtitle, 4);
    sViewsWithIds.put(ViewIds.lblVerificationCode, 5);
    sViewsWithIds.put(ViewIds.lytVerificationCode, 6);
    sViewsWithIds.put(ViewIds.txtVerificationCode, 7);
    sViewsWithIds.put(ViewIds.txtQuestionResend, 8);
    sViewsWithIds.put(ViewIds.txtResend, 9);
    sViewsWithIds.put(ViewIds.btnContinue, 10);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public VerificationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public VerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed-field count 0, matching onFieldChange, which always returns false. Arguments
        // follow the superclass parameter order, not slot order; for example slot 4, the
        // lblSubtitle view, is passed before slot 3.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it just keeps hasPendingBindings true until
                // executeBindings runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so any notification is reported as unhandled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Skip data-binding check because there is no variable
        return true;
    }


    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass; no view is touched.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // batch finished
    }

}
