/*
 * Abstract holder for the eight views of an activity search row and the bound ActivitySearchItem,
 * with no binding logic of its own. The concrete subclass writes viewModel from its setViewModel,
 * registers the observable badge drawables and fills these views in executeBindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import activity.ui.ActivitySearchItem;

/**
 * Holds the views of an activity search item row. The fields are final and set only here;
 * RowActivitySearchItemBindingImpl passes them in from its bindings array.
 */
public abstract class RowActivitySearchItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView leftIcon;
    /**
     * Shows the item's badgeDrawable2 in the subclass; leftIcon shows badgeDrawable1.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView middleIcon;
    /**
     * Shows the item's badgeDrawable3.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rightIcon;
    @NonNull
    public final android.widget.LinearLayout leftContainer;
    /**
     * Receives the row thumbnail through ActivitySearchItem.bindThumbnail.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView shapeImage;
    /**
     * Found by id only in the subclass; no binding expression writes its text.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * Like leftContainer and separatorView, found by id in the subclass and never written by
     * executeBindings.
     */
    @NonNull
    public final android.widget.LinearLayout rightContainer;
    @NonNull
    public final android.view.View separatorView;
    // variables
    public ActivitySearchItem viewModel;

    /**
     * localFieldCount is the number of observable slots the subclass registers through
     * updateRegistration; RowActivitySearchItemBindingImpl passes 3.
     */
    public RowActivitySearchItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView leftIcon
        , androidx.appcompat.widget.AppCompatImageView middleIcon
        , androidx.appcompat.widget.AppCompatImageView rightIcon
        , android.widget.LinearLayout leftContainer
        , com.google.android.material.imageview.ShapeableImageView shapeImage
        , androidx.appcompat.widget.AppCompatTextView titleText
        , android.widget.LinearLayout rightContainer
        , android.view.View separatorView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.middleIcon = middleIcon;
        this.rightIcon = rightIcon;
        this.leftContainer = leftContainer;
        this.shapeImage = shapeImage;
        this.titleText = titleText;
        this.rightContainer = rightContainer;
        this.separatorView = separatorView;
    }
}
