/*
 * Holds the check box reference and the CheckListItemViewModel slot for a checklist row. It
 * declares setViewModel so callers can set the model through this type, while the subclass
 * supplies the dirty-flag and rebind logic.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import checklist.ui.CheckListItemViewModel;

public abstract class CheckListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  public CheckListItemViewModel mViewModel;

  public CheckListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setViewModel(@Nullable CheckListItemViewModel viewModel);
}
