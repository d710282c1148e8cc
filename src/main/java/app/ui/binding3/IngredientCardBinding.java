/*
 * Binds an ingredient item to a card that shows its image and label. The four views are mapped
 * once, with the card found by id and the others through layout tags. setItem marks bit 0x1 and
 * asks for a rebind. executeBindings then reads the ingredient label through the item and passes
 * the item to FilterLabelViewModel.bindImage for the image.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.recipe.viewmodel.FilterLabelViewModel;
import app.recipe.viewmodel.IngredientViewModel;
import app.resources15.BindingVariables;
import app.resources15.ViewIds;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.recipe.data.Ingredient;

public class IngredientCardBinding extends RecipeCardBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludedView = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the card is found by id; slots 0 to 2 come from the layout's binding tags.
        sViewsWithIds.put(ViewIds.card_img, 3);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView ingredientLabel;
    @NonNull
    public final ConstraintLayout ingredientLayout;

    public IngredientCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludedView, sViewsWithIds));
    }
    /**
     * The base class receives the card from slot 3 and the image from slot 1, and the count of 0
     * means no observable fields are watched.
     */
    public IngredientCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[3]
            , (AppCompatImageView) bindings[1]
            );
        this.image.setTag(null);
        this.ingredientLayout = (ConstraintLayout) bindings[0];
        this.ingredientLayout.setTag(null);
        this.ingredientLabel = (AppCompatTextView) bindings[2];
        this.ingredientLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the full-rebind bit; together with 0x1 for the item, mask 0x3 covers both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the item id is accepted, cast to IngredientViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((IngredientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed, and the next bind then writes a null label and passes null to bindImage.
     */
    public void setItem(IngredientViewModel Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    /**
     * Nothing is registered with updateRegistration, so no field change can arrive.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setItem, flags are 0x1, and 0x1 & 0x3 is non-zero, so the label is re-read
     * and both views are written. Flags are copied and zeroed under the lock, so updates made
     * during the pass trigger another one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelIngredientLabel = null;
        IngredientViewModel ViewModel = this.item;
        Ingredient viewModelIngredient = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (ViewModel != null) {
                    // read Item.ingredient
                    viewModelIngredient = ViewModel.getIngredient();
                }


                // A missing item or ingredient leaves the label null.
                if (viewModelIngredient != null) {
                    // read Item.ingredient.label
                    viewModelIngredientLabel = viewModelIngredient.getLabel();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            FilterLabelViewModel.bindImage(this.image, ViewModel);
            TextBindingAdapter.setText(this.ingredientLabel, viewModelIngredientLabel);
        }
    }
}
