/*
 * Concrete binding for the photo editor layout. Static tables map the view ids and the one
 * included toolbar layout to slots of a 12-entry array that mapBindings fills from the inflated
 * root, and the constructor hands those slots to the parent. No variables are bound, so
 * executeBindings only clears the dirty flags and runs the toolbar's pending bindings.
 * Invalidation, pending checks and the lifecycle owner are forwarded to the toolbar binding so the
 * two stay in step.
 */
package app.binding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.binding4.AbstractToolbarBinding;
import app.color.BindingIds;

import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.dallenia.privario.multitouch.MotionView;
import com.dallenia.privario.ui.custom.CropperView;
import com.dallenia.recycler.view.customviews.CustomRecyclerview;

public class PhotoEditorBindingImpl extends PhotoEditorBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The include tagged toolbar inside slot 0 (the root) is bound with the toolbar layout and its
    // binding stored in slot 1, which is why the id list below starts at 2.
    sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {app.dimens.LayoutIds.toolbar});
    sViewsWithIds = new SparseIntArray();
    // Each id's value is its slot in the bindings array. For example, the view with id
    // sliding_layout lands in slot 2 and is cast to SlidingUpPanelLayout for slidingLayout.
    sViewsWithIds.put(app.color.ViewIds.sliding_layout, 2);
    sViewsWithIds.put(app.color.ViewIds.main_sticker_outer_frame, 3);
    sViewsWithIds.put(app.color.ViewIds.cropImageView, 4);
    sViewsWithIds.put(app.color.ViewIds.originalImage, 5);
    sViewsWithIds.put(app.color.ViewIds.imgFrame, 6);
    sViewsWithIds.put(app.color.ViewIds.motion_view, 7);
    sViewsWithIds.put(app.color.ViewIds.viewPager, 8);
    sViewsWithIds.put(app.color.ViewIds.stickerRecyclerView, 9);
    sViewsWithIds.put(app.color.ViewIds.frameRecyclerView, 10);
    sViewsWithIds.put(app.color.ViewIds.tab_layout, 11);
  }

  // bit 0: the included toolbar changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  public PhotoEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public PhotoEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
   ) {
    // The count 1 reserves one observable slot, index 0, which onFieldChange routes to the
    // toolbar. A slot left null because mapBindings found no such view is passed on as null.
    super(bindingComponent, root, 1
        , (AbstractToolbarBinding) bindings[1]
        , (CropperView) bindings[4]
        , (CustomRecyclerview) bindings[10]
        , (ImageView) bindings[6]
        , (CoordinatorLayout) bindings[0]
        , (FrameLayout) bindings[3]
        , (MotionView) bindings[7]
        , (ImageView) bindings[5]
        , (SlidingUpPanelLayout) bindings[2]
        , (CustomRecyclerview) bindings[9]
        , (TabLayout) bindings[11]
        , (ViewPager) bindings[8]
        );
    // Makes this binding the toolbar binding's container, so the toolbar's rebind requests are
    // routed through this one.
    setContainedBinding(this.toolbar);
    // Clears the tag that mapBindings read on the root layout; setRootTag then stores this binding
    // on the root view so it can be found from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any toolbar bit already set is dropped; executeBindings clears
      // every bit anyway.
      mDirtyFlags = 2;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((AbstractToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(AbstractToolbarBinding Toolbar, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }
}
