/*
 * Fixes the views and the model reference a job card binding works with, leaving the actual
 * binding work to a subclass. The subclass locates each view and hands them to the constructor,
 * which sets up ViewDataBinding and then stores each one in a public final field. The model is
 * held in a separate mutable field, and the abstract setter is the point where a subclass connects
 * a new model to a rebind.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.vip.ui.JobViewModel;

/**
 * Base binding for the job home card (fragment_vip_home_info_bottom_sheet): a logo, the job's
 * title, description, totals and requirement, and an action button, bound to a JobViewModel.
 */
public abstract class JobHomeBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton btnText;
    /**
     * Final and assigned once in the constructor, like every view field here, so a view reference
     * cannot change for the life of the binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerInfodetails;
    /**
     * The numbered fields are declared in no numeric order (textView4, textView6, textView9, then
     * textView2), so constructor arguments must follow this declaration order, not the numbers.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCampaignsIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView logo;
    /**
     * Nine AppCompatTextView parameters come in a row in the constructor; swapping any two of them
     * compiles and quietly exchanges their views.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView9;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCampaignsOnDate;
    /**
     * Typed only as View, so callers need a cast for anything beyond View methods.
     */
    @NonNull
    public final View view;
    // variables
    @Nullable
    public JobViewModel viewModel;

    /**
     * The view arguments follow the field order above; JobHomeBinding passes its slots in it.
     */
    public JobHomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton btnText
            , androidx.constraintlayout.widget.ConstraintLayout containerInfodetails
            , androidx.appcompat.widget.AppCompatImageView imageView7
            , androidx.appcompat.widget.AppCompatImageView imageView8
            , androidx.appcompat.widget.AppCompatImageView ivCampaignsIcon
            , androidx.appcompat.widget.AppCompatImageView logo
            , androidx.appcompat.widget.AppCompatTextView textView4
            , androidx.appcompat.widget.AppCompatTextView textView6
            , androidx.appcompat.widget.AppCompatTextView textView9
            , androidx.appcompat.widget.AppCompatTextView textView2
            , androidx.appcompat.widget.AppCompatTextView textView3
            , androidx.appcompat.widget.AppCompatTextView textView7
            , androidx.appcompat.widget.AppCompatTextView textView8
            , androidx.appcompat.widget.AppCompatTextView title
            , androidx.appcompat.widget.AppCompatTextView tvCampaignsOnDate
            , View view) {
        // Sets up the binding base before the fields are assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        // Stored as passed with no null check; the viewModel field is not touched here, so it
        // stays null until a setter assigns it.
        this.btnText = btnText;
        this.containerInfodetails = containerInfodetails;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.ivCampaignsIcon = ivCampaignsIcon;
        this.logo = logo;
        this.textView4 = textView4;
        this.textView6 = textView6;
        this.textView9 = textView9;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.title = title;
        this.tvCampaignsOnDate = tvCampaignsOnDate;
        this.view = view;
    }

    public abstract void setViewModel(@Nullable JobViewModel viewModel);
}
