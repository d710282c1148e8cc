/*
 * Abstract binding that stores an included toolbar's binding and a content frame from its
 * constructor, plus an EmptyStateViewModel field that a subclass fills; it holds no binding logic.
 */
package app.databinding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.binding4.AbstractToolbarBinding;
import app.emptystate.EmptyStateViewModel;

public abstract class ToolbarHostBaseBinding extends ViewDataBinding {
  @NonNull
  public final AbstractToolbarBinding toolbarBinding;

  @NonNull
  public final FrameLayout contentFrame;

  public EmptyStateViewModel mViewModel;

  public ToolbarHostBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AbstractToolbarBinding toolbarBinding, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.contentFrame = contentFrame;
  }
}
