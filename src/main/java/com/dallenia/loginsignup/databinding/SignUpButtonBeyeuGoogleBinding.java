/*
 * Declares the typed binding for the sign_up_button_beyeu_google layout, exposing one image view
 * stored in the field imgFacebook, which a concrete subclass fills in. Inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.sign_up_button_beyeu_google. Bind overloads end in
 * ViewDataBinding.bind with the same ID, and the result is cast to this type. Missing component
 * arguments are replaced by DataBindingUtil.getDefaultComponent().
 */
package com.dallenia.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SignUpButtonBeyeuGoogleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgFacebook;

  /**
   * Forwards component, root and local field count to ViewDataBinding and keeps the image view the
   * subclass resolved.
   */
  public SignUpButtonBeyeuGoogleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgFacebook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFacebook = imgFacebook;
  }

  @NonNull
  public static SignUpButtonBeyeuGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignUpButtonBeyeuGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignUpButtonBeyeuGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // root supplies layout parameters and, when attachToParent is true, becomes the parent of the
    // inflated layout.
    return ViewDataBinding.inflateInternal(inflater, com.dallenia.loginsignup.R.layout.sign_up_button_beyeu_google, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SignUpButtonBeyeuGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dallenia.loginsignup.R.layout.sign_up_button_beyeu_google, null, false, component);
  }

  public static SignUpButtonBeyeuGoogleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignUpButtonBeyeuGoogleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library creating a binding of this type for this layout ID.
    return (SignUpButtonBeyeuGoogleBinding)bind(component, view, com.dallenia.loginsignup.R.layout.sign_up_button_beyeu_google);
  }
}
