/*
 * Wraps a toolbar layout and stores its views, all looked up by id, in AppBarBaseBinding's fields;
 * it binds no variables. executeBindings only clears mDirtyFlags, so invalidateAll and
 * hasPendingBindings merely track whether a rebind is pending. setVariable reports true for every
 * id without storing anything.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources6.ViewIds;

public class ToolbarTitleBinding extends AppBarBaseBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The ids map to slots 1 to 4 (toolbar, title, progress_bar, text_progress); slot 0 is the
		// app bar root.
		sViewsWithIds.put(ViewIds.toolbar, 1);
		sViewsWithIds.put(ViewIds.title, 2);
		sViewsWithIds.put(ViewIds.progress_bar, 3);
		sViewsWithIds.put(ViewIds.text_progress, 4);
	}

	public long mDirtyFlags = -1L;

	public ToolbarTitleBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	@Override public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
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
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false; }
	@Override public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	public ToolbarTitleBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[0]
			, (android.widget.ProgressBar) bindings[3]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
			, (androidx.appcompat.widget.Toolbar) bindings[1]
			);
		// Only the app bar's tag is cleared, because the other four views were matched by id.
		this.appBar.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
