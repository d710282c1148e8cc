/*
 * Abstract base that holds a card view, an image view and the current IngredientViewModel item; a
 * subclass passes both views to the constructor and writes item from its own setter, as
 * IngredientCardBinding does.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.recipe.viewmodel.IngredientViewModel;

import com.google.android.material.card.MaterialCardView;

public abstract class RecipeCardBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final AppCompatImageView image;
    public IngredientViewModel item;

    public RecipeCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView card
        , AppCompatImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.image = image;
    }
}
