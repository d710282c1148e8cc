/*
 * Holds typed references to the views of one inflated layout, so callers can reach them as public
 * fields instead of searching by id. A subclass finds the views and passes them to the single
 * constructor. The constructor first initialises ViewDataBinding with the binding component, root
 * view and local field count, then stores each reference once in a final field. No variables,
 * observers or binding expressions live here, so this base only fixes the set of fields and the
 * order in which the views must arrive.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.binding4.AbstractToolbarBinding;

/**
 * Base binding for the past kicks info layout: the toolbar include and the result views, in the order
 * the subclass passes them.
 */
public abstract class FrameItemBinder extends ViewDataBinding {

    /**
     * Holds the nested toolbar binding object, not a view, so the toolbar's own views and its
     * binding pass are reached through this reference.
     */
    @NonNull
    public final AbstractToolbarBinding toolbarBinding;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnShareResults;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnSubmit;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnViewKickLogs;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    /**
     * A Guideline draws nothing itself; it is an anchor that other ConstraintLayout children can
     * be positioned against, so moving it shifts those views too.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline firstVerticalPartition;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline fourthHorizontalPartition;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBaby;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgKickResultsEmoji;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llScreenshot;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat lytShareFeedback;

    /**
     * Typed as LinearLayout, so the subclass must pass a view of that class; getRoot from
     * ViewDataBinding still returns the _root argument, typed only as View.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline secondHorizontalPartition;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtHowItWorks;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtKickCounedLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtKickCounted;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtKickResultsDescription;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtKickResultsTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtStartTime;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtStartTimeLabel;

    /**
     * Typed as plain View, so any view class is accepted here and only View methods are available
     * without a cast.
     */
    @NonNull
    public final android.view.View view2;

    /**
     * Arguments reach fields by position alone. Nine are AppCompatTextView, three are Guideline
     * and two are AppCompatImageView, so swapping two of the same type compiles and silently
     * points each field at the other's view.
     */
    public FrameItemBinder(Object _bindingComponent, View _root, int _localFieldCount
        , AbstractToolbarBinding toolbarBinding
        , androidx.appcompat.widget.AppCompatTextView btnShareResults
        , com.google.android.material.button.MaterialButton btnSubmit
        , androidx.appcompat.widget.AppCompatTextView btnViewKickLogs
        , com.google.android.material.card.MaterialCardView cardView
        , androidx.constraintlayout.widget.Guideline firstVerticalPartition
        , androidx.constraintlayout.widget.Guideline fourthHorizontalPartition
        , androidx.appcompat.widget.AppCompatImageView imgBaby
        , androidx.appcompat.widget.AppCompatImageView imgKickResultsEmoji
        , androidx.constraintlayout.widget.ConstraintLayout llScreenshot
        , androidx.appcompat.widget.LinearLayoutCompat lytShareFeedback
        , android.widget.LinearLayout rootLayout
        , androidx.constraintlayout.widget.Guideline secondHorizontalPartition
        , androidx.appcompat.widget.AppCompatTextView txtHowItWorks
        , androidx.appcompat.widget.AppCompatTextView txtKickCounedLabel
        , androidx.appcompat.widget.AppCompatTextView txtKickCounted
        , androidx.appcompat.widget.AppCompatTextView txtKickResultsDescription
        , androidx.appcompat.widget.AppCompatTextView txtKickResultsTitle
        , androidx.appcompat.widget.AppCompatTextView txtStartTime
        , androidx.appcompat.widget.AppCompatTextView txtStartTimeLabel
        , android.view.View view2
    ) {
        // _localFieldCount tells ViewDataBinding how many observable local fields the subclass
        // will track; this class registers none itself.
        super(_bindingComponent, _root, _localFieldCount);
        // References are stored as given with no null check, so the @NonNull promises on the
        // fields hold only if the subclass passes non-null views.
        this.toolbarBinding = toolbarBinding;
        this.btnShareResults = btnShareResults;
        this.btnSubmit = btnSubmit;
        this.btnViewKickLogs = btnViewKickLogs;
        this.cardView = cardView;
        this.firstVerticalPartition = firstVerticalPartition;
        this.fourthHorizontalPartition = fourthHorizontalPartition;
        this.imgBaby = imgBaby;
        this.imgKickResultsEmoji = imgKickResultsEmoji;
        this.llScreenshot = llScreenshot;
        this.lytShareFeedback = lytShareFeedback;
        this.rootLayout = rootLayout;
        this.secondHorizontalPartition = secondHorizontalPartition;
        this.txtHowItWorks = txtHowItWorks;
        this.txtKickCounedLabel = txtKickCounedLabel;
        this.txtKickCounted = txtKickCounted;
        this.txtKickResultsDescription = txtKickResultsDescription;
        this.txtKickResultsTitle = txtKickResultsTitle;
        this.txtStartTime = txtStartTime;
        this.txtStartTimeLabel = txtStartTimeLabel;
        this.view2 = view2;
    }

}
