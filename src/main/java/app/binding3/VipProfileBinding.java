/*
 * Exposes the views of a profile screen as final fields: a collapsing toolbar, avatar, heading,
 * subtitle, tabs and a view pager. The constructor only stores the ten views it is given. No
 * variable is declared, so any content comes from code that uses these fields.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class VipProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final LinearLayoutCompat tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter order decides which view lands in which field, so a subclass that reads the
   * views from a bindings array must pass them in exactly this order.
   */
  public VipProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView avatar, AppCompatTextView heading,
      LinearLayoutCompat tabContainer, TabLayout tabLayout, Toolbar toolbar,
      CollapsingToolbarLayout collapsingToolbar, ConstraintLayout contentLayout,
      AppCompatTextView subtitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.avatar = avatar;
    this.heading = heading;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.contentLayout = contentLayout;
    this.subtitle = subtitle;
    this.viewPager = viewPager;
  }
}
