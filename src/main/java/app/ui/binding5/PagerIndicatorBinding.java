/*
 * Abstract base binding that pairs a ViewPager2 with a PageIndicatorView and holds a
 * TopicBannerItem slot. The constructor forwards the component, root and local field count and
 * stores the two views.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.community.rows.TopicBannerItem;

import com.rd.PageIndicatorView;

/**
 * A Pager View with indicator items
 */
public abstract class PagerIndicatorBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final PageIndicatorView pageIndicator;
    /**
     * Not assigned here, so it stays null until a subclass or caller sets it.
     */
    public TopicBannerItem viewModel;

    public PagerIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ViewPager2 viewPager, PageIndicatorView pageIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.pageIndicator = pageIndicator;
    }
}
