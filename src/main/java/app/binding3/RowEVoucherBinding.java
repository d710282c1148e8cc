/*
 * Declares the views an e-voucher row exposes, two icons and seven text views, together with the
 * EVoucherRow model it shows. The constructor only stores the views it is given in final fields.
 * Locating the views and filling them from mModel is left to a subclass.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.vip.ui.EVoucherRow;

public abstract class RowEVoucherBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconStart;

  @NonNull
  public final AppCompatImageView iconEnd;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Starts null, so anything reading it before a model is assigned must handle null.
   */
  public EVoucherRow mModel;

  public RowEVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconStart, AppCompatImageView iconEnd, AppCompatTextView headerText,
      AppCompatTextView bodyText, AppCompatTextView footerText, AppCompatTextView countText,
      AppCompatTextView dateText, AppCompatTextView statusText, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.headerText = headerText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.countText = countText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.actionText = actionText;
  }
}
