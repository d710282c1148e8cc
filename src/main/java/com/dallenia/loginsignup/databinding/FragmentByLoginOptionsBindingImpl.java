/*
 * Connects the login-options layout to its views and to three included button layouts, and keeps
 * them in step during rebinds. The static tables tell mapBindings which slot of the bindings array
 * each include or id-tagged view goes into. The constructor casts those slots into the parent's
 * fields and registers the three child bindings. A small dirty mask records which child asked for
 * a rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass on
 * to all three children, so they rebind and follow a lifecycle together with this layout.
 */
package com.dallenia.loginsignup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dallenia.loginsignup.BR;
import com.dallenia.loginsignup.R;

public class FragmentByLoginOptionsBindingImpl extends FragmentByLoginOptionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 15 slots: slot 0 for the root, slots 1 to 3 for the included buttons, and
        // slots 4 to 14 for the id-tagged views below. The count must match the 15 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The includes are registered on the view in slot 0, the root. Each include name pairs by
        // position with a slot index and a layout, so the second name goes to slot 2 with the
        // Google button layout.
        sIncludes.setIncludes(0, 
            new String[] {"sign_up_button_beyeu_facebook_1", "sign_up_button_beyeu_google", "sign_up_button_beyeu_phone"},
            new int[] {1, 2, 3},
            new int[] {R.layout.sign_up_button_beyeu_facebook_1,
                R.layout.sign_up_button_beyeu_google, R.layout.sign_up_button_beyeu_phone});
        // Maps each view id to its slot in the bindings array. The constructor reads the slots by
        // these same numbers, so changing one without the other would cast the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lbl_title, 4);
        sViewsWithIds.put(R.id.lbl_title_1, 5);
        sViewsWithIds.put(R.id.iv_welcome_login, 6);
        sViewsWithIds.put(R.id.lblSignUpWith, 7);
        sViewsWithIds.put(R.id.login_button, 8);
        sViewsWithIds.put(R.id.cb_term_and_condition, 9);
        sViewsWithIds.put(R.id.lbl_term_and_condition, 10);
        sViewsWithIds.put(R.id.cb_check_over_age, 11);
        sViewsWithIds.put(R.id.lblConfirmOverAge, 12);
        sViewsWithIds.put(R.id.guidelineStart, 13);
        sViewsWithIds.put(R.id.guidelineEnd, 14);
    }

    public FragmentByLoginOptionsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 15-element array from the two tables, and
        // the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentByLoginOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local field ids watched for changes, one per included binding. It
        // matches cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (SignUpButtonBeyeuFacebook1Binding) bindings[1]
            , (SignUpButtonBeyeuGoogleBinding) bindings[2]
            , (SignUpButtonBeyeuPhoneBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.facebook.login.widget.LoginButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Registering each included binding lets its changes reach onFieldChange and lets
        // executeBindingsOn run it as part of this binding.
        setContainedBinding(this.btnFacebook);
        setContainedBinding(this.btnGoogle);
        setContainedBinding(this.btnLoginWithPhone);
        // The root layout's tag is cleared before setRootTag attaches this binding to the root
        // view.
        this.lyt.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which maps to no variable. It makes the mask non-zero, so a
                // rebind is pending without marking any child's flag.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated as well, so its own views are rebound on the next pass.
        btnFacebook.invalidateAll();
        btnGoogle.invalidateAll();
        btnLoginWithPhone.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag means a rebind is due here. Otherwise the answer depends on whether one
            // of the three children still has pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnFacebook.hasPendingBindings()) {
            return true;
        }
        if (btnGoogle.hasPendingBindings()) {
            return true;
        }
        if (btnLoginWithPhone.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down to each included binding so that all four share one lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        btnFacebook.setLifecycleOwner(lifecycleOwner);
        btnGoogle.setLifecycleOwner(lifecycleOwner);
        btnLoginWithPhone.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration order: 0 is the phone button, 1 the Google button,
        // 2 the first Facebook button. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnLoginWithPhone((com.dallenia.loginsignup.databinding.SignUpButtonBeyeuPhoneBinding) object, fieldId);
            case 1 :
                return onChangeBtnGoogle((com.dallenia.loginsignup.databinding.SignUpButtonBeyeuGoogleBinding) object, fieldId);
            case 2 :
                return onChangeBtnFacebook((com.dallenia.loginsignup.databinding.SignUpButtonBeyeuFacebook1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnLoginWithPhone(com.dallenia.loginsignup.databinding.SignUpButtonBeyeuPhoneBinding BtnLoginWithPhone, int fieldId) {
        // Only a whole-binding change of the child (BR._all) sets flag 0x1. A change to a single
        // field of the child returns false and leaves the mask as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnGoogle(com.dallenia.loginsignup.databinding.SignUpButtonBeyeuGoogleBinding BtnGoogle, int fieldId) {
        // Same rule as the phone button, with flag 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnFacebook(com.dallenia.loginsignup.databinding.SignUpButtonBeyeuFacebook1Binding BtnFacebook, int fieldId) {
        // Same rule again, with flag 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change raised while they execute
            // sets a flag again instead of being lost.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own. Executing just runs each child's pending
        // bindings, in the order Facebook, Google, phone.
        executeBindingsOn(btnFacebook);
        executeBindingsOn(btnGoogle);
        executeBindingsOn(btnLoginWithPhone);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnLoginWithPhone
        flag 1 (0x2L): btnGoogle
        flag 2 (0x4L): btnFacebook
        flag 3 (0x8L): null
    flag mapping end*/
}
