/*
 * Holds the CustomRecyclerview of a list layout and its RecipeCardViewModel.
 * RecyclerSectionBinding passes the recycler in through the constructor and assigns viewModel in
 * its setter.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import tracker.cards.RecipeCardViewModel;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    @NonNull
    public final CustomRecyclerview recyclerView;
    public RecipeCardViewModel viewModel;

    public RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CustomRecyclerview recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
