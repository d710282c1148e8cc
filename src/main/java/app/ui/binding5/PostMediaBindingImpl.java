/*
 * Concrete binding for a media post layout that maps sixteen views into the fields of
 * ExpandedPostBinding: the root at index 0 and fifteen views found by id. It declares no variables
 * and no observable fields, so setVariable, onFieldChange and executeBindings do no view work. The
 * only state is mDirtyFlags, which invalidateAll sets and executeBindings clears, both under the
 * instance lock.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources12.ViewIds;

public class PostMediaBindingImpl extends ExpandedPostBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; these slot numbers decide
     * which array index the constructor casts for each superclass argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.main_container, 1);
        sViewsWithIds.put(ViewIds.view, 2);
        sViewsWithIds.put(ViewIds.txt_title, 3);
        sViewsWithIds.put(ViewIds.lyt_image, 4);
        sViewsWithIds.put(ViewIds.img_image, 5);
        sViewsWithIds.put(ViewIds.guideline_img, 6);
        sViewsWithIds.put(ViewIds.view_sep_image, 7);
        sViewsWithIds.put(ViewIds.lyt_gif, 8);
        sViewsWithIds.put(ViewIds.img_gif, 9);
        sViewsWithIds.put(ViewIds.guideline_gif, 10);
        sViewsWithIds.put(ViewIds.view_sep_gif, 11);
        sViewsWithIds.put(ViewIds.lyt_embed_url, 12);
        sViewsWithIds.put(ViewIds.img_embed_url, 13);
        sViewsWithIds.put(ViewIds.guideline_embed_url, 14);
        sViewsWithIds.put(ViewIds.view_sep_embed_url, 15);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout root;

    public PostMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Sixteen slots: index 0 holds the root and indexes 1 to 15 come from sViewsWithIds. There
        // are no includes, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public PostMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. The arguments follow the superclass parameter order, not
        // the slot order; for example, slot 14 (guideline_embed_url) comes first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            );
        this.root = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag before setRootTag below stores this binding on the root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so 0x1 is the only pending bit until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no values to apply; clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flags; 0x1L is set by invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
