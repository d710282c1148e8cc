package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds an image and two text views. viewModel is a plain field, so assigning it directly marks
 * nothing dirty and requests no rebind.
 */
public abstract class ReplyPreviewCardBigBinding extends ViewDataBinding {

    public ReplyPreviewCardBigBinding(Object _bindingComponent, View root, int localFieldCount, android.widget.ImageView image
        , androidx.emoji.widget.EmojiAppCompatTextView titleText
        , androidx.emoji.widget.EmojiAppCompatTextView subtitleText
        ) {
        super(_bindingComponent, root, localFieldCount);
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @androidx.annotation.NonNull
    public final android.widget.ImageView image;
    @androidx.annotation.NonNull
    public final androidx.emoji.widget.EmojiAppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final androidx.emoji.widget.EmojiAppCompatTextView subtitleText;

    public app.community.rows.ReplyPreviewCardViewModel viewModel;

}
