/*
 * Holds the single image view of an expert-branding layout and its ExpertBrandingRow for a
 * subclass to bind.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.community.rows.ExpertBrandingRow;

public abstract class ImageBinding3 extends ViewDataBinding {

    /**
     * Null until a subclass assigns it.
     */
    public ExpertBrandingRow mViewModel;

    @NonNull
    public final AppCompatImageView imageView;

    public ImageBinding3(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
