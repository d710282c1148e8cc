/*
 * Holds typed references to the views of a small ad info block: an icon, three emoji-capable text
 * views for name, rating and price, and the ConstraintLayout around them. The constructor only
 * forwards the binding component, root and local field count to ViewDataBinding and stores each
 * view; the concrete subclass supplies the views and all rebinding logic.
 */
package app.ads.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

public abstract class AdAppInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final EmojiAppCompatTextView nameText;
    @NonNull
    public final EmojiAppCompatTextView ratingText;
    @NonNull
    public final EmojiAppCompatTextView priceText;
    @NonNull
    public final ConstraintLayout container;

    /**
     * Argument order must match the casts in the subclass constructor, which pulls each view out
     * of the mapped bindings array by slot index.
     */
    public AdAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView icon, EmojiAppCompatTextView nameText,
        EmojiAppCompatTextView ratingText, EmojiAppCompatTextView priceText,
        ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.nameText = nameText;
        this.ratingText = ratingText;
        this.priceText = priceText;
        this.container = container;
    }

}
