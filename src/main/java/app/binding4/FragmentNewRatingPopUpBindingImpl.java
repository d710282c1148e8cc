/*
 * Binds the rating pop-up layout, which has no variables. mapBindings finds the root ScrollView
 * and eight views with ids once, and the constructor casts them in the order FeedbackBaseBinding
 * expects. mDirtyFlags records only whether a rebind is pending: invalidateAll sets it and
 * schedules a rebind, and executeBindings just clears it.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.dimens.IdRes;

public class FragmentNewRatingPopUpBindingImpl extends FeedbackBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Maps each id to its slot. Slot 0 is the root, so the eight ids take slots 1 to 8.
   */
  public static final SparseIntArray viewIdMap;

  /**
   * All bits are set at construction, so a binding is pending before the first pass. Reads and
   * writes happen under this object's lock.
   */
  public long mDirtyFlags = -1L;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(IdRes.img_background, 1);
    viewIdMap.put(IdRes.img_baby_emotions, 2);
    viewIdMap.put(IdRes.tv_title, 3);
    viewIdMap.put(IdRes.tv_sub_title, 4);
    viewIdMap.put(IdRes.rating_bar, 5);
    viewIdMap.put(IdRes.til_feedback, 6);
    viewIdMap.put(IdRes.et_feedback, 7);
    viewIdMap.put(IdRes.btn_submit, 8);
  }

  public FragmentNewRatingPopUpBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the root plus the eight mapped ids. A smaller count would leave the higher indexes used
    // by the casts below outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }

  public FragmentNewRatingPopUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow viewIdMap: btn_submit is 8, so bindings[8] becomes submitButton, and the root
    // at bindings[0] becomes scrollView.
    super(bindingComponent, root, 0, (MaterialButton) bindings[8], (TextInputEditText) bindings[7], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (AppCompatRatingBar) bindings[5], (ScrollView) bindings[0], (TextInputLayout) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
    this.scrollView.setTag(null);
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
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
