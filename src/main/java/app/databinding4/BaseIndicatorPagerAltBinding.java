/*
 * Declares the views and model slot for a product image pager layout: a PageIndicatorView and a
 * ViewPager, fixed at construction, plus a viewModel that a subclass fills and then reads when
 * binding.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.productdetails.ProductImagePagerViewModel;

import com.rd.PageIndicatorView;

public abstract class BaseIndicatorPagerAltBinding extends ViewDataBinding {
    @NonNull
    public final PageIndicatorView indicator;
    @NonNull
    public final ViewPager pager;
    /**
     * Public and not final; LayoutProductImageViewPagerBindingImpl writes it in setViewModel and
     * reads it in executeBindings.
     */
    public ProductImagePagerViewModel viewModel;
    public BaseIndicatorPagerAltBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PageIndicatorView indicator
            , ViewPager pager


    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.pager = pager;

    }
}
