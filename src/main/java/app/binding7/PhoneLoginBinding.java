/*
 * Holds typed references to each view of the phone login layout. These are a mobile number row
 * with a country code picker, and a group of detail fields (email, full name, birth date, ID, ID
 * date, ID location, address), each with an icon, label, input layout and input. There is also a
 * header and a continue button. Subclasses such as ProfileEditBinding locate the views and hand
 * them to the constructor. The static inflate methods build an instance from the
 * fragment_phone_login resource through the data binding library.
 */
package app.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import app.resources10.LayoutIds;

public abstract class PhoneLoginBinding extends ViewDataBinding {
  /**
   * ProfileEditBinding fills this from slot 10, the view whose id is btnCode.
   */
  @NonNull
  public final LinearLayout codeContainer;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final AppCompatImageView addressIcon;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView birthDateIcon;

  @NonNull
  public final AppCompatImageView emailIcon;

  @NonNull
  public final AppCompatImageView fullNameIcon;

  @NonNull
  public final AppCompatImageView idIcon;

  @NonNull
  public final AppCompatImageView idDateIcon;

  @NonNull
  public final AppCompatImageView idLocationIcon;

  @NonNull
  public final AppCompatImageView mobileIcon;

  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final AppCompatTextView addressLabel;

  @NonNull
  public final AppCompatTextView birthDateLabel;

  @NonNull
  public final AppCompatTextView emailLabel;

  @NonNull
  public final AppCompatTextView fullNameLabel;

  @NonNull
  public final AppCompatTextView idLabel;

  @NonNull
  public final AppCompatTextView idDateLabel;

  @NonNull
  public final AppCompatTextView idLocationLabel;

  @NonNull
  public final AppCompatTextView mobileLabel;

  @NonNull
  public final AppCompatTextView subtitleLabel;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputLayout birthDateLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * Typed as LinearLayoutCompat. The mapped view must be that type, or the cast in the subclass
   * constructor throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat frameLayout;

  @NonNull
  public final TextInputLayout fullNameLayout;

  @NonNull
  public final TextInputLayout idLayout;

  @NonNull
  public final TextInputLayout idDateLayout;

  @NonNull
  public final TextInputLayout idLocationLayout;

  /**
   * Both this and mobileLayout are ConstraintLayout groups, filled from slots 14 and 8 in
   * ProfileEditBinding.
   */
  @NonNull
  public final ConstraintLayout legalFieldsLayout;

  @NonNull
  public final ConstraintLayout mobileLayout;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final AppCompatEditText addressInput;

  @NonNull
  public final AppCompatEditText birthDateInput;

  /**
   * A text view, unlike the other inputs here, which are edit texts.
   */
  @NonNull
  public final AppCompatTextView codeText;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final AppCompatEditText fullNameInput;

  @NonNull
  public final AppCompatEditText idInput;

  @NonNull
  public final AppCompatEditText idDateInput;

  @NonNull
  public final AppCompatEditText idLocationInput;

  /**
   * The only TextInputEditText in this binding. The other inputs are typed as AppCompatEditText.
   */
  @NonNull
  public final TextInputEditText mobileInput;

  /**
   * The parameter order must match the positional casts in ProfileEditBinding. Swapping two
   * parameters of the same type, such as two icons or two labels, would still compile but would
   * bind the wrong view to the field.
   */
  public PhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout codeContainer, MaterialButton continueButton, CountryCodePicker countryCodePicker,
      AppCompatImageView addressIcon, AppCompatImageView backIcon, AppCompatImageView birthDateIcon,
      AppCompatImageView emailIcon, AppCompatImageView fullNameIcon, AppCompatImageView idIcon,
      AppCompatImageView idDateIcon, AppCompatImageView idLocationIcon, AppCompatImageView mobileIcon,
      AppCompatImageView appIcon, AppCompatTextView addressLabel, AppCompatTextView birthDateLabel,
      AppCompatTextView emailLabel, AppCompatTextView fullNameLabel, AppCompatTextView idLabel,
      AppCompatTextView idDateLabel, AppCompatTextView idLocationLabel, AppCompatTextView mobileLabel,
      AppCompatTextView subtitleLabel, AppCompatTextView titleLabel, TextInputLayout addressLayout,
      TextInputLayout birthDateLayout, TextInputLayout emailLayout, LinearLayoutCompat frameLayout,
      TextInputLayout fullNameLayout, TextInputLayout idLayout, TextInputLayout idDateLayout,
      TextInputLayout idLocationLayout, ConstraintLayout legalFieldsLayout,
      ConstraintLayout mobileLayout, ScrollView mainScrollView, AppCompatEditText addressInput,
      AppCompatEditText birthDateInput, AppCompatTextView codeText, AppCompatEditText emailInput,
      AppCompatEditText fullNameInput, AppCompatEditText idInput, AppCompatEditText idDateInput,
      AppCompatEditText idLocationInput, TextInputEditText mobileInput) {
    // The base constructor must run before any field is set. ProfileEditBinding passes 0 for the
    // local field count, since it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeContainer = codeContainer;
    this.continueButton = continueButton;
    this.countryCodePicker = countryCodePicker;
    this.addressIcon = addressIcon;
    this.backIcon = backIcon;
    this.birthDateIcon = birthDateIcon;
    this.emailIcon = emailIcon;
    this.fullNameIcon = fullNameIcon;
    this.idIcon = idIcon;
    this.idDateIcon = idDateIcon;
    this.idLocationIcon = idLocationIcon;
    this.mobileIcon = mobileIcon;
    this.appIcon = appIcon;
    this.addressLabel = addressLabel;
    this.birthDateLabel = birthDateLabel;
    this.emailLabel = emailLabel;
    this.fullNameLabel = fullNameLabel;
    this.idLabel = idLabel;
    this.idDateLabel = idDateLabel;
    this.idLocationLabel = idLocationLabel;
    this.mobileLabel = mobileLabel;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
    this.addressLayout = addressLayout;
    this.birthDateLayout = birthDateLayout;
    this.emailLayout = emailLayout;
    this.frameLayout = frameLayout;
    this.fullNameLayout = fullNameLayout;
    this.idLayout = idLayout;
    this.idDateLayout = idDateLayout;
    this.idLocationLayout = idLocationLayout;
    this.legalFieldsLayout = legalFieldsLayout;
    this.mobileLayout = mobileLayout;
    this.mainScrollView = mainScrollView;
    this.addressInput = addressInput;
    this.birthDateInput = birthDateInput;
    this.codeText = codeText;
    this.emailInput = emailInput;
    this.fullNameInput = fullNameInput;
    this.idInput = idInput;
    this.idDateInput = idDateInput;
    this.idLocationInput = idLocationInput;
    this.mobileInput = mobileInput;
  }

  /**
   * Uses the default binding component set for the process.
   */
  @NonNull
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the three-argument overload is the usual entry point and forwards here with
   * the default component.
   */
  @NonNull
  @Deprecated
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates fragment_phone_login and returns the binding created for it. The
    // cast fails if that layout maps to a class outside this hierarchy. As with LayoutInflater,
    // the view is added to root only when attachToRoot is true.
    return (PhoneLoginBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_phone_login, root, attachToRoot, component);
  }
}
