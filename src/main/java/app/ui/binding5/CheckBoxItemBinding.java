/*
 * Binds a selectable row (icon, title, check box) to a PostStateModel and a ReactionLikeViewModel,
 * and keeps the views in step with one observable from each. Setters and observable callbacks only
 * set bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and refreshes only the view groups whose inputs changed. Bit 0x1 marks the item's reacted field,
 * 0x2 the view model's unfollowed field, 0x4 a new view model, 0x8 a new item and 0x10 a full
 * invalidation. Two small click listeners are cached and re-pointed at the current view model on
 * each pass.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.CheckBoxBindingAdapter;
import analytics.events.ReactionLikeViewModel;
import app.community.rows.PostStateModel;
import app.resources12.BindingVariables;

public class CheckBoxItemBinding extends SelectableItemBinding {

	/**
	 * This layout declares no included layouts and no id-based view lookups, so both are passed to
	 * mapBindings as null.
	 */
	public static final IncludedLayouts includes = null;

	public static final SparseIntArray viewIndexMap = null;

	/**
	 * Created on first use in executeBindings and then reused; each pass points it at the current
	 * view model instead of allocating a new listener.
	 */
	public ReplyClickListener replyClickListener;

	public ShareClickListener shareClickListener;

	/**
	 * Starts at -1 (every bit set) until the constructor's invalidateAll narrows it to 0x10. Every
	 * read and write here happens under synchronized(this), so bits set by setters and callbacks
	 * are not lost against the read-and-clear in executeBindings.
	 */
	public long dirtyFlags = -1;

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final AppCompatTextView titleText;

	public CheckBoxItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
		// mapBindings fills four slots: 0 is the root layout, 1 the icon, 2 the title text and 3
		// the check box, matching the casts in the next constructor.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewIndexMap));
	}

	public CheckBoxItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The 2 reserves two observable slots: slot 0 for item.reacted and slot 1 for
		// viewModel.unfollowed, the ids that onFieldChange switches on.
		super(bindingComponent, view, 2
				, (ImageView) bindings[1]
				, (AppCompatCheckBox) bindings[3]
		);
		this.icon.setTag(null);
		this.selectCheckBox.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleText = (AppCompatTextView) bindings[2];
		this.titleText.setTag(null);

		setRootTag(view);
		// Sets 0x10, which lies inside every mask executeBindings tests, so the first pass binds
		// all views.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Plain assignment rather than OR, because 0x10 alone already selects every block in
			// executeBindings.
			dirtyFlags = 16;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any bit counts as pending, including one set by an observable callback that has not
			// been bound yet.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// An id this layout does not declare returns false; a matching id with a value of the
		// wrong type throws ClassCastException at the cast.
		if (BindingVariables.viewModel == variableId) {
			setViewModel((PostStateModel) variable);
		} else if (BindingVariables.item == variableId) {
			setItem((ReactionLikeViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(PostStateModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// 0x4 selects the listener, icon and check-box blocks (masks 0x14 and 0x16) but not
			// the reacted-icon block (mask 0x19).
			dirtyFlags |= 4;
		}
		notifyPropertyChanged(BindingVariables.viewModel);
		super.requestRebind();
	}

	@Override
	public void setItem(ReactionLikeViewModel item) {
		this.item = item;
		synchronized (this) {
			// 0x8 selects only the 0x19 block. For example, after setItem alone the flags are 0x8,
			// and 0x8 & 0x16 is 0, so the check box's checked state is not re-read.
			dirtyFlags |= 8;
		}
		notifyPropertyChanged(BindingVariables.item);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot number given to updateRegistration in executeBindings; an
		// unknown slot returns false and marks nothing.
		switch (localFieldId) {
			case 0 :
				return onSelectedChanged((ObservableField<Boolean>) object, fieldId);
			case 1 :
				return onCheckedChanged((ObservableBoolean) object, fieldId);
		}
		return false;
	}
	public final boolean onSelectedChanged(ObservableField<Boolean> Selected, int fieldId) {
		// Only a whole-object notification marks the field dirty; any other field id returns false
		// and triggers no rebind.
		if (fieldId == BindingVariables._all) {
			synchronized (this) {
				dirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}
	public final boolean onCheckedChanged(ObservableBoolean Checked, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized (this) {
				dirtyFlags |= 2;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		// The flags are copied and cleared in one locked step. A change that arrives while the
		// views are being updated sets fresh bits and is bound on the next pass instead of being
		// wiped.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		PostStateModel viewModel = this.viewModel;
		boolean checked = false;
		ReactionLikeViewModel feedModel = null;
		ReplyClickListener viewModelReplyAndroidViewViewOnClickListener = null;
		ShareClickListener viewModelShareAndroidViewViewOnClickListener = null;
		androidx.databinding.ObservableBoolean viewModelUnfollowed = null;
		boolean safeUnboxViewModelUnfollowedGet = false;
		ReactionLikeViewModel item = this.item;
		boolean safeUnboxSelectedGet = false;
		androidx.databinding.ObservableField<Boolean> selectedCheckBoxItemBinding = null;

		if ((dirtyFlags & 0x16L) != 0) {

			// The listener and feedModel reads depend only on which view model is set, so they use
			// 0x14 and are skipped on a pass caused only by 0x2. With a null view model these
			// locals stay null, and the 0x14 block below then clears both click listeners.
			if ((dirtyFlags & 0x14L) != 0 && viewModel != null) {
				// read viewModel.feedModel
				feedModel = viewModel.getFeedModel();
				// read viewModel::onBookmarkClicked
				viewModelReplyAndroidViewViewOnClickListener = (((this.replyClickListener == null) ? (this.replyClickListener = new ReplyClickListener()) : this.replyClickListener).setValue(viewModel));
				// read viewModel::onDetailsClicked
				viewModelShareAndroidViewViewOnClickListener = (((this.shareClickListener == null) ? (this.shareClickListener = new ShareClickListener()) : this.shareClickListener).setValue(viewModel));
			}

			if (viewModel != null) {
				// read viewModel.unfollowed
				viewModelUnfollowed = viewModel.getUnfollowed();
			}
			// Runs even when the view model is null, so slot 1 follows whichever unfollowed
			// observable is current, or none. Replacing the view model therefore stops updates
			// from the previous one.
			updateRegistration(1, viewModelUnfollowed);

				// read viewModel.unfollowed.get()
				safeUnboxViewModelUnfollowedGet = viewModelUnfollowed != null ? viewModelUnfollowed.get() : false;
				// A missing view model or observable leaves checked false, which unchecks the box.
				checked = safeUnboxViewModelUnfollowedGet;
		}
		if ((dirtyFlags & 0x19L) != 0) {


			if (item != null) {
				// read item.reacted
				selectedCheckBoxItemBinding = item.isReacted();
			}
			// The same re-registration for slot 0: only the current item's reacted observable is
			// tracked.
			updateRegistration(0, selectedCheckBoxItemBinding);


			// read item.reacted.get()
			safeUnboxSelectedGet = ViewDataBinding.safeUnbox(selectedCheckBoxItemBinding != null ? selectedCheckBoxItemBinding.get() : null);
			// read item.reacted.get() ? 64 : 32
			if ((dirtyFlags & 0x19L) != 0) {
				if (safeUnboxSelectedGet) {
						dirtyFlags |= 0x40L;
				}
				else {
						dirtyFlags |= 0x20L;
				}
			}
		}
		// feedModel and both listeners are filled only by the 0x14 block above, so this block must
		// use the same mask to see them populated.
		if ((dirtyFlags & 0x14L) != 0) {

			ReactionLikeViewModel.bindFragmentListener(this.icon, feedModel);
			ReactionLikeViewModel.bindReactionIcon(this.icon, feedModel);
			this.selectCheckBox.setOnClickListener(viewModelReplyAndroidViewViewOnClickListener);
			PostStateModel.bindBookmarkCheckBox(this.selectCheckBox, viewModel);
			this.titleText.setOnClickListener(viewModelShareAndroidViewViewOnClickListener);
		}
		// Runs on a new item (0x8), a reacted change (0x1) or a full invalidation (0x10).
		if ((dirtyFlags & 0x19L) != 0) {

			ReactionLikeViewModel.bindIconIfLiked(this.icon, item);
		}
		if ((dirtyFlags & 0x16L) != 0) {

			// Also covers a pass caused only by 0x2, when unfollowed changes on the current view
			// model.
			CheckBoxBindingAdapter.setChecked(this.selectCheckBox, checked);
		}
	}
	public static class ReplyClickListener implements android.view.View.OnClickListener{
		public PostStateModel value;
		/**
		 * Returns null for a null model, so setOnClickListener receives null and the view loses
		 * its click handler instead of holding a listener with nothing to call.
		 */
		public ReplyClickListener setValue(PostStateModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			// Forwards the click to the view model stored by the latest setValue.
			this.value.onBookmarkClicked(arg0);
		}
	}
	public static class ShareClickListener implements android.view.View.OnClickListener{
		public PostStateModel value;
		public ShareClickListener setValue(PostStateModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.onDetailsClicked(arg0);
		}
	}

}
