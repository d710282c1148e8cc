/*
 * Binds the plain toolbar layout: the constructor reads the app bar and toolbar into a two-slot
 * array, stores them in the parent's fields, tags the root and schedules a first bind. The
 * dirty-flag word is set by invalidateAll, cleared by executeBindings and tested by
 * hasPendingBindings, and no variables or observable fields are handled.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.dimens.IdRes;

public class ToolbarBinding extends AbstractToolbarBinding {
		public static final IncludedLayouts sIncludes = null;
		public static final SparseIntArray sViewsWithIds = new SparseIntArray();
		static {
			sViewsWithIds.put(IdRes.toolbar, 1);
		}

		public ToolbarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
				// Two slots: 0 for the app bar and 1 for the toolbar id mapped above.
				this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
		}
		public ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
				super(bindingComponent, root, 0
					, (com.google.android.material.appbar.AppBarLayout) bindings[0]
					, (androidx.appcompat.widget.Toolbar) bindings[1]
					);
				this.appBar.setTag(null);
				setRootTag(root);
				invalidateAll();
		}

		@Override
		public void invalidateAll() {
				synchronized(this) {
						// Any nonzero value marks work as pending; executeBindings resets it to 0.
						mDirtyFlags = 0x1L;
				}
				requestRebind();
		}

		@Override
		public boolean hasPendingBindings() {
				synchronized(this) {
						if (mDirtyFlags != 0) {
								return true;
						}
				}
				return false;
		}

		@Override
		public boolean setVariable(int variableId, Object variable)  {
				boolean variableSet = true;
					// Returns true for every id, although nothing is stored.
					return variableSet;
		}

		@Override
		public void executeBindings() {
			synchronized(this) {
					mDirtyFlags = 0;
			}
		}

		@Override
		public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
			switch (localFieldId) {
				default:
				return false;
			}
		}
		// dirty flag
		public  long mDirtyFlags = 0xffffffffffffffffL;
}
