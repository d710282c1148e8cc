/*
 * Binds the search widget layout, keeping its root constraint layout here and passing the search
 * field and three icons to the parent. The constructor collects the views into a five-slot array,
 * passes the field and icons on, tags the root and schedules a first bind. No variables or
 * observable fields are handled: setVariable accepts anything, onFieldChange ignores every change,
 * and executeBindings only clears the dirty word.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.dimens.IdRes;

public class LayoutSearchWidgetBindingImpl extends EditTextBaseBinding {
		public static final IncludedLayouts sIncludes = null;
		/**
		 * The numbers here set the array index each view lands in; the constructor reads slot 2 as
		 * the text field and slots 3, 1 and 4 as image views, in the parent's parameter order.
		 */
		public static final SparseIntArray sViewsWithIds = new SparseIntArray();
		static {
			sViewsWithIds.put(IdRes.img_search, 1);
			sViewsWithIds.put(IdRes.et_search, 2);
			sViewsWithIds.put(IdRes.img_clear, 3);
			sViewsWithIds.put(IdRes.img_speech_to_text, 4);
		}
		// views
		@NonNull
		public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

		public LayoutSearchWidgetBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
				this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
		}
		public LayoutSearchWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
				super(bindingComponent, root, 0
					, (androidx.appcompat.widget.AppCompatEditText) bindings[2]
					, (androidx.appcompat.widget.AppCompatImageView) bindings[3]
					, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
					, (androidx.appcompat.widget.AppCompatImageView) bindings[4]
					);
				// Slot 0 is not in the id map above and is read as the root constraint layout.
				this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
				this.rootLayout.setTag(null);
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
