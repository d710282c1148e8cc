/*
 * Holds the emoji-capable text view of a similar-title row and its SimilarTitleModel for a
 * subclass to bind.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import app.community.rows.SimilarTitleModel;

public abstract class TextBinding extends ViewDataBinding {

    /**
     * Null until a subclass assigns it.
     */
    public SimilarTitleModel mViewModel;

    @NonNull
    public final EmojiAppCompatTextView textView;

    public TextBinding(Object _bindingComponent, View _root, int _localFieldCount, EmojiAppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
