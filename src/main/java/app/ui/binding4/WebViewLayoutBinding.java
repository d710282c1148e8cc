/*
 * Keeps final references to the parts of one inflated layout: a CoordinatorLayout, the binding of
 * an included toolbar layout, a plain View, a Space and a NestedScrollWebView. The parameters are
 * not in alphabetical order, so a subclass must pass them in exactly this sequence.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.dallenia.utils.ui.NestedScrollWebView;

import app.binding4.AbstractToolbarBinding;

public abstract class WebViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AbstractToolbarBinding toolbar;

  @NonNull
  public final View lottieAnim;

  @NonNull
  public final Space marginSpacer;

  @NonNull
  public final NestedScrollWebView webView;

  public WebViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, AbstractToolbarBinding toolbar, View lottieAnim,
      Space marginSpacer, NestedScrollWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
    this.lottieAnim = lottieAnim;
    this.marginSpacer = marginSpacer;
    this.webView = webView;
  }
}
