/*
 * Binds a TopicBannerItem to a layout whose constraint-layout root holds a view pager and a page
 * indicator. setViewModel stores the model, sets dirty bit 0 and requests a rebind, and
 * invalidateAll sets bit 1. executeBindings reads and clears the flags under the instance lock,
 * then hands the root view and the model to the item's static bindTopicBanner when either bit is
 * set. The constructor ends with invalidateAll, so the first pass always binds.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;

import app.community.rows.TopicBannerItem;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;

public class BannerPagerBinding extends PagerIndicatorBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The pager and indicator ids map to slots 1 and 2, and slot 0 is the root, which is why
    // mapBindings is asked for three slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.banner_pager,1);
    sViewsWithIds.put(ViewIds.page_indicator,2);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending bit 0 is replaced. Both bits lead to the same
        // binding step, so no work is lost.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // There are no child bindings, so pending work depends only on this binding's own flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      setViewModel((TopicBannerItem) variable);
    }
    else {
      variableSet = false;
    }
        // Any id other than viewModel returns false, which tells the caller the variable is not
        // part of this layout.
        return variableSet;
  }

  public void setViewModel(@Nullable TopicBannerItem ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TopicBannerItem viewModel = this.viewModel;

    // The mask 0x3 accepts either bit. For example, flags of 0x1 after setViewModel or 0x2 after
    // invalidateAll both bind, while 0 after a finished pass skips. A null model is still passed
    // along.
    if ((dirtyFlags & 0x3L) != 0) {
          TopicBannerItem.bindTopicBanner(this.mboundView0, viewModel);
    }
  }
  // bit 0: view model changed, bit 1: full rebind requested
  public  long mDirtyFlags = 0xffffffffffffffffL;
  public BannerPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public BannerPagerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ViewPager2) bindings[1]
        , (PageIndicatorView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // This clears the root's tag, which mapBindings used to find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
