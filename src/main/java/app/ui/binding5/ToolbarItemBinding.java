/*
 * Abstract data binding base for an item with a title and a heading in emoji-capable text views,
 * left, right and selection icons, status and notification text, and an action container with a
 * menu button. The constructor stores each view a subclass passes in. Nothing here binds the
 * PrivaRioReplyRow model, and unlike HomeActivityBinding there is no abstract setModel.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import app.community.rows.PrivaRioReplyRow;

public abstract class ToolbarItemBinding extends ViewDataBinding {

    /**
     * Public and never set by this class; a subclass or caller assigns it directly.
     */
    public PrivaRioReplyRow model;

    @NonNull
    public final FrameLayout containerAction;

    @NonNull
    public final AppCompatImageView imgLeftIcon;

    @NonNull
    public final AppCompatImageView imgRightIcon;

    @NonNull
    public final AppCompatImageButton menuActionButton;

    @NonNull
    public final TextView partialNotiText;

    @NonNull
    public final AppCompatImageView selectIcon;

    @NonNull
    public final TextView statusText;

    /**
     * Emoji-capable text views, unlike the plain TextViews used for the status and notification
     * text.
     */
    @NonNull
    public final EmojiAppCompatTextView txtTitle;

    @NonNull
    public final EmojiAppCompatTextView txtTitleHeading;

    public ToolbarItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerAction, AppCompatImageView imgLeftIcon, AppCompatImageView imgRightIcon, AppCompatImageButton menuActionButton, TextView partialNotiText, AppCompatImageView selectIcon, TextView statusText, EmojiAppCompatTextView txtTitle, EmojiAppCompatTextView txtTitleHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerAction = containerAction;
        this.imgLeftIcon = imgLeftIcon;
        this.imgRightIcon = imgRightIcon;
        this.menuActionButton = menuActionButton;
        this.partialNotiText = partialNotiText;
        this.selectIcon = selectIcon;
        this.statusText = statusText;
        this.txtTitle = txtTitle;
        this.txtTitleHeading = txtTitleHeading;
    }

}
