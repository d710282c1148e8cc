/*
 * Declares the abstract binding for a list screen: a ConstraintLayout root holding a title, a
 * CustomRecyclerview, an included error layout binding and two plain views named top and bottom.
 * It declares no model field and no setter.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import app.binding.includes.ErrorLayoutBinding;

public abstract class RecyclerDetailBinding extends ViewDataBinding {
    @NonNull
    public final View bottomView;
    @NonNull
    public final ErrorLayoutBinding errorLayout;
    @NonNull
    public final CustomRecyclerview recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EmojiAppCompatTextView titleText;
    @NonNull
    public final View topView;

    /**
     * topView and bottomView are both plain View, so swapping them compiles without error;
     * errorLayout is a nested ViewDataBinding rather than a view.
     */
    public RecyclerDetailBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ErrorLayoutBinding errorLayout, EmojiAppCompatTextView titleText, CustomRecyclerview recyclerView, View topView, View bottomView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.errorLayout = errorLayout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.topView = topView;
        this.bottomView = bottomView;
    }

}
