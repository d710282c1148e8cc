/*
 * Concrete binding for the list-with-error layout: a static table maps the layout's views and one
 * included error layout into array slots, the constructor hands those slots to
 * RecyclerErrorBinding, and dirtyFlags records pending work. It binds no variables of its own;
 * executeBindings only clears the mask and runs the included error layout's bindings, while
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach into that child binding.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import app.binding.includes.ErrorLayoutBinding;
import app.resources7.ErrorLayoutIds;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;

@SuppressWarnings("unchecked")
public class RecyclerErrorIncludeBinding extends RecyclerErrorBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // Seven slots in all: slot 0 is the root, slot 1 the included error layout, and slots 2 to
        // 6 the views found by id.
        includes = new ViewDataBinding.IncludedLayouts(7);
        // Index 0 names the layout that hosts the include, and the included binding is stored in
        // slot 1.
        includes.setIncludes(0, new String[]{"layout_error"}, new int[]{1}, new int[]{ErrorLayoutIds.layout_error});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.progress_bar, 2);
        viewsWithIds.put(ViewIds.view, 3);
        viewsWithIds.put(ViewIds.tv_user_tag_title, 4);
        viewsWithIds.put(ViewIds.view3, 5);
        viewsWithIds.put(ViewIds.recyclerview, 6);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public RecyclerErrorIncludeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private boolean onErrorLayoutChange(ErrorLayoutBinding value, int fieldId) {
        if (fieldId == BindingVariables.visibility) {
            synchronized (this) {
                // Bit 1 marks a visibility change reported by the error layout; any other field id
                // is ignored and returns false.
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(errorLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped, yet any nonzero value still
            // makes hasPendingBindings return true.
            dirtyFlags = 2L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onErrorLayoutChange((ErrorLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public RecyclerErrorIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (ErrorLayoutBinding) bindings[1]
                , (ProgressBar) bindings[2]
                , (CustomRecyclerview) bindings[6]
                , (EmojiAppCompatTextView) bindings[4]
                , (View) bindings[3]
                , (View) bindings[5]
        );
        this.rootLayout.setTag(null);
        // Registers the error layout as a child binding of this one before the first
        // invalidateAll.
        setContainedBinding(this.errorLayout);
        setRootTag(root);
        invalidateAll();
    }
}
