/*
 * Holds final references to an app bar, its toolbar and a tab layout. It also has a ToolbarModel
 * slot, mViewModel, which TabbedToolbarBinding fills through setViewModel. The constructor stores
 * the views after the base ViewDataBinding records the component, root and observable-field count.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.resources2.ToolbarModel;

public abstract class TabbedToolbarBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  public ToolbarModel mViewModel;

  public TabbedToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TabLayout tabLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }
}
