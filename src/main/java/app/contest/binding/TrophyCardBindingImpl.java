/*
 * Binds a winner banner card to its WinnerBannerItem. A static table assigns the three inner views
 * to slots 1 to 3, with the root in slot 0. The only data-driven work is installing a reusable
 * click listener on the root layout that forwards to the view model. Dirty bit 0x1 marks a new
 * view model and 0x2 a full invalidation; both trigger the same single update.
 */
package app.contest.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.contest.viewmodel.WinnerBannerItem;
import app.resources9.ContestBindingVariables;
import app.resources9.ContestViewIds;

public class TrophyCardBindingImpl extends TrophyCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;


    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers here decide which array entry the constructor casts for each view.
        sparseIntArray.put(ContestViewIds.img_trophy, 1);
        sparseIntArray.put(ContestViewIds.appCompatTextView, 2);
        sparseIntArray.put(ContestViewIds.img_arrow, 3);

    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // variables
    public ClickListener clickListener;

    public long mDirtyFlags = -1L;

    public TrophyCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: the root plus the three ids in the table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, sViewsWithIds));
    }

    public TrophyCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No observable slots; titleView takes slot 2 (appCompatTextView), arrowImage slot 3
        // (img_arrow) and trophyImage slot 1 (img_trophy).
        super(bindingComponent, view, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[1]

        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (ContestBindingVariables.viewModel == variableId) {
            setViewModel((WinnerBannerItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable WinnerBannerItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Together with requestRebind, this schedules a pass that rebuilds the click listener
            // for the new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ContestBindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by a concurrent setViewModel trigger
            // a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WinnerBannerItem viewModel = this.viewModel;
        TrophyCardBindingImpl.ClickListener viewModelOnBannerClickAndroidx = null;
        // 0x3 matches either bit, so a view-model change and a full invalidation take the same
        // path. Example: after setViewModel(null), dirtyFlags is 0x1, the listener stays null and
        // the root's click listener is cleared.
        long viewModelDirtyFlags = dirtyFlags & 0x3L;
        if (viewModelDirtyFlags != 0) {
            if (viewModel != null) {
                // read viewModel.onBannerClick()
                viewModelOnBannerClickAndroidx = ((clickListener == null) ? (clickListener = new TrophyCardBindingImpl.ClickListener()) : clickListener).withViewModel(viewModel);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout.setOnClickListener(viewModelOnBannerClickAndroidx);
        }
    }

    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener {
        public WinnerBannerItem viewModel;

        public TrophyCardBindingImpl.ClickListener withViewModel(WinnerBannerItem value) {
            this.viewModel = value;
            // Null in gives null out, so a missing view model removes the click listener.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Uses whichever view model the last withViewModel call stored.
            this.viewModel.onBannerClick(view);
        }
    }
}
