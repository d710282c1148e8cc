/*
 * Holds typed references to a collapsing app bar with an image, toolbar and tabs, plus a
 * ToolbarModel slot; the subclass passes in the views through the constructor in parameter order.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.resources2.ToolbarModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Assigned only by the subclass setter; nothing reads it to update views.
   */
  public ToolbarModel mViewModel;

  /**
   * Stores each view unchanged after ViewDataBinding receives the component, root and field count.
   */
  public ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView image, TabLayout tabs, Toolbar toolbar,
      CollapsingToolbarLayout collapsingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.image = image;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
  }
}
