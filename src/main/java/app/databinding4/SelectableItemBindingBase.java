/*
 * Holds references to the eleven views of the selectable product row, plus a
 * SubCategoryProductItem field for a subclass to fill in and bind. The subclass looks the views up
 * and passes them to the constructor in its parameter order. It also writes the viewModel field
 * itself; nothing in this class reads that field.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.products.ui.SubCategoryProductItem;

/**
 * Base for the selectable sub-category product row. It holds the row's views and the
 * SubCategoryProductItem that the subclass binds to them.
 */
public abstract class SelectableItemBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final MaterialCheckBox boughtCheckBox;
    @NonNull
    public final ConstraintLayout bottomView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView thumbnail;
    @NonNull
    public final AppCompatTextView categoryLabelText;
    @NonNull
    public final AppCompatTextView description;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView recommendedQuantityLabel;
    @NonNull
    public final AppCompatTextView recommendedQuantityText;

    /**
     * A plain public field with no setter and no change notice here; writing it alone does not
     * rebind the views.
     */
    public SubCategoryProductItem viewModel;

    /**
     * The five AppCompatTextView parameters and the two ConstraintLayout parameters share types,
     * so a swapped argument still compiles but binds the wrong view.
     */
    public SelectableItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , MaterialCardView cardView
            , MaterialCheckBox boughtCheckBox
            , ConstraintLayout bottomView
            , ConstraintLayout contentLayout
            , View divider
            , AppCompatImageView thumbnail
            , AppCompatTextView categoryLabelText
            , AppCompatTextView description
            , AppCompatTextView labelText
            , AppCompatTextView recommendedQuantityLabel
            , AppCompatTextView recommendedQuantityText
    ) {
        // localFieldCount is the number of observable fields the subclass tracks; it is handed to
        // the base before any view is stored.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.boughtCheckBox = boughtCheckBox;
        this.bottomView = bottomView;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.thumbnail = thumbnail;
        this.categoryLabelText = categoryLabelText;
        this.description = description;
        this.labelText = labelText;
        this.recommendedQuantityLabel = recommendedQuantityLabel;
        this.recommendedQuantityText = recommendedQuantityText;
    }
}
