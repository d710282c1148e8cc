/*
 * Abstract binding holding one image view and a promise item in pageState; nothing here reads the
 * item or rebinds the view.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.productdetails.OurPromiseItem;

public abstract class ImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    public OurPromiseItem pageState;

    public ImageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
