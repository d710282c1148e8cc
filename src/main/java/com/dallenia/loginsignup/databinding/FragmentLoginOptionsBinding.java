/*
 * Holds typed references to the views of the fragment_login_options layout, so callers reach them
 * without their own lookups. Both inflate overloads inflate that layout and pass its root to bind.
 * bind finds each required child by id, stops at the first one that is absent and throws with its
 * resource name; otherwise it builds the holder. The root must be a ConstraintLayout, because it
 * is kept both as the value of getRoot and as lytParent. Every field is final and set once, so an
 * instance reflects only the tree it was bound to.
 */
package com.dallenia.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.button.MaterialButton;
import com.dallenia.loginsignup.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentLoginOptionsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEmailMobileSignUp;

  @NonNull
  public final MaterialButton btnFacebook;

  @NonNull
  public final MaterialButton btnGoogle;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final AppCompatTextView lblSignUpWith;

  @NonNull
  public final AppCompatTextView lblTnc;

  @NonNull
  public final LoginButton loginButton;

  /**
   * Typed only as View because bind looks it up without a cast, so a view of any class with this
   * id is accepted.
   */
  @NonNull
  public final View lyt;

  /**
   * Not looked up by id: bind takes the root itself, so this is the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout lytParent;

  @NonNull
  public final LinearLayoutCompat lytProhibit;

  @NonNull
  public final SignInButton signInButton;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  /**
   * Private so instances come only from bind, which has already rejected every null lookup.
   */
  private FragmentLoginOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEmailMobileSignUp, @NonNull MaterialButton btnFacebook,
      @NonNull MaterialButton btnGoogle, @NonNull AppCompatCheckBox checkbox,
      @NonNull AppCompatImageView imgBanner, @NonNull AppCompatTextView lblSignUpWith,
      @NonNull AppCompatTextView lblTnc, @NonNull LoginButton loginButton, @NonNull View lyt,
      @NonNull ConstraintLayout lytParent, @NonNull LinearLayoutCompat lytProhibit,
      @NonNull SignInButton signInButton, @NonNull AppCompatTextView tvSubtitle) {
    this.rootView = rootView;
    this.btnEmailMobileSignUp = btnEmailMobileSignUp;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.checkbox = checkbox;
    this.imgBanner = imgBanner;
    this.lblSignUpWith = lblSignUpWith;
    this.lblTnc = lblTnc;
    this.loginButton = loginButton;
    this.lyt = lyt;
    this.lytParent = lytParent;
    this.lytProhibit = lytProhibit;
    this.signInButton = signInButton;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand below, so bind always gets
    // the layout's own root rather than the parent. When attachToParent is true, parent must not
    // be null or addView fails.
    View root = inflater.inflate(R.layout.fragment_login_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginOptionsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when a lookup returns null and the block is left, id still
    // names the view that was not found.
    int id;
    // The labeled block lets any failed lookup jump to the shared error path after it with one
    // break.
    missingId: {
      id = R.id.btnEmailMobileSignUp;
      // Each cast assumes the view with this id has the matching class. A view of another class
      // throws ClassCastException here rather than producing the missing-view message.
      MaterialButton btnEmailMobileSignUp = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEmailMobileSignUp == null) {
        break missingId;
      }

      id = R.id.btnFacebook;
      MaterialButton btnFacebook = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      MaterialButton btnGoogle = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.img_banner;
      AppCompatImageView imgBanner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.lblSignUpWith;
      AppCompatTextView lblSignUpWith = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblSignUpWith == null) {
        break missingId;
      }

      id = R.id.lblTnc;
      AppCompatTextView lblTnc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblTnc == null) {
        break missingId;
      }

      id = R.id.login_button;
      LoginButton loginButton = (LoginButton) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.lyt;
      View lyt = ViewBindings.findChildViewById(rootView, id);
      if (lyt == null) {
        break missingId;
      }

      // The root is not searched by id, since findChildViewById looks only below it. The cast
      // fails if the layout root is not a ConstraintLayout.
      ConstraintLayout lytParent = (ConstraintLayout) rootView;

      id = R.id.lyt_prohibit;
      LinearLayoutCompat lytProhibit = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (lytProhibit == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      SignInButton signInButton = (SignInButton) ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and lytParent hold the same object.
      return new FragmentLoginOptionsBinding((ConstraintLayout) rootView, btnEmailMobileSignUp,
          btnFacebook, btnGoogle, checkbox, imgBanner, lblSignUpWith, lblTnc, loginButton, lyt,
          lytParent, lytProhibit, signInButton, tvSubtitle);
    }
    // Reached only through a break. For example, if btnGoogle is absent, id is still
    // R.id.btnGoogle and the message ends with that resource's full package:id/btnGoogle name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
