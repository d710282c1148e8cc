/*
 * Abstract data-binding holder that exposes two image views, two text views and a
 * TrackerSummaryViewModel slot. The constructor hands the binding component, root and local field
 * count to ViewDataBinding, then keeps the four views in final fields.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.community.rows.TrackerSummaryViewModel;

public abstract class CounterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconLeft;

  @NonNull
  public final AppCompatImageView iconRight;

  @NonNull
  public final AppCompatTextView labelFirst;

  @NonNull
  public final AppCompatTextView labelSecond;

  /**
   * The constructor never sets this, so it stays null until something assigns it.
   */
  public TrackerSummaryViewModel viewModel;

  public CounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconLeft, AppCompatImageView iconRight, AppCompatTextView labelFirst,
      AppCompatTextView labelSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
  }
}
