/*
 * Base for a section layout that pairs a title, an action button and a nested recycler with one
 * section header model. The constructor forwards component, root and observed-field count to
 * ViewDataBinding. It then stores the three views, which stay fixed for the binding's life.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.recipe.viewmodel.RecipeSectionHeaderViewModel;

public abstract class AbstractRecyclerSectionBinding extends ViewDataBinding {
    public
    RecipeSectionHeaderViewModel item;
    @NonNull
    public final com.dallenia.recycler.view.customviews.CustomRecyclerview recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;

    /**
     * A subclass picks each view argument out of its own mapBindings array, so the argument order
     * here must match that subclass's casts.
     */
    public AbstractRecyclerSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.dallenia.recycler.view.customviews.CustomRecyclerview recyclerView
            , androidx.appcompat.widget.AppCompatTextView titleView
            , com.google.android.material.button.MaterialButton actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.actionButton = actionButton;
    }
}
