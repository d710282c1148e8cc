/*
 * Holds the WebView of a web row layout and the WebViewRow that WebViewItemBinding passes, with
 * it, to WebViewRow.bindWebView on each rebind.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.vip.ui.WebViewRow;

public abstract class WebViewBaseBinding extends ViewDataBinding {

	@NonNull
	public final android.webkit.WebView webView;

	public WebViewRow viewModel;

	public WebViewBaseBinding(Object _bindingComponent, View _root,
			int _localFieldCount, android.webkit.WebView webView) {
		super(_bindingComponent, _root, _localFieldCount
			);
		this.webView = webView;
	}


}
