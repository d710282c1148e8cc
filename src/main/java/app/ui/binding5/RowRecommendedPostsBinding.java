package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.community.rows.RecommendedPostsViewModel;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

/**
 * With custom recyclerview and custom view model
 */
public abstract class RowRecommendedPostsBinding extends ViewDataBinding {
    @NonNull
    public final CustomRecyclerview recyclerView;
    /**
     * This field is not final and the constructor does not set it, so it stays null until
     * assigned.
     */
    public RecommendedPostsViewModel viewModel;

    /**
     * Only the recycler view is stored here, and rv becomes recyclerView.
     */
    public RowRecommendedPostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            CustomRecyclerview rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = rv;
    }
}
