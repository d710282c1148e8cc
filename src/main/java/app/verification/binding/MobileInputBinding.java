/*
 * Binds the six required child views of the mobile number input layout to typed fields. Only bind
 * is offered, working on an existing view; ValidateMobileBinding calls it for its lytMobile child,
 * so a missing id here ends that outer bind as well.
 */
package app.verification.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import app.resources5.ViewIds;

public final class MobileInputBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCode;

  @NonNull
  public final AppCompatImageView imgFlag;

  @NonNull
  public final AppCompatTextView lblHint;

  @NonNull
  public final LinearLayoutCompat lytFrame;

  @NonNull
  public final AppCompatTextView txtCode;

  @NonNull
  public final TextInputEditText txtMobile;

  /**
   * Stores the references as given; the constructor makes no null checks, so only bind guarantees
   * every field is set.
   */
  public MobileInputBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnCode,
      @NonNull AppCompatImageView imgFlag, @NonNull AppCompatTextView lblHint,
      @NonNull LinearLayoutCompat lytFrame, @NonNull AppCompatTextView txtCode,
      @NonNull TextInputEditText txtMobile) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.imgFlag = imgFlag;
    this.lblHint = lblHint;
    this.lytFrame = lytFrame;
    this.txtCode = txtCode;
    this.txtMobile = txtMobile;
  }

  @NonNull
  public static MobileInputBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Ids are tried in a fixed order: btnCode, imgFlag, lbl_hint, lyt_frame, txtCode, txtMobile.
      // If imgFlag and txtCode are both absent, the message names only imgFlag.
      id = ViewIds.btnCode;
      // Each cast assumes the layout uses the matching widget type; a view of another type under
      // the id throws ClassCastException, not the NullPointerException below.
      LinearLayout btnCode = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = ViewIds.imgFlag;
      AppCompatImageView imgFlag = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = ViewIds.lbl_hint;
      AppCompatTextView lblHint = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lblHint == null) {
        break missingId;
      }

      id = ViewIds.lyt_frame;
      LinearLayoutCompat lytFrame = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lytFrame == null) {
        break missingId;
      }

      id = ViewIds.txtCode;
      AppCompatTextView txtCode = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = ViewIds.txtMobile;
      TextInputEditText txtMobile = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new MobileInputBinding((ConstraintLayout) rootView, btnCode, imgFlag, lblHint,
          lytFrame, txtCode, txtMobile);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null;
    // getResourceName turns it into the readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
