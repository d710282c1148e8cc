/*
 * Points screen binding built on CollapsingHeaderBaseBinding instead of PointsLayoutBinding. It
 * maps the same nine ids to the same slots and passes ten views in the same order as
 * PointsLayoutBindingImpl. With no variables or expressions, it uses a single dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources6.ViewIds;

public class PointsLayoutV2Impl extends CollapsingHeaderBaseBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;

  static {
    // The slot numbers must match the casts in the constructor: toolbar_layout in slot 1 becomes
    // the CollapsingToolbarLayout, and menu_get_help in slot 9 becomes the help text.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.toolbar_layout, 1);
    sViewsWithIds.put(ViewIds.topic_container, 2);
    sViewsWithIds.put(ViewIds.lyt_points, 3);
    sViewsWithIds.put(ViewIds.img_point, 4);
    sViewsWithIds.put(ViewIds.lbl_point, 5);
    sViewsWithIds.put(ViewIds.txt_credit_balance, 6);
    sViewsWithIds.put(ViewIds.toolbar, 7);
    sViewsWithIds.put(ViewIds.txt_toolbar_title, 8);
    sViewsWithIds.put(ViewIds.menu_get_help, 9);
  }

  public long mDirtyFlags = -1L;

  public PointsLayoutV2Impl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates ten slots, one for the root and one per id above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public PointsLayoutV2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // The root from slot 0 is taken as the app bar and passed first, ahead of the nine children.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    // Only the root loses its tag here. No other view carries a bound expression.
    this.appBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit suffices because only a full invalidation is ever recorded.
        mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags without touching any view, which leaves hasPendingBindings false
            // afterward.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
