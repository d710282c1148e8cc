/*
 * Binds the header layout, a root view that includes three item layouts, and forwards every
 * binding call to the three nested item bindings. It has no variables. Dirty bits record which
 * item reported a change, and executeBindings clears them and runs each item's pending bindings.
 * Calls reach the items in third, first, second order throughout.
 */
package app.leaderboard.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import leaderboard.BR;
import app.res4.LayoutIds;

public class LeaderboardHeaderBindingImpl extends LeaderboardHeaderBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

	public static final SparseIntArray sViewsWithIds;
	static {
		// The root at slot 0 includes item_3 at slot 1, item_1 at slot 2 and item_2 at slot 3,
		// which is why the constructor reads thirdItem from slot 1.
		sIncludes.setIncludes(0, new String[] {"layout_top_rankers_item_3", "layout_top_rankers_item_1", "layout_top_rankers_item_2"},
				new int[] {1, 2, 3},
				new int[] {LayoutIds.layout_top_rankers_item_3, LayoutIds.layout_top_rankers_item_1, LayoutIds.layout_top_rankers_item_2});
		// No view is found by a plain id. All four slots come from the root and its includes.
		sViewsWithIds = null;
	}

	@NonNull
	public final ConstraintLayout root;

	// bits of the bindings that still have to be rebound
	public long dirtyFlags = -1;

	public LeaderboardHeaderBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
	}

	public LeaderboardHeaderBindingImpl(DataBindingComponent _bindingComponent, View _root,
										 Object[] _bindings) {
		// Three local fields: 0 for the second item, 1 for the third and 2 for the first, as
		// onFieldChange maps them.
		super(_bindingComponent, _root, 3
				,(TopRankerFirstItemBinding) _bindings[2]
				,(TopRankerSecondItemBinding) _bindings[3]
				,(TopRankerThirdItemBinding) _bindings[1]
		);
		this.root = (ConstraintLayout) _bindings[0];
		this.root.setTag(null);
		setContainedBinding(this.firstItem);
		setContainedBinding(this.secondItem);
		setContainedBinding(this.thirdItem);
		setRootTag(_root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 0x8 means everything. Bits 0x1, 0x2 and 0x4 mark second, third and first item
			// changes.
			dirtyFlags = 0x8L;
		}
		thirdItem.invalidateAll();
		firstItem.invalidateAll();
		secondItem.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (thirdItem.hasPendingBindings()) {
			return true;
		}
		if (firstItem.hasPendingBindings()) {
			return true;
		}
		if (secondItem.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Accepts any id and stores nothing.
		return true;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		thirdItem.setLifecycleOwner(lifecycleOwner);
		firstItem.setLifecycleOwner(lifecycleOwner);
		secondItem.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Example: a BR.all change from the first item arrives as field 2 and sets bit 0x4. Other
		// field ids fall through and return false.
		switch (localFieldId) {
			case 0 :
				return onChangeSecondItem((TopRankerSecondItemBinding) object, fieldId);
			case 1 :
				return onChangeThirdItem((TopRankerThirdItemBinding) object, fieldId);
			case 2 :
				return onChangeFirstItem((TopRankerFirstItemBinding) object, fieldId);
		}
		return false;
	}
	public final boolean onChangeSecondItem(TopRankerSecondItemBinding SecondItem, int fieldId) {
		if (fieldId == BR.all) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeThirdItem(TopRankerThirdItemBinding ThirdItem, int fieldId) {
		if (fieldId == BR.all) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeFirstItem(TopRankerFirstItemBinding FirstItem, int fieldId) {
		if (fieldId == BR.all) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		// Flags are cleared without being checked, so every pass runs all three items whether or
		// not they changed.
		synchronized(this) {
			this.dirtyFlags = 0;
		}
		executeBindingsOn(thirdItem);
		executeBindingsOn(firstItem);
		executeBindingsOn(secondItem);
	}
}
