/*
 * Binds the collapsing toolbar layout: the constructor collects the views into an array, casts
 * them into the parent's app bar, collapsing layout and toolbar fields, tags the root and
 * schedules a first bind. A single dirty-flag word tracks pending work, set by invalidateAll,
 * cleared by executeBindings and tested by hasPendingBindings. A toolbar model can be supplied
 * through setVariable, but no view reads it.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.dimens.BindingIds;
import app.dimens.IdRes;

public class CollapsingToolbarBinding extends AbstractCollapsingToolbarBinding {
		public static final IncludedLayouts sIncludes = null;
		/**
		 * View id to array index; index 0 is left out here and is read as the app bar.
		 */
		public static final SparseIntArray sViewsWithIds = new SparseIntArray();
		static {
			sViewsWithIds.put(IdRes.toolbar_layout, 1);
			sViewsWithIds.put(IdRes.toolbar, 2);
		}

		public CollapsingToolbarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
				// Three slots: 0 for the app bar, 1 for the collapsing layout and 2 for the
				// toolbar, matching the casts below.
				this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
		}
		public CollapsingToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
				super(bindingComponent, root, 0
					, (com.google.android.material.appbar.AppBarLayout) bindings[0]
					, (androidx.appcompat.widget.Toolbar) bindings[2]
					, (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
					);
				this.appBar.setTag(null);
				setRootTag(root);
				invalidateAll();
		}

		@Override
		public void invalidateAll() {
				synchronized(this) {
						// Any nonzero value makes hasPendingBindings return true; executeBindings
						// resets it to 0.
						mDirtyFlags = 0x2L;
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
					if (BindingIds.viewModel == variableId) {
							setViewModel((app.resources2.ToolbarModel) variable);
					}
					else {
							variableSet = false;
					}
					return variableSet;
		}

		/**
		 * Only stores the model; no dirty bit is set and no rebind is requested.
		 */
		public void setViewModel(app.resources2.ToolbarModel viewModel) {
				this.viewModel = viewModel;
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
