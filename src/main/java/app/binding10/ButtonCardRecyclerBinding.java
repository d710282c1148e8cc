package app.binding10;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonCardRecyclerBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton button;
    /**
     * Not final and not set by this constructor, so it stays null until setModel in the subclass
     * assigns a model.
     */
    public tracker.cards.GenericTodoViewModel mModel;
    public final com.google.android.material.card.MaterialCardView card;
    public final com.dallenia.recycler.view.customviews.CustomRecyclerview recyclerView;

    public ButtonCardRecyclerBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.button.MaterialButton button
        , com.google.android.material.card.MaterialCardView card
        , com.dallenia.recycler.view.customviews.CustomRecyclerview recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.card = card;
        this.recyclerView = recyclerView;
    }
}
