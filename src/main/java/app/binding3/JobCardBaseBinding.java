/*
 * Holds the views of a job card layout and its CampaignViewModel variable. A subclass maps the
 * inflated tree, casts each slot and passes the twelve views to this constructor in this exact
 * parameter order. The constructor assigns them once to final fields that the subclass's bind code
 * then writes to.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.vip.ui.CampaignViewModel;

/**
 * Subclasses fill the viewModel field and decide how its values reach these views.
 */
public abstract class JobCardBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView typeText;
    @NonNull
    public final AppCompatTextView salaryText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView countText;
    // variables
    public CampaignViewModel viewModel;

    /**
     * localFieldCount is the number of observables the subclass tracks and is handed straight to
     * ViewDataBinding; swapping two arguments of the same type would silently bind the wrong view.
     */
    public JobCardBaseBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialButton actionButton
            , ConstraintLayout rootLayout
            , MaterialCardView cardView
            , View divider
            , AppCompatImageView iconImage
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText
            , AppCompatTextView typeText
            , AppCompatTextView salaryText
            , AppCompatTextView statusText
            , AppCompatTextView dateText
            , AppCompatTextView countText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.divider = divider;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.typeText = typeText;
        this.salaryText = salaryText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.countText = countText;
    }
}
