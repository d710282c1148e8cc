/*
 * Abstract holder for a layout whose bound child is a HorizontalCustomRecyclerView, set once in
 * the constructor, plus a public IncompleteRewardsModel field that the subclass's setViewModel
 * fills.
 */
package app.binding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dallenia.recycler.view.customviews.HorizontalCustomRecyclerView;

import profile.rows.IncompleteRewardsModel;

public abstract class HorizontalRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final HorizontalCustomRecyclerView recyclerView;


    public IncompleteRewardsModel viewModel;

    public HorizontalRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalCustomRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
