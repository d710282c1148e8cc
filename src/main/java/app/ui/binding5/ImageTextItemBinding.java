/*
 * Keeps the icon and label views of a search history row; the constructor sets up ViewDataBinding
 * with the root and field count, then stores both views.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.community.rows.SearchHistoryRow;

public abstract class ImageTextItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView label;
    /**
     * The history row model is held for a subclass to bind and is not used by this class.
     */
    public SearchHistoryRow model;

    public ImageTextItemBinding(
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
