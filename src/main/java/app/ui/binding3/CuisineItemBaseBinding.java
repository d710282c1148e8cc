/*
 * Holds the card, photo, name and subtitle views of a cuisine list item together with the nullable
 * CuisineCardViewModel shown in them, as a base that a concrete binding fills in. The constructor
 * passes the binding component, root view and observable-slot count to ViewDataBinding and stores
 * the four view references unchanged; it performs no binding itself.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.recipe.viewmodel.CuisineCardViewModel;

import com.google.android.material.card.MaterialCardView;

public abstract class CuisineItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final AppCompatImageView photoView;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final AppCompatTextView subtitleView;

    /**
     * Only a plain field here: writing it marks nothing for rebinding by itself.
     */
    @Nullable
    public CuisineCardViewModel item;

    public CuisineItemBaseBinding(Object bindingComponent,
                                     View root_,
                                     int localFieldCount,
                                     MaterialCardView card,
                                     AppCompatImageView photoView,
                                     AppCompatTextView nameView,
                                     AppCompatTextView subtitleView) {
        super(bindingComponent, root_, localFieldCount);
        this.card = card;
        this.photoView = photoView;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
    }
}
