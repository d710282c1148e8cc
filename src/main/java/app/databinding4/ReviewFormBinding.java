/*
 * Binds a review form layout with no variables. It finds the root, the image, two text views and
 * the submit button and passes them to the parent, so binding then only clears a dirty flag.
 * invalidateAll in the constructor leaves one pending bit, which the first executeBindings clears.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources19.AppResources;

public class ReviewFormBinding extends ReviewBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id-only view gets its own slot: img_review 1, txt_thank_you 2, txt_review_feedback
        // 3, btn_submit 4. Slot 0 is the root.
        sViewsWithIds.put(AppResources.ViewIds.img_review, 1);
        sViewsWithIds.put(AppResources.ViewIds.txt_thank_you, 2);
        sViewsWithIds.put(AppResources.ViewIds.txt_review_feedback, 3);
        sViewsWithIds.put(AppResources.ViewIds.btn_submit, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
                requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Reports any variable id as set and stores nothing, since this class has no variable
            // fields.
            return variableSet;
    }

    public ReviewFormBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ReviewFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order. So titleText receives txt_review_feedback
        // from slot 3, and subtitleText receives txt_thank_you from slot 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // root here is the constructor parameter, not the field assigned just above.
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
}
