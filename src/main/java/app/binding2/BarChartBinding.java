/*
 * Binds the bar chart layout and can inflate that layout first. Its bind method resolves a
 * BarChart, an empty-state image, a y-axis label frame, a progress bar, a not-done text and a
 * nested summary view by id. The nested view is passed to AvgKickSummaryBinding.bind, so one call
 * gives typed references to both levels. A missing required view at either level ends binding with
 * a NullPointerException naming its id.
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

import com.github.mikephil.charting.charts.BarChart;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class BarChartBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final BarChart barChart;

    /**
     * Typed binding of the nested view found under ViewIds.bar_chart_summary, not that view
     * itself; its rootLayout is the nested view.
     */
    @NonNull
    public final AvgKickSummaryBinding summaryLayout;

    @NonNull
    public final AppCompatImageView emptyStateImage;

    @NonNull
    public final FrameLayout yAxisLabel;

    /**
     * Same instance as rootLayout; bind fills both from rootView.
     */
    @NonNull
    public final ConstraintLayout chartContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView notDoneKickToday;

    public BarChartBinding(@NonNull ConstraintLayout rootLayout, @NonNull BarChart barChart,
                            @NonNull AvgKickSummaryBinding summaryLayout,
                            @NonNull AppCompatImageView emptyStateImage,
                            @NonNull FrameLayout yAxisLabel, @NonNull ConstraintLayout chartContainer,
                            @NonNull ProgressBar progressBar,
                            @NonNull AppCompatTextView notDoneKickToday) {

        this.rootLayout = rootLayout;
        this.barChart = barChart;
        this.summaryLayout = summaryLayout;
        this.emptyStateImage = emptyStateImage;
        this.yAxisLabel = yAxisLabel;
        this.chartContainer = chartContainer;
        this.progressBar = progressBar;
        this.notDoneKickToday = notDoneKickToday;
    }

    @NonNull
    public static BarChartBinding bind(@NonNull View rootView) {
        int id;
        missingId:{
            id = ViewIds.bar_chart;

            BarChart barChart = (BarChart) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if(barChart != null) {

                id = ViewIds.bar_chart_summary;
                View barChartSummary = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if(barChartSummary != null) {
                    // The nested summary is bound before the remaining lookups. A missing child
                    // inside it throws from AvgKickSummaryBinding.bind with that child's id. A
                    // summary view that is not a ConstraintLayout throws ClassCastException there.
                    AvgKickSummaryBinding summaryLayout = AvgKickSummaryBinding.bind(barChartSummary);

                    id = ViewIds.empty_state;
                    AppCompatImageView emptyStateImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if(emptyStateImage != null) {

                        id = ViewIds.fl_y_axis_label;
                        FrameLayout yAxisLabel = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if(yAxisLabel != null){
                            // The root must be a ConstraintLayout, or this cast throws before the
                            // progress bar lookup.
                            ConstraintLayout chartContainer = (ConstraintLayout) rootView;

                            id = ViewIds.progress;
                            ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if(progressBar != null) {

                                id = ViewIds.txt_not_done_kick_today;
                                AppCompatTextView notDoneKickToday = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if(notDoneKickToday != null) {
                                    return new BarChartBinding((ConstraintLayout) rootView, barChart,
                                            summaryLayout, emptyStateImage, yAxisLabel, chartContainer, progressBar,
                                            notDoneKickToday);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the lookup that returned null, for example ViewIds.progress if the progress bar
        // is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static BarChartBinding inflate(@NonNull LayoutInflater inflater,
                                           ViewGroup parent, boolean attachToParent) {

        // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
        // needs, while a non-null parent still supplies layout params; adding to parent afterwards
        // keeps that view as the binding root.
        View view = inflater.inflate(LayoutIds.layout_bar_chart, parent, false);
        if(attachToParent){
            // parent must be non-null whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }
}
