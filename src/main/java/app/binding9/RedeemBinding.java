/*
 * Abstract binding for a redeem layout with a logo image, a header label, a sub-text label and a
 * redeem button, each held as a final reference assigned once in the constructor.
 */
package app.binding9;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class RedeemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRedeem;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatTextView lblHeader;

  @NonNull
  public final AppCompatTextView lblSubText;

  public RedeemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRedeem, AppCompatImageView imgLogo, AppCompatTextView lblHeader,
      AppCompatTextView lblSubText) {
    // Arguments are stored exactly as passed; the subclass decides which inflated view feeds each
    // one.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeem = btnRedeem;
    this.imgLogo = imgLogo;
    this.lblHeader = lblHeader;
    this.lblSubText = lblSubText;
  }
}
