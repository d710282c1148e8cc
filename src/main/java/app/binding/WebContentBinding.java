/*
 * Abstract binding for a web content screen. It holds an included toolbar and error layout as
 * nested bindings, a progress bar, a WebView, a ConstraintLayout container, and an
 * EmptyStateViewModel slot. The constructor only stores the references; WebContentBindingImpl
 * resolves them.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding4.AbstractToolbarBinding;
import app.binding.includes.ErrorLayoutBinding;
import app.emptystate.EmptyStateViewModel;

public abstract class WebContentBinding extends ViewDataBinding {
  @NonNull
  public final AbstractToolbarBinding toolbar;

  @NonNull
  public final ErrorLayoutBinding layoutError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ConstraintLayout webViewContainer;

  /**
   * Set through WebContentBindingImpl.setViewModel; stays null until then.
   */
  public EmptyStateViewModel viewModel;

  public WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AbstractToolbarBinding toolbar, ErrorLayoutBinding layoutError, ProgressBar progressBar,
      WebView webView, ConstraintLayout webViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.layoutError = layoutError;
    this.progressBar = progressBar;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
  }
}
