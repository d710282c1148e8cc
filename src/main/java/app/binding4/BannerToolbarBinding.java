/*
 * Binds the banner toolbar layout: the constructor gathers the views into an array, casts them
 * into the parent's fields, tags the root and schedules a first bind. One dirty-flag word tracks
 * pending work; invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. The toolbar model can be set through
 * setVariable or setViewModel, but no view reads it.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.dimens.BindingIds;
import app.dimens.IdRes;

public class BannerToolbarBinding extends AbstractBannerToolbarBinding {
		public static final IncludedLayouts sIncludes = null;
		/**
		 * Maps each layout view id to its index in the array built by mapBindings; slot 0 is not
		 * listed here and is read below as the app bar.
		 */
		public static final SparseIntArray sViewsWithIds = new SparseIntArray();
		static {
			sViewsWithIds.put(IdRes.toolbar_layout, 1);
			sViewsWithIds.put(IdRes.img_banner, 2);
			sViewsWithIds.put(IdRes.toolbar, 3);
		}

		public BannerToolbarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
				// Four slots: slot 0 plus the three ids mapped above, matching the casts in the
				// next constructor.
				this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
		}
		public BannerToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
				super(bindingComponent, root, 0
					, (com.google.android.material.appbar.AppBarLayout) bindings[0]
					, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
					, (androidx.appcompat.widget.Toolbar) bindings[3]
					, (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
					);
				this.appBar.setTag(null);
				setRootTag(root);
				invalidateAll();
		}

		@Override
		public void invalidateAll() {
				synchronized(this) {
						// Replaces the all-ones initial value with a single bit, so
						// hasPendingBindings stays true until executeBindings runs.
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

		public void setViewModel(app.resources2.ToolbarModel viewModel) {
				// Only stores the model; it sets no dirty bit and requests no rebind, so the views
				// do not change.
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
