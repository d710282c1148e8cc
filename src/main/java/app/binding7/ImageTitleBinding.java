/*
 * Holds the views of a layout that pairs an image with a text label. A subclass constructor passes
 * in the two views, which are kept as final fields, and the row item is kept in a plain mutable
 * field.
 */
package app.binding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import profile.rows.IncompleteDataItemRow;

public abstract class ImageTitleBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView title;
    public IncompleteDataItemRow item;

    public ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView, AppCompatTextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = iconView;
        this.title = labelView;
    }
}
