/*
 * Binds a RecipeCarouselItem to a single recycler view by passing both to
 * RecipeCarouselItem.bindRecycler. The model has no observed fields here, so only setViewModel or
 * invalidateAll schedules a rebind. Each sets a bit in dirtyFlags that executeBindings reads and
 * clears.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources18.BR;
import tracker.cards.RecipeCarouselItem;

public class ListBindingImpl extends BaseListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // No views are looked up by id. The one slot, index 0, holds the recycler view.
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 marks a new model and 0x2 a full invalidation. The starting -1 lasts only until the
   * constructor calls invalidateAll.
   */
  public long dirtyFlags = -1;

  public ListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots: nothing here registers for field changes, which is why onFieldChange
    // always returns false.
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
      setViewModel((tracker.cards.RecipeCarouselItem) variable);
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

  public void setViewModel(@Nullable RecipeCarouselItem ViewModel) {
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
    tracker.cards.RecipeCarouselItem viewModel = this.viewModel;

    // 0x3 covers both bits, so a new model and a full rebind both reach bindRecycler. It receives
    // null when no model has been set.
    if ((dirtyFlags & 0x3L) != 0) {
        tracker.cards.RecipeCarouselItem.bindRecycler(this.recyclerView, viewModel);
    }
  }
}
