/*
 * Holds typed references to the views of the fragment_forgot_password layout: an action button, a
 * title, an email-or-mobile input and its layout, and a ScrollView. Callers follow the same path
 * as the other bindings: inflate passes the inflated root to bind, which looks up five children by
 * id and throws on the first one missing. The root is a LinearLayout. Unlike the login layouts,
 * scrl here is a separate child found by its own id, not the root.
 */
package com.dallenia.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dallenia.loginsignup.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  /**
   * A LinearLayout; the ScrollView is a child stored in scrl, so getRoot and scrl return different
   * views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final AppCompatTextView lblTitle1;

  @NonNull
  public final TextInputLayout lytEmailMobile;

  /**
   * Must have the id scrl inside the root; bind reports it as missing if it is absent.
   */
  @NonNull
  public final ScrollView scrl;

  @NonNull
  public final TextInputEditText txtEmailMobile;

  /**
   * Private, so instances come only from bind after all five views have been found.
   */
  private FragmentForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull AppCompatTextView lblTitle1,
      @NonNull TextInputLayout lytEmailMobile, @NonNull ScrollView scrl,
      @NonNull TextInputEditText txtEmailMobile) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.lblTitle1 = lblTitle1;
    this.lytEmailMobile = lytEmailMobile;
    this.scrl = scrl;
    this.txtEmailMobile = txtEmailMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent needs a non-null parent, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A null lookup skips the return and reaches the throw, with id set to the failed lookup's id.
    // If txtEmailMobile is missing, for example, the message names R.id.txtEmailMobile.
    missingId: {
      id = R.id.btnAction;
      MaterialButton btnAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.lblTitle1;
      AppCompatTextView lblTitle1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblTitle1 == null) {
        break missingId;
      }

      id = R.id.lytEmailMobile;
      TextInputLayout lytEmailMobile = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytEmailMobile == null) {
        break missingId;
      }

      // Unlike the login bindings, this ScrollView is found by id like the other views instead of
      // being the root itself cast.
      id = R.id.scrl;
      ScrollView scrl = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrl == null) {
        break missingId;
      }

      id = R.id.txtEmailMobile;
      TextInputEditText txtEmailMobile = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtEmailMobile == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with any other root type fails here with a
      // ClassCastException.
      return new FragmentForgotPasswordBinding((LinearLayout) rootView, btnAction, lblTitle1,
          lytEmailMobile, scrl, txtEmailMobile);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
