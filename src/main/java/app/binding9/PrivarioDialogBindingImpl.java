/*
 * Concrete binding for the dialog layout. No layouts are included, so mapBindings fills an 8-slot
 * array with the root frame in slot 0 and the seven id'd views in slots 1 to 7, and the
 * constructor hands those slots to the parent. No variables or observable fields exist, so the
 * dirty flag only records whether the initial bind is still pending. executeBindings writes
 * nothing to the views.
 */
package app.binding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class PrivarioDialogBindingImpl extends PrivarioDialogBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the indices read in the constructor. For example, camera_option
    // goes to slot 4 and becomes cameraOption.
    sViewsWithIds.put(app.color.ViewIds.popup_container, 1);
    sViewsWithIds.put(app.color.ViewIds.dialog_title, 2);
    sViewsWithIds.put(app.color.ViewIds.btn_close, 3);
    sViewsWithIds.put(app.color.ViewIds.camera_option, 4);
    sViewsWithIds.put(app.color.ViewIds.camera_icon, 5);
    sViewsWithIds.put(app.color.ViewIds.gallery_option, 6);
    sViewsWithIds.put(app.color.ViewIds.gallery_icon, 7);
  }

  /**
   * The root FrameLayout is held only by this subclass; the abstract parent exposes just the inner
   * views.
   */
  @NonNull
  public final FrameLayout rootFrame;
  public long mDirtyFlags = -1L;

  public PrivarioDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public PrivarioDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[3]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[2]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[6]
        , (ConstraintLayout) bindings[1]
        );
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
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
      // Returns true for any id without storing the value, so no variable ever changes the views.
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
