/*
 * Holds a ViewPager, a PageIndicatorView and an overlay view for the walkthrough data-binding
 * layout, passing the first three constructor arguments to ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

public abstract class WalkThroughBaseBinding extends ViewDataBinding {
    @NonNull
    public final PageIndicatorView pageIndicator;
    @NonNull
    public final View overlayView;
    @NonNull
    public final ViewPager viewPager;

    public WalkThroughBaseBinding(Object component, View _container, int viewId
            , PageIndicatorView pageIndicator
            , View overlayView
            , ViewPager viewPager){
        // viewId is forwarded as ViewDataBinding's local field count, not used as a view id.
        super(component, _container, viewId);
        this.pageIndicator = pageIndicator;
        this.overlayView = overlayView;
        this.viewPager = viewPager;
    }

}
