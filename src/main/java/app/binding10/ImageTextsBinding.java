/*
 * Base binding for a layout with a background view, a shapeable image and four text views, along
 * with the product brand item view model that a subclass binds into them.
 */
package app.binding10;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextsBinding extends ViewDataBinding {

    public final android.view.View backgroundView;
    public final com.google.android.material.imageview.ShapeableImageView image;
    public final androidx.appcompat.widget.AppCompatTextView firstText;
    public final androidx.appcompat.widget.AppCompatTextView secondText;
    public final androidx.appcompat.widget.AppCompatTextView thirdText;
    /**
     * The views are final and set once by the constructor, while this model field stays null until
     * it is assigned.
     */
    public tracker.cards.ProductBrandItemViewModel mModel;
    public final androidx.appcompat.widget.AppCompatTextView fourthText;

    /**
     * localFieldCount is handed straight to ViewDataBinding, which uses it to size the slots for
     * observed fields.
     */
    public ImageTextsBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View backgroundView
        , com.google.android.material.imageview.ShapeableImageView image
        , androidx.appcompat.widget.AppCompatTextView firstText
        , androidx.appcompat.widget.AppCompatTextView secondText
        , androidx.appcompat.widget.AppCompatTextView thirdText
        , androidx.appcompat.widget.AppCompatTextView fourthText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.image = image;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
