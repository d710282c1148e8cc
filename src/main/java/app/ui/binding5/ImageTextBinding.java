/*
 * Pairs a thumbnail image view and a title text view for a layout shown with a
 * SearchNoResultModel; both views are fixed at construction.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.community.rows.SearchNoResultModel;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView thumbnailImage;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Left null by the constructor; this class neither reads nor writes it.
     */
    public SearchNoResultModel mViewModel;

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView thumbnailImage, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
    }
}
