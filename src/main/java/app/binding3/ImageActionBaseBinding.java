/*
 * Abstract data-binding holder for an action button with an icon and title and subtitle text. A
 * subclass maps the views and passes them to the constructor, which stores them in final fields.
 * Unlike ButtonActionBaseBinding, it declares no variable field.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageActionBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton btnAction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subTitle;

    /**
     * The views are stored positionally, so a subclass must supply the button, the icon, the title
     * and the subtitle in this order.
     */
    public ImageActionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton btnAction
            , androidx.appcompat.widget.AppCompatImageView imgIcon
            , androidx.appcompat.widget.AppCompatTextView title
            , androidx.appcompat.widget.AppCompatTextView subTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.imgIcon = imgIcon;
        this.title = title;
        this.subTitle = subTitle;
    }
}
