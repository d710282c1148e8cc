package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.community.rows.PromoBannerViewModel;

import com.rd.PageIndicatorView;

/**
 * Base binding for a promo banner: an image pager and its page indicator, both fixed at
 * construction.
 */
public abstract class LayoutParentPromoBannerBinding extends ViewDataBinding {

    /**
     * Read by subclasses when binding. There is no setter at this level.
     */
    public PromoBannerViewModel model;

    @NonNull
    public final ViewPager bannerImgPager;

    @NonNull
    public final PageIndicatorView pageIndicator;

    public LayoutParentPromoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager bannerImgPager, PageIndicatorView pageIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImgPager = bannerImgPager;
        this.pageIndicator = pageIndicator;
    }

}
