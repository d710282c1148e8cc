/*
 * Binds a SectionTitleRow to a single text view that is also the layout's root. setTitleModel
 * stores the row in the inherited item field, sets dirty bit 1 and requests a rebind;
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock. When either
 * bit is set, it writes the row's section label to the text view, or null when no row is set.
 */
package app.rewards.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.resources16.IndexConstants;
import app.rewards2.SectionTitleRow;

public class RewardTitleBindingImpl extends ItemTitleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public RewardTitleBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root text view, found by its layout tag, sits at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public RewardTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[0]);

        // view attributes
        titleText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        if (IndexConstants.MIDDLE == variableId) {
            setTitleModel((SectionTitleRow) variable);
        } else
            variableSet = false;
        return variableSet;
    }

    /**
     * Stores into the inherited item field, which executeBindings reads back, and notifies
     * listeners of the IndexConstants.MIDDLE property before requesting the rebind.
     */
    public void setTitleModel(SectionTitleRow titleModel) {
        this.item = titleModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(IndexConstants.MIDDLE);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SectionTitleRow titleModel = item;
        String titleModelSectionLabel = null;

        // Example: a fresh invalidateAll leaves flags at 2, and 2 & 3 is nonzero, so the label is
        // rewritten even if no row was ever set.
        if ((dirtyFlags & 3L) != 0) {
            if (titleModel != null) {
                titleModelSectionLabel = titleModel.getSectionLabel();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextBindingAdapter.setText(this.titleText, titleModelSectionLabel);
        }
    }
}
