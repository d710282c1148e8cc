/*
 * View binding for the reminder parent layout. inflate builds the tree without attaching it and
 * adds it to the parent when asked. bind then casts the root to ConstraintLayout and looks up the
 * one required card child.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.res2.LayoutIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ReminderParentBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView reminderContainer;

  public ReminderParentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView reminderContainer) {
    this.rootView = rootView;
    this.reminderContainer = reminderContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderParentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets bind receive the inflated root itself. The manual addView then attaches
    // it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_reminder_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderParentBinding bind(@NonNull View rootView) {
    int id;
    id = ViewIds.reminder_container;
    MaterialCardView reminderContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
    // A missing card stops binding with an exception that includes its resource name, instead of
    // leaving a null field.
    if (reminderContainer == null) {
      String name = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    // Throws ClassCastException if the given root is not a ConstraintLayout.
    return new ReminderParentBinding((ConstraintLayout) rootView, reminderContainer);
  }
}
