/*
 * Holds the views of a log-row layout and the HistorySummaryRow it displays. A subclass supplies
 * the view references from its mapped bindings and does the actual binding.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import app.telbedex.HistorySummaryRow;

public abstract class LogItemBinding  extends androidx.databinding.ViewDataBinding {

    /**
     * The current row. It is null until a subclass's setter stores one, and subclasses read it
     * while binding.
     */
    public HistorySummaryRow mModel;
    @NonNull
    public final View divider;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftGuideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView kicksView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeStampView;

    public LogItemBinding(Object bindingComponent, View root, int localFieldCount, View divider
        , androidx.constraintlayout.widget.Guideline leftGuideline, androidx.appcompat.widget.AppCompatTextView kicksView
        , androidx.appcompat.widget.AppCompatTextView labelView, androidx.appcompat.widget.AppCompatTextView timeView
        , androidx.appcompat.widget.AppCompatTextView timeStampView) {
        // localFieldCount is the number of observable fields the subclass tracks;
        // KickLogItemBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.leftGuideline = leftGuideline;
        this.kicksView = kicksView;
        this.labelView = labelView;
        this.timeView = timeView;
        this.timeStampView = timeStampView;
    }
}
