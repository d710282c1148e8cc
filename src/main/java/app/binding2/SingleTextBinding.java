/*
 * Binds a layout whose root is itself the text view, so it uses one slot, no included layouts and
 * no id lookups. Its single variable is a SetDailyReminderRow row, stored by setViewModel. The
 * dirty bits only record a pending full rebind, which executeBindings clears.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.reminder.ui.SetDailyReminderRow;
import app.res2.IndexValues;

public class SingleTextBinding extends SingleTextBaseBinding {

  public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS =
    null;

  public static final SparseIntArray VIEW_IDS;

  static {
    // Null because the only view is the root, which is found as slot 0.
    VIEW_IDS = null;
  }

  public SingleTextBinding(DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, INCLUDED_LAYOUTS, VIEW_IDS));
  }

  public SingleTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (AppCompatTextView) bindings[0]);
    // Clears the binding tag on the root text view once it has been found.
    this.textView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only IndexValues.indexFive is accepted; other ids return false.
    if (IndexValues.indexFive == variableId) {
      setViewModel((SetDailyReminderRow) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(SetDailyReminderRow ViewModel) {
    // Only stores the row; it sets no dirty bit and requests no rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 alone marks a full rebind.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
