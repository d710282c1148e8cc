/*
 * Abstract data-binding base that only forwards construction to ViewDataBinding and exposes a
 * plain ParentTownBannerItem field; assigning the field requests no rebind.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {

    public BaseItemBinding(Object _bindingComponent, View root, int localFieldCount
        ) {
        super(_bindingComponent, root, localFieldCount);
    }

    public app.community.rows.ParentTownBannerItem viewModel;

}
