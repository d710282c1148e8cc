/*
 * Binds a layout with an image view and a text view to a NoGifModel using the Android data binding
 * library. The first constructor collects the views into a three-slot array. The second
 * constructor passes slots 1 and 2 to the superclass and keeps slot 0 as the root layout. Setting
 * the model only stores it, and executeBindings just clears the dirty flags without writing to any
 * view.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources12.BindingVariables;
import app.resources12.ViewIds;
import app.community.rows.NoGifModel;

public class NoGifBinding extends IconTextItemBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 stays free for
        // the root layout.
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(ViewIds.img_no_gif, 1);
                sViewsWithIds.put(ViewIds.txt_no_gif, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public NoGifBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size: the root plus the two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public NoGifBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, so hasPendingBindings reports true until executeBindings resets
                // the flags to zero.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // unchanged. The cast fails for a non-NoGifModel value, while null passes through.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((NoGifModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(NoGifModel ViewModel) {
        // Stores into the inherited model field without setting a dirty bit or requesting a
        // rebind.
        this.model = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
