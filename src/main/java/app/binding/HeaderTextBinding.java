/*
 * Abstract view binding for a layout with one header text view, plus a slot for an options field
 * item; subclasses supply the view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.dynamicform.ui2.OptionsFieldItem;

public abstract class HeaderTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView headerText;

  /**
   * The constructor does not assign this, so it stays null until something sets it.
   */
  public OptionsFieldItem viewModel;

  public HeaderTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }
}
