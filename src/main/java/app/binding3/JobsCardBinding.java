/*
 * Binds an UnlockJobCardViewHolder to a job card layout. setViewModel sets bit 1 of mDirtyFlags
 * and requests a rebind. executeBindings reads the holder's UnlockCardData to fill three text
 * rows, and hands the recycler, image and progress bar to static helpers on
 * UnlockJobCardViewHolder. Nothing is observed, so onFieldChange always returns false; only a new
 * holder or invalidateAll (bit 2) causes work.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallenia.dynamicform.data.models.FormFields;
import com.dallenia.recycler.view.customviews.CustomRecyclerview;
import com.dallenia.vip.members.data.models.UnlockCardData;

import adapters.TextBindingAdapter;
import app.resources6.SmallInts;
import app.resources6.ViewIds;
import app.vip.ui.UnlockJobCardViewHolder;

public class JobsCardBinding extends RecyclerBindingBase {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Only lyt_progress is found by id, landing in slot 7. The array constructor casts it to a
		// MaterialCardView for the base class.
		sViewsWithIds.put(ViewIds.lyt_progress, 7);
	}

	@NonNull
	public final ConstraintLayout rootLayout;
	/**
	 * -1 marks every bit pending until invalidateAll in the constructor sets bit 2 alone.
	 */
	public long mDirtyFlags = -1L;

	public JobsCardBinding(
			DataBindingComponent bindingComponent, @NonNull View root) {
		// Eight slots: 0 is the root layout, 1 to 6 are the tagged views, and 7 is the progress
		// card.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	public void setViewModel(UnlockJobCardViewHolder viewModel) {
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
		UnlockJobCardViewHolder viewModel = this.viewModel;
		String textRowFirstTitle = null;
		String textRowThirdTitle = null;
		FormFields progressProgressData = null;
		String textRowSecondTitle = null;
		UnlockCardData viewModelUnlockCardData = null;

		// Mask 3 covers bit 1 (new holder) and bit 2 (full invalidation). Either one refreshes
		// every view, because every value comes from the holder.
		if ((dirtyFlags & 3L) != 0) {
		if ((dirtyFlags & 3L) != 0) {

			if (viewModel != null) {
				viewModelUnlockCardData = viewModel.getUnlockCardData();
			}
		}
		if ((dirtyFlags & 3L) != 0) {

			if (viewModelUnlockCardData != null) {
				// Mapping: jobsLabel goes to thirdText, jobsSubtitle to secondText, and the
				// progress label to firstText.
				textRowThirdTitle = viewModelUnlockCardData.getJobsLabel();
				textRowSecondTitle = viewModelUnlockCardData.getJobsSubtitle();
				progressProgressData = viewModelUnlockCardData.getProgress();
			}

			// The first text sits two levels deep, so a missing progress object leaves it null
			// even when the other two texts are set.
			if (progressProgressData != null) {
				textRowFirstTitle = progressProgressData.getLabel();
			}
		}
		}
		if ((dirtyFlags & 3L) != 0) {
			// These helpers receive the holder directly, null included, rather than values
			// extracted here.
			app.vip.ui.UnlockJobCardViewHolder.bindRecycler(this.recyclerView, viewModel);
			app.vip.ui.UnlockJobCardViewHolder.bindImage(this.imageView, viewModel);
			app.vip.ui.UnlockJobCardViewHolder.bindProgress(this.progressBar, viewModel);

			TextBindingAdapter.setText(this.firstText, textRowFirstTitle);
			TextBindingAdapter.setText(this.secondText, textRowSecondTitle);
			TextBindingAdapter.setText(this.thirdText, textRowThirdTitle);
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
		// The local field count is 0, so no observable is registered and no field change can
		// arrive.
		return false; }
	/**
	 * Accepts only VIEW_MODEL. A value of another type for that id fails the cast to
	 * UnlockJobCardViewHolder.
	 */
	@Override public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
			if (SmallInts.VIEW_MODEL == variableId) {
				setViewModel((UnlockJobCardViewHolder) variable);
			}
			else {
				variableSet = false;
			}
			return variableSet;
	}

	public JobsCardBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// The argument order must match RecyclerBindingBase's constructor, and each index refers
		// to the slot that mapBindings filled.
		super(bindingComponent, root, 0, (CustomRecyclerview) bindings[6]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
			, (com.google.android.material.card.MaterialCardView) bindings[7]
			, (android.widget.ProgressBar) bindings[5]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
			);
		this.recyclerView.setTag(null);
		this.imageView.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.progressBar.setTag(null);
		this.firstText.setTag(null);
		this.secondText.setTag(null);
		this.thirdText.setTag(null);
		setRootTag(root);
		// Leaves bit 2 pending, so the first rebind fills every view.
		invalidateAll();
	}

}
