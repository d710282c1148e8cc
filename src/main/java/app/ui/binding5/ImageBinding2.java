/*
 * Abstract data binding base for a layout with one AppCompatImageView, stored as given to the
 * constructor, plus a StickerRow model field that subclasses fill.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.community.rows.StickerRow;

public abstract class ImageBinding2 extends ViewDataBinding {

    public StickerRow model;

    @NonNull
    public final AppCompatImageView image;

    public ImageBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

}
