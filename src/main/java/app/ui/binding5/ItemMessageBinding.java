/*
 * Message row binding whose constructor stores an icon, an avatar, left and right containers, a
 * status switcher and three text views. A ReactionLikeViewModel and a PostStateModel arrive
 * through two abstract setters that a concrete subclass implements. The same type is embedded as
 * includeHeader in MaterialCardLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import analytics.events.ReactionLikeViewModel;
import app.community.rows.PostStateModel;

public abstract class ItemMessageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgIcon;

    @NonNull
    public final ImageView imgAvatar;

    @NonNull
    public final LinearLayout lytLeft;

    @NonNull
    public final LinearLayout lytRight;

    /**
     * A TextSwitcher holds two child views and swaps between them when its text changes.
     */
    @NonNull
    public final TextSwitcher switcherStatus;

    @NonNull
    public final AppCompatTextView txtTime;

    @NonNull
    public final EmojiAppCompatTextView txtBody;

    @NonNull
    public final EmojiAppCompatTextView txtName;

    public ReactionLikeViewModel mViewModel;

    /**
     * Also public, so mItem and mViewModel can be written directly, skipping the setters.
     */
    public PostStateModel mItem;

    public ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imgIcon, ImageView imgAvatar, LinearLayout lytLeft,
            LinearLayout lytRight, TextSwitcher switcherStatus, AppCompatTextView txtTime,
            EmojiAppCompatTextView txtBody, EmojiAppCompatTextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.imgAvatar = imgAvatar;
        this.lytLeft = lytLeft;
        this.lytRight = lytRight;
        this.switcherStatus = switcherStatus;
        this.txtTime = txtTime;
        this.txtBody = txtBody;
        this.txtName = txtName;
    }

    /**
     * The two setters are independent, so either variable may still be null when the other is set.
     */
    public abstract void setViewModel(ReactionLikeViewModel viewModel);

    public abstract void setItem(PostStateModel item);
}
