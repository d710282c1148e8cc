/*
 * Binds a PollStateModel to a single rating bar through Android data binding. setViewModel and
 * invalidateAll record dirty bits and request a rebind, and executeBindings later takes and clears
 * those bits under the object lock, then hands the rating bar and model to
 * PollStateModel.bindRatingBar.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.community.rows.PollStateModel;
import app.resources12.BindingVariables;

public class PollRatingBinding extends RatingBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; starting at -1L makes every bit
     * pending until the constructor's invalidateAll replaces it with 2L.
     */
    public long mDirtyFlags = -1L;

    public PollRatingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, sViewsWithIds));
    }

    public PollRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatRatingBar)bindings[0]);
        this.ratingBar.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a concurrent setViewModel either
        // lands in this snapshot or sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PollStateModel viewModel = this.viewModel;
        // Mask 3 covers both bits, so flags 2 from invalidateAll give 2 & 3 = 2 and rebind with
        // whatever viewModel holds, null included.
        if ((dirtyFlags & 3L) != 0L) {
            PollStateModel.bindRatingBar(this.ratingBar, viewModel);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    public void setViewModel(PollStateModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BindingVariables.c);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        boolean variableSet = true;
        // Only the id BindingVariables.c is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BindingVariables.c == variableId) {
            this.setViewModel((PollStateModel)viewModel);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
