/*
 * Binds a report-or-block layout that has no variables and no observables. The constructor locates
 * nine views and hands eight of them to the superclass, and each binding pass only clears the
 * single refresh bit. Since the views are fixed after construction, hasPendingBindings returns
 * true only until the first executeBindings runs.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.resources12.ViewIds;

public class ReportBlockBinding extends BottomBarBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the ids take slots 1 to 8 and the array size is 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.sep_view, 1);
        sViewsWithIds.put(ViewIds.img_block_user, 2);
        sViewsWithIds.put(ViewIds.txt_title, 3);
        sViewsWithIds.put(ViewIds.txt_description, 4);
        sViewsWithIds.put(ViewIds.btn_layout, 5);
        sViewsWithIds.put(ViewIds.btn_action_block_submit, 6);
        sViewsWithIds.put(ViewIds.btn_action_cancel_submit, 7);
        sViewsWithIds.put(ViewIds.txt_note, 8);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ReportBlockBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ReportBlockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order, so
        // the slots go 6, 7, 5, 2, 1, 4, 8, 3. Reordering them would give each field the wrong
        // view.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[7]
            , (LinearLayoutCompat) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (View) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[3]
            );
        // Slot 0 is the layout root, the only view this class keeps in its own field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only clears the flags, which is what lets
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
