/*
 * Binds a BrandListViewModel to a single HorizontalCustomRecyclerView that is the layout's root.
 * Setting the view model marks bit 0x1 and requests a rebind. executeBindings then passes the
 * model to BrandListViewModel.bindBrandList. No observable fields are registered, so replacing the
 * view model is the only way to trigger an update.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallenia.recycler.view.customviews.HorizontalCustomRecyclerView;

import app.resources18.BR;
import tracker.cards.BrandListViewModel;

public class HorizontalRecyclerItemBinding extends HorizontalRecyclerBinding  {

    @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // Bit 0: view model changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  public HorizontalRecyclerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The root itself is the only bound view, at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public HorizontalRecyclerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (HorizontalCustomRecyclerView) bindings[0]
        );
        this.recyclerView.setTag(null);
        setRootTag(root);
    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
                    // 0x2 lies inside the 0x3 mask, so the first pass calls bindBrandList even if
                    // no view model has been set, passing it null.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((BrandListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    public void setViewModel(@Nullable BrandListViewModel Model) {
        this.model = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
        default: return false;
      }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Cleared under the lock so that a setViewModel call during binding schedules a new pass.
      mDirtyFlags = 0;
    }
      BrandListViewModel model = this.model;
    if ((dirtyFlags & 0x3L) != 0) {
        BrandListViewModel.bindBrandList(this.recyclerView, model);
    }
  }
}
