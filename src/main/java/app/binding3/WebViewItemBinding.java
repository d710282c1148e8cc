/*
 * Binds a WebViewRow to a single WebView inside a root ConstraintLayout. setViewModel sets bit 1
 * and requests a rebind, and invalidateAll sets bit 2. executeBindings clears the flags and, when
 * either bit was set, calls WebViewRow.bindWebView with the web view and the current row.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vip.ui.WebViewRow;

public class WebViewItemBinding extends WebViewBaseBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	@NonNull
	public final ConstraintLayout rootLayout;
	public long mDirtyFlags = -1L;

	public WebViewItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		// Two slots, both found by tag: 0 is the root layout and 1 is the web view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	public void setViewModel(WebViewRow viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(app.resources6.SmallInts.VIEW_MODEL);
		super.requestRebind();
	}

	@Override public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		WebViewRow viewModel = this.viewModel;

		if ((dirtyFlags & 3L) != 0) {
			// Called even when the row is null, so bindWebView also sees a cleared view model.
			app.vip.ui.WebViewRow.bindWebView(this.webView, viewModel);

		}
	}

	@Override public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The row is not observed, so changes inside it appear only after another setViewModel or
		// invalidateAll.
		return false; }
	@Override public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
			if (app.resources6.SmallInts.VIEW_MODEL == variableId) {
				setViewModel((WebViewRow) variable);
			}
			else {
				variableSet = false;
			}
			return variableSet;
	}

	public WebViewItemBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0, (android.webkit.WebView) bindings[1]
			);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.webView.setTag(null);
		setRootTag(root);
		// Leaves bit 2 pending, so the first rebind calls bindWebView.
		invalidateAll();
	}

}
