/*
 * Abstract binding for a scrolling form screen. It holds an action button, a linear container, a
 * scroll view, and two included layouts, a toolbar and an error layout, each exposed as its own
 * binding. The constructor only stores the references it is given; ScrollFormBindingImpl finds
 * them in the inflated view tree.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.binding.includes.ErrorLayoutBinding;
import app.binding4.AbstractToolbarBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ScrollFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Nested binding for an included layout, so callers reach its views through it rather than
   * directly.
   */
  @NonNull
  public final ErrorLayoutBinding layoutError;

  @NonNull
  public final AbstractToolbarBinding toolbar;

  @NonNull
  public final ScrollView scrollView;

  public ScrollFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction, LinearLayoutCompat container, ErrorLayoutBinding layoutError,
      AbstractToolbarBinding toolbar, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.container = container;
    this.layoutError = layoutError;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
  }
}
