/*
 * Keeps final references to the parts of one inflated layout: the binding of an included toolbar
 * layout (an AbstractToolbarBinding, not a view), a LinearLayout, a Space, a plain View and a
 * WebView. All are supplied by a subclass constructor, in this parameter order.
 */
package app.ui.binding4;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.binding4.AbstractToolbarBinding;

public abstract class ProgressWebViewBinding extends ViewDataBinding {
  @NonNull
  public final AbstractToolbarBinding toolbar;

  @NonNull
  public final LinearLayout lytAdContainer;

  @NonNull
  public final Space marginSpacer;

  @NonNull
  public final View progressBar;

  @NonNull
  public final WebView webView;

  public ProgressWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AbstractToolbarBinding toolbar, LinearLayout lytAdContainer, Space marginSpacer,
      View progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.lytAdContainer = lytAdContainer;
    this.marginSpacer = marginSpacer;
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
