/*
 * Data binding for a native ad card that holds a media include and a bottom app-info include, fed
 * by a PointsNativeAdViewModel. The constructors find the views with mapBindings, hand them to
 * AdBottomBindingBase and mark everything dirty. setViewModel and the two include callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings then reads and clears those bits,
 * calls PointsNativeAdViewModel.bindAdView only when the model or the full-invalidate bit is set,
 * and runs both includes on every pass.
 */
package app.ads.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.ads.model2.PointsNativeAdViewModel;
import app.res3.LayoutIds;
import app.res3.ViewIds;
import app.res3.ViewTypes;

import com.google.android.gms.ads.nativead.NativeAdView;

public class AdBottomBinding extends AdBottomBindingBase {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	@NonNull
	public final com.google.android.material.card.MaterialCardView rootCard;

	static {
		// Ten slots for mapBindings: 0 is the root card, 1 the ad view, 2 the container holding
		// the includes in slots 3 and 4, and 5 to 9 the id-mapped views below.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
		sIncludes.setIncludes(2, new String[] { "layout_common_media_view", "layout_common_ad_bottom_view" }, new int[] { 3, 4 }, new int[] { LayoutIds
				.layout_common_media_view, LayoutIds.layout_common_ad_bottom_view });
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(ViewIds.progress, 5);
		sViewsWithIds.put(ViewIds.ad_headline, 6);
		sViewsWithIds.put(ViewIds.ad_body, 7);
		sViewsWithIds.put(ViewIds.lblCategory, 8);
		sViewsWithIds.put(ViewIds.ad_call_to_action, 9);
	}
	/**
	 * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
	 * any binding runs.
	 */
	public long mDirtyFlags = -1L;

	public AdBottomBinding( androidx.databinding.DataBindingComponent bindingComponent, @NonNull View  root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	public AdBottomBinding( androidx.databinding.DataBindingComponent bindingComponent, View  root, Object[] bindings) {
		super(bindingComponent, root, 2, ((AppCompatTextView) bindings[7]), (
						(com.google.android.material.button.MaterialButton) bindings[9]), ((AppCompatTextView) bindings[6]), ((NativeAdView) bindings[1]), ((
				androidx.constraintlayout.widget.ConstraintLayout) bindings[2]), ((AppCompatTextView) bindings[8]), ((AdAppInfoBinding) bindings[4]), ((
				AdMediaCardBinding) bindings[3]), ((android.widget.ProgressBar) bindings[5]));
		// The ad view, container and root card were found by their binding tags; those tags are
		// cleared once the references are stored.
		this.adView.setTag(null);
		this.adContainer.setTag(null);
		setContainedBinding(this.bottomViewBinding);
		setContainedBinding(this.mediaViewBinding);
		this.rootCard = ((com.google.android.material.card.MaterialCardView) bindings[0]);
		this.rootCard.setTag(null);
		setRootTag(root);
		// Called last because it touches both includes, which must already be assigned, and it
		// schedules the first bind.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigned rather than ORed: 0x8 falls inside the mask tested in executeBindings,
				// so it covers any bits it drops.
				mDirtyFlags = 0x8L;
		}
		mediaViewBinding.invalidateAll();
		bottomViewBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Pending if any own bit is set, or if either include still has work, checked media
			// first.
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
		// Only ViewTypes.typeItem is accepted; the value must be a PointsNativeAdViewModel or
		// null, or the cast throws ClassCastException, and any other id returns false.
		if (ViewTypes.typeItem == variableId) {
			setViewModel((PointsNativeAdViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable PointsNativeAdViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			// 0x4 lies inside the mask 12 used by executeBindings, so the next pass rebinds the ad
			// view with this model.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(ViewTypes.typeItem);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0 is the media include and 1 the bottom include; other ids report no change.
		switch (localFieldId) {
			case 0 :
				return onChangeMediaViewBinding((AdMediaCardBinding) object, fieldId);
			case 1 :
				return onChangeBottomViewBinding((AdAppInfoBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeMediaViewBinding(AdMediaCardBinding MediaViewBinding, int fieldId) {
		// Only a ViewTypes.typeHeader change counts: it sets 0x1 and returns true, while other
		// field ids leave the flags alone.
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
			// Copied and zeroed under the lock the setters use, so a change made while binding
			// lands in the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		PointsNativeAdViewModel viewModelRef = viewModel;
		// 12 is 0x4 | 0x8. Right after construction the flags are 0x8, and 0x8 & 12 = 8, so
		// bindAdView runs even with a null model; when only an include changed, 0x1 & 12 = 0 and
		// the ad view is skipped.
		if ((dirtyFlags & 12) != 0) {
			PointsNativeAdViewModel.bindAdView(adView, viewModelRef);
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
		// Forwarded so both includes observe the same lifecycle owner as this binding.
		super.setLifecycleOwner(lifecycleOwner);
			mediaViewBinding.setLifecycleOwner(lifecycleOwner);
			bottomViewBinding.setLifecycleOwner(lifecycleOwner);
	}
}
