/*
 * Abstract base for the landing recipe card binding: it keeps the card, image, subtitle and title
 * views that the subclass constructor passes in, plus the current item. Subclasses implement
 * setItem, and LandingRecipeBinding does so by storing the item, marking it dirty and requesting a
 * rebind.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.recipe.viewmodel.RecipeTypeTwoBigViewModel;

import com.google.android.material.card.MaterialCardView;

public abstract class LandingRecipeBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView title;
    public RecipeTypeTwoBigViewModel item;

    public LandingRecipeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView card
        , AppCompatImageView image
        , AppCompatTextView subtitle
        , AppCompatTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }
    public abstract void setItem(RecipeTypeTwoBigViewModel Item);

}
