/*
 * Concrete binding for the social connect layout, which has no includes, no observed fields and no
 * variables. It resolves eight slots: the root plus seven views with ids. Its lock-guarded
 * dirtyFlags has one bit, 1, meaning a full invalidation, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.IdRes;

import com.google.android.material.button.MaterialButton;

public class SocialConnectBindingImpl extends SocialConnectBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Null because the layout includes no other layouts; only views with ids are mapped.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.txt_title_1, 1);
    sViewsWithIds.put(IdRes.img_avatar, 2);
    sViewsWithIds.put(IdRes.txt_social_media, 3);
    sViewsWithIds.put(IdRes.txt_followers, 4);
    sViewsWithIds.put(IdRes.img_social_icon, 5);
    sViewsWithIds.put(IdRes.btn_tiktok_connect, 6);
    sViewsWithIds.put(IdRes.btn_social_connect, 7);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * -1 keeps the binding dirty until the constructor's invalidateAll sets 1.
   */
  public long dirtyFlags = -1L;

  public SocialConnectBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public SocialConnectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so nothing is observed; slots are passed in the parent's parameter order,
    // for example slot 7 is btnSocialConnect and slot 1 is titleText.
    super(bindingComponent, root, 0, (MaterialButton) bindings[7],
        (MaterialButton) bindings[6], (AppCompatImageView) bindings[2],
        (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // With no children, the flag alone decides: true after invalidateAll, false after
      // executeBindings.
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so every change is reported as unhandled.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // No variables exist; any id reports true and the value is kept nowhere.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flag; there are no expressions or children to run.
      this.dirtyFlags = 0L;
    }
  }
}
