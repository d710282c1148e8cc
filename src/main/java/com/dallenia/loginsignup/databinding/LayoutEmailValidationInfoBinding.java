/*
 * Declares the typed binding for the email validation info layout: three public view fields filled
 * in by a concrete subclass, plus static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_email_validation_info, and each bind
 * overload ends in ViewDataBinding.bind with the same layout ID, casting the result to this type.
 * Overloads without a component argument substitute DataBindingUtil.getDefaultComponent().
 */
package com.dallenia.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutEmailValidationInfoBinding extends ViewDataBinding {
  @NonNull
  public final View sepView;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Passes the component, root and local field count to ViewDataBinding and keeps the three child
   * views, which subclasses supply already resolved.
   */
  public LayoutEmailValidationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View sepView, AppCompatTextView txtDescription, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sepView = sepView;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LayoutEmailValidationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated two-argument overload, so the layout is inflated with no parent and
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEmailValidationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmailValidationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dallenia.loginsignup.R.layout.layout_email_validation_info, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LayoutEmailValidationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dallenia.loginsignup.R.layout.layout_email_validation_info, null, false, component);
  }

  public static LayoutEmailValidationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmailValidationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the data binding library producing a subclass of this type for this
    // layout ID.
    return (LayoutEmailValidationInfoBinding)bind(component, view, com.dallenia.loginsignup.R.layout.layout_email_validation_info);
  }
}
