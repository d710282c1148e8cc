/*
 * Abstract data binding base holding a single AppCompatImageView, stored as passed to the
 * constructor, and a StickerRowModel field; the view cannot be reassigned after construction.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.community.rows.StickerRowModel;

public abstract class ImageOnlyBinding extends ViewDataBinding {

    public StickerRowModel model;

    @NonNull
    public final AppCompatImageView imageOnly;

    public ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageOnly) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOnly = imageOnly;
    }

}
