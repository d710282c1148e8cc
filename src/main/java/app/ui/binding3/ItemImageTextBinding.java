/*
 * Abstract holder for a layout with one image view and one text view; a subclass supplies both
 * views and the local field count that sizes the superclass's observer slots.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageTextBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView title;

    public ItemImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatImageView image, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
    }

}
