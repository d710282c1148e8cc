/*
 * Binds the product image pager layout to a ProductImagePagerViewModel. Setting the model marks
 * bit 0x1 and invalidateAll marks bit 0x2, and both then request a rebind. executeBindings takes
 * and clears the flags under the lock. If either bit was set, it hands the pager and the current
 * model to ProductImagePagerViewModel.bindImagePager.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.productdetails.ProductImagePagerViewModel;
import app.resources19.ViewIds;
import app.resources19.ViewTypes;

import com.rd.PageIndicatorView;

public class IndicatorPagerBinding extends BaseIndicatorPagerBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The indicator is found by id into slot 2; the pager fills slot 1 and the root slot 0.
        viewIdMap.put(ViewIds.pageIndicator, 2);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout root;
    public IndicatorPagerBinding(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includedLayouts, viewIdMap));
    }
    public IndicatorPagerBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (PageIndicatorView) objects[2], (ViewPager) objects[1]);
        root = (ConstraintLayout) objects[0];
        root.setTag(null);
        // The pager and root have their tags cleared; the indicator, found through viewIdMap,
        // keeps its tag.
        pager.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of adding to them. After construction they are 0x2, so
            // 0x2 & 0x3 = 2 and the first pass binds even while the model is still null.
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
            // Copying and zeroing the flags inside the lock means a setViewModel call made during
            // binding sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductImagePagerViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for a model change, a full invalidate, or both, and passes the model even when
            // it is null.
            ProductImagePagerViewModel.bindImagePager(this.pager, viewModel);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only LIST_VIEW_TYPE is handled; any other id returns false so the caller knows the
        // variable was not applied.
        if (ViewTypes.LIST_VIEW_TYPE == variableId) {
            setViewModel((ProductImagePagerViewModel) variable);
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
    public void setViewModel(ProductImagePagerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // OR-ed in so that a pending 0x2 full-rebind bit is kept.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of the LIST_VIEW_TYPE property before the rebind is scheduled.
        notifyPropertyChanged(ViewTypes.LIST_VIEW_TYPE);
        super.requestRebind();
    }
}
