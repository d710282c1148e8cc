/*
 * Abstract binding for a single emoji item: an image view, an EmojiAppCompatTextView and a
 * TrackerCardTextItem model slot. Setting the model goes through the abstract setViewModel, which
 * a concrete subclass implements.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import tracker.cards.TrackerCardTextItem;

public abstract class EmojiItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final EmojiAppCompatTextView emojiView;
    public TrackerCardTextItem viewModel;

    public EmojiItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView
        , EmojiAppCompatTextView emojiView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.emojiView = emojiView;
    }

    /**
     * Declared here so callers can hand over the model without knowing the concrete subclass.
     */
    public abstract void setViewModel(TrackerCardTextItem viewModel);
}
