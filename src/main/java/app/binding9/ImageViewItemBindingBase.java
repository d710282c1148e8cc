/*
 * Abstract base that holds the ImageView and the StickerImageViewModel for image bindings. The
 * constructor sets the view once, and model is reassigned by subclass setters before each binding
 * pass.
 */
package app.binding9;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import privario.rows.StickerImageViewModel;

public abstract class ImageViewItemBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    public StickerImageViewModel model;

    public ImageViewItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

}
