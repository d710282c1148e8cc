/*
 * Declares an image, a title and a subtitle view for a concrete subclass to bind, plus a slot for
 * a child item view model. The constructor stores the three views after the ViewDataBinding setup.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView image;
    // variables
    public tracker.cards.TodoChildViewModel viewModel;

    /**
     * subtitleView comes before titleView; both are text views, so swapped arguments would still
     * compile.
     */
    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView image
        , androidx.appcompat.widget.AppCompatTextView subtitleView
        , androidx.appcompat.widget.AppCompatTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
