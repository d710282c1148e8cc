package app.ui.binding5;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import profile.rows.ProfileProgressRow;

/**
 * Binding for a profile progress row: a progress bar, an image, a title, a subtitle and a recycler
 * list. The subclass hands in final views, and the model field starts null.
 */
public abstract class RowProfileProgressBinding extends ViewDataBinding {

    public ProfileProgressRow viewModel;

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final CustomRecyclerview recyclerView;
    @NonNull
    public final EmojiAppCompatTextView titleText;
    @NonNull
    public final EmojiAppCompatTextView subtitleText;

    public RowProfileProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, AppCompatImageView imageView, CustomRecyclerview recyclerView, EmojiAppCompatTextView titleText, EmojiAppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
