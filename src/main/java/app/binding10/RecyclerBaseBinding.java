/*
 * Abstract base that keeps the single custom recycler view of a related-products layout and a
 * RelatedProductsItem model field, passing setup on to ViewDataBinding.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import tracker.cards.RelatedProductsItem;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    /**
     * Nothing in this class reads or writes the model.
     */
    public RelatedProductsItem model;
    @NonNull
    public final com.dallenia.recycler.view.customviews.CustomRecyclerview recyclerView;
    public RecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount
        , com.dallenia.recycler.view.customviews.CustomRecyclerview recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
