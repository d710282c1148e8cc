/*
 * Declares the views of the article fragment layout and inflates that layout into a concrete
 * binding. The constructor only stores the views it is handed. The static inflate methods run the
 * layout through the data binding library, which builds the matching subclass and fills these
 * fields. The three-argument form supplies the library's default component.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallenia.utils.ui.NestedScrollWebView;

import app.resources14.ArticleLayout;
import app.binding4.AbstractToolbarBinding;

public abstract class ArticleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * This is the binding of the included toolbar layout, not a view; the subclass registers it as a
   * contained binding so its rebinds run together with this one.
   */
  @NonNull
  public final AbstractToolbarBinding toolbarBinding;

  @NonNull
  public final Space marginSpacer;

  @NonNull
  public final NestedScrollWebView webView;

  public ArticleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, AbstractToolbarBinding toolbarBinding, Space marginSpacer,
      NestedScrollWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.toolbarBinding = toolbarBinding;
    this.marginSpacer = marginSpacer;
    this.webView = webView;
  }

  @NonNull
  public static ArticleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding built for that layout.
    return (ArticleFragmentBinding) ViewDataBinding.inflateInternal(inflater, ArticleLayout.wtt_article_fragment, root, attachToRoot, component);
  }
}
