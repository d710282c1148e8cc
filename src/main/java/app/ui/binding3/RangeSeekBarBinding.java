/*
 * Binds a layout that holds one vertical range seek bar to a filter progress model. Setting the
 * model or calling invalidateAll marks the binding dirty and schedules a rebind. executeBindings
 * then hands the seek bar and the model to a static adapter on the model class, which does all the
 * drawing. Nothing is observed, so later changes inside the model do not reach the bar until
 * setItem or invalidateAll runs again.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.recipe.viewmodel.FiltersProgressViewModel;
import app.resources15.BindingVariables;

public class RangeSeekBarBinding extends AbstractRangeSeekBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidate; the -1 start keeps the first pass
     * pending.
     */
    public long mDirtyFlags = -1L;

    public RangeSeekBarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: root layout at 0 and the seek bar at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public RangeSeekBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rangeSeekBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone falls inside the 0x3 mask, so the adapter runs on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setItem((FiltersProgressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(FiltersProgressViewModel Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setItem arriving during the
            // pass re-dirties the binding for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FiltersProgressViewModel item = this.item;
        if ((dirtyFlags & 0x3L) != 0) {
            // Called with a null model too, when none is set, so the adapter must handle that
            // case.
            FiltersProgressViewModel.bindRangeSeekBar(this.rangeSeekBar, item);
        }
    }
}
