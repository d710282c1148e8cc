/*
 * Stores the views of one inflated screen in public final fields so callers can reach them by
 * name. The constructor passes its first three arguments to ViewDataBinding and writes every other
 * argument to its matching field, which is never reassigned.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding4.AbstractToolbarBinding;

/**
 * Views of the screen shown before any tracker profile exists: three rows that start a
 * pregnancy, add a kid or report a loss, with a divider under the first two. Nothing is bound
 * from data. The view arguments arrive in the order the implementation passes them.
 */
public abstract class TrackerCreateProfileBinding extends ViewDataBinding {
    /**
     * Typed as a binding rather than a view, so callers reach the toolbar's own children through
     * this object.
     */
    @NonNull
    public final AbstractToolbarBinding toolbar;
    @NonNull
    public final View retryDivider;
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final AppCompatImageView kidIcon;
    @NonNull
    public final AppCompatImageView kidArrow;
    @NonNull
    public final AppCompatImageView reportLossArrow;
    @NonNull
    public final AppCompatImageView reportLossIcon;
    @NonNull
    public final AppCompatImageView pregnancyIcon;
    @NonNull
    public final AppCompatImageView pregnancyArrow;
    @NonNull
    public final LinearLayoutCompat nextButton;
    @NonNull
    public final LinearLayoutCompat retryButton;
    @NonNull
    public final ConstraintLayout optionsLayout;
    @NonNull
    public final LinearLayoutCompat reportLossButton;
    @NonNull
    public final View reportLossDivider;
    @NonNull
    public final AppCompatTextView kidText;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatTextView reportLossText;
    @NonNull
    public final AppCompatTextView pregnancyText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Arguments of one type come in runs: seven image views, then two linear layouts, then five
     * text views. Swapping two arguments within a run still compiles but fills a field with the
     * wrong view.
     */
    public TrackerCreateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AbstractToolbarBinding toolbar, View retryDivider, AppCompatImageView badgeImage,
            AppCompatImageView kidIcon, AppCompatImageView kidArrow,
            AppCompatImageView reportLossArrow, AppCompatImageView reportLossIcon,
            AppCompatImageView pregnancyIcon, AppCompatImageView pregnancyArrow,
            LinearLayoutCompat nextButton, LinearLayoutCompat retryButton,
            ConstraintLayout optionsLayout, LinearLayoutCompat reportLossButton,
            View reportLossDivider, AppCompatTextView kidText, AppCompatTextView descriptionText,
            AppCompatTextView reportLossText, AppCompatTextView pregnancyText,
            AppCompatTextView titleText) {
        // Only the component, the root and the local field count go to the base class. None of the
        // view arguments reach it.
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor does not check arguments for null, so the NonNull marks depend on what
        // the caller passes.
        this.toolbar = toolbar;
        this.retryDivider = retryDivider;
        this.badgeImage = badgeImage;
        this.kidIcon = kidIcon;
        this.kidArrow = kidArrow;
        this.reportLossArrow = reportLossArrow;
        this.reportLossIcon = reportLossIcon;
        this.pregnancyIcon = pregnancyIcon;
        this.pregnancyArrow = pregnancyArrow;
        this.nextButton = nextButton;
        this.retryButton = retryButton;
        this.optionsLayout = optionsLayout;
        this.reportLossButton = reportLossButton;
        this.reportLossDivider = reportLossDivider;
        this.kidText = kidText;
        this.descriptionText = descriptionText;
        this.reportLossText = reportLossText;
        this.pregnancyText = pregnancyText;
        // A new final field needs both a constructor parameter and an assignment here, or
        // compilation fails.
        this.titleText = titleText;
    }
}
