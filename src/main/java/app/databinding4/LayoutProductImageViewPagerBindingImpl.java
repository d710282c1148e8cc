/*
 * Binds the product image pager layout to a ProductImagePagerViewModel through the
 * BaseIndicatorPagerAltBinding fields. setViewModel marks bit 0x1 and invalidateAll marks bit 0x2,
 * and each requests a rebind. executeBindings swaps the flags out under the lock. If either bit
 * was set, it passes the pager and the current, possibly null, model to
 * ProductImagePagerViewModel.bindImagePager, which fills the pager.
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

public class LayoutProductImageViewPagerBindingImpl extends BaseIndicatorPagerAltBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The indicator is located by id into slot 2, while the pager and root take slots 1 and 0.
        viewIdMap.put(ViewIds.pageIndicator, 2);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout root;
    public LayoutProductImageViewPagerBindingImpl(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includedLayouts, viewIdMap));
    }
    public LayoutProductImageViewPagerBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (PageIndicatorView) objects[2], (ViewPager) objects[1]);
        root = (ConstraintLayout) objects[0];
        root.setTag(null);
        // Tags are cleared for the root and pager; the indicator, found through viewIdMap, keeps
        // its tag.
        pager.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags. Traced from construction: the flags are 0x2, 0x2 & 0x3 = 2, so
            // the first pass binds the pager even before any model is set.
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
            // Read and reset in one locked step, so a model set during binding leaves a fresh bit
            // and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductImagePagerViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            ProductImagePagerViewModel.bindImagePager(pager, viewModel);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only LIST_VIEW_TYPE is handled; any other id returns false and leaves the model
        // unchanged.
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
        // Notifies observers of the LIST_VIEW_TYPE property, then schedules the rebind through the
        // superclass.
        notifyPropertyChanged(ViewTypes.LIST_VIEW_TYPE);
        super.requestRebind();
    }
}
