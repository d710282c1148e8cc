/*
 * Holds the recycler view of a promises list layout and its OurPromisesListItem variable, and
 * leaves setViewModel to a subclass that binds them.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import app.productdetails.OurPromisesListItem;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    public OurPromisesListItem item;

    @NonNull
    public final CustomRecyclerview recyclerView;

    public RecyclerBindingBase(Object bindingComponent, View root, int localFieldId
            , CustomRecyclerview recyclerView
    ) {
        super(bindingComponent, root, localFieldId);
        this.recyclerView = recyclerView;
    }

    /**
     * Declared here so that callers holding the base type can set the list item.
     */
    public abstract void setViewModel(OurPromisesListItem viewModel);

}
