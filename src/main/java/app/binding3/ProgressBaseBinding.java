/*
 * Holds the views of a row layout with a progress bar, together with its VipPollRow variable. A
 * subclass maps the inflated tree and passes the eight views to this constructor in parameter
 * order. The constructor assigns them once to final fields, and the subclass's bind code fills
 * viewModel and writes to them.
 */
package app.binding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.vip.ui.VipPollRow;

/**
 * Subclasses decide how the VipPollRow values reach these views.
 */
public abstract class ProgressBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final AppCompatTextView captionText;
    // variables
    public VipPollRow viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding; several arguments share a type, so
     * swapping them would bind the wrong view without any error.
     */
    public ProgressBaseBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialButton actionButton
            , ConstraintLayout rootLayout
            , AppCompatImageView iconImage
            , ProgressBar progressBar
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText
            , AppCompatTextView messageText
            , AppCompatTextView captionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.captionText = captionText;
    }
}
