/*
 * Binds the app activity layout: mapBindings finds its views once and hands them to
 * AppActivityBinding by slot index. The layout has no variables and no observed fields, so a
 * binding pass has nothing to apply. invalidateAll marks the binding dirty, and executeBindings
 * only clears that flag.
 */
package appbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ui.AppActivityBinding;

/**
 * Binding for layout/activity_app_0: the root CoordinatorLayout is slot 0, the app bar, tab bar
 * and compose button are slots 1-3.
 */
public class ActivityAppBinding extends AppActivityBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 4, the feed fragment container, is found by mapBindings but is not passed to the base
   * constructor.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(vn.com.lana.beyeu.R.id.app_bar, 1);
    sViewsWithIds.put(vn.com.lana.beyeu.R.id.bottom_navigation_view, 2);
    sViewsWithIds.put(vn.com.lana.beyeu.R.id.fab, 3);
    sViewsWithIds.put(vn.com.lana.beyeu.R.id.container_feed_fragment, 4);
  }

  /**
   * Every bit stays set until the constructor's invalidateAll replaces the value with 1.
   */
  public long mDirtyFlags = -1L;

  public ActivityAppBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is the slot count, and every index in sViewsWithIds and in the casts below must stay
    // under it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivityAppBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
   ) {
    // The 0 is the local observable count, which matches onFieldChange handling none.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (BottomNavigationView) bindings[2]
        , (CoordinatorLayout) bindings[0]
        , (FloatingActionButton) bindings[3]
        );
    // Clears the tag used to locate the root before this binding is stored on it.
    this.coordinatorLayout.setTag(null);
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
      // Any nonzero value counts as pending, so this stays true from construction until the first
      // executeBindings.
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
