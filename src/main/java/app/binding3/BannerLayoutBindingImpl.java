/*
 * Binds the banner layout to a PromoBannerViewHolder. The constructor hands the found views to the
 * base class and invalidates at once. A long bit field records what changed: bit 0x1 means a new
 * view model and bit 0x2 means a full invalidation. setVariable and setViewModel set bits and
 * request a rebind. executeBindings later takes and clears the bits under a lock, then calls
 * bindPromoBanner on the container if either bit was set.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources6.SmallInts;
import app.resources6.ViewIds;
import app.vip.ui.PromoBannerViewHolder;

public class BannerLayoutBindingImpl extends BannerLayoutBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps the three child view ids to slots 1 to 3 of the bindings array. Slot 0 is left for the
    // root, which becomes bannerContainer.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.coachmarkstub, 1);
    sViewsWithIds.put(ViewIds.banner_img_pager, 2);
    sViewsWithIds.put(ViewIds.pageIndicator, 3);
  }

  /**
   * Starts with every bit set. The constructor's call to invalidateAll replaces this with 0x2
   * before any pass can run.
   */
  public long mDirtyFlags = -1L;

  public BannerLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public BannerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[1]
        , (com.rd.PageIndicatorView) bindings[3]
        );
    this.bannerContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending 0x1 is dropped. The mask 0x3 in executeBindings
        // still fires on 0x2 alone.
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
    // Only the viewModel id is accepted. Any other id returns false, which tells the caller this
    // layout has no such variable.
    if (SmallInts.viewModel == variableId) {
      setViewModel((app.vip.ui.PromoBannerViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(app.vip.ui.PromoBannerViewHolder ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(SmallInts.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing together under the lock means a setViewModel that arrives during a
      // pass sets its bit again for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.vip.ui.PromoBannerViewHolder viewModel = mViewModel;
    // Example: construction leaves 0x2 and setViewModel adds 0x1, so the pass sees 0x3 and binds
    // once. A later pass with no new calls sees 0 and skips binding.
    if ((dirtyFlags & 0x3L) != 0) {
            PromoBannerViewHolder.bindPromoBanner(this.bannerContainer, viewModel);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
