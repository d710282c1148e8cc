/*
 * Holds a custom recycler, a progress bar and a custom title text view for a layout whose model is
 * a BoothStoriesRow; the model field starts null and the three views are fixed at construction.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;
import com.dallenia.tapassets.CustomTitleTextView;

import app.community.rows.BoothStoriesRow;

public abstract class RecyclerLoadingBinding extends ViewDataBinding {
    @NonNull
    public final CustomRecyclerview itemsRecycler;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final CustomTitleTextView headerTitle;
    public BoothStoriesRow mViewModel;

    /**
     * Stores the views in parameter order after handing the first three arguments to
     * ViewDataBinding.
     */
    public RecyclerLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomRecyclerview itemsRecycler, ProgressBar loadingBar, CustomTitleTextView headerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsRecycler = itemsRecycler;
        this.loadingBar = loadingBar;
        this.headerTitle = headerTitle;
    }
}
