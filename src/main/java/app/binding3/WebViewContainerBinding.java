/*
 * Hosts a web view screen built from two included layouts, a toolbar and an error layout, plus a
 * progress bar, a web view and its container. The two included bindings are registered as
 * contained bindings, and their whole-object changes set bits in this binding's mDirtyFlags
 * through onFieldChange. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner
 * are each forwarded to both. setViewModel only stores the EmptyStateViewModel: it sets no flag,
 * and no view reads it here.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dimens.LayoutIds;
import app.emptystate.EmptyStateViewModel;
import app.resources6.SmallInts;
import app.resources6.ViewIds;
import app.resources7.ErrorLayoutIds;

public class WebViewContainerBinding extends WebBindingBase {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		// Six slots. The includes attach under slot 0's root: the toolbar in slot 1 and
		// layout_error in slot 2, each inflated from its own layout id.
		sIncludes = new ViewDataBinding.IncludedLayouts(6);
		sIncludes.setIncludes(0,
			new String[] {"toolbar", "layout_error"},
			new int[] {1, 2},
			new int[] {LayoutIds.toolbar,
				ErrorLayoutIds.layout_error});
		sViewsWithIds = new SparseIntArray();
		// The container, the web view and the progress bar are found by id into slots 3, 4 and 5.
		sViewsWithIds.put(ViewIds.web_view_container, 3);
		sViewsWithIds.put(ViewIds.web_view, 4);
		sViewsWithIds.put(ViewIds.progress_bar, 5);
	}

	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	public long mDirtyFlags = -1L;

	public WebViewContainerBinding(
			DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	/**
	 * Listener slot 1 is the toolbar include; a whole-object change sets bit 2.
	 */
	private boolean onChangeToolbar(app.binding4.AbstractToolbarBinding Toolbar, int fieldId) {
		if (fieldId == SmallInts.ALL) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Listener slot 0 is the error layout include; a whole-object change sets bit 1.
	 */
	private boolean onChangeLayoutError(app.binding.includes.ErrorLayoutBinding LayoutError, int fieldId) {
		if (fieldId == SmallInts.ALL) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Nothing in executeBindings reads this value, so no flag or rebind request follows.
	 */
	public void setViewModel(EmptyStateViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
		// This binding has no views of its own to set. It only runs the pending bindings of the
		// two includes, toolbar first.
		executeBindingsOn(toolbar);
		executeBindingsOn(layoutError);
	}

	@Override public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in either include counts as pending here, so a caller waiting on this
		// binding also waits for them.
		if (toolbar.hasPendingBindings()) {
			return true;
		}
		if (layoutError.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override public void invalidateAll() {
		synchronized (this) {
			// Bit 8 is separate from the two include bits and only marks this binding dirty; the
			// includes are invalidated on their own below.
			mDirtyFlags = 0x8L;
		}
		toolbar.invalidateAll();
		layoutError.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeLayoutError((app.binding.includes.ErrorLayoutBinding) object, fieldId);
			case 1 :
				return onChangeToolbar((app.binding4.AbstractToolbarBinding) object, fieldId);
		}
		return false;
	}
	@Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		toolbar.setLifecycleOwner(lifecycleOwner);
		layoutError.setLifecycleOwner(lifecycleOwner);
	}
	@Override public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
			if (SmallInts.EMPTY_STATE_VIEW_MODEL == variableId) {
				setViewModel((EmptyStateViewModel) variable);
			}
			else {
				variableSet = false;
			}
			return variableSet;
	}

	public WebViewContainerBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// A local field count of 2 gives the two included bindings observer slots 0 and 1,
		// matching the cases in onFieldChange.
		super(bindingComponent, root, 2, (app.binding4.AbstractToolbarBinding) bindings[1]
			, (app.binding.includes.ErrorLayoutBinding) bindings[2]
			, (android.widget.ProgressBar) bindings[5]
			, (android.webkit.WebView) bindings[4]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
			);
		// Makes this binding the container of each include, so their rebinds are driven from here.
		setContainedBinding(this.toolbar);
		setContainedBinding(this.layoutError);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
