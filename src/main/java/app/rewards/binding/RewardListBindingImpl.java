/*
 * Binds one RewardCategoryRow to a title text and a recycler list. setModel stores the row, sets
 * dirty bit 1 and asks for a rebind; invalidateAll sets bit 2 instead. executeBindings reads the
 * category name through the row's category bean, then writes it and the row to the two views.
 */
package app.rewards.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.resources16.IndexConstants;
import app.rewards2.RewardCategoryRow;

import com.velvovan.rewards.data.dtos.LoyaltyCategoryRewardListBean;
import com.dallenia.recycler.view.customviews.CustomRecyclerview;

public class RewardListBindingImpl extends RewardListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all three views are found by their layout tags rather than by id, landing in
     * slots 0 to 2.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout categoryLayout;

    public RewardListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RewardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (CustomRecyclerview) bindings[2]);

        // view attributes
        titleView.setTag(null);
        categoryLayout = (LinearLayout) bindings[0];
        categoryLayout.setTag(null);
        recyclerView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside the 3L mask in executeBindings, so a full refresh rebinds the
            // title and list even if setModel was never called, using a null model.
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
        // Only this variable id maps to the row model; any other id returns false so the caller
        // knows it was ignored.
        if (IndexConstants.MIDDLE == variableId) {
            setModel((RewardCategoryRow) variable);
        } else
            variableSet = false;
        return variableSet;
    }

    @Override
    public void setModel(RewardCategoryRow model) {
        this.model = model;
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
            // Copying and clearing in one locked step means a setModel arriving after this point
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RewardCategoryRow model = this.model;
        LoyaltyCategoryRewardListBean categoryListModelCategoryList = null;
        String categoryListModelCategoryListCategory = null;

        // Example: after setModel alone the snapshot is 1, and 1 & 3 is nonzero; a null row or
        // null bean leaves the text null.
        if ((dirtyFlags & 3L) != 0) {
            if (model != null) {
                categoryListModelCategoryList = model.getCategoryListBean();
            }
            if (categoryListModelCategoryList != null) {
                categoryListModelCategoryListCategory = categoryListModelCategoryList.getCategory();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextBindingAdapter.setText(this.titleView, categoryListModelCategoryListCategory);
            RewardCategoryRow.bindRewardCategory(this.recyclerView, model);
        }
    }
}
