/*
 * Abstract data-binding base for a card that holds an image and a text label. The two views are
 * final and fixed at construction, while the PhoneCodeItem view model field stays unset until a
 * subclass assigns it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final AppCompatTextView label;
    // variables
    public app.dynamicform.ui2.PhoneCodeItem viewModel;

    public ImageCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView image
        , AppCompatTextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.label = label;
    }
}
