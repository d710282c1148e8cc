/*
 * Declares the card, image and two text views of a recipe-of-the-day item, plus the view model
 * that the subclass binds into them. RecipeItemBinding supplies the views in constructor order and
 * sets mViewModel through setViewModel before executeBindings reads it.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.recipe.viewmodel.RecipeOfTheDayViewModel;

import com.google.android.material.card.MaterialCardView;

public abstract class RecipeItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Null until setViewModel runs; a null value leaves both texts empty and the card without a
     * click listener.
     */
    public RecipeOfTheDayViewModel mViewModel;

    public RecipeItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, AppCompatImageView image, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
