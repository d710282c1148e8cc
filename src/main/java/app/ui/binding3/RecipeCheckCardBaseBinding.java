/*
 * Holds the card, bookmark check box, image, name and subtitle views of a selectable recipe card
 * together with the nullable view model shown in them. The constructor stores the view references
 * and hands the binding component, root and observable-slot count to ViewDataBinding. Reading the
 * model and updating the views is left to the subclass.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.recipe.viewmodel.RecipeTypeTwoViewModel;

import com.google.android.material.card.MaterialCardView;

public abstract class RecipeCheckCardBaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final AppCompatTextView subtitleView;

    /**
     * Written by the subclass setter, which also raises the dirty bit and requests the rebind.
     */
    @Nullable
    public RecipeTypeTwoViewModel item;

    public RecipeCheckCardBaseBinding(Object bindingComponent,
                                         View root_,
                                         int localFieldCount,
                                         MaterialCardView card,
                                         AppCompatCheckBox checkBox,
                                         AppCompatImageView imageView,
                                         AppCompatTextView nameView,
                                         AppCompatTextView subtitleView) {
        super(bindingComponent, root_, localFieldCount);
        this.card = card;
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
    }
}
