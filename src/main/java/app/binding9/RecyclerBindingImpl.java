/*
 * Concrete binding for the recycler layout. mapBindings fills a 3-slot array with the root
 * ConstraintLayout in slot 0, recycler_view in slot 1 and badge in slot 2, and the constructor
 * passes slots 2 and 1 in the parent's argument order. Nothing is bound to variables, so
 * invalidation only sets a pending flag that executeBindings clears.
 */
package app.binding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

public class RecyclerBindingImpl extends RecyclerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.color.ViewIds.recycler_view, 1);
    sViewsWithIds.put(app.color.ViewIds.badge, 2);
  }

  @NonNull
  public final ConstraintLayout rootLayout;
  public long mDirtyFlags = -1L;

  public RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
   ) {
    // The count of 0 observable slots means onFieldChange has nothing to route and always returns
    // false.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (CustomRecyclerview) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings read on the root, then setRootTag stores this binding on the
    // root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
