/*
 * Holds typed references to the views of the country code picker layout. The inflate methods build
 * that layout and hand its root to bind, which looks up each required child by id and either
 * returns a filled binding or throws, so a binding made by bind never holds a null view.
 */
package app.verification.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import verificationresources.Layouts;
import app.resources5.ViewIds;

public final class CountryCodePickerBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CustomRecyclerview recyclerView;

  @NonNull
  public final View view;

  public CountryCodePickerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomRecyclerview recyclerView, @NonNull View view) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.view = view;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryCodePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryCodePickerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater derive the root's layout params from
    // it while adding the root only when asked; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(Layouts.fragment_country_code_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryCodePickerBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = ViewIds.recyclerView;
      CustomRecyclerview recyclerView = (CustomRecyclerview) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.view;
      View view = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new CountryCodePickerBinding((LinearLayoutCompat) rootView, recyclerView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
