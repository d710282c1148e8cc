/*
 * Binds a layout with one mapped view, a horizontal custom recycler, to a PollStateModel. The
 * constructors take the recycler from slot 0 and mark the bindings dirty. setViewModel only stores
 * the model, and executeBindings only resets mDirtyFlags, so no model data reaches the view
 * through this class.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallenia.recycler.view.customviews.HorizontalCustomRecyclerView;

import app.community.rows.PollStateModel;
import app.resources12.BindingVariables;

public class HorizontalRecyclerBinding extends HorizontalListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    /**
     * After construction only 2 (from invalidateAll) or 0 is written here; hasPendingBindings
     * reports any nonzero value as pending.
     */
    public long mDirtyFlags;

    public HorizontalRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // One slot is requested and sViewsWithIds is null, so slot 0 holds the recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public HorizontalRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (HorizontalCustomRecyclerView) bindings[0]);
        this.mDirtyFlags = -1L;
        this.recyclerView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // Any other variable id is left unhandled and returns false.
        if (BindingVariables.viewModel == variableId) {
            this.setViewModel((PollStateModel) value);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setViewModel(@Nullable PollStateModel viewModel) {
        // No dirty bit or rebind request follows, so once bindings have run, hasPendingBindings
        // stays false after this call.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; neither the recycler nor the model is touched.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = null;
    }
}
