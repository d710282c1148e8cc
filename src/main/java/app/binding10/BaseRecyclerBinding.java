/*
 * Exposes the single recycler view of a card list layout and its CardListViewModel.
 * RecyclerBindingImpl sets viewModel and hands both to CardListViewModel.setData whenever it
 * binds.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import tracker.cards.CardListViewModel;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerview recyclerView;

  public CardListViewModel viewModel;

  public BaseRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerview recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
