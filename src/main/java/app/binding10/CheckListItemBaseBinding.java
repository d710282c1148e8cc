/*
 * Abstract base for a checklist item card that keeps the card, thumbnail, title, category and
 * status views plus a ChecklistItemCardViewModel slot. Construction is handed to ViewDataBinding.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import tracker.cards.ChecklistItemCardViewModel;

public abstract class CheckListItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView categoryText;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    /**
     * The bound model. RowTrackerCardPopularChecklistNewBindingImpl writes it in setModel and
     * reads it in executeBindings.
     */
    public ChecklistItemCardViewModel model;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnailImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * The parameter order (card, thumbnail, title, category, status) differs from the field order,
     * and subclasses pass their views in parameter order.
     */
    public CheckListItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.card.MaterialCardView cardView
        , androidx.appcompat.widget.AppCompatImageView thumbnailImage
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView categoryText
        , androidx.appcompat.widget.AppCompatTextView statusText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.categoryText = categoryText;
        this.cardView = cardView;
        this.thumbnailImage = thumbnailImage;
        this.statusText = statusText;
        this.titleText = titleText;
    }
}
