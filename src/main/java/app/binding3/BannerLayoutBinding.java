/*
 * Holds the views of a banner layout: a pager, its container, a stub view and a page indicator.
 * Each is assigned once in the constructor and marked non-null. A mutable view model slot sits
 * beside them for a subclass to fill and read when it rebinds.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import app.vip.ui.PromoBannerViewHolder;

public abstract class BannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager bannerPager;
  @NonNull
  public final ConstraintLayout bannerContainer;
  @NonNull
  public final View coachmarkStub;
  @NonNull
  public final PageIndicatorView pageIndicator;
  /**
   * Null until BannerLayoutBindingImpl.setViewModel writes it. executeBindings reads it once per
   * pass.
   */
  public PromoBannerViewHolder mViewModel;

  public BannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager bannerPager, ConstraintLayout bannerContainer, View coachmarkStub,
      PageIndicatorView pageIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPager = bannerPager;
    this.bannerContainer = bannerContainer;
    this.coachmarkStub = coachmarkStub;
    this.pageIndicator = pageIndicator;
  }
}
