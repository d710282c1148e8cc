/*
 * Abstract binding base that holds one image view, which a subclass constructor passes in along
 * with the component, the root view and the observable field count it forwards to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;

    public ImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
