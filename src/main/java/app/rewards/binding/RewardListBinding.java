/*
 * Abstract binding for a reward category row. It holds a title text view and a recycler view
 * supplied by a subclass, plus a RewardCategoryRow slot for setModel to fill.
 */
package app.rewards.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.rewards2.RewardCategoryRow;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

public abstract class RewardListBinding extends ViewDataBinding {

    /**
     * Null until setModel assigns it.
     */
    public RewardCategoryRow model;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final CustomRecyclerview recyclerView;

    public RewardListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView, CustomRecyclerview recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(RewardCategoryRow model);
}
