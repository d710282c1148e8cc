/*
 * The abstract data-binding type for the fragment_by_login_options layout, holding typed
 * references to its views. These include three child bindings for the Facebook, Google and phone
 * sign-up buttons and a Facebook LoginButton. Every inflate and bind overload passes this layout
 * id to ViewDataBinding, using the default binding component unless one is given. The data binding
 * runtime then resolves the layout through DataBinderMapperImpl, which builds
 * FragmentByLoginOptionsBindingImpl once the root tag matches.
 */
package com.dallenia.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.dallenia.loginsignup.R;

public abstract class FragmentByLoginOptionsBinding extends ViewDataBinding {
  @NonNull
  public final SignUpButtonBeyeuFacebook1Binding btnFacebook;

  @NonNull
  public final SignUpButtonBeyeuGoogleBinding btnGoogle;

  @NonNull
  public final SignUpButtonBeyeuPhoneBinding btnLoginWithPhone;

  @NonNull
  public final AppCompatCheckBox cbCheckOverAge;

  @NonNull
  public final AppCompatCheckBox cbTermAndCondition;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivWelcomeLogin;

  @NonNull
  public final AppCompatTextView lblConfirmOverAge;

  @NonNull
  public final AppCompatTextView lblSignUpWith;

  @NonNull
  public final AppCompatTextView lblTermAndCondition;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblTitle1;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final ConstraintLayout lyt;

  /**
   * The local field count is forwarded unchanged to ViewDataBinding. Each view reference is
   * assigned once here and never changes.
   */
  public FragmentByLoginOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SignUpButtonBeyeuFacebook1Binding btnFacebook, SignUpButtonBeyeuGoogleBinding btnGoogle,
      SignUpButtonBeyeuPhoneBinding btnLoginWithPhone, AppCompatCheckBox cbCheckOverAge,
      AppCompatCheckBox cbTermAndCondition, Guideline guidelineEnd, Guideline guidelineStart,
      ImageView ivWelcomeLogin, AppCompatTextView lblConfirmOverAge,
      AppCompatTextView lblSignUpWith, AppCompatTextView lblTermAndCondition, TextView lblTitle,
      TextView lblTitle1, LoginButton loginButton, ConstraintLayout lyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnLoginWithPhone = btnLoginWithPhone;
    this.cbCheckOverAge = cbCheckOverAge;
    this.cbTermAndCondition = cbTermAndCondition;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivWelcomeLogin = ivWelcomeLogin;
    this.lblConfirmOverAge = lblConfirmOverAge;
    this.lblSignUpWith = lblSignUpWith;
    this.lblTermAndCondition = lblTermAndCondition;
    this.lblTitle = lblTitle;
    this.lblTitle1 = lblTitle1;
    this.loginButton = loginButton;
    this.lyt = lyt;
  }

  @NonNull
  public static FragmentByLoginOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component stays null unless the app sets one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentByLoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentByLoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and casts the binding that the
    // mappers return to this type.
    return ViewDataBinding.<FragmentByLoginOptionsBinding>inflateInternal(inflater, R.layout.fragment_by_login_options, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentByLoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent and no attach step, so the root is returned detached and without
    // parent-derived layout params.
    return ViewDataBinding.<FragmentByLoginOptionsBinding>inflateInternal(inflater, R.layout.fragment_by_login_options, null, false, component);
  }

  /**
   * This is the binding path for a view tree that is already inflated, for example one created by
   * a fragment's own inflater.
   */
  public static FragmentByLoginOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentByLoginOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper returning this layout's binding. A root without a tag throws
    // RuntimeException, and a root with another layout's tag throws IllegalArgumentException in
    // DataBinderMapperImpl.
    return (FragmentByLoginOptionsBinding)bind(component, view, R.layout.fragment_by_login_options);
  }
}
