package app.binding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.resources17.ViewIds;

/**
 * Binding of fragment_calculate_due_date: the due date and last period fields, the result row
 * with the calculated due date, and the save and delete actions. The layout has no variables, so
 * this one class is both the binding and its implementation.
 */
public class FragmentCalculateDueDateBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1-6 are the ids below, which gives mapBindings a count of 7.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.txtDueDate0, 1);
        sViewsWithIds.put(ViewIds.txtDueDate1, 2);
        sViewsWithIds.put(ViewIds.lyt_result, 3);
        sViewsWithIds.put(ViewIds.txt_result_date, 4);
        sViewsWithIds.put(ViewIds.action_save, 5);
        sViewsWithIds.put(ViewIds.action_delete, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView actionDelete;

    @NonNull
    public final MaterialButton actionSave;

    @NonNull
    public final ConstraintLayout lytResult;

    /** The due date field. */
    @NonNull
    public final AppCompatTextView txtDueDate0;

    /** The last period field. */
    @NonNull
    public final AppCompatTextView txtDueDate1;

    /** The due date that the picked date gives. */
    @NonNull
    public final AppCompatTextView txtResultDate;

    public FragmentCalculateDueDateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentCalculateDueDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.txtDueDate0 = (AppCompatTextView) bindings[1];
        this.txtDueDate1 = (AppCompatTextView) bindings[2];
        this.lytResult = (ConstraintLayout) bindings[3];
        this.txtResultDate = (AppCompatTextView) bindings[4];
        this.actionSave = (MaterialButton) bindings[5];
        this.actionDelete = (AppCompatTextView) bindings[6];
        // Clears the root's binding tag.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
