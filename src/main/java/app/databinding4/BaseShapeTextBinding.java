/*
 * Keeps the views of a related article row, a ShapeableImageView plus title and subtitle texts,
 * along with a RelatedArticleViewModel slot. The three views are set once in the constructor. The
 * model field stays writable for a subclass to fill and bind.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.products.ui.RelatedArticleViewModel;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class BaseShapeTextBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    /**
     * Public and unsynchronised; this base class neither reads nor writes it.
     */
    public RelatedArticleViewModel viewModel;
    public BaseShapeTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ShapeableImageView image
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText


    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;

    }
}
