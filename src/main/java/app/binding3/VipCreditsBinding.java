/*
 * Abstract holder for a credits prompt layout with a logo image, header and description texts, and
 * two buttons; the constructor stores the views it receives, and the class has no data variables.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class VipCreditsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialButton vipCreditsButton;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView descText;

  /**
   * Both buttons share the MaterialButton type and both texts share AppCompatTextView, so swapped
   * arguments still compile.
   */
  public VipCreditsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, MaterialButton vipCreditsButton, AppCompatImageView logoImage,
      AppCompatTextView headerText, AppCompatTextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.vipCreditsButton = vipCreditsButton;
    this.logoImage = logoImage;
    this.headerText = headerText;
    this.descText = descText;
  }
}
