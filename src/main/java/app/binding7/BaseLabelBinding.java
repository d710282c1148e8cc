/*
 * Holds the one text view of a label layout and the PhoneOptionItem behind it; LabelBinding
 * extends it with the dirty-flag logic that fills the view and stores mViewModel.
 */
package app.binding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ui.profile.options.PhoneOptionItem;

public abstract class BaseLabelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  public PhoneOptionItem mViewModel;

  public BaseLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
