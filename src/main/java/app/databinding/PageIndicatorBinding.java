/*
 * Holds typed references to a page indicator layout: a LinearLayout container, a PageIndicatorView
 * and an ExtendedViewPager. The concrete subclass finds them in the inflated tree and passes them
 * to the constructor, which keeps each in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.rd.PageIndicatorView;
import com.dallenia.viewpagergallery.ExtendedViewPager;

public abstract class PageIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytPageIndicator;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final ExtendedViewPager viewPager;

  public PageIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lytPageIndicator, PageIndicatorView pageIndicator,
      ExtendedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytPageIndicator = lytPageIndicator;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }
}
