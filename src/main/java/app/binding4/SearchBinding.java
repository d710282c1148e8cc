/*
 * Binds the search header layout: the constructor gathers seven views into an array, casts each
 * slot to the matching field of the parent, tags the root and schedules a first bind. Work is
 * tracked in one dirty-flag word that invalidateAll sets, executeBindings clears and
 * hasPendingBindings tests. No variables or observable fields are used, so setVariable stores
 * nothing and onFieldChange ignores every change.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.dimens.IdRes;

public class SearchBinding extends AbstractSearchBinding {
		public static final IncludedLayouts sIncludes = null;
		/**
		 * Six ids fill slots 1 to 6; slot 0 holds the app bar, which gives the 7 slots requested
		 * below.
		 */
		public static final SparseIntArray sViewsWithIds = new SparseIntArray();
		static {
			sViewsWithIds.put(IdRes.toolbar, 1);
			sViewsWithIds.put(IdRes.lytTitleAndSearch, 2);
			sViewsWithIds.put(IdRes.search_bar, 3);
			sViewsWithIds.put(IdRes.search, 4);
			sViewsWithIds.put(IdRes.cancel_button, 5);
			sViewsWithIds.put(IdRes.clear_text, 6);
		}

		public SearchBinding(DataBindingComponent bindingComponent, @NonNull View root) {
				this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
		}
		public SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
				// The casts follow the slot map: 5 is the cancel label, 6 the clear icon, 2 and 3
				// the two constraint layouts, 4 the text field and 1 the toolbar.
				super(bindingComponent, root, 0
					, (com.google.android.material.appbar.AppBarLayout) bindings[0]
					, (androidx.appcompat.widget.AppCompatTextView) bindings[5]
					, (androidx.appcompat.widget.AppCompatImageView) bindings[6]
					, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
					, (androidx.appcompat.widget.AppCompatEditText) bindings[4]
					, (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
					, (androidx.appcompat.widget.Toolbar) bindings[1]
					);
				this.appBar.setTag(null);
				setRootTag(root);
				invalidateAll();
		}

		@Override
		public void invalidateAll() {
				synchronized(this) {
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
				// Returns true for every id, although nothing is stored.
				boolean variableSet = true;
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
