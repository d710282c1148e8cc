/*
 * Binds a single-image row layout to a StickerRowModel. Setting the model marks a dirty bit and
 * requests a rebind, and executeBindings later reads and clears the bits, then attaches a reused
 * click handler and loads the sticker image. The dirty flags are read and written under the
 * instance lock, so a rebind sees each change once.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources12.BindingVariables;
import app.community.rows.StickerRowModel;

public class AnswerRowBinding extends app.ui.binding5.ImageOnlyBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = null;
	public app.ui.binding5.AnswerRowBinding.ClickHandler clickHandler;
	/**
	 * Bit 0x1 marks a new model and bit 0x2 marks a full invalidation. The field starts at -1,
	 * with every bit set, until the constructor's invalidateAll runs.
	 */
	public long mDirtyFlags = -1L;
	@NonNull
	public final LinearLayoutCompat rootLayout;

	public AnswerRowBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		// Maps two views: index 0 is the root layout and index 1 is the image, which the next
		// constructor reads.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	public AnswerRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (AppCompatImageView) bindings[1]
		);
		this.rootLayout = (LinearLayoutCompat) bindings[0];
		this.rootLayout.setTag(null);
		this.imageOnly.setTag(null);
		setRootTag(root);
		// Setting bit 0x2 makes the first executeBindings bind even before any model is set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		if (BindingVariables.viewModel == variableId) {
			setViewModel((StickerRowModel) variable);
		}
		else {
			// Returning false tells the caller that this binding does not handle the variable id.
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(StickerRowModel ViewModel) {
		this.model = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BindingVariables.viewModel);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		StickerRowModel ViewModel = model;
		// The mask covers both bits. For example, 0x2 from invalidateAll plus 0x1 from
		// setViewModel gives 0x3, which is nonzero, so the rebind runs.
		long changedFlags = dirtyFlags & 0x3L;
		app.ui.binding5.AnswerRowBinding.ClickHandler imageClickListener;
		// With a null model the listener stays null, so the image's click listener is cleared.
		if (changedFlags != 0L && ViewModel != null) {
			app.ui.binding5.AnswerRowBinding.ClickHandler handler = this.clickHandler;
			if (handler == null) {
				handler = new app.ui.binding5.AnswerRowBinding.ClickHandler();
				this.clickHandler = handler;
			}
			imageClickListener = handler.updateViewModel(ViewModel);
		} else {
			imageClickListener = null;
		}
		if (changedFlags != 0L) {
			this.imageOnly.setOnClickListener(imageClickListener);
			// This call also runs when the model is null, for example right after invalidateAll.
			StickerRowModel.bindStickerImage(this.imageOnly, ViewModel);
		}
	}

	public static class ClickHandler implements View.OnClickListener {
		public StickerRowModel viewModel;

		public AnswerRowBinding.ClickHandler updateViewModel(StickerRowModel viewModel) {
			this.viewModel = viewModel;
			// Returning null for a null model lets the caller clear the listener instead of
			// attaching a handler with no model.
			return viewModel == null ? null : this;
		}

		@Override
		public void onClick(View it) {
			viewModel.loadSticker(it);
		}
	}
}
