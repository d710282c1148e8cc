/*
 * Binds the email validation screen: six required widgets, a progress bar and a nested toolbar
 * binding under a ConstraintLayout root. inflate builds the layout and hands the root to bind,
 * which looks each child up by id and throws NullPointerException naming the first missing one.
 * The toolbar child is wrapped by AbstractToolbarBinding.bindView rather than kept as a raw view.
 */
package app.verification.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.binding4.AbstractToolbarBinding;
import verificationresources.Layouts;
import app.resources5.ViewIds;

public final class ValidateEmailBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClear;

  @NonNull
  public final MaterialButton btnSendOtp;

  @NonNull
  public final AppCompatTextView lblClickSend;

  @NonNull
  public final AppCompatTextView lblVerifyEmail;

  @NonNull
  public final TextInputLayout lytEmail;

  /**
   * Filled from the view with id lyt_toolbar; the field name and the id differ.
   */
  @NonNull
  public final AbstractToolbarBinding toolbar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatEditText txtEmail;

  /**
   * Stores the nine references without checks; only a binding from bind is known to have every
   * field set.
   */
  public ValidateEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClear, @NonNull MaterialButton btnSendOtp,
      @NonNull AppCompatTextView lblClickSend, @NonNull AppCompatTextView lblVerifyEmail,
      @NonNull TextInputLayout lytEmail, @NonNull AbstractToolbarBinding toolbar,
      @NonNull ProgressBar progress, @NonNull AppCompatEditText txtEmail) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSendOtp = btnSendOtp;
    this.lblClickSend = lblClickSend;
    this.lblVerifyEmail = lblVerifyEmail;
    this.lytEmail = lytEmail;
    this.toolbar = toolbar;
    this.progress = progress;
    this.txtEmail = txtEmail;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateEmailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; the root is attached below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(Layouts.fragment_validate_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateEmailBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Order of lookups: btnClear, btnSendOtp, lblClickSend, lblVerifyEmail, lytEmail,
      // lyt_toolbar, progress, txtEmail; a layout missing both lytEmail and txtEmail reports
      // lytEmail.
      id = ViewIds.btnClear;
      AppCompatImageView btnClear = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = ViewIds.btnSendOtp;
      MaterialButton btnSendOtp = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnSendOtp == null) {
        break missingId;
      }

      id = ViewIds.lblClickSend;
      AppCompatTextView lblClickSend = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lblClickSend == null) {
        break missingId;
      }

      id = ViewIds.lblVerifyEmail;
      AppCompatTextView lblVerifyEmail = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lblVerifyEmail == null) {
        break missingId;
      }

      id = ViewIds.lytEmail;
      TextInputLayout lytEmail = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lytEmail == null) {
        break missingId;
      }

      id = ViewIds.lyt_toolbar;
      View lyt_toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lyt_toolbar == null) {
        break missingId;
      }
      // Only the include's root is null-checked here; the toolbar's own children are left to
      // AbstractToolbarBinding.bindView, whose result is stored unchanged.
      AbstractToolbarBinding toolbar = AbstractToolbarBinding.bindView(lyt_toolbar);

      id = ViewIds.progress;
      ProgressBar progress = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = ViewIds.txtEmail;
      AppCompatEditText txtEmail = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, and arguments must follow the
      // constructor's parameter order.
      return new ValidateEmailBinding((ConstraintLayout) rootView, btnClear, btnSendOtp,
          lblClickSend, lblVerifyEmail, lytEmail, toolbar, progress, txtEmail);
    }
    // Only reached by break; id is the lookup that returned null, converted by getResourceName
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
