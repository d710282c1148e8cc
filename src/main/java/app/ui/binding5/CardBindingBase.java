/*
 * Stores the card's five views once in the constructor and leaves binding the bookmark view model
 * to a subclass. Arguments pass straight through to ViewDataBinding, which gets the binding
 * component, root and local field count.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.community.rows.BookmarkArticleViewModel;

/**
 * Base binding for a bookmarked article card: the article image, a share button, a clock icon
 * with the read time, and the message text.
 */
public abstract class CardBindingBase extends ViewDataBinding {

    /**
     * This is the only non-final field. The constructor never sets it, so it stays null until
     * something assigns it.
     */
    public BookmarkArticleViewModel viewModel;

    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final AppCompatImageView clockIcon;
    @NonNull
    public final AppCompatTextView readTimeText;
    @NonNull
    public final AppCompatTextView messageText;

    /**
     * Subclasses must pass the views in this order. Swapping the two text views would still
     * compile.
     */
    public CardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image, ImageView shareButton, AppCompatImageView clockIcon, AppCompatTextView readTimeText, AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.shareButton = shareButton;
        this.clockIcon = clockIcon;
        this.readTimeText = readTimeText;
        this.messageText = messageText;
    }

    public abstract void setViewModel(BookmarkArticleViewModel viewModel);
}
