/*
 * Abstract base that holds the image view and the StickerViewModel for image-click bindings. The
 * view is fixed once in the constructor, while item stays writable so subclasses can swap models
 * between passes.
 */
package app.binding9;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import privario.rows.StickerViewModel;

public abstract class ImageItemBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;
    public StickerViewModel item;

    public ImageItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;

    }

}
