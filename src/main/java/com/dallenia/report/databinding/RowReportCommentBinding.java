package com.dallenia.report.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import report.rows.ReportCommentItem;

/**
 * Binding of row_report_comment: the comment field under the report reasons. The row is bound as
 * viewModel (a ReportCommentItem), which keeps the field to read its text on submit.
 */
public abstract class RowReportCommentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatEditText etComment;
    // variables
    public ReportCommentItem viewModel;

    public RowReportCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , AppCompatEditText etComment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.etComment = etComment;
    }

    public abstract void setViewModel(ReportCommentItem viewModel);
}
