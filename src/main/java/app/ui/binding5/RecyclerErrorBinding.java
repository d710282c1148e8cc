/*
 * Declares the abstract binding for a list screen with loading and error states: a
 * ConstraintLayout root, an included error layout binding, a ProgressBar, a CustomRecyclerview, a
 * tag title and two plain views. RecyclerErrorIncludeBinding extends it and fills these fields
 * from its mapped layout.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import app.binding.includes.ErrorLayoutBinding;

public abstract class RecyclerErrorBinding extends ViewDataBinding {
    @NonNull
    public final View bottomView;
    @NonNull
    public final ErrorLayoutBinding errorLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CustomRecyclerview recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EmojiAppCompatTextView tagTitle;
    @NonNull
    public final View topView;

    /**
     * RecyclerErrorIncludeBinding passes its mapped slots 0, 1, 2, 6, 4, 3 and 5 in this parameter
     * order, and topView and bottomView share a type, so the order here must match those slots.
     */
    public RecyclerErrorBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ErrorLayoutBinding errorLayout, ProgressBar progressBar, CustomRecyclerview recyclerView, EmojiAppCompatTextView tagTitle, View topView, View bottomView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.errorLayout = errorLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.tagTitle = tagTitle;
        this.topView = topView;
        this.bottomView = bottomView;
    }

}
