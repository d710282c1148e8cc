/*
 * Keeps an icon and primary and secondary text views, with a PostStateModel in mItem that a
 * concrete subclass accepts through setItem. MaterialCardLayoutBinding embeds it as includeItem.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import app.community.rows.PostStateModel;

public abstract class TextPairBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgIcon;

    @NonNull
    public final EmojiAppCompatTextView txtPrimary;

    @NonNull
    public final EmojiAppCompatTextView txtSecondary;

    public PostStateModel mItem;

    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imgIcon, EmojiAppCompatTextView txtPrimary,
            EmojiAppCompatTextView txtSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.txtPrimary = txtPrimary;
        this.txtSecondary = txtSecondary;
    }

    /**
     * Abstract here; mItem is public too, so it may also be written without this setter.
     */
    public abstract void setItem(PostStateModel item);
}
