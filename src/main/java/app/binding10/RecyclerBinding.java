/*
 * Abstract base binding whose one resolved view is a CustomRecyclerview, kept as a final field,
 * plus a mutable RecommendedToolsViewModel slot for subclasses. Component, root and observed-field
 * count go straight to ViewDataBinding.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import tracker.cards.RecommendedToolsViewModel;

public abstract class RecyclerBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerview recyclerView;

  public RecommendedToolsViewModel mViewModel;

  public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomRecyclerview recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
