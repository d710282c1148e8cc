/*
 * Declares the views of a progress card: a progress bar with a title and subtitle, each stored
 * once as a final field from the subclass constructor. The bound widget row sits in a mutable
 * viewModel field that the subclass sets and reads while binding.
 */
package app.binding7;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import profile.rows.ProfileProgressWidgetRow;

public abstract class ProfileProgressBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final EmojiAppCompatTextView titleView;
    @NonNull
    public final EmojiAppCompatTextView subtitleView;
    public ProfileProgressWidgetRow viewModel;

    public ProfileProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, EmojiAppCompatTextView titleView, EmojiAppCompatTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
