/*
 * Abstract binding base holding the four text views of a points history card and the
 * PointsHistoryRow item. SectionItemBindingImpl fills the views from its bindings array and binds
 * item in executeBindings.
 */
package app.rewards.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.rewards2.PointsHistoryRow;

public abstract class SectionItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView detailsView;

  @NonNull
  public final AppCompatTextView ruleView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Set through SectionItemBindingImpl.setItem, which also flags and schedules the rebind.
   */
  public PointsHistoryRow item;

  public SectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dateText, AppCompatTextView detailsView, AppCompatTextView ruleView,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.detailsView = detailsView;
    this.ruleView = ruleView;
    this.titleText = titleText;
  }

}
