/*
 * Data binding for a native ad card with media and bottom app-info includes, fed by a
 * PollListNativeAdViewModel. The constructors gather views through mapBindings, pass them to
 * AdListBindingBase and invalidate everything. setViewModel and the two include callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears them, calls
 * PollListNativeAdViewModel.bindAdView only for the model or full-invalidate bits, and runs both
 * includes each pass.
 */
package app.ads.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.ads.model2.PollListNativeAdViewModel;
import app.res3.LayoutIds;
import app.res3.ViewIds;
import app.res3.ViewTypes;

import com.google.android.gms.ads.nativead.NativeAdView;

public class AdListBinding extends AdListBindingBase {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	@NonNull
	public final com.google.android.material.card.MaterialCardView rootCard;

	static {
		// Ten slots: 0 root card, 1 ad view, 2 container with includes in slots 3 and 4, and 5 to
		// 9 the id-mapped views.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
		sIncludes.setIncludes(2, new String[] { "layout_common_media_view", "layout_common_ad_bottom_view" }, new int[] { 3, 4 }, new int[] { LayoutIds
				.layout_common_media_view, LayoutIds.layout_common_ad_bottom_view });
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(ViewIds.progress, 5);
		// This order differs from the other ad bindings: category is 6, headline 7 and body 8, and
		// the constructor's casts follow the same order.
		sViewsWithIds.put(ViewIds.lblCategory, 6);
		sViewsWithIds.put(ViewIds.ad_headline, 7);
		sViewsWithIds.put(ViewIds.ad_body, 8);
		sViewsWithIds.put(ViewIds.ad_call_to_action, 9);
	}
	/**
	 * Fully set until the constructor's invalidateAll resets it to 0x8.
	 */
	public long mDirtyFlags = -1L;

	public AdListBinding( androidx.databinding.DataBindingComponent bindingComponent, @NonNull View  root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	public AdListBinding( androidx.databinding.DataBindingComponent bindingComponent, View  root, Object[] bindings) {
		// bindings[8] becomes adBody, [7] adHeadline and [6] categoryLabel, matching the id order
		// above.
		super(bindingComponent, root, 2, ((AppCompatTextView) bindings[8]), (
						(com.google.android.material.button.MaterialButton) bindings[9]), ((AppCompatTextView) bindings[7]), ((NativeAdView) bindings[1]), ((
				androidx.constraintlayout.widget.ConstraintLayout) bindings[2]), ((AppCompatTextView) bindings[6]), ((AdAppInfoBinding) bindings[4]), ((
				AdMediaCardBinding) bindings[3]), ((android.widget.ProgressBar) bindings[5]));
		this.adView.setTag(null);
		this.adContainer.setTag(null);
		setContainedBinding(this.bottomViewBinding);
		setContainedBinding(this.mediaViewBinding);
		this.rootCard = ((com.google.android.material.card.MaterialCardView) bindings[0]);
		this.rootCard.setTag(null);
		setRootTag(root);
		// Last step, after all fields and includes are assigned, because it invalidates the
		// includes and schedules binding.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x8 forces bindAdView on its own, so overwriting loses nothing.
				mDirtyFlags = 0x8L;
		}
		mediaViewBinding.invalidateAll();
		bottomViewBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (mediaViewBinding.hasPendingBindings()) {
			return true;
		}
		if (bottomViewBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (ViewTypes.typeItem == variableId) {
			// Only ViewTypes.typeItem with a PollListNativeAdViewModel or null; a wrong type
			// throws ClassCastException, and other ids return false.
			setViewModel((PollListNativeAdViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable PollListNativeAdViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			// Falls inside the mask 12, so the next pass rebinds the ad view.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(ViewTypes.typeItem);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// 0 is the media include, 1 the bottom include; unknown ids report no change.
		switch (localFieldId) {
			case 0 :
				return onChangeMediaViewBinding((AdMediaCardBinding) object, fieldId);
			case 1 :
				return onChangeBottomViewBinding((AdAppInfoBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeMediaViewBinding(AdMediaCardBinding MediaViewBinding, int fieldId) {
		// Only ViewTypes.typeHeader sets a bit (0x1 here, 0x2 for the bottom include); other ids
		// return false.
		if (fieldId == ViewTypes.typeHeader) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeBottomViewBinding(AdAppInfoBinding BottomViewBinding, int fieldId) {
		if (fieldId == ViewTypes.typeHeader) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Taken and cleared under lock so changes made during binding wait for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		PollListNativeAdViewModel viewModelRef = viewModel;
		// 12 is 0x4 | 0x8. After construction, 0x8 & 12 = 8 triggers bindAdView even with a null
		// model; with only 0x1 set, 0x1 & 12 = 0 and the ad view is skipped.
		if ((dirtyFlags & 12) != 0) {
			PollListNativeAdViewModel.bindAdView(adView, viewModelRef);
		}
		executeBindingsOn(mediaViewBinding);
		executeBindingsOn(bottomViewBinding);
	}
	// dirty flag
	/* flag mapping
        flag 0 (0x1L): mediaViewBinding
        flag 1 (0x2L): bottomViewBinding
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

	@Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
			// Both includes get the same lifecycle owner.
			mediaViewBinding.setLifecycleOwner(lifecycleOwner);
			bottomViewBinding.setLifecycleOwner(lifecycleOwner);
	}
}
