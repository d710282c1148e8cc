/*
 * Binds a StickyHeaderViewHolder to a single text view inside a root ConstraintLayout. Setting the
 * holder sets bit 1, and invalidateAll sets bit 2. executeBindings clears the flags and, if either
 * bit was set, lets StickyHeaderViewHolder.bindHeader fill the text from the holder.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources6.SmallInts;
import app.vip.ui.StickyHeaderViewHolder;

public class TextItemBinding extends TextBindingBase {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Both are null because the layout has no includes and no views found by id, so
		// mapBindings fills its two slots from tags alone.
		sViewsWithIds = null;
	}

	@NonNull
	public final ConstraintLayout rootLayout;
	public long mDirtyFlags = -1L;

	public TextItemBinding(DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	/**
	 * Besides storing the holder, it notifies VIEW_MODEL listeners; the text itself changes only
	 * when the scheduled executeBindings runs.
	 */
	public void setViewModel(StickyHeaderViewHolder viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(SmallInts.VIEW_MODEL);
		super.requestRebind();
	}

	@Override public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		StickyHeaderViewHolder viewModel = this.viewModel;

		if ((dirtyFlags & 3L) != 0) {
			// bindHeader receives the holder directly, and gets null when no holder has been set.
			app.vip.ui.StickyHeaderViewHolder.bindHeader(this.textView, viewModel);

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
		// No observables exist, so a field change can never mark this binding dirty.
		return false; }
	@Override public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
			if (SmallInts.VIEW_MODEL == variableId) {
				setViewModel((StickyHeaderViewHolder) variable);
			}
			else {
				variableSet = false;
			}
			return variableSet;
	}

	public TextItemBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Slot 1 is the text view passed to TextBindingBase; slot 0 is the root layout kept here.
		super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
			);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.textView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
