/*
 * Binds the two required children of the pin entry layout, a digits container and a main edit
 * text, under a FrameLayout root. inflate creates the layout and passes its root to bind, which
 * throws naming the first missing id.
 */
package app.verification.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import verificationresources.Layouts;
import app.resources5.ViewIds;

public final class PinViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout lytDigitsContainer;

  @NonNull
  public final AppCompatEditText txtOTPMain;

  public PinViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout lytDigitsContainer,
      @NonNull AppCompatEditText txtOTPMain) {
    this.rootView = rootView;
    this.lytDigitsContainer = lytDigitsContainer;
    this.txtOTPMain = txtOTPMain;
  }

  @NonNull
  public static PinViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated against the parent for layout params only; the root is added to parent when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(Layouts.layout_pin_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // lytDigitsContainer is checked first, so if both children are missing the message names it.
      id = ViewIds.lytDigitsContainer;
      LinearLayout lytDigitsContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lytDigitsContainer == null) {
        break missingId;
      }

      id = ViewIds.txtOTPMain;
      AppCompatEditText txtOTPMain = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtOTPMain == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new PinViewBinding((FrameLayout) rootView, lytDigitsContainer, txtOTPMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
