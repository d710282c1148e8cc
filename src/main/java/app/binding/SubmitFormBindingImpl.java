/*
 * Concrete binding for the submit form layout. It maps the root plus 22 views with ids into 23
 * slots and has no includes, observed fields or variables. The constructor casts each slot to its
 * parent field, clears the root's tag, tags the root with this binding, and then marks itself
 * dirty. In this class dirtyFlags is set only to -1, 1 (full invalidation) or 0, and
 * executeBindings only resets it because the layout has no expressions.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.IdRes;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public class SubmitFormBindingImpl extends SubmitFormBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so this is null and mapBindings maps only the ids below.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indexes run from 1 to 22, with 0 reserved for the root, which is why mapBindings is asked
    // for 23 slots.
    sViewsWithIds.put(IdRes.img_tiktok, 1);
    sViewsWithIds.put(IdRes.txt_title, 2);
    sViewsWithIds.put(IdRes.txt_placeholder, 3);
    sViewsWithIds.put(IdRes.lyt_input, 4);
    sViewsWithIds.put(IdRes.txt_input, 5);
    sViewsWithIds.put(IdRes.btn_submit, 6);
    sViewsWithIds.put(IdRes.shimmer_grp, 7);
    sViewsWithIds.put(IdRes.shimmer_view_container, 8);
    sViewsWithIds.put(IdRes.lyt_shimmer, 9);
    sViewsWithIds.put(IdRes.shimmer_img, 10);
    sViewsWithIds.put(IdRes.shimmer_txt_title, 11);
    sViewsWithIds.put(IdRes.shimmer_txt_desc, 12);
    sViewsWithIds.put(IdRes.progress, 13);
    sViewsWithIds.put(IdRes.lyt_user, 14);
    sViewsWithIds.put(IdRes.img_user, 15);
    sViewsWithIds.put(IdRes.txt_user_name, 16);
    sViewsWithIds.put(IdRes.txt_user_subtitle, 17);
    sViewsWithIds.put(IdRes.img_blue_tick, 18);
    sViewsWithIds.put(IdRes.txt_info, 19);
    sViewsWithIds.put(IdRes.btn_confirm, 20);
    sViewsWithIds.put(IdRes.confirm_progress, 21);
    sViewsWithIds.put(IdRes.bottom_lyt, 22);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * -1 keeps the binding dirty until invalidateAll sets 1.
   */
  public long dirtyFlags = -1L;

  public SubmitFormBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  public SubmitFormBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are taken in the parent's parameter order, for example slot 22 is bottomGroup, slot 20
    // is confirmButton and slot 6 is submitButton. Many slots share a cast type, so a wrong index
    // can bind the wrong view without any error.
    super(bindingComponent, root, 0, (Group) bindings[22], (MaterialButton) bindings[20],
        (AppCompatImageButton) bindings[6], (ProgressBar) bindings[21],
        (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[1],
        (AppCompatImageView) bindings[15], (ConstraintLayout) bindings[4],
        (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[14],
        (ProgressBar) bindings[13], (Group) bindings[7], (View) bindings[10],
        (View) bindings[12], (View) bindings[11], (ShimmerFrameLayout) bindings[8],
        (AppCompatTextView) bindings[19], (AppCompatEditText) bindings[5],
        (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[17]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1 is the only flag bit here and means a full rebind is pending.
      this.dirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // No children to consult, so the flag alone decides: true after invalidateAll, false once
      // executeBindings has run.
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
    // No variables exist; any id reports true and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to evaluate, so clearing the flag is the whole pass.
      this.dirtyFlags = 0L;
    }
  }
}
