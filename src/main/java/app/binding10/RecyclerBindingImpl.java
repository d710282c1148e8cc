/*
 * Binds a CardListViewModel to one recycler view by calling CardListViewModel.setData with both.
 * There are no observed fields, so rebinds come only from setViewModel or invalidateAll. Each sets
 * a bit in dirtyFlags that executeBindings snapshots and clears under the lock.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources18.BR;
import tracker.cards.CardListViewModel;

public class RecyclerBindingImpl extends BaseRecyclerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // No id lookups are needed. The single bindings slot, index 0, is the recycler view.
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 means the model was replaced and 0x2 a full invalidation. The initial -1 is
   * overwritten by the constructor's invalidateAll.
   */
  public long dirtyFlags = -1;

  public RecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public RecyclerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 reserves no observable slots, matching an onFieldChange that always returns false.
    super(bindingComponent, root, 0
        , (com.dallenia.recycler.view.customviews.CustomRecyclerview) bindings[0]
        );

    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((tracker.cards.CardListViewModel) variable);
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

  public void setViewModel(@Nullable CardListViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    tracker.cards.CardListViewModel viewModel = this.viewModel;

    // Either bit reaches setData, including the first bind with a null model, so the helper sees
    // null until a model is set.
    if ((dirtyFlags & 0x3L) != 0) {
        tracker.cards.CardListViewModel.setData(this.recyclerView, viewModel);
    }
  }
}
