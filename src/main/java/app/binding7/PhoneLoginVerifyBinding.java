/*
 * Abstract view holder for the phone code verification layout. It has a header with back and logo
 * icons, title, subtitle and description, a code input inside a text input layout, resend and
 * timer labels, and a submit button. The static inflate methods build an instance from
 * fragment_phone_login_verify, and a subclass supplies the located views to the constructor.
 */
package app.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.resources10.LayoutIds;

public abstract class PhoneLoginVerifyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView logoIcon;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final AppCompatTextView subtitleLabel;

  @NonNull
  public final AppCompatTextView descriptionLabel;

  @NonNull
  public final TextInputLayout codeLayout;

  /**
   * This and timerLabel are plain TextView fields rather than the AppCompat types used for the
   * other labels. The mapped views only need to be TextView instances.
   */
  @NonNull
  public final TextView resendLabel;

  @NonNull
  public final TextView timerLabel;

  @NonNull
  public final AppCompatEditText codeInput;

  /**
   * Stores each view after the base class has registered the root and the local field count.
   * Parameter order decides which view lands in which field.
   */
  public PhoneLoginVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, AppCompatImageView backIcon, AppCompatImageView logoIcon,
      AppCompatTextView titleLabel, AppCompatTextView subtitleLabel,
      AppCompatTextView descriptionLabel, TextInputLayout codeLayout, TextView resendLabel,
      TextView timerLabel, AppCompatEditText codeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.backIcon = backIcon;
    this.logoIcon = logoIcon;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.descriptionLabel = descriptionLabel;
    this.codeLayout = codeLayout;
    this.resendLabel = resendLabel;
    this.timerLabel = timerLabel;
    this.codeInput = codeInput;
  }

  /**
   * Forwards with the default binding component for the process.
   */
  @NonNull
  public static PhoneLoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneLoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast fails with ClassCastException if the layout is mapped to a binding of another type.
    return (PhoneLoginVerifyBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_phone_login_verify, root, attachToRoot, component);
  }
}
