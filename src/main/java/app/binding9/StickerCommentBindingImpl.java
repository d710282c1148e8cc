/*
 * Concrete binding for the sticker comment layout. mapBindings fills 7 slots, placing the root in
 * slot 0, the included toolbar's binding in slot 1 and the id'd views in slots 2 to 6. The toolbar
 * is the only observable slot. Invalidation, pending checks, execution and the lifecycle owner are
 * all passed on to it, while this binding writes nothing to its own views.
 */
package app.binding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatEditText;

import app.binding4.AbstractToolbarBinding;
import app.color.BindingIds;

import com.google.android.material.textfield.TextInputLayout;

public class StickerCommentBindingImpl extends StickerCommentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The include tagged toolbar inside slot 0 is bound with the toolbar layout into slot 1.
    sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {app.dimens.LayoutIds.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.color.ViewIds.savedFinalImage, 2);
    sViewsWithIds.put(app.color.ViewIds.loader_pb, 3);
    sViewsWithIds.put(app.color.ViewIds.ti_sticker_comment, 4);
    sViewsWithIds.put(app.color.ViewIds.et_sticker_comment, 5);
    sViewsWithIds.put(app.color.ViewIds.lay_uploading, 6);
  }

  // bit 0: the included toolbar changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  public StickerCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public StickerCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
   ) {
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[0]
        , (AbstractToolbarBinding) bindings[1]
        , (EmojiAppCompatEditText) bindings[5]
        , (View) bindings[6]
        , (ProgressBar) bindings[3]
        , (ImageView) bindings[2]
        , (TextInputLayout) bindings[4]
        );
    // this.root is the RelativeLayout field, while the plain root below is the constructor's View
    // parameter; mixing them up would clear or tag the wrong object.
    this.root.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only a whole-object change of the toolbar (BindingIds._all) sets bit 0; any other field id
    // returns false and leaves the flags as they are.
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
    // Runs the toolbar's pending bindings after this binding's flags are cleared, so the toolbar
    // still binds even though this binding has nothing of its own.
    executeBindingsOn(toolbar);
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }
}
