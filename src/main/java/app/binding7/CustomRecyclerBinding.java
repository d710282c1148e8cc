/*
 * Abstract holder for a layout whose bound child is a CustomRecyclerview, fixed in the
 * constructor, plus a public IncompleteWidgetsModel field that the subclass's setViewModel fills.
 */
package app.binding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import profile.rows.IncompleteWidgetsModel;

public abstract class CustomRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final CustomRecyclerview recyclerView;


    public IncompleteWidgetsModel viewModel;

    public CustomRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomRecyclerview recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
