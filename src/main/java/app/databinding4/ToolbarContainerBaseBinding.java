/*
 * Abstract binding that stores a content frame and the binding of an included toolbar layout, both
 * given to its constructor, for a subclass to use; it holds no binding logic.
 */
package app.databinding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.binding4.AbstractToolbarBinding;

public abstract class ToolbarContainerBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AbstractToolbarBinding toolbarBinding;

  public ToolbarContainerBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, AbstractToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.toolbarBinding = toolbarBinding;
  }
}
