/*
 * Binds the line-chart layout. inflate builds the tree, and bind finds an empty-state icon, a
 * y-axis label frame, the LineChart, a progress bar and two text views. It also binds the included
 * summary layout through AvgKickSummaryBinding. The ConstraintLayout root serves both as rootView
 * and as contentLayout. If any required view is absent, bind ends with an exception naming that
 * view's resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.LineChart;

import app.res2.LayoutIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class LineChartBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emptyStateIcon;

  @NonNull
  public final FrameLayout yAxisLabelLayout;

  @NonNull
  public final LineChart lineChart;

  /**
   * This is the nested binding for the included summary layout, built by
   * AvgKickSummaryBinding.bind from the included view.
   */
  @NonNull
  public final AvgKickSummaryBinding lineChartSummary;

  /**
   * This is the same object as rootView; bind does no separate lookup for it.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView textNoOfKickCount;

  @NonNull
  public final AppCompatTextView textNotDoneKickToday;

  public LineChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emptyStateIcon, @NonNull FrameLayout yAxisLabelLayout,
      @NonNull LineChart lineChart, @NonNull AvgKickSummaryBinding lineChartSummary,
      @NonNull ConstraintLayout contentLayout, @NonNull ProgressBar progress,
      @NonNull AppCompatTextView textNoOfKickCount,
      @NonNull AppCompatTextView textNotDoneKickToday) {
    this.rootView = rootView;
    this.emptyStateIcon = emptyStateIcon;
    this.yAxisLabelLayout = yAxisLabelLayout;
    this.lineChart = lineChart;
    this.lineChartSummary = lineChartSummary;
    this.contentLayout = contentLayout;
    this.progress = progress;
    this.textNoOfKickCount = textNoOfKickCount;
    this.textNotDoneKickToday = textNotDoneKickToday;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineChartBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true, parent must be
    // non-null for addView to work.
    View root = inflater.inflate(LayoutIds.layout_line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.empty_state;
      AppCompatImageView emptyStateIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIcon == null) {
        break missingId;
      }

      id = ViewIds.fl_y_axis_label;
      FrameLayout yAxisLabelLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (yAxisLabelLayout == null) {
        break missingId;
      }

      id = ViewIds.line_chart;
      LineChart lineChart = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = ViewIds.line_chart_summary;
      // The include is first found as a plain View, so a missing include is reported by its own id
      // before any nested binding is built.
      View lineChartSummary = ViewBindings.findChildViewById(rootView, id);
      if (lineChartSummary == null) {
        break missingId;
      }
      // The views inside the included layout are located by AvgKickSummaryBinding.bind, not by
      // this method.
      AvgKickSummaryBinding lineChartSummaryBinding = AvgKickSummaryBinding.bind(lineChartSummary);

      // There is no lookup and no null check because the root itself is the content layout; this
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = ViewIds.txt_no_of_kick_count;
      AppCompatTextView textNoOfKickCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textNoOfKickCount == null) {
        break missingId;
      }

      id = ViewIds.txt_not_done_kick_today;
      AppCompatTextView textNotDoneKickToday = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textNotDoneKickToday == null) {
        break missingId;
      }

      return new LineChartBinding((ConstraintLayout) rootView, emptyStateIcon, yAxisLabelLayout,
          lineChart, lineChartSummaryBinding, contentLayout, progress, textNoOfKickCount,
          textNotDoneKickToday);
    }
    // id still holds the last lookup attempted, so the message names the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
