/*
 * Base for a header layout that shows a title view and a divider view next to a section header
 * model. The constructor forwards component, root and observed-field count to ViewDataBinding and
 * keeps both views.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.recipe.viewmodel.RecipeSectionHeaderViewModel;

public abstract class AbstractSectionHeaderBinding extends ViewDataBinding {
    public
    RecipeSectionHeaderViewModel item;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final android.view.View dividerView;

    public AbstractSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView titleView
            , android.view.View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.dividerView = dividerView;
    }
}
