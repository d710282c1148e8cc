/*
 * Binds the views of the fragment_email_login layout to typed final fields so callers reach them
 * without repeated lookups. An instance comes from inflate, which inflates the layout and passes
 * its root to bind, or from bind called directly on a view that is already inflated. bind looks up
 * every required child by id and throws as soon as one is absent, naming that id. The root must be
 * a ConstraintLayout and is stored twice, as rootView and as scrl. Once built, the object only
 * holds references to the tree it was bound to and has no other state.
 */
package com.dallenia.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dallenia.loginsignup.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentEmailLoginBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind passes the same object in as scrl, so the
   * two fields always point at one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Found by the id lyt_email_error, and txtEmailError by txt_email_error; these two ids use
   * underscores while the rest use camel case, so a renamed id in the layout must keep those exact
   * spellings.
   */
  @NonNull
  public final LinearLayoutCompat lytEmailError;

  @NonNull
  public final TextInputLayout lytEmailId;

  @NonNull
  public final TextInputLayout lytPassword;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout scrl;

  @NonNull
  public final AppCompatEditText txtEmail;

  @NonNull
  public final AppCompatTextView txtEmailError;

  @NonNull
  public final TextInputEditText txtPassword;

  /**
   * Private, so the only way to get an instance is bind, which reaches this constructor only after
   * every lookup has returned a view.
   */
  private FragmentEmailLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnForgotPassword, @NonNull MaterialButton btnSendOtp,
      @NonNull MaterialButton btnSignIn, @NonNull AppCompatImageView imgApp,
      @NonNull AppCompatTextView lblUnregisteredUserSubTitle,
      @NonNull AppCompatTextView lblUnregisteredUserTitle,
      @NonNull LinearLayoutCompat lytEmailError, @NonNull TextInputLayout lytEmailId,
      @NonNull TextInputLayout lytPassword, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout scrl, @NonNull AppCompatEditText txtEmail,
      @NonNull AppCompatTextView txtEmailError, @NonNull TextInputEditText txtPassword) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.btnSendOtp = btnSendOtp;
    this.btnSignIn = btnSignIn;
    this.imgApp = imgApp;
    this.lblUnregisteredUserSubTitle = lblUnregisteredUserSubTitle;
    this.lblUnregisteredUserTitle = lblUnregisteredUserTitle;
    this.lytEmailError = lytEmailError;
    this.lytEmailId = lytEmailId;
    this.lytPassword = lytPassword;
    this.progress = progress;
    this.scrl = scrl;
    this.txtEmail = txtEmail;
    this.txtEmailError = txtEmailError;
    this.txtPassword = txtPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no layout params from a
    // container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout params, and
    // attaching is done by hand on the next line. With attachToParent true the parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_email_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labelled block, which skips the return and lands on the
    // throw below, with id still holding the id of the failed lookup. For example, if btnSignIn is
    // absent, id equals R.id.btnSignIn when the break runs, and that name goes into the message.
    missingId: {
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

      id = R.id.lyt_email_error;
      LinearLayoutCompat lytEmailError = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (lytEmailError == null) {
        break missingId;
      }

      id = R.id.lytEmailId;
      TextInputLayout lytEmailId = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytEmailId == null) {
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

      // scrl is not looked up; the root itself is cast. A layout whose root is not a
      // ConstraintLayout therefore fails here with a ClassCastException instead of the
      // missing-view message.
      ConstraintLayout scrl = (ConstraintLayout) rootView;

      id = R.id.txtEmail;
      AppCompatEditText txtEmail = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_email_error;
      AppCompatTextView txtEmailError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmailError == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      TextInputEditText txtPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded; rootView is cast to the same type
      // as scrl, so both fields reference one object.
      return new FragmentEmailLoginBinding((ConstraintLayout) rootView, btnForgotPassword,
          btnSendOtp, btnSignIn, imgApp, lblUnregisteredUserSubTitle, lblUnregisteredUserTitle,
          lytEmailError, lytEmailId, lytPassword, progress, scrl, txtEmail, txtEmailError,
          txtPassword);
    }
    // getResourceName gives the full package:type/entry form of the id, and that text ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
