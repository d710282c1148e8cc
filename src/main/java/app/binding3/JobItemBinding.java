/*
 * Fixes the view references a job row binding exposes and the order a subclass must supply them
 * in. The constructor initialises ViewDataBinding, then copies each argument into the public final
 * field of the same name. The bound row lives in a separate mutable field, and applying a new row
 * is left to the subclass through the abstract setter.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.vip.ui.CreatorJobRow;

/**
 * Base binding for the creator job card (row_content_creator_job): the card and its detail area,
 * the job image, the texts and the two buttons, bound to a CreatorJobRow.
 */
public abstract class JobItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton ctaButton;
    /**
     * ctaButton and secondaryButton are both MaterialButton and are adjacent parameters, so
     * swapping them compiles and reverses which field controls which button.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton secondaryButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout primaryLayout;
    /**
     * Declared final, so this reference cannot be replaced after construction.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final View div;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView jobImage;
    /**
     * Declared as android.widget.ImageView, unlike jobImage. An AppCompatImageView also fits here,
     * because it extends ImageView.
     */
    @NonNull
    public final android.widget.ImageView pageviewsIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView description;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView category;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView duration;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pageviews;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView paymentType;
    /**
     * The last of seven consecutive AppCompatTextView parameters, description through ctaText,
     * which only their position tells apart.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ctaText;
    // variables
    @Nullable
    public CreatorJobRow mJobItem;

    /**
     * The view arguments follow the field order above; JobItemBindingImpl passes its slots in it.
     */
    public JobItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton ctaButton
            , com.google.android.material.button.MaterialButton secondaryButton
            , androidx.constraintlayout.widget.ConstraintLayout primaryLayout
            , com.google.android.material.card.MaterialCardView card
            , View div
            , androidx.appcompat.widget.AppCompatImageView jobImage
            , android.widget.ImageView pageviewsIcon
            , androidx.appcompat.widget.AppCompatTextView description
            , androidx.appcompat.widget.AppCompatTextView title
            , androidx.appcompat.widget.AppCompatTextView category
            , androidx.appcompat.widget.AppCompatTextView duration
            , androidx.appcompat.widget.AppCompatTextView pageviews
            , androidx.appcompat.widget.AppCompatTextView paymentType
            , androidx.appcompat.widget.AppCompatTextView ctaText) {
        // Passes the local field count to ViewDataBinding before any field is assigned, as Java
        // requires.
        super(_bindingComponent, _root, _localFieldCount);
        // No null check is made, so these fields are non-null only if the caller passes non-null
        // views.
        this.ctaButton = ctaButton;
        this.secondaryButton = secondaryButton;
        this.primaryLayout = primaryLayout;
        this.card = card;
        this.div = div;
        this.jobImage = jobImage;
        this.pageviewsIcon = pageviewsIcon;
        this.description = description;
        this.title = title;
        this.category = category;
        this.duration = duration;
        this.pageviews = pageviews;
        this.paymentType = paymentType;
        this.ctaText = ctaText;
    }

    public abstract void setJobItem(@Nullable CreatorJobRow jobItem);
}
