/*
 * Pairs a title text view with a custom recycler for a layout tied to a SuggestedTopicsViewModel.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import app.community.rows.SuggestedTopicsViewModel;

public abstract class TextRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final CustomRecyclerview itemsRecycler;
    public SuggestedTopicsViewModel mViewModel;

    /**
     * Argument order is title then recycler, the reverse of RecyclerTitleBinding's constructor,
     * though the differing types make a swap fail to compile.
     */
    public TextRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, CustomRecyclerview itemsRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.itemsRecycler = itemsRecycler;
    }
}
