/*
 * Keeps a thumbnail, an action icon and a count label, with a PrivaRioStoryRow in the public
 * mThumb field.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.community.rows.PrivaRioStoryRow;

/**
 * Thumbnail row with an action icon and a count, bound to a PrivaRioStoryRow.
 */
public abstract class ThumbActionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgThumb;

    @NonNull
    public final AppCompatImageView imgAction;

    @NonNull
    public final AppCompatTextView txtCount;

    /**
     * No setter is declared and nothing here reads it, so it stays null until code writes it, and
     * writing it refreshes no view by itself.
     */
    public PrivaRioStoryRow mThumb;

    public ThumbActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imgThumb, AppCompatImageView imgAction,
            AppCompatTextView txtCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgThumb = imgThumb;
        this.imgAction = imgAction;
        this.txtCount = txtCount;
    }
}
