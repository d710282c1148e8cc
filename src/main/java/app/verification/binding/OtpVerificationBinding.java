/*
 * Holds typed references to the fourteen required child views of the OTP verification layout plus
 * its root. inflate builds the layout and passes its root to bind; bind looks each child up by id
 * in a fixed order and either returns a fully filled binding or throws NullPointerException naming
 * the first id it could not find. The pin entry and the error panel are held as single views, and
 * their own children are not bound here.
 */
package app.verification.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.dallenia.userverification.ui.PinView;

import verificationresources.Layouts;
import app.resources5.ViewIds;

public final class OtpVerificationBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOpenOTPApp;

  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final AppCompatImageView imgErrorInfo;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final AppCompatTextView lblOtpNotReceived;

  @NonNull
  public final AppCompatTextView lblOtpTimeout;

  @NonNull
  public final AppCompatTextView lblOtpTimeoutMessage;

  /**
   * The error panel is kept as a plain ConstraintLayout; any views inside it are reached through
   * it, not through fields of this binding.
   */
  @NonNull
  public final ConstraintLayout lytOtpError;

  /**
   * PinView is a custom view held directly; unlike the nested bindings in the validate screens, no
   * binding object is built for it.
   */
  @NonNull
  public final PinView lytPinView;

  @NonNull
  public final AppCompatTextView txtAuthValue;

  @NonNull
  public final AppCompatTextView txtDidntReceiveOtp;

  @NonNull
  public final AppCompatTextView txtOtpNote;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  public OtpVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOpenOTPApp, @NonNull MaterialButton btnVerify,
      @NonNull AppCompatImageView imgErrorInfo, @NonNull AppCompatImageView imgInfo,
      @NonNull AppCompatTextView lblOtpNotReceived, @NonNull AppCompatTextView lblOtpTimeout,
      @NonNull AppCompatTextView lblOtpTimeoutMessage, @NonNull ConstraintLayout lytOtpError,
      @NonNull PinView lytPinView, @NonNull AppCompatTextView txtAuthValue,
      @NonNull AppCompatTextView txtDidntReceiveOtp, @NonNull AppCompatTextView txtOtpNote,
      @NonNull AppCompatTextView txtSubtitle, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnOpenOTPApp = btnOpenOTPApp;
    this.btnVerify = btnVerify;
    this.imgErrorInfo = imgErrorInfo;
    this.imgInfo = imgInfo;
    this.lblOtpNotReceived = lblOtpNotReceived;
    this.lblOtpTimeout = lblOtpTimeout;
    this.lblOtpTimeoutMessage = lblOtpTimeoutMessage;
    this.lytOtpError = lytOtpError;
    this.lytPinView = lytPinView;
    this.txtAuthValue = txtAuthValue;
    this.txtDidntReceiveOtp = txtDidntReceiveOtp;
    this.txtOtpNote = txtOtpNote;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params; attaching happens below and only on
    // request, and then needs a non-null parent.
    View root = inflater.inflate(Layouts.fragment_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpVerificationBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // With fourteen lookups in this order, a layout lacking only txtTitle passes thirteen checks
      // before failing on the last one.
      id = ViewIds.btnOpenOTPApp;
      // Casts assume the declared widget type for each id; a view of another type throws
      // ClassCastException instead of the missing-id error.
      MaterialButton btnOpenOTPApp = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnOpenOTPApp == null) {
        break missingId;
      }

      id = ViewIds.btnVerify;
      MaterialButton btnVerify = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = ViewIds.imgErrorInfo;
      AppCompatImageView imgErrorInfo = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgErrorInfo == null) {
        break missingId;
      }

      id = ViewIds.imgInfo;
      AppCompatImageView imgInfo = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = ViewIds.lblOtpNotReceived;
      AppCompatTextView lblOtpNotReceived = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lblOtpNotReceived == null) {
        break missingId;
      }

      id = ViewIds.lblOtpTimeout;
      AppCompatTextView lblOtpTimeout = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lblOtpTimeout == null) {
        break missingId;
      }

      id = ViewIds.lblOtpTimeoutMessage;
      AppCompatTextView lblOtpTimeoutMessage = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lblOtpTimeoutMessage == null) {
        break missingId;
      }

      id = ViewIds.lytOtpError;
      ConstraintLayout lytOtpError = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lytOtpError == null) {
        break missingId;
      }

      // The PinView lookup uses the same null check as the stock widgets; its cast requires the
      // view under lytPinView to be that custom class.
      id = ViewIds.lytPinView;
      PinView lytPinView = (PinView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lytPinView == null) {
        break missingId;
      }

      id = ViewIds.txtAuthValue;
      AppCompatTextView txtAuthValue = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtAuthValue == null) {
        break missingId;
      }

      id = ViewIds.txtDidntReceiveOtp;
      AppCompatTextView txtDidntReceiveOtp = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtDidntReceiveOtp == null) {
        break missingId;
      }

      id = ViewIds.txtOtpNote;
      AppCompatTextView txtOtpNote = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtOtpNote == null) {
        break missingId;
      }

      id = ViewIds.txtSubtitle;
      AppCompatTextView txtSubtitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = ViewIds.txtTitle;
      AppCompatTextView txtTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many share the type
      // AppCompatTextView, so a swap would still compile yet put views in the wrong fields.
      return new OtpVerificationBinding((ConstraintLayout) rootView, btnOpenOTPApp, btnVerify,
          imgErrorInfo, imgInfo, lblOtpNotReceived, lblOtpTimeout, lblOtpTimeoutMessage, lytOtpError,
          lytPinView, txtAuthValue, txtDidntReceiveOtp, txtOtpNote, txtSubtitle, txtTitle);
    }
    // Only reachable by break; id then holds the last id tried, the one that came back null, and
    // getResourceName gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
