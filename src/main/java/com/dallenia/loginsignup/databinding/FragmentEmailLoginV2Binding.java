/*
 * Abstract data-binding holder for the fragment_email_login_v2 layout, exposing fifteen views as
 * public final fields, among them two progress bars, progress and progressBar. It extends
 * ViewDataBinding instead of implementing the plain view binding. Every static bind and inflate
 * overload passes the layout id to the library's bind or inflateInternal and casts the result to
 * this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is given; a
 * subclass works out which view goes to which field.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dallenia.loginsignup.R;

public abstract class FragmentEmailLoginV2Binding extends ViewDataBinding {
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

  @NonNull
  public final LinearLayoutCompat lytEmailError;

  @NonNull
  public final TextInputLayout lytEmailId;

  @NonNull
  public final TextInputLayout lytPassword;

  @NonNull
  public final ProgressBar progress;

  /**
   * A second progress bar next to progress; each has its own id and its own field.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout scrl;

  @NonNull
  public final AppCompatEditText txtEmail;

  @NonNull
  public final AppCompatTextView txtEmailError;

  @NonNull
  public final TextInputEditText txtPassword;

  public FragmentEmailLoginV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnForgotPassword, MaterialButton btnSendOtp, MaterialButton btnSignIn,
      AppCompatImageView imgApp, AppCompatTextView lblUnregisteredUserSubTitle,
      AppCompatTextView lblUnregisteredUserTitle, LinearLayoutCompat lytEmailError,
      TextInputLayout lytEmailId, TextInputLayout lytPassword, ProgressBar progress,
      ProgressBar progressBar, ConstraintLayout scrl, AppCompatEditText txtEmail,
      AppCompatTextView txtEmailError, TextInputEditText txtPassword) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.progressBar = progressBar;
    this.scrl = scrl;
    this.txtEmail = txtEmail;
    this.txtEmailError = txtEmailError;
    this.txtPassword = txtPassword;
  }

  public static FragmentEmailLoginV2Binding bind(@NonNull View view) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, if there is one,
    // then follows the same path as the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailLoginV2Binding bind(@NonNull View view, Object component) {
    // The library builds the binding it maps to this layout id, and the cast assumes that object
    // is of this type; a different type fails with a ClassCastException.
    return (FragmentEmailLoginV2Binding)bind(component, view, R.layout.fragment_email_login_v2);
  }

  @NonNull
  public static FragmentEmailLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component; attachToRoot decides whether
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmailLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Deprecated, but every non-deprecated inflate overload ends up here or in the one below.
    return (FragmentEmailLoginV2Binding)inflateInternal(inflater, R.layout.fragment_email_login_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEmailLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the returned root has no container yet.
    return (FragmentEmailLoginV2Binding)inflateInternal(inflater, R.layout.fragment_email_login_v2, null, false, component);
  }
}
