/*
 * Abstract holder for one CustomRecyclerview plus a public MediaCollectionItem model field that
 * starts null; subclasses supply the view through the constructor.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import tracker.cards.MediaCollectionItem;

public abstract class RecyclerListBaseBinding extends ViewDataBinding {
  public MediaCollectionItem model;

  @NonNull
  public final CustomRecyclerview recyclerView;

  public RecyclerListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerview recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
