/*
 * Abstract base binding that holds four views of a linear layout: the root LinearLayoutCompat, a
 * title text view, a subtitle text view and a divider. Subclasses pass in the views they located,
 * and the binding component, root and local field count go straight to ViewDataBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding a linear layout, two text views and a divider view.
 */
public abstract class BaseLinearBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final View divider;

    /**
     * The four view references are final, so they stay fixed once the subclass constructor
     * supplies them.
     */
    public BaseLinearBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat rootLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}
