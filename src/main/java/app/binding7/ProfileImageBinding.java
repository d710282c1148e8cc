/*
 * Declares the views of a card that shows a title and an arrow image and stores them as final
 * fields from the subclass constructor. The bound row is kept in a mutable viewModel field that a
 * subclass updates.
 */
package app.binding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import profile.rows.RateUsRow;

public abstract class ProfileImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final EmojiAppCompatTextView titleView;
    public RateUsRow viewModel;

    public ProfileImageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView arrowImage, EmojiAppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = arrowImage;
        this.titleView = titleView;
    }
}
