/*
 * Abstract holder for the views of a product short-info layout and for the ProductShortInfo model
 * that a subclass binds to them. A subclass maps the views, passes them to this constructor in its
 * parameter order, and reads viewModel while binding. The view fields are final, so the references
 * stay fixed after construction, while the model can be replaced at any time.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.productdetails.ProductShortInfo;

public abstract class LayoutProductDetailShortInfosBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView actionLabel;

    @NonNull
    public final LinearLayoutCompat mediaContainer;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView descriptionLabel;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final View separator;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final LinearLayoutCompat ratingContainer;

    @NonNull
    public final AppCompatTextView badgeText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView reviewsText;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final AppCompatTextView noteText;

    @NonNull
    public final AppCompatTextView specsText;

    /**
     * Not final: replaced each time a model is set, and null until one is.
     */
    public ProductShortInfo viewModel;

    /**
     * The parameter order differs from the order the fields are declared in. Each argument is
     * assigned to the field with the same name, so callers must pass views in this signature's
     * order.
     */
    public LayoutProductDetailShortInfosBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView actionLabel, AppCompatTextView reviewsText, AppCompatTextView titleText,
            LinearLayoutCompat ratingContainer, LinearLayoutCompat mediaContainer, AppCompatTextView descriptionLabel,
            AppCompatTextView subtitleText, AppCompatTextView detailText, AppCompatTextView headerText, View separator,
            AppCompatTextView noteText, AppCompatTextView specsText, AppCompatTextView valueText,
            AppCompatTextView badgeText, AppCompatTextView footerText, AppCompatTextView priceText) {
        // localFieldCount sizes the base class's table of observed fields, one slot for each index
        // a subclass later passes to updateRegistration.
        super(bindingComponent, root, localFieldCount);
        this.actionLabel = actionLabel;
        this.reviewsText = reviewsText;
        this.titleText = titleText;
        this.ratingContainer = ratingContainer;
        this.mediaContainer = mediaContainer;
        this.descriptionLabel = descriptionLabel;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.headerText = headerText;
        this.separator = separator;
        this.noteText = noteText;
        this.specsText = specsText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.priceText = priceText;
        this.badgeText = badgeText;
    }
}
