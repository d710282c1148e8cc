/*
 * Abstract binding base for a layout holding one horizontal recycler view; subclasses supply the
 * view and fill model.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dallenia.recycler.view.customviews.HorizontalCustomRecyclerView;

import tracker.cards.BrandListViewModel;

public abstract class HorizontalRecyclerBinding extends ViewDataBinding {

     @NonNull
      public final HorizontalCustomRecyclerView recyclerView;

     /**
      * Set by the subclass's setViewModel and read on each rebind.
      */
     public BrandListViewModel model;

    public HorizontalRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HorizontalCustomRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
          this.recyclerView = recyclerView;
    }
}
