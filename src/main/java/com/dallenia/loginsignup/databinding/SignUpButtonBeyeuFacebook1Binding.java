/*
 * Declares the typed binding for the sign_up_button_beyeu_facebook_1 layout, exposing its single
 * image view imgFacebook, which a concrete subclass fills in. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout's ID. The bind overloads end in
 * ViewDataBinding.bind with the same ID and cast the result. Overloads that omit a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class SignUpButtonBeyeuFacebook1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgFacebook;

  public SignUpButtonBeyeuFacebook1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgFacebook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFacebook = imgFacebook;
  }

  @NonNull
  public static SignUpButtonBeyeuFacebook1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignUpButtonBeyeuFacebook1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Adds the default component and defers to the four-argument overload, which decides
    // attachment.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignUpButtonBeyeuFacebook1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dallenia.loginsignup.R.layout.sign_up_button_beyeu_facebook_1, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SignUpButtonBeyeuFacebook1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dallenia.loginsignup.R.layout.sign_up_button_beyeu_facebook_1, null, false, component);
  }

  public static SignUpButtonBeyeuFacebook1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignUpButtonBeyeuFacebook1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding of this type for this layout ID.
    return (SignUpButtonBeyeuFacebook1Binding)bind(component, view, com.dallenia.loginsignup.R.layout.sign_up_button_beyeu_facebook_1);
  }
}
