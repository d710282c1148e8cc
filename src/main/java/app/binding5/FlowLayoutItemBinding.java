/*
 * Binds a TaggingCardItem's tags into a FlowLayout shown inside a card. Setting the view model
 * raises bit 1 of dirtyFlags and invalidateAll raises bit 2, and both request a rebind.
 * executeBindings then snapshots and clears the flags and calls TaggingCardItem.bindTags when
 * either bit is set. No observable field is registered, so the tags refresh only on a new view
 * model or a full invalidation.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.nex3z.flowlayout.FlowLayout;

import app.resources8.BR;
import app.tracker.symptom.TaggingCardItem;

public class FlowLayoutItemBinding extends FlowLayoutBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewIds = null;

  @NonNull
  public final MaterialCardView cardView;

  // Bits of the bindings that still have to be executed.
  public long dirtyFlags = -1L;

  public FlowLayoutItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 2 slots: slot 0 is the card view and slot 1 the flow layout;
    // no includes or id table are needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
  }

  public FlowLayoutItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FlowLayout) bindings[1]);
    this.flowLayout.setTag(null);
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(TaggingCardItem viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      this.dirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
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
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((TaggingCardItem) variable);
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

  @Override
  public void executeBindings() {
    // Copying and zeroing inside the lock means a change arriving while this pass runs sets fresh
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    app.tracker.symptom.TaggingCardItem viewModel = this.viewModel;
    // Mask 0x3 covers bits 1 and 2. After setViewModel the flags are 1 and 1 & 3 = 1, so bindTags
    // runs; a null viewModel is handed to it as is.
    if ((dirtyFlags & 0x3L) != 0) {
      app.tracker.symptom.TaggingCardItem.bindTags(this.flowLayout, viewModel);
    }
  }
}
