/*
 * Binds the mobile validation screen: five required widgets, a progress bar, and two nested
 * bindings, one for the mobile input block and one for the toolbar. inflate builds the layout and
 * hands its root to bind, which checks each child in order and throws naming the first missing id;
 * the nested MobileInputBinding.bind can also throw with an id from inside the input block.
 */
package app.verification.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.binding4.AbstractToolbarBinding;
import verificationresources.Layouts;
import app.resources5.ViewIds;

public final class ValidateMobileBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClear;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnSendOtp;

  @NonNull
  public final AppCompatTextView lblClickSend;

  @NonNull
  public final AppCompatTextView lblVerifyMobile;

  /**
   * Holds the nested binding, not the raw view; its root is the view found under lytMobile.
   */
  @NonNull
  public final MobileInputBinding lytMobile;

  @NonNull
  public final AbstractToolbarBinding toolbar;

  @NonNull
  public final ProgressBar progress;

  /**
   * Stores the references without checks; only bind ensures none are null.
   */
  public ValidateMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClear, @NonNull MaterialButton btnContinue,
      @NonNull MaterialButton btnSendOtp, @NonNull AppCompatTextView lblClickSend,
      @NonNull AppCompatTextView lblVerifyMobile, @NonNull MobileInputBinding lytMobile,
      @NonNull AbstractToolbarBinding toolbar, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnContinue = btnContinue;
    this.btnSendOtp = btnSendOtp;
    this.lblClickSend = lblClickSend;
    this.lblVerifyMobile = lblVerifyMobile;
    this.lytMobile = lytMobile;
    this.toolbar = toolbar;
    this.progress = progress;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidateMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateMobileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below on request and then needs a
    // non-null parent.
    View root = inflater.inflate(Layouts.fragment_validate_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateMobileBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run btnClear, btnContinue, btnSendOtp, lblClickSend, lblVerifyMobile, lytMobile,
      // lyt_toolbar, progress, so a missing progress bar is reported only after both nested blocks
      // bind.
      id = ViewIds.btnClear;
      AppCompatImageView btnClear = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = ViewIds.btnContinue;
      MaterialButton btnContinue = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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

      id = ViewIds.lblVerifyMobile;
      AppCompatTextView lblVerifyMobile = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lblVerifyMobile == null) {
        break missingId;
      }

      id = ViewIds.lytMobile;
      View lytMobile = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lytMobile == null) {
        break missingId;
      }
      // If the input block lacks one of its own six views, MobileInputBinding.bind throws its own
      // NullPointerException here, so the error names that inner id and the toolbar and progress
      // checks never run; the block's root must be a ConstraintLayout.
      MobileInputBinding binding_lytMobile = MobileInputBinding.bind(lytMobile);

      id = ViewIds.lyt_toolbar;
      View lyt_toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lyt_toolbar == null) {
        break missingId;
      }
      // Only the toolbar include's root is null-checked here; its children are left to
      // AbstractToolbarBinding.bindView.
      AbstractToolbarBinding toolbar = AbstractToolbarBinding.bindView(lyt_toolbar);

      id = ViewIds.progress;
      ProgressBar progress = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and arguments follow the constructor order with the
      // nested binding, not the raw lytMobile view.
      return new ValidateMobileBinding((ConstraintLayout) rootView, btnClear, btnContinue,
          btnSendOtp, lblClickSend, lblVerifyMobile, binding_lytMobile, toolbar, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
