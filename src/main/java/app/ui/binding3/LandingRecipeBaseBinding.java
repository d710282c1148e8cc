/*
 * Declares the view references and the view-model slot for a recipe card layout with an image, two
 * text lines, a tag flow and a divider. A subclass locates and casts the views and passes them to
 * the constructor. Its setViewModel writes mViewModel, which its executeBindings then reads.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.recipe.viewmodel.RecipeTypeTwoViewModel2;

import com.google.android.material.card.MaterialCardView;
import com.nex3z.flowlayout.FlowLayout;

public abstract class LandingRecipeBaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final FlowLayout tagsLayout;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final android.view.View divider;

    /**
     * Stays null until the subclass's setViewModel runs; the binding code checks it for null
     * before reading from it.
     */
    public RecipeTypeTwoViewModel2 mViewModel;

    public LandingRecipeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, FlowLayout tagsLayout, AppCompatImageView image, AppCompatTextView titleText, AppCompatTextView subtitleText, android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.tagsLayout = tagsLayout;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}
