/*
 * Concrete binding for the username input layout. A static table assigns view ids to binding
 * slots, and the constructor hands those slot views to the base class. The dirty-flag methods
 * follow the data-binding contract, though no variable or observable drives any view.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.IdRes;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class UsernameInputBindingImpl extends UsernameInputBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;


    static {
        // Slot 0 is left for the root and the ids take slots 1 to 5, which is why mapBindings is
        // asked for 6 slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(IdRes.text_title, 1);
        sparseIntArray.put(IdRes.text_description, 2);
        sparseIntArray.put(IdRes.text_input_username, 3);
        sparseIntArray.put(IdRes.editTextUsername, 4);
        sparseIntArray.put(IdRes.mButtonPhoneNext, 5);

    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public UsernameInputBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, sViewsWithIds));
    }

    public UsernameInputBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments are picked by slot from the table above: usernameInput is slot 4
        // (editTextUsername), titleView slot 5 (mButtonPhoneNext), descriptionView slot 2,
        // usernameLayout slot 3 and footerText slot 1 (text_title).
        super(bindingComponent, view, 0
                , (TextInputEditText) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextInputLayout) bindings[3]
                , (TextView) bindings[1]

        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
