/*
 * Abstract binding base holding the button, icon and label views of an action button layout plus a
 * view model slot; a subclass maps the inflated views, passes them to this constructor and drives
 * updates through ViewDataBinding's dirty-flag passes.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import tracker.viewmodels.BindingViewModel;

public abstract class ActionButtonBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  public BindingViewModel viewModel;

  /**
   * _localFieldCount is how many observable slots the subclass may register through
   * updateRegistration; LogoButtonBinding passes 2.
   */
  public ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, AppCompatImageView icon, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.label = label;
  }
}
