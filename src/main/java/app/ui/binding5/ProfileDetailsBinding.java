/*
 * Declares the abstract binding for a reply-style detail view: a CustomRecyclerview, an avatar,
 * four icons and three emoji-capable text views, plus a FrameLayout container. The constructor
 * stores the references it is given, and a subclass implements setViewModel to take a
 * CommunityReplyViewModel.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import app.community.rows.CommunityReplyViewModel;

public abstract class ProfileDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final EmojiAppCompatTextView footerText;
    @NonNull
    public final AppCompatImageView iconFour;
    @NonNull
    public final AppCompatImageView iconOne;
    @NonNull
    public final AppCompatImageView iconThree;
    @NonNull
    public final AppCompatImageView iconTwo;
    @NonNull
    public final EmojiAppCompatTextView labelText;
    @NonNull
    public final EmojiAppCompatTextView nameText;
    @NonNull
    public final CustomRecyclerview recyclerView;
    public CommunityReplyViewModel viewModel;

    /**
     * The four AppCompatImageView parameters share one type and the three EmojiAppCompatTextView
     * parameters another, and labelText sits between iconThree and iconFour, so a reordered call
     * would compile yet store the wrong views.
     */
    public ProfileDetailsBinding(Object bindingComponent, View root, int localFieldCount, CustomRecyclerview recyclerView, EmojiAppCompatTextView nameText, FrameLayout container, ImageView avatar, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, EmojiAppCompatTextView labelText, AppCompatImageView iconFour, EmojiAppCompatTextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.nameText = nameText;
        this.container = container;
        this.avatar = avatar;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.labelText = labelText;
        this.iconFour = iconFour;
        this.footerText = footerText;
    }

    /**
     * Abstract, so each concrete subclass supplies how the model is stored and applied.
     */
    public abstract void setViewModel(CommunityReplyViewModel viewModel);

}
