/*
 * Concrete binding for the points-balance layout; it maps the layout's views and an included error
 * layout but binds no data of its own. The mapped views go to RewardsHeaderBinding, and the
 * included ErrorLayoutBinding is registered as a contained binding. Invalidation, pending checks,
 * the lifecycle owner and execution are all forwarded to that included binding, so the error
 * layout is refreshed whenever this binding runs. mDirtyFlags only records that something changed:
 * 0x2 for a full rebind and 0x1 for a change reported by the error layout.
 */
package app.rewards.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import app.binding.includes.ErrorLayoutBinding;
import app.resources7.ErrorLayoutIds;
import app.resources16.BR;
import app.resources16.ViewIds;

public class PointsBalanceBinding extends RewardsHeaderBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags = -1L;
    @NonNull
    public final CoordinatorLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView1;

    static {
        // Seventeen binding slots; the RelativeLayout in slot 1 includes layout_error, whose
        // binding is placed in slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(17);
        INCLUDES.setIncludes(1, new String[]{"layout_error"}, new int[]{2}, new int[]{ErrorLayoutIds.layout_error});
        // Views found by id rather than by binding tag, each given its slot from 3 to 16 in the
        // binding array.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.app_bar, 3);
        VIEW_IDS.put(ViewIds.toolbar_layout, 4);
        VIEW_IDS.put(ViewIds.linear_scroll_enter, 5);
        VIEW_IDS.put(ViewIds.txt_current_point_label, 6);
        VIEW_IDS.put(ViewIds.txt_div, 7);
        VIEW_IDS.put(ViewIds.txt_current_point_value, 8);
        VIEW_IDS.put(ViewIds.img_coin, 9);
        VIEW_IDS.put(ViewIds.img_warning, 10);
        VIEW_IDS.put(ViewIds.txt_expiring_points, 11);
        VIEW_IDS.put(ViewIds.toolbar, 12);
        VIEW_IDS.put(ViewIds.txt_toolbar_title, 13);
        VIEW_IDS.put(ViewIds.txt_toolbar_balance_point, 14);
        VIEW_IDS.put(ViewIds.recyclerView, 15);
        VIEW_IDS.put(ViewIds.txt_section_title, 16);
    }

    public PointsBalanceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_IDS));
    }

    public PointsBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (AppBarLayout) bindings[3],
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[10],
                (ErrorLayoutBinding) bindings[2],
                (ConstraintLayout) bindings[5],
                (CustomRecyclerview) bindings[15],
                (Toolbar) bindings[12],
                (CollapsingToolbarLayout) bindings[4],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[13]);
        // Registers the included error binding as contained in this one, so the two are rebound
        // together through this binding.
        this.setContainedBinding(this.errorLayout);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the include's parent carry binding tags among the directly mapped
        // views, so only these two are cleared.
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated too, so a full rebind of this screen also fully
        // rebinds the error layout.
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With none of its own flags pending, the answer comes from the included binding.
        return errorLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutError((ErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for BR._all changes and returns true so a rebind is scheduled; other field
     * ids are ignored.
     */
    public final boolean onChangeLayoutError(ErrorLayoutBinding LayoutError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its lifecycle-aware observation follows
        // this screen.
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views here are bound to data, so the flags are simply cleared and the actual work
            // is delegated to the error layout's binding.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(errorLayout);
    }
}
