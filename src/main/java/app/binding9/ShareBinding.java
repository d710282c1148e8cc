/*
 * Abstract binding for a share layout. It holds a toolbar, an image inside a card, a caption
 * input, share and skip buttons, and a Facebook login button. It also holds three share-target
 * icons in a LinearLayout, the text view textAfterPublish, a divider, and a plain View named
 * scaffolding. All are final references assigned once by the constructor from a subclass that
 * locates them in the inflated hierarchy.
 */
package app.binding9;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ShareBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout baseContainer;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialButton btnSkip;

  /**
   * Facebook SDK login button, bound from the id spelled btnfacebook.
   */
  @NonNull
  public final LoginButton btnFacebook;

  @NonNull
  public final MaterialCardView cardImage;

  /**
   * The divider and scaffolding fields are typed as plain View, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextInputEditText inputCaption;

  @NonNull
  public final LinearLayout socialIconsLayout;

  @NonNull
  public final View scaffolding;

  @NonNull
  public final AppCompatImageView shareToFacebook;

  @NonNull
  public final AppCompatImageView shareToInstagram;

  @NonNull
  public final AppCompatImageView shareToWhatsapp;

  @NonNull
  public final AppCompatTextView textAfterPublish;

  @NonNull
  public final Toolbar toolbar;

  public ShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout baseContainer, MaterialButton btnShare, MaterialButton btnSkip,
      LoginButton btnFacebook, MaterialCardView cardImage, View divider, AppCompatImageView image,
      TextInputEditText inputCaption, LinearLayout socialIconsLayout, View scaffolding,
      AppCompatImageView shareToFacebook, AppCompatImageView shareToInstagram,
      AppCompatImageView shareToWhatsapp, AppCompatTextView textAfterPublish, Toolbar toolbar) {
    // Stores each view in parameter order; that parameter order, not the layout order, is what a
    // subclass must follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContainer = baseContainer;
    this.btnShare = btnShare;
    this.btnSkip = btnSkip;
    this.btnFacebook = btnFacebook;
    this.cardImage = cardImage;
    this.divider = divider;
    this.image = image;
    this.inputCaption = inputCaption;
    this.socialIconsLayout = socialIconsLayout;
    this.scaffolding = scaffolding;
    this.shareToFacebook = shareToFacebook;
    this.shareToInstagram = shareToInstagram;
    this.shareToWhatsapp = shareToWhatsapp;
    this.textAfterPublish = textAfterPublish;
    this.toolbar = toolbar;
  }
}
