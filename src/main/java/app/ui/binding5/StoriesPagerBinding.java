/*
 * Binds a stories layout: its root ConstraintLayout, a StoriesProgressView and a ViewPager are
 * located once at construction and exposed through the superclass fields. Nothing is bound to
 * variables or observables. The single dirty bit set by invalidateAll only records that the first
 * executeBindings pass has not yet run.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.resources12.ViewIds;

import jp.shts.android.storiesprogressview.StoriesProgressView;

/**
 * Layout binding for a stories layout with a progress view and a pager
 */
public class StoriesPagerBinding extends StoriesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(ViewIds.stories, 1);
        viewIds.put(ViewIds.pager, 2);
    }

    public long dirtyFlags = -1L;

    public StoriesPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    public StoriesPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes layout, pager, progress view, so the pager comes from slot 2 and
        // the progress view from slot 1.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ViewPager) bindings[2]
                , (StoriesProgressView) bindings[1]
        );
        // Only the root's tag is cleared; the pager and progress view are found through viewIds.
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
        // Accepts any id and reports success, though no variable is kept.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag without touching any view, so hasPendingBindings becomes false after the
        // first pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
