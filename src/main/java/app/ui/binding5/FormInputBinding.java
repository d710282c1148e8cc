/*
 * Connects a login-style form layout of twelve views to fields on the parent binding and to the
 * card field declared here. The constructor takes the views from an array that the static id table
 * fills, then starts one rebind pass. No variables or observable values are bound, so a rebind
 * only clears the dirty flag.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.resources12.ViewIds;

public class FormInputBinding extends LoginBinding {

    // views
    @NonNull
    public final MaterialCardView cardView;

    public FormInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the card that is stored below, and indices 1 to 11 match the entries in
        // sViewsWithIds; the 0 passed here is the count of observable slots, since nothing is
        // observed.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[10],
                (MaterialButton) bindings[11],
                (ConstraintLayout) bindings[2],
                (TextInputEditText) bindings[7],
                (TextInputEditText) bindings[9],
                (AppCompatImageView) bindings[3],
                (ScrollView) bindings[1],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4],
                (TextInputLayout) bindings[6],
                (TextInputLayout) bindings[8]);
        this.cardView = ((MaterialCardView) bindings[0]);
        // Clears the tag on the card once it has been taken from the mapped array.
        this.cardView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind; executeBindings then only clears the
        // flag.
        invalidateAll();
    }

    public FormInputBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers array indices 0 through 11: the card plus the eleven ids listed
        // below.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the card has no entry because it sits
     * in slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.scroll_view, 1);
        sViewsWithIds.put(ViewIds.cl_parent, 2);
        sViewsWithIds.put(ViewIds.image, 3);
        sViewsWithIds.put(ViewIds.text_title, 4);
        sViewsWithIds.put(ViewIds.text_description, 5);
        sViewsWithIds.put(ViewIds.til_input_date, 6);
        sViewsWithIds.put(ViewIds.et_input_date, 7);
        sViewsWithIds.put(ViewIds.til_input_gender, 8);
        sViewsWithIds.put(ViewIds.et_input_gender, 9);
        sViewsWithIds.put(ViewIds.bg_image, 10);
        sViewsWithIds.put(ViewIds.button_primary, 11);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit exists, because nothing can change except a full invalidation.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing reads the flags before they are cleared, because no view here depends on a
            // variable.
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
