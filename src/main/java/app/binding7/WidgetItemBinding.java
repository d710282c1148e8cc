/*
 * Abstract view holder for an icon and a title plus the widget row they show.
 * ProfileIncompleteWidgetBinding fills the views and binds them from item.
 */
package app.binding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import profile.rows.ProfileIncompleteWidgetRow;

public abstract class WidgetItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  /**
   * Null until ProfileIncompleteWidgetBinding.setItem assigns it; read on each rebind.
   */
  public ProfileIncompleteWidgetRow item;

  @NonNull
  public final AppCompatTextView title;

  public WidgetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView title) {
    // The base class is initialised before the two views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }
}
