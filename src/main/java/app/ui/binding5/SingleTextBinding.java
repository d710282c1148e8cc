/*
 * Abstract binding for a single text view bound to a CommunityHeaderViewModel. The constructor
 * stores the view, and a subclass implements setModel.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.community.rows.CommunityHeaderViewModel;

public abstract class SingleTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  /**
   * Stays null until a subclass's setModel or outside code assigns it.
   */
  public CommunityHeaderViewModel mModel;

  public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setModel(CommunityHeaderViewModel model);
}
