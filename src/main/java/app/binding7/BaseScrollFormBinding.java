/*
 * Abstract base for a scrolling form layout with an action button, holding its views plus two
 * nested bindings for an included toolbar and error layout; ScrollFormBinding supplies them from
 * its mapped slots.
 */
package app.binding7;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.binding.includes.ErrorLayoutBinding;
import app.binding4.AbstractToolbarBinding;

public abstract class BaseScrollFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * These two are binding objects, not views: ScrollFormBinding registers them as contained
   * bindings and drives their rebinding.
   */
  @NonNull
  public final ErrorLayoutBinding layoutError;

  @NonNull
  public final AbstractToolbarBinding toolbarBinding;

  @NonNull
  public final ScrollView scrollView;

  public BaseScrollFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction, LinearLayoutCompat container, ErrorLayoutBinding layoutError,
      AbstractToolbarBinding toolbarBinding, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.container = container;
    this.layoutError = layoutError;
    this.toolbarBinding = toolbarBinding;
    this.scrollView = scrollView;
  }
}
