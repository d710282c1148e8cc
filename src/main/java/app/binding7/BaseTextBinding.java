/*
 * Holds one text view and the DropDownOptionItem bound to it; TextBinding extends it, storing the
 * item in mViewModel through setViewModel and writing its display text into textView.
 */
package app.binding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ui.profile.options.DropDownOptionItem;

public abstract class BaseTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  public DropDownOptionItem mViewModel;

  public BaseTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
