/*
 * Abstract binding for the ingredients layout, holding an icon, a list container and the
 * ingredients model. Implementing classes provide setIngredients, while getIngredients reads back
 * the pageState field. The inflate helpers build the layout through
 * ViewDataBinding.inflateInternal, using the default binding component when none is passed.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.productdetails.KeyIngredientsItem;
import app.resources19.LayoutIds;

public abstract class IngredientsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final LinearLayoutCompat ingredientsList;
    public KeyIngredientsItem pageState;

    public abstract void setIngredients(@Nullable KeyIngredientsItem ingredients);

    @Nullable
    public KeyIngredientsItem getIngredients() {
        // Returns null until something stores a model in pageState.
        return pageState;
    }

    public IngredientsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, LinearLayoutCompat ingredientsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.ingredientsList = ingredientsList;
    }

    @NonNull
    public static IngredientsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component, which is passed as a plain Object.
     */
    @Deprecated
    @NonNull
    public static IngredientsBinding inflate(@NonNull LayoutInflater inflater, Object _bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself;
        // the cast requires the layout to produce an IngredientsBinding.
        return (IngredientsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_ingredients, null, false, _bindingComponent);
    }
}
