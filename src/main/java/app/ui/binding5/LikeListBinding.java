/*
 * Binds a screen made of a title, two plain views, a recycler view and an included error layout,
 * none of which take values from a variable. Its only bound state is the error layout's binding.
 * Invalidation, pending checks, the lifecycle owner and execution are all forwarded to that child,
 * and a change reported by the child marks this binding dirty.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import app.binding.includes.ErrorLayoutBinding;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;
import app.resources7.ErrorLayoutIds;

public class LikeListBinding extends RecyclerDetailBinding  {

    /**
     * Slot 0 (the root) includes layout_error, whose binding lands at index 1 of the bindings
     * array; the id-tagged views take indexes 2 to 5, giving the count of 6 passed to mapBindings.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, 
            new String[] {"layout_error"},
            new int[] {1},
            new int[] {ErrorLayoutIds.layout_error});
        sViewsWithIds.put(ViewIds.view, 2);
        sViewsWithIds.put(ViewIds.likeListTitle, 3);
        sViewsWithIds.put(ViewIds.view3, 4);
        sViewsWithIds.put(ViewIds.recyclerview, 5);
    }
    public long mDirtyFlags = -1L;

    public LikeListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot of the mapped array to the type the parent constructor expects;
     * localFieldCount 1 reserves local field 0 for the error layout, which onFieldChange routes by
     * that id.
     */
    public LikeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ErrorLayoutBinding) bindings[1]
            , (EmojiAppCompatTextView) bindings[3]
            , (CustomRecyclerview) bindings[5]
            , (View) bindings[2]
            , (View) bindings[4]
            );
        this.rootLayout.setTag(null);
        // Registers the error layout as a child binding of this one.
        setContainedBinding(this.errorLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, and bit 0x1 is set when the error layout
                // reports a change.
                mDirtyFlags = 0x2L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so the id and value are ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutErrorChanged((ErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutErrorChanged(ErrorLayoutBinding ErrorLayout, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(errorLayout);
    }
}
