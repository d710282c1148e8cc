/*
 * Binds a RecommendedPostsViewModel to a layout whose root view is itself a custom recycler view,
 * created by the parent class from slot 0. setViewModel stores the model, sets dirty bit 0 and
 * requests a rebind, and invalidateAll sets bit 1. executeBindings reads and clears the flags
 * under the lock, then passes the recycler and the model to the static bindPosts whenever either
 * bit was set.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.community.rows.RecommendedPostsViewModel;
import app.resources12.BindingVariables;
import com.dallenia.recycler.view.customviews.CustomRecyclerview;

public class RecyclerLayoutBinding extends RowRecommendedPostsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No ids are mapped, because the only bound view is the root recycler, found in slot 0.
    sViewsWithIds = null;
  }

  public RecyclerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There is one slot, since the root is the only view this layout binds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomRecyclerview) bindings[0]
        );
    // This clears the tag used to locate the recycler.
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only bit 1 is enough to make the next executeBindings call bindPosts.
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
    if (BindingVariables.viewModel == variableId) {
      setViewModel((RecommendedPostsViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setViewModel(@Nullable RecommendedPostsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base is built with zero observed fields, so there are no field changes to react to and
    // this always returns false.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RecommendedPostsViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x3L) != 0) {
          // This also runs for a null model, and bindPosts receives it unchanged.
          RecommendedPostsViewModel.bindPosts(this.recyclerView, viewModel);
    }
  }
  // bit 0: view model changed, bit 1: full rebind requested
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
