package com.dallenia.report.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import report.rows.ReportReasonItem;

/**
 * Binding of row_report_reason: one reason of the report screen, its radio mark and its text. The
 * row is bound as viewModel (a ReportReasonItem); RowReportReasonBindingImpl does the binding.
 */
public abstract class RowReportReasonBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatRadioButton radioButton;
    @NonNull
    public final AppCompatTextView reasonText;
    // variables
    public ReportReasonItem viewModel;

    public RowReportReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , AppCompatRadioButton radioButton
        , AppCompatTextView reasonText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.radioButton = radioButton;
        this.reasonText = reasonText;
    }

    public abstract void setViewModel(ReportReasonItem viewModel);
}
