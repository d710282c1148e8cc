/*
 * Holds a data-binding layout's divider view and a slot for an ingredient view model. The
 * constructor hands the component, root and observed-field count to ViewDataBinding and keeps the
 * divider.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.recipe.viewmodel.IngredientViewModel;

public abstract class AbstractDividerBinding extends ViewDataBinding {
    public IngredientViewModel item;
    @NonNull
    public final android.view.View dividerView;

    public AbstractDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
    }
}
