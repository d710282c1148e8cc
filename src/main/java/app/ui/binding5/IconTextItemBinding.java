/*
 * Keeps the icon and label views of a row that uses a no-GIF model; the constructor passes the
 * root and field count to ViewDataBinding and stores both views.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.community.rows.NoGifModel;

public abstract class IconTextItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView label;
    /**
     * Holds the row model for a subclass to bind; nothing in this class sets or reads it.
     */
    public NoGifModel model;

    public IconTextItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatImageView icon,
            AppCompatTextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }
}
