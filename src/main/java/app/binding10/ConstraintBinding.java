/*
 * Abstract base binding whose layout exposes one ConstraintLayout, stored as the final root field
 * after the component, root view and observed-field count go to ViewDataBinding.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  public ConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
