/*
 * Declares the views and model slot for a product image pager layout: a PageIndicatorView and a
 * ViewPager, fixed at construction, plus a viewModel that subclasses set and read.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.productdetails.ProductImagePagerViewModel;

import com.rd.PageIndicatorView;

public abstract class BaseIndicatorPagerBinding extends ViewDataBinding {
    @NonNull
    public final PageIndicatorView indicator;
    @NonNull
    public final ViewPager pager;
    /**
     * IndicatorPagerBinding assigns this in setViewModel and reads it in executeBindings to drive
     * the pager.
     */
    public ProductImagePagerViewModel viewModel;
    public BaseIndicatorPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PageIndicatorView indicator
            , ViewPager pager


    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.pager = pager;

    }
}
