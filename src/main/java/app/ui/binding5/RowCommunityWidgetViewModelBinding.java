/*
 * Stores the recycler view passed in by a subclass constructor, after handing the binding
 * component, root view and local field count up to ViewDataBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.community.rows.CommunityWidgetModel;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

/**
 * Base binding holding only a CustomRecyclerview, with a CommunityWidgetModel field for subclasses
 * to bind.
 */
public abstract class RowCommunityWidgetViewModelBinding extends ViewDataBinding {

    /**
     * Nothing in this class requests a rebind when this field is assigned.
     */
    public CommunityWidgetModel model;

    @NonNull
    public final CustomRecyclerview recyclerView;

    public RowCommunityWidgetViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomRecyclerview recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
