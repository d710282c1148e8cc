/*
 * Base for a variations binding: one LinearLayoutCompat container and a VariationsHolder model,
 * which LinearBinding passes to VariationsHolder.bindVariations together with the container.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.productdetails.VariationsHolder;

public abstract class BaseLinearBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat container;
    /**
     * Public and not final; LinearBinding writes it in setViewModel.
     */
    public VariationsHolder viewModel;
    public BaseLinearBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayoutCompat container


    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;

    }
}
