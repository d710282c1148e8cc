/*
 * Preview card binding that keeps a card, a thumbnail, an icon, a title and a description. It
 * takes a PostQuestionV2ViewModel and a PreviewUrlModel through two abstract setters that a
 * concrete subclass implements.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.community.viewholders.PreviewUrlModel;

import app.community.viewmodel.PostQuestionV2ViewModel;

public abstract class PreviewUrlBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardPreview;

    @NonNull
    public final ImageView imgThumb;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final EmojiAppCompatTextView txtTitle;

    @NonNull
    public final EmojiAppCompatTextView txtDescription;

    /**
     * Both variable fields are public, so they can also be written without the setters; each is
     * null until assigned.
     */
    public PostQuestionV2ViewModel mViewModel;

    public PreviewUrlModel mPreviewUrl;

    public PreviewUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView cardPreview, ImageView imgThumb, ImageView imgIcon,
            EmojiAppCompatTextView txtTitle, EmojiAppCompatTextView txtDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPreview = cardPreview;
        this.imgThumb = imgThumb;
        this.imgIcon = imgIcon;
        this.txtTitle = txtTitle;
        this.txtDescription = txtDescription;
    }

    public abstract void setViewModel(PostQuestionV2ViewModel viewModel);

    /**
     * Independent of setViewModel, so the preview can be set before or after the view model.
     */
    public abstract void setPreviewUrl(PreviewUrlModel previewUrl);
}
