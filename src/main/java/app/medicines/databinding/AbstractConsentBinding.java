/*
 * Holds direct references to the four views of a consent layout: a banner image, an agree button,
 * a description text and a plain view. Subclasses locate these views and pass them in. The class
 * declares no variables and binds nothing itself.
 */
package app.medicines.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractConsentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final View view;

  /**
   * The arguments are matched by position. A subclass must pass the views in exactly this order.
   */
  public AbstractConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bannerImage, MaterialButton btnAgree, AppCompatTextView txtDescription,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.btnAgree = btnAgree;
    this.txtDescription = txtDescription;
    this.view = view;
  }
}
