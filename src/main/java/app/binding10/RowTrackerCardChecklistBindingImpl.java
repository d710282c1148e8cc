/*
 * Binds a checklist carousel view model to a ViewPager2 inside a pager container. setViewModel or
 * invalidateAll set a flag and request a rebind, and executeBindings hands the pager and the
 * current model to ChecklistCarouselViewModel.bindPager whenever either flag is set. No observable
 * fields are tracked.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.resources18.PagingLimits;

public class RowTrackerCardChecklistBindingImpl extends PagerBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final com.dallenia.trackerx.ui.PagerContainer pagerContainer;

    public RowTrackerCardChecklistBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the container at index 0 and the pager at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }
    public RowTrackerCardChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.pagerContainer = (com.dallenia.trackerx.ui.PagerContainer) bindings[0];
        this.pagerContainer.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just the 0x2 bit, which executeBindings treats the same as a new view
                // model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (PagingLimits.MIDDLE == variableId) {
            setViewModel((tracker.cards.ChecklistCarouselViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(tracker.cards.ChecklistCarouselViewModel ViewModel) {
        // Stores into the superclass field; the pager itself is refreshed on the next rebind, not
        // here.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(PagingLimits.MIDDLE);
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
        synchronized(this) {
            // Copy and clear under the lock so a flag set during binding is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tracker.cards.ChecklistCarouselViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {

            // bindPager also receives null when no view model is set, so it has to handle that
            // case.
            tracker.cards.ChecklistCarouselViewModel.bindPager(this.pager, viewModel);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
