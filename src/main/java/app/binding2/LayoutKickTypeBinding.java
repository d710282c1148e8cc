/*
 * Binds the kick-type layout. inflate builds the view tree, and bind then finds a FlowLayout, ten
 * labelled text views and a plain View by id. It wraps them, with the LinearLayout root, in one
 * holder of final references. bind needs every view: the first one it cannot find stops the
 * lookups and raises an exception that names that view's resource. The holder keeps no other
 * state, so callers can reuse it for as long as the view lives.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.nex3z.flowlayout.FlowLayout;

import app.res2.LayoutIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class LayoutKickTypeBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final AppCompatTextView jabsText;

  @NonNull
  public final AppCompatTextView kickText;

  @NonNull
  public final AppCompatTextView otherText;

  @NonNull
  public final AppCompatTextView punchText;

  @NonNull
  public final AppCompatTextView rollsText;

  @NonNull
  public final AppCompatTextView swishesText;

  @NonNull
  public final AppCompatTextView tapText;

  @NonNull
  public final AppCompatTextView turnText;

  @NonNull
  public final AppCompatTextView twistText;

  @NonNull
  public final AppCompatTextView vibrateText;

  @NonNull
  public final View view;

  public LayoutKickTypeBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flowLayout,
      @NonNull AppCompatTextView jabsText, @NonNull AppCompatTextView kickText,
      @NonNull AppCompatTextView otherText, @NonNull AppCompatTextView punchText,
      @NonNull AppCompatTextView rollsText, @NonNull AppCompatTextView swishesText,
      @NonNull AppCompatTextView tapText, @NonNull AppCompatTextView turnText,
      @NonNull AppCompatTextView twistText, @NonNull AppCompatTextView vibrateText,
      @NonNull View view) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.jabsText = jabsText;
    this.kickText = kickText;
    this.otherText = otherText;
    this.punchText = punchText;
    this.rollsText = rollsText;
    this.swishesText = swishesText;
    this.tapText = tapText;
    this.turnText = turnText;
    this.twistText = twistText;
    this.vibrateText = vibrateText;
    this.view = view;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKickTypeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so the parent only supplies layout params,
    // and attaching is done by hand below; when attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(LayoutIds.layout_kick_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKickTypeBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // This is a labeled block: any break skips the return and falls through to the error path,
    // dropping the views already found.
    missingId: {
      id = ViewIds.flow_layout;
      FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = ViewIds.txt_jabs;
      AppCompatTextView jabsText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (jabsText == null) {
        break missingId;
      }

      id = ViewIds.txt_kick;
      AppCompatTextView kickText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (kickText == null) {
        break missingId;
      }

      id = ViewIds.txt_other;
      AppCompatTextView otherText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (otherText == null) {
        break missingId;
      }

      id = ViewIds.txt_punch;
      AppCompatTextView punchText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (punchText == null) {
        break missingId;
      }

      id = ViewIds.txt_rolls;
      AppCompatTextView rollsText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rollsText == null) {
        break missingId;
      }

      id = ViewIds.txt_swishes;
      AppCompatTextView swishesText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (swishesText == null) {
        break missingId;
      }

      id = ViewIds.txt_tap;
      AppCompatTextView tapText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tapText == null) {
        break missingId;
      }

      id = ViewIds.txt_turn;
      AppCompatTextView turnText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (turnText == null) {
        break missingId;
      }

      id = ViewIds.txt_twist;
      AppCompatTextView twistText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (twistText == null) {
        break missingId;
      }

      id = ViewIds.txt_vibrate;
      AppCompatTextView vibrateText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (vibrateText == null) {
        break missingId;
      }

      id = ViewIds.view;
      // This lookup only checks that the view is present; there is no cast, so any View type is
      // accepted.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The rootView cast assumes the layout's root is a LinearLayout; any other root raises
      // ClassCastException here.
      return new LayoutKickTypeBinding((LinearLayout) rootView, flowLayout, jabsText, kickText,
          otherText, punchText, rollsText, swishesText, tapText, turnText, twistText, vibrateText,
          view);
    }
    // Example: if txt_tap is absent, id still equals ViewIds.txt_tap, so the message carries that
    // view's full resource name and not the name of an earlier, found view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as an unchecked NullPointerException at bind time, not as a
    // null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
