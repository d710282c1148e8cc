/*
 * Abstract binding base that holds a CategorySearchModel view model and passes its constructor
 * arguments straight to ViewDataBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.community.rows.CategorySearchModel;

public abstract class ArticleBindingBase extends ViewDataBinding {

    // variables
    public CategorySearchModel viewModel;

    public ArticleBindingBase(Object bindingComponent,
        View root, int localFieldCount
       ) {
        super(bindingComponent, root, localFieldCount);
    }

}
