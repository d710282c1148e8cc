/*
 * Holds final references to the included error layout binding, the root FrameLayout and the
 * progress bar, each set once after the binding component, root and local field count reach
 * ViewDataBinding. It also holds a mutable view model field written by the subclass's setter.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.binding.includes.ErrorLayoutBinding;
import app.emptystate.EmptyStateViewModel;

public abstract class ProgressBindingBase extends ViewDataBinding {

  @NonNull
  public final ErrorLayoutBinding layoutError;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ProgressBar progressBar;

  public EmptyStateViewModel viewModel;

  public ProgressBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorLayoutBinding layoutError, FrameLayout frame, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.frame = frame;
    this.progressBar = progressBar;
  }

}
