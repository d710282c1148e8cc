/*
 * Abstract data-binding base for a progress card: a ProgressBar, an icon, and title and subtitle
 * text views, plus the CheckListSummaryViewModel that ProgressCardBinding reads them from.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import checklist.ui.CheckListSummaryViewModel;

public abstract class ProgressCardBase extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * This stays null until ProgressCardBinding.setViewModel assigns it; while it is null,
     * executeBindings leaves title and subtitle null and progress at 0.
     */
    public CheckListSummaryViewModel mViewModel;

    public ProgressCardBase(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressBar, AppCompatImageView icon, AppCompatTextView titleText,
        AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
