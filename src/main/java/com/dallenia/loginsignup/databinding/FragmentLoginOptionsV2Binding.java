/*
 * Declares typed view fields for the fragment_login_options_v2 layout on top of the data binding
 * base class and leaves the rebinding methods to a subclass. Each static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and that
 * call returns the binding matched to the layout. The overloads that take no component argument
 * pass DataBindingUtil.getDefaultComponent(). The constructor fills the fields once, in the order
 * its parameters list them.
 */
package com.dallenia.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.button.MaterialButton;
import com.dallenia.loginsignup.R;

/**
 * Abstract: FragmentLoginOptionsV2BindingImpl supplies invalidateAll, executeBindings and the
 * other rebinding methods.
 */
public abstract class FragmentLoginOptionsV2Binding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnEmailMobileSignUp;

  @NonNull
  public final MaterialButton btnFacebook;

  @NonNull
  public final MaterialButton btnGoogle;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final LoginButton fbLoginButton;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final AppCompatTextView lblSignUpWith;

  @NonNull
  public final AppCompatTextView lblTnc;

  @NonNull
  public final View lyt;

  @NonNull
  public final ConstraintLayout lytParent;

  @NonNull
  public final LinearLayoutCompat lytProhibit;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SignInButton signInButton;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its table of
   * observed fields; the subclass passes 0. The view arguments must keep this exact order, because
   * the subclass passes them by position from its bindings array.
   */
  public FragmentLoginOptionsV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnEmailMobileSignUp, MaterialButton btnFacebook, MaterialButton btnGoogle,
      AppCompatCheckBox checkbox, LoginButton fbLoginButton, AppCompatImageView imgBanner,
      AppCompatTextView lblSignUpWith, AppCompatTextView lblTnc, View lyt,
      ConstraintLayout lytParent, LinearLayoutCompat lytProhibit, ProgressBar progressBar,
      SignInButton signInButton, AppCompatTextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmailMobileSignUp = btnEmailMobileSignUp;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.checkbox = checkbox;
    this.fbLoginButton = fbLoginButton;
    this.imgBanner = imgBanner;
    this.lblSignUpWith = lblSignUpWith;
    this.lblTnc = lblTnc;
    this.lyt = lyt;
    this.lytParent = lytParent;
    this.lytProhibit = lytProhibit;
    this.progressBar = progressBar;
    this.signInButton = signInButton;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static FragmentLoginOptionsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the form with a parent, with no parent and no attachment, as the next overload
    // shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginOptionsV2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginOptionsV2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout with root and attachToRoot as given and casts the
    // binding it gets back to this type.
    return ViewDataBinding.<FragmentLoginOptionsV2Binding>inflateInternal(inflater, R.layout.fragment_login_options_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginOptionsV2Binding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Forces a null parent and no attachment, so the root is never added to a container here.
    return ViewDataBinding.<FragmentLoginOptionsV2Binding>inflateInternal(inflater, R.layout.fragment_login_options_v2, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_login_options_v2 layout, because the lookup
   * is keyed by that layout id.
   */
  public static FragmentLoginOptionsV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginOptionsV2Binding bind(@NonNull View view, Object component) {
    // The result is cast to this abstract type, so whichever subclass is matched to the layout is
    // returned through it.
    return (FragmentLoginOptionsV2Binding) ViewDataBinding.bind(component, view, R.layout.fragment_login_options_v2);
  }
}
