package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds an image, a root layout and a text view, plus a nullable ProductCategoryRow item. It declares
 * no setter for that item.
 */
public abstract class ImageTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;
    // variables
    @Nullable
    public app.categories.ProductCategoryRow mItem;

    /**
     * Views are stored in constructor parameter order, so callers must pass them in this exact
     * order.
     */
    public ImageTextBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView image
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }
}
