/*
 * Binds the calendar screen's layout to typed fields. inflate builds the view tree without
 * attaching it, adds it to the parent when asked, then hands the root to bind. bind looks up each
 * required child by id and stops with an exception as soon as one is absent. The root
 * ConstraintLayout is used for both rootView and calendarContainer, so those two fields point at
 * the same view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.res2.LayoutIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class CalendarFragmentBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included summary layout. bind builds it with AvgKickSummaryBinding.bind
   * on the found child, so this field is not the raw child view.
   */
  @NonNull
  public final AvgKickSummaryBinding calendarSummary;

  @NonNull
  public final MaterialCalendarView calendarView;

  /**
   * Same object as rootView, because bind passes the root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout calendarContainer;

  @NonNull
  public final ProgressBar progress;

  public CalendarFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvgKickSummaryBinding calendarSummary, @NonNull MaterialCalendarView calendarView,
      @NonNull ConstraintLayout calendarContainer, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.calendarSummary = calendarSummary;
    this.calendarView = calendarView;
    this.calendarContainer = calendarContainer;
    this.progress = progress;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root itself, which bind
    // needs. The manual addView then attaches it, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(LayoutIds.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id holds the id of
    // the lookup being tried, so the message names the first missing view.
    missingId: {
      id = ViewIds.calendar_summary;
      View calendarSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (calendarSummaryView == null) {
        break missingId;
      }
      AvgKickSummaryBinding calendarSummary = AvgKickSummaryBinding.bind(calendarSummaryView);

      id = ViewIds.calendar_view;
      MaterialCalendarView calendarView = (MaterialCalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // No lookup is needed here because the container is the root view itself.
      ConstraintLayout calendarContainer = (ConstraintLayout) rootView;

      id = ViewIds.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new CalendarFragmentBinding(calendarContainer, calendarSummary, calendarView, calendarContainer, progress);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
