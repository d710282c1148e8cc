/*
 * Declares the views of a profile completion card: a progress bar, an image, a list, and a title
 * and subtitle. A subclass constructor passes each view in once, and each is kept as a final
 * field. The bound row lives in the mutable viewModel field, which the subclass sets and reads
 * during binding.
 */
package app.binding7;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import profile.rows.ProfileProgressRow;

public abstract class ProfileMeterBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final CustomRecyclerview recyclerView;
    @NonNull
    public final EmojiAppCompatTextView titleView;
    @NonNull
    public final EmojiAppCompatTextView subtitleView;
    public ProfileProgressRow viewModel;

    public ProfileMeterBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, AppCompatImageView imageView, CustomRecyclerview recyclerView, EmojiAppCompatTextView titleView, EmojiAppCompatTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
