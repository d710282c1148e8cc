/*
 * Holds direct references to the views of the sign-up layout so callers can reach them without
 * repeated lookups. Either inflate overload builds the view tree from R.layout.fragment_sign_up
 * and passes its root to bind. bind finds each required child by ID and builds the binding only if
 * all of them are present; otherwise it throws with the missing ID's resource name. The root must
 * be a ScrollView, and the same object is kept both as rootView and as scrl. All fields are final,
 * so a binding never changes after construction.
 */
package com.dallenia.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dallenia.loginsignup.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSignUpBinding {
  /**
   * Returned by getRoot; bind stores the same ScrollView here and in scrl.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final AppCompatTextView lblSubTitle;

  @NonNull
  public final AppCompatTextView lblTitle;

  @NonNull
  public final TextInputLayout lytConfirmPassword;

  @NonNull
  public final TextInputLayout lytEmailId;

  @NonNull
  public final TextInputLayout lytPassword;

  /**
   * Same object as rootView, since bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final ScrollView scrl;

  @NonNull
  public final TextInputEditText txtConfirmPassword;

  @NonNull
  public final AppCompatEditText txtName;

  @NonNull
  public final TextInputEditText txtPassword;

  private FragmentSignUpBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnSubmit,
      @NonNull AppCompatTextView lblSubTitle, @NonNull AppCompatTextView lblTitle,
      @NonNull TextInputLayout lytConfirmPassword, @NonNull TextInputLayout lytEmailId,
      @NonNull TextInputLayout lytPassword, @NonNull ScrollView scrl,
      @NonNull TextInputEditText txtConfirmPassword, @NonNull AppCompatEditText txtName,
      @NonNull TextInputEditText txtPassword) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.lblSubTitle = lblSubTitle;
    this.lblTitle = lblTitle;
    this.lytConfirmPassword = lytConfirmPassword;
    this.lytEmailId = lytEmailId;
    this.lytPassword = lytPassword;
    this.scrl = scrl;
    this.txtConfirmPassword = txtConfirmPassword;
    this.txtName = txtName;
    this.txtPassword = txtPassword;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root's XML layout parameters are not applied
   * until a caller adds it to a container.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would then
    // return the parent rather than the inflated root; the root is added by hand below so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing ID is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed, e.g. a layout lacking txtName exits at that lookup and reports
    // that ID's name.
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.lblSubTitle;
      AppCompatTextView lblSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblSubTitle == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      AppCompatTextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lytConfirmPassword;
      TextInputLayout lytConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (lytConfirmPassword == null) {
        break missingId;
      }

      id = R.id.lytEmailId;
      TextInputLayout lytEmailId = ViewBindings.findChildViewById(rootView, id);
      if (lytEmailId == null) {
        break missingId;
      }

      id = R.id.lytPassword;
      TextInputLayout lytPassword = ViewBindings.findChildViewById(rootView, id);
      if (lytPassword == null) {
        break missingId;
      }

      // The root itself is the scroll view; a root of another type fails this cast with
      // ClassCastException instead of reaching the missing-view error.
      ScrollView scrl = (ScrollView) rootView;

      id = R.id.txtConfirmPassword;
      TextInputEditText txtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatEditText txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      TextInputEditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      return new FragmentSignUpBinding((ScrollView) rootView, btnSubmit, lblSubTitle, lblTitle,
          lytConfirmPassword, lytEmailId, lytPassword, scrl, txtConfirmPassword, txtName,
          txtPassword);
    }
    // getResourceName turns the numeric ID into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
