/*
 * Abstract binding base for a task card. It holds an icon, two content layouts and four text
 * views, plus the TaskItemViewModel item. TaskItemBindingImpl passes the views in from its
 * bindings array and fills them from item.
 */
package app.rewards.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.rewards2.TaskItemViewModel;

public abstract class RewardHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final LinearLayoutCompat contentLayout1;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * In TaskItemBindingImpl this view is found by id only, and no binding there writes to it.
   */
  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView labelText;

  /**
   * Assigned by TaskItemBindingImpl.setItem, which also marks it dirty and schedules a rebind.
   */
  public TaskItemViewModel item;

  public RewardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, LinearLayoutCompat contentLayout,
      LinearLayoutCompat contentLayout1, AppCompatTextView titleText, AppCompatTextView totalText,
      AppCompatTextView descriptionText, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.contentLayout1 = contentLayout1;
    this.titleText = titleText;
    this.totalText = totalText;
    this.descriptionText = descriptionText;
    this.labelText = labelText;
  }

}
