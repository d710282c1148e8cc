/*
 * Binds a layout whose only view is a LinearLayoutCompat to a VariationsHolder. setViewModel marks
 * bit 0x1 and invalidateAll marks bit 0x2, each followed by a rebind request. executeBindings
 * swaps the flags out under the lock. If either bit was set, it hands the container and the
 * current model to VariationsHolder.bindVariations, which decides what the container shows.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productdetails.VariationsHolder;
import app.resources19.ViewTypes;

public class LinearBinding extends BaseLinearBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No id lookups are needed, because the container itself is the root at slot 0.
     */
    public static final SparseIntArray viewIdMap = null;
    public long dirtyFlags = -1L;
    public LinearBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // A slot count of 1 matches that single root view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includedLayouts, viewIdMap));
    }
    public LinearBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (LinearLayoutCompat) objects[0]);
        // The container's tag is cleared because it was found as the root, not through an id map.
        container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags. After construction they equal 0x2, and 0x2 & 0x3 = 2, so the
            // first pass calls bindVariations even with a null model.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock keeps a concurrent setViewModel from
            // being lost; its bit schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VariationsHolder viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for a model change (0x1), a full invalidate (0x2), or both.
            VariationsHolder.bindVariations(this.container, viewModel);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (ViewTypes.LIST_VIEW_TYPE == variableId) {
            // Only LIST_VIEW_TYPE is handled; other ids return false and leave the model as it
            // was.
            setViewModel((VariationsHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public void setViewModel(VariationsHolder ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // OR-ed in so that an outstanding 0x2 full-rebind bit survives until the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ViewTypes.LIST_VIEW_TYPE);
        super.requestRebind();
    }
}
