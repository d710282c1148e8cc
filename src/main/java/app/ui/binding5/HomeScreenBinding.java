/*
 * Wires the home screen layout: it locates ten views, among them an included error layout and a
 * shimmer view stub, and hands them to ScreenBaseBinding. Its only variable, an
 * EmptyStateViewModel, is forwarded to the included error binding. Invalidation, pending checks,
 * the lifecycle owner and execution are all passed on to that child, so parent and child rebind
 * together. Bit 0x1 marks a change reported by the included binding, 0x2 a new view model and 0x4
 * a full invalidation.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.binding.includes.ErrorLayoutBinding;
import app.emptystate.EmptyStateViewModel;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;
import app.resources7.ErrorLayoutIds;

public class HomeScreenBinding extends ScreenBaseBinding {

	public static final IncludedLayouts includes;

	public static final SparseIntArray viewIndexMap;

	public long dirtyFlags = -1;

	@NonNull
	public final CoordinatorLayout rootLayout;

	static {
		// Ten slots for the views mapBindings finds. setIncludes records that the root, slot 0,
		// contains the layout_error include, whose binding goes into slot 3.
		includes = new IncludedLayouts(10);
		includes.setIncludes(0,
				new String[] { "layout_error" },
				new int[] { 3 },
				new int[] { ErrorLayoutIds.layout_error });
		viewIndexMap = new SparseIntArray();
		// Views found by id; slots 0, 1 and 3 are filled without this map, slot 3 by the include
		// declared above.
		viewIndexMap.put(ViewIds.lyt_search, 2);
		viewIndexMap.put(ViewIds.appbar, 4);
		viewIndexMap.put(ViewIds.tabs, 5);
		viewIndexMap.put(ViewIds.shimmer_view_container, 6);
		viewIndexMap.put(ViewIds.shimmer_stub, 7);
		viewIndexMap.put(ViewIds.viewPager, 8);
		viewIndexMap.put(ViewIds.fabAddPost, 9);
	}

	public HomeScreenBinding(DataBindingComponent bindingComponent, @NonNull View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includes, viewIndexMap));
	}

	public HomeScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The 1 reserves a single observable slot, used for the included binding, which
		// onFieldChange reports as local field 0.
		super(bindingComponent, view, 1
				, (AppBarLayout) bindings[4]
				, (FloatingActionButton) bindings[9]
				, (ErrorLayoutBinding) bindings[3]
				, (View) bindings[2]
				, new ViewStubProxy((ViewStub) bindings[7])
				, (ShimmerFrameLayout) bindings[6]
				, (TabLayout) bindings[5]
				, (Toolbar) bindings[1]
				, (ViewPager) bindings[8]
		);
		// Registers the included binding as a child, so changes it reports reach onFieldChange
		// here.
		setContainedBinding(this.includedLayout);
		this.rootLayout = (CoordinatorLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.placeholder.setContainingBinding(this);

		this.toolbar.setTag(null);

		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 4;
		}
		// The child is invalidated too, so a full refresh also redraws the error layout.
		includedLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the child counts as pending for this screen.
		if (includedLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BindingVariables.emptyStateViewModel == variableId) {
			setViewModel((EmptyStateViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(EmptyStateViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// This bit is read only by the 0x6 test in executeBindings.
			dirtyFlags |= 2;
		}
		notifyPropertyChanged(BindingVariables.emptyStateViewModel);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so the included layout observes with the same lifecycle owner as this screen.
		includedLayout.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onErrorChanged((ErrorLayoutBinding) object, fieldId);
		}
		return false;
	}
	private boolean onErrorChanged(ErrorLayoutBinding Error, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized (this) {
				dirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		EmptyStateViewModel viewModel = this.viewModel;

		// For example, setViewModel leaves the flags at 0x2, and 0x2 & 0x6 is non-zero, so the
		// child receives the model. A pass caused only by the child (0x1) skips this step and just
		// runs the child.
		if ((dirtyFlags & 6) != 0) {
			includedLayout.setViewModel(viewModel);
		}
		// The child is executed on every pass whatever the flags. The stub's binding exists only
		// after inflation, hence the null check.
		executeBindingsOn(includedLayout);
		if (placeholder.getBinding() != null) {
			executeBindingsOn(placeholder.getBinding());
		}
	}
}
