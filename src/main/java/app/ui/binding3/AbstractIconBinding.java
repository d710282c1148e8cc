/*
 * Base for a binding that shows a filter checkbox model through one image view. The constructor
 * passes component, root and observed-field count to ViewDataBinding and stores the icon view
 * once.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.recipe.viewmodel.FiltersCheckBoxViewModel;

public abstract class AbstractIconBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setItem and read at the start of each executeBindings pass; it may
     * be null.
     */
    public
    FiltersCheckBoxViewModel item;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;

    public AbstractIconBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }
}
