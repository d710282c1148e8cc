/*
 * Holds typed references to the views of the fragment_mobile_login layout, including a nested
 * MobileInputBinding built from the view with id lytMobile. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each required child by id and throws with the
 * resource name of the first one missing; otherwise it builds the holder through the private
 * constructor. The root must be a ConstraintLayout and serves as both getRoot's value and the scrl
 * field.
 */
package com.dallenia.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dallenia.loginsignup.R;

import app.verification.binding.MobileInputBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentMobileLoginBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * A text view, not a button: bind casts the view with this id to AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView btnForgotPassword;

  @NonNull
  public final MaterialButton btnSendOtp;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final AppCompatImageView imgApp;

  @NonNull
  public final AppCompatTextView lblUnregisteredUserSubTitle;

  @NonNull
  public final AppCompatTextView lblUnregisteredUserTitle;

  /**
   * Holds the binding built from that view, not the view itself; the views inside it are reached
   * through that binding.
   */
  @NonNull
  public final MobileInputBinding lytMobile;

  @NonNull
  public final LinearLayoutCompat lytMobileError;

  @NonNull
  public final TextInputLayout lytPassword;

  @NonNull
  public final ProgressBar progress;

  /**
   * Not looked up by id: bind casts the root itself, so this equals getRoot().
   */
  @NonNull
  public final ConstraintLayout scrl;

  @NonNull
  public final AppCompatTextView txtMobileError;

  @NonNull
  public final TextInputEditText txtPassword;

  /**
   * Private so instances come only from bind, after every lookup has returned non-null.
   */
  private FragmentMobileLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull AppCompatTextView btnForgotPassword,
      @NonNull MaterialButton btnSendOtp, @NonNull MaterialButton btnSignIn,
      @NonNull AppCompatImageView imgApp, @NonNull AppCompatTextView lblUnregisteredUserSubTitle,
      @NonNull AppCompatTextView lblUnregisteredUserTitle, @NonNull MobileInputBinding lytMobile,
      @NonNull LinearLayoutCompat lytMobileError, @NonNull TextInputLayout lytPassword,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout scrl,
      @NonNull AppCompatTextView txtMobileError, @NonNull TextInputEditText txtPassword) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnForgotPassword = btnForgotPassword;
    this.btnSendOtp = btnSendOtp;
    this.btnSignIn = btnSignIn;
    this.imgApp = imgApp;
    this.lblUnregisteredUserSubTitle = lblUnregisteredUserSubTitle;
    this.lblUnregisteredUserTitle = lblUnregisteredUserTitle;
    this.lytMobile = lytMobile;
    this.lytMobileError = lytMobileError;
    this.lytPassword = lytPassword;
    this.progress = progress;
    this.scrl = scrl;
    this.txtMobileError = txtMobileError;
    this.txtPassword = txtPassword;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand below, so bind receives the layout's root
    // and not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mobile_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileLoginBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when the block is left, id holds the id of the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this block to the single error path that follows it.
    missingId: {
      id = R.id.btnContinue;
      // Each cast assumes the matching class; a view of another class with this id throws
      // ClassCastException instead of the missing-view message.
      MaterialButton btnContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnForgotPassword;
      AppCompatTextView btnForgotPassword = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btnSendOtp;
      MaterialButton btnSendOtp = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSendOtp == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      MaterialButton btnSignIn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.imgApp;
      AppCompatImageView imgApp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgApp == null) {
        break missingId;
      }

      id = R.id.lblUnregisteredUserSubTitle;
      AppCompatTextView lblUnregisteredUserSubTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblUnregisteredUserSubTitle == null) {
        break missingId;
      }

      id = R.id.lblUnregisteredUserTitle;
      AppCompatTextView lblUnregisteredUserTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblUnregisteredUserTitle == null) {
        break missingId;
      }

      // Found as a plain View so it can be passed to MobileInputBinding.bind; only its absence
      // takes the missingId path.
      View lytMobile;
      id = R.id.lytMobile;
      lytMobile = ViewBindings.findChildViewById(rootView, id);
      if (lytMobile == null) {
        break missingId;
      }
      // Anything MobileInputBinding.bind throws propagates from here rather than through the
      // missing-view message below.
      MobileInputBinding binding_lytMobile = MobileInputBinding.bind(lytMobile);

      id = R.id.lytMobileError;
      LinearLayoutCompat lytMobileError = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (lytMobileError == null) {
        break missingId;
      }

      id = R.id.lytPassword;
      TextInputLayout lytPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytPassword == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only below it. The cast fails
      // if the layout root is not a ConstraintLayout.
      ConstraintLayout scrl = (ConstraintLayout) rootView;

      id = R.id.txt_mobile_error;
      AppCompatTextView txtMobileError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMobileError == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      TextInputEditText txtPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and scrl end up as the same object.
      return new FragmentMobileLoginBinding((ConstraintLayout) rootView, btnContinue,
          btnForgotPassword, btnSendOtp, btnSignIn, imgApp, lblUnregisteredUserSubTitle,
          lblUnregisteredUserTitle, binding_lytMobile, lytMobileError, lytPassword, progress, scrl,
          txtMobileError, txtPassword);
    }
    // Reached only through a break. If lytMobile is absent, for instance, id still holds
    // R.id.lytMobile, so the message names that id and not a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
