/*
 * Binds a FrameLayout root holding a ProgressBar and an included error layout. mapBindings fills a
 * 3-slot array, the error layout is adopted as a child binding, and the constructor marks
 * everything dirty. The view model passed in is kept in the base field. mDirtyFlags tracks an
 * error-layout change bit and a full-invalidation bit, and each pass clears them and runs the
 * error layout's pending bindings.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.includes.ErrorLayoutBinding;
import app.emptystate.EmptyStateViewModel;
import app.resources6.BR;
import app.resources6.ViewIds;
import app.resources7.ErrorLayoutIds;

public class ProgressBinding extends ProgressBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        // The error layout is included inside slot 0, the root, and its binding lands in slot 1.
        INCLUDES.setIncludes(0, new String[]{"layout_error"}, new int[]{1}, new int[]{ErrorLayoutIds.layout_error});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The progress view takes slot 2; slot 0 is the root frame.
        VIEWS_WITH_IDS.put(ViewIds.progress, 2);
    }

    /**
     * Bits: 1 means the error layout changed and 4 a full invalidation. It starts at -1 until the
     * constructor sets it to 4.
     */
    public long mDirtyFlags = -1L;

    public ProgressBinding(
            DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS)
        );
    }

    public ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, ID 0, for the error layout. The root frame comes from slot 0 and the
        // progress bar from slot 2.
        super(bindingComponent, root, 1
                , (app.binding.includes.ErrorLayoutBinding) bindings[1]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[2]
        );
        // Made a child before invalidateAll below calls into it.
        setContainedBinding(this.layoutError);
        // frame is the root view, so this clears the root's mapping tag before setRootTag stores
        // the binding on it.
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // Invalidating the child too means its next pass rebinds from scratch.
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so a caller flushing bindings waits for both.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only viewModel is accepted; other IDs return false.
        if (BR.viewModel == variableId) {
            setViewModel((app.emptystate.EmptyStateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EmptyStateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The child gets the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLayoutErrorChanged((ErrorLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onLayoutErrorChanged(ErrorLayoutBinding LayoutError, int fieldId) {
        // A BR.zero change sets bit 1 and returns true, which requests a rebind.
        if (fieldId == BR.zero) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears all bits under the lock before running the child's pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(layoutError);
    }
}
