/*
 * Abstract holder for a search item with one text view and a RecipeSearchItemViewModel field,
 * which SearchItemBindingImpl's setViewModel fills.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.recipe.viewmodel.RecipeSearchItemViewModel;

public abstract class SearchItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView searchText;
    /**
     * Null until set; a null value leaves the card with no click handler.
     */
    public RecipeSearchItemViewModel viewModel;
    public SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView searchText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchText = searchText;
    }

}
