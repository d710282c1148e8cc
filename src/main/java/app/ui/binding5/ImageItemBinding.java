/*
 * Keeps a preview image and an overlay layout for one cell, with an AlraToViewModel in the public
 * mModel field.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.community.rows.AlraToViewModel;

/**
 * GIF preview cell with an overlay, bound to a AlraToViewModel.
 */
public abstract class ImageItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgPreview;

    @NonNull
    public final ConstraintLayout lytOverlay;

    /**
     * No setter is declared and nothing here reads it, so it stays null until some code assigns
     * it.
     */
    public AlraToViewModel mModel;

    public ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imgPreview, ConstraintLayout lytOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPreview = imgPreview;
        this.lytOverlay = lytOverlay;
    }
}
