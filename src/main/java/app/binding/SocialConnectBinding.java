/*
 * Abstract binding for a social connect card. It holds a title, an avatar, social media and
 * follower texts, a social icon, and two connect buttons. The constructor only stores the views;
 * SocialConnectBindingImpl finds them in the inflated layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SocialConnectBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSocialConnect;

  /**
   * The Impl fills this from slot 6 (id btn_tiktok_connect) and btnSocialConnect from slot 7 (id
   * btn_social_connect).
   */
  @NonNull
  public final MaterialButton btnTiktokConnect;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView socialIconImage;

  @NonNull
  public final AppCompatTextView followersText;

  @NonNull
  public final AppCompatTextView socialMediaText;

  @NonNull
  public final AppCompatTextView titleText;

  public SocialConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSocialConnect, MaterialButton btnTiktokConnect,
      AppCompatImageView avatarImage, AppCompatImageView socialIconImage,
      AppCompatTextView followersText, AppCompatTextView socialMediaText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSocialConnect = btnSocialConnect;
    this.btnTiktokConnect = btnTiktokConnect;
    this.avatarImage = avatarImage;
    this.socialIconImage = socialIconImage;
    this.followersText = followersText;
    this.socialMediaText = socialMediaText;
    this.titleText = titleText;
  }
}
