/*
 * Base for a title row binding that keeps the row's image, title, subtitle and divider views plus
 * a ChildViewTitleItem model. ItemDetailBinding supplies the views from its mapped view array and
 * pushes model values onto them during binding.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.products.ui.ChildViewTitleItem;

public abstract class BaseItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    /**
     * ItemDetailBinding never changes this divider; the separator it shows or hides is its own
     * divider6 field.
     */
    @NonNull
    public final View divider;
    /**
     * Written by ItemDetailBinding.setViewModel and read once at the start of each executeBindings
     * pass.
     */
    public ChildViewTitleItem viewModel;
    public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView image
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText
            , View divider


    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;

    }
}
