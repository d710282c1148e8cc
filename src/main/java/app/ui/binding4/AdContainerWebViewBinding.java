/*
 * Keeps final references to three views of one inflated layout (a LinearLayout, a plain View and a
 * WebView), set once by a subclass constructor that also passes the binding component, root and
 * observed-field count to ViewDataBinding.
 */
package app.ui.binding4;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdContainerWebViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytAdContainer;

  @NonNull
  public final View progressLayout;

  @NonNull
  public final WebView webView;

  public AdContainerWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lytAdContainer, View progressLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytAdContainer = lytAdContainer;
    this.progressLayout = progressLayout;
    this.webView = webView;
  }
}
