/*
 * Declares the typed binding for the sign_up_button_beyeu_phone layout, exposing its single image
 * view imgPhone, which a concrete subclass fills in. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.sign_up_button_beyeu_phone. Every bind overload
 * ends in ViewDataBinding.bind with the same ID and casts the result. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class SignUpButtonBeyeuPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgPhone;

  public SignUpButtonBeyeuPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPhone = imgPhone;
  }

  @NonNull
  public static SignUpButtonBeyeuPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated without a parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignUpButtonBeyeuPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignUpButtonBeyeuPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dallenia.loginsignup.R.layout.sign_up_button_beyeu_phone, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SignUpButtonBeyeuPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dallenia.loginsignup.R.layout.sign_up_button_beyeu_phone, null, false, component);
  }

  public static SignUpButtonBeyeuPhoneBinding bind(@NonNull View view) {
    // Supplies the default component and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignUpButtonBeyeuPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library producing a binding of this type for this layout ID.
    return (SignUpButtonBeyeuPhoneBinding)bind(component, view, com.dallenia.loginsignup.R.layout.sign_up_button_beyeu_phone);
  }
}
