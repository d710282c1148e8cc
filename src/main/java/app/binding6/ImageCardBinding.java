/*
 * Declares the shared base for a card layout binding: it holds final references to an image view,
 * an AppCompat icon view and a label view, plus a TopicSelectRowModel field that the subclass in
 * this package fills and reads when pushing model data into those views.
 */
package app.binding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.topic.TopicSelectRowModel;

public abstract class ImageCardBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView labelView;
    // variables
    public TopicSelectRowModel viewModel;


    public ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , AppCompatImageView iconView
        , TextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.iconView = iconView;
        this.labelView = labelView;
    }

}
