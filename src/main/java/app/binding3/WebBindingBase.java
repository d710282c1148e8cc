/*
 * Holds final references to a toolbar binding, an error layout binding, a progress bar, a WebView
 * and a ConstraintLayout container, plus a mutable EmptyStateViewModel field. The constructor
 * passes the binding component, root and local field count to ViewDataBinding before storing each
 * reference.
 */
package app.binding3;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.includes.ErrorLayoutBinding;
import app.binding4.AbstractToolbarBinding;
import app.emptystate.EmptyStateViewModel;

public abstract class WebBindingBase extends ViewDataBinding {

  /**
   * Binding of an included toolbar layout rather than a plain view.
   */
  @NonNull
  public final AbstractToolbarBinding toolbar;

  @NonNull
  public final ErrorLayoutBinding layoutError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Not final, so it can be replaced after construction; null until set.
   */
  public EmptyStateViewModel viewModel;

  public WebBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AbstractToolbarBinding toolbar, ErrorLayoutBinding layoutError, ProgressBar progressBar,
      WebView webView, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.layoutError = layoutError;
    this.progressBar = progressBar;
    this.webView = webView;
    this.container = container;
  }

}
