/*
 * Holds the photo, overlay and tag-label views of a landing recipe tag card together with the
 * nullable view model bound to them, passing the binding component, root and observable-slot count
 * to ViewDataBinding. The subclass locates any further views and does all binding; this
 * constructor only stores references.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.recipe.viewmodel.RecipeTypeTwoViewModel;

public abstract class LandingRecipeTagBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView photoView;
    @NonNull
    public final AppCompatImageView overlayView;
    @NonNull
    public final AppCompatTextView tagLabel;

    @Nullable
    public RecipeTypeTwoViewModel item;

    public LandingRecipeTagBaseBinding(Object bindingComponent,
                                          View root_,
                                          int localFieldCount,
                                          AppCompatImageView photoView,
                                          AppCompatImageView overlayView,
                                          AppCompatTextView tagLabel) {
        super(bindingComponent, root_, localFieldCount);
        this.photoView = photoView;
        this.overlayView = overlayView;
        this.tagLabel = tagLabel;
    }
}
