/*
 * Holds the single CustomRecyclerview of a related-questions row and a public
 * RelatedQuestionsViewModel field; as an abstract ViewDataBinding it leaves binding to a subclass.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import tracker.cards.RelatedQuestionsViewModel;

public abstract class RowRelatedQuestionsBinding extends ViewDataBinding {

    @NonNull
    public final CustomRecyclerview recyclerView;
    public RelatedQuestionsViewModel mTenBindingItem;

    public RowRelatedQuestionsBinding(Object bindingComponent, View root, int localFieldCount
        , CustomRecyclerview recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
            this.recyclerView = recyclerView;
    }
}
