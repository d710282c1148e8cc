/*
 * Abstract view holder for a recipe card: the card, its image, title and subtitle views, plus the
 * RecipeTypeTwoBigViewModel2 that RecipeCardBindingImpl reads when it binds. The views are fixed
 * at construction, while viewModel is assigned later through the subclass's setViewModel.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.recipe.viewmodel.RecipeTypeTwoBigViewModel2;

import com.google.android.material.card.MaterialCardView;

public abstract class RecipeCardBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;
    /**
     * Null until setViewModel runs; executeBindings then sets the title and subtitle from null and
     * clears the click handler.
     */
    public RecipeTypeTwoBigViewModel2 viewModel;
    public RecipeCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView card,
                                AppCompatImageView image, AppCompatTextView title,
                                AppCompatTextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

}
