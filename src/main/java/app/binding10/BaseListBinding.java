/*
 * Exposes the single recycler view of a carousel layout and the carousel item that feeds it.
 * ListBindingImpl sets viewModel and passes both to RecipeCarouselItem.bindRecycler on each bind.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import tracker.cards.RecipeCarouselItem;

public abstract class BaseListBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerview recyclerView;

  public RecipeCarouselItem viewModel;

  public BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerview recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
