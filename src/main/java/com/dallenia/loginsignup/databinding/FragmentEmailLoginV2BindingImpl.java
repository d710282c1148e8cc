/*
 * Concrete binding for fragment_email_login_v2 that has no bound variables and no observed fields.
 * It gathers the layout's views into an array once, hands them to the superclass constructor, and
 * keeps a single dirty bit. invalidateAll sets the bit and requests a rebind, hasPendingBindings
 * reports whether the bit is set, and executeBindings only clears it because there are no
 * expressions to evaluate. Every read and write of mDirtyFlags happens while holding the instance
 * lock.
 */
package com.dallenia.loginsignup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dallenia.loginsignup.R;

public class FragmentEmailLoginV2BindingImpl extends FragmentEmailLoginV2Binding {

    /**
     * Null because no included layouts have to be bound.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 has no entry and holds the
        // root, so the fourteen entries plus the root make the 15 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lytEmailId, 1);
        sViewsWithIds.put(R.id.txtEmail, 2);
        sViewsWithIds.put(R.id.lyt_email_error, 3);
        sViewsWithIds.put(R.id.txt_email_error, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.lytPassword, 6);
        sViewsWithIds.put(R.id.txtPassword, 7);
        sViewsWithIds.put(R.id.btnForgotPassword, 8);
        sViewsWithIds.put(R.id.btnSignIn, 9);
        sViewsWithIds.put(R.id.imgApp, 10);
        sViewsWithIds.put(R.id.lblUnregisteredUserTitle, 11);
        sViewsWithIds.put(R.id.lblUnregisteredUserSubTitle, 12);
        sViewsWithIds.put(R.id.btnSendOtp, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
    }

    public FragmentEmailLoginV2BindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 15-slot array using sViewsWithIds. For
        // example, the view with R.id.btnSendOtp ends up at bindings[13], which the constructor
        // below passes in as btnSendOtp.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEmailLoginV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: btnForgotPassword
        // is slot 8 and btnSendOtp is slot 13. The 0 means there are no observed fields, which
        // matches onFieldChange never requesting work.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            );
        // Clears the tag on the root view, stored as scrl. setRootTag then attaches this binding
        // to root.
        this.scrl.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so a first pass is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used, because there are no variables that would need flags
                // of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. That includes -1, the field's starting value,
            // which invalidateAll replaces during construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id, ignores the value and reports it as set; the class has no
        // variables to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate; clearing the flags ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
