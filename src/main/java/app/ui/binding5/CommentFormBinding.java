/*
 * Binds a comment input form: its root ConstraintLayout, comment edit text and submit button are
 * located once at construction and exposed through the superclass fields. No variables or
 * observables are bound, so the single dirty bit only tracks whether the initial invalidation has
 * been consumed by executeBindings.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources12.ViewIds;

import com.google.android.material.button.MaterialButton;

/**
 * Layout binding for comment input form
 */
public class CommentFormBinding extends InputFormBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(ViewIds.txt_comment, 1);
        viewIds.put(ViewIds.btn_submit, 2);
    }

    public long dirtyFlags = -1L;

    public CommentFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    public CommentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is layout, button, edit text, which differs from the slot order:
        // the button comes from slot 2 and the edit text from slot 1.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (MaterialButton) bindings[2]
                , (AppCompatEditText) bindings[1]
        );
        // Only the root has its tag cleared here; the other two views are located through viewIds.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id, even though nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag. With no bound variables there is nothing to push to the views, and
        // clearing it makes hasPendingBindings return false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
