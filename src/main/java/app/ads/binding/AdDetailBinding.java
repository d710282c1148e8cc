/*
 * Data binding for a native ad card with media and bottom app-info includes, fed by a
 * PrivaRioNativeViewModel. The constructors gather views with mapBindings, pass them to
 * AdDetailBindingBase and invalidate all. setViewModel and the two include callbacks record
 * changes as bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits,
 * rebinds the ad view through PrivaRioNativeViewModel.bindAdView only when the model bit or the
 * full-invalidate bit is set, and then runs both includes.
 */
package app.ads.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.ads.model2.PrivaRioNativeViewModel;
import app.res3.LayoutIds;
import app.res3.ViewIds;
import app.res3.ViewTypes;

import com.google.android.gms.ads.nativead.NativeAdView;

public class AdDetailBinding extends AdDetailBindingBase {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	@NonNull
	public final com.google.android.material.card.MaterialCardView rootCard;

	static {
		// Ten slots: 0 root card, 1 ad view, 2 container with the includes in slots 3 and 4, and 5
		// to 9 the id-mapped views.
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
	 * Every bit is set until the constructor's invalidateAll resets it to 0x8.
	 */
	public long mDirtyFlags = -1L;

	public AdDetailBinding( androidx.databinding.DataBindingComponent bindingComponent, @NonNull View  root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	public AdDetailBinding( androidx.databinding.DataBindingComponent bindingComponent, View  root, Object[] bindings) {
		super(bindingComponent, root, 2, ((AppCompatTextView) bindings[7]), (
						(com.google.android.material.button.MaterialButton) bindings[9]), ((AppCompatTextView) bindings[6]), ((NativeAdView) bindings[1]), ((
				androidx.constraintlayout.widget.ConstraintLayout) bindings[2]), ((AppCompatTextView) bindings[8]), ((AdAppInfoBinding) bindings[4]), ((
				AdMediaCardBinding) bindings[3]), ((android.widget.ProgressBar) bindings[5]));
		// Binding tags are cleared from the tag-located views once their references are stored.
		this.adView.setTag(null);
		this.adContainer.setTag(null);
		setContainedBinding(this.bottomViewBinding);
		setContainedBinding(this.mediaViewBinding);
		this.rootCard = ((com.google.android.material.card.MaterialCardView) bindings[0]);
		this.rootCard.setTag(null);
		setRootTag(root);
		// Must follow the field assignments, since it invalidates both includes and schedules the
		// first bind.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Overwrites instead of ORing: 0x8 alone satisfies the mask in executeBindings, so
				// no dropped bit is missed.
				mDirtyFlags = 0x8L;
		}
		mediaViewBinding.invalidateAll();
		bottomViewBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Also true when only an include has pending work, even if this binding's own flags
			// are zero.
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
			// A value for typeItem that is not a PrivaRioNativeViewModel throws
			// ClassCastException. Unknown ids return false.
			setViewModel((PrivaRioNativeViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable PrivaRioNativeViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			// 0x4 is part of the mask 12, so the next executeBindings calls bindAdView with this
			// model.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(ViewTypes.typeItem);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// 0 maps to the media include, 1 to the bottom include; any other id yields false.
		switch (localFieldId) {
			case 0 :
				return onChangeMediaViewBinding((AdMediaCardBinding) object, fieldId);
			case 1 :
				return onChangeBottomViewBinding((AdAppInfoBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeMediaViewBinding(AdMediaCardBinding MediaViewBinding, int fieldId) {
		// Only ViewTypes.typeHeader changes mark the include dirty (0x1 for media, 0x2 for bottom
		// below); others return false.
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
			// Swapped to zero under lock so a setter racing with this pass is not lost but picked
			// up next time.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		PrivaRioNativeViewModel viewModelRef = viewModel;
		// 12 is 0x4 | 0x8. For fresh flags 0x8, 0x8 & 12 = 8 and bindAdView runs even with a null
		// model; for 0x2 from the bottom include, 0x2 & 12 = 0 and only the includes bind.
		if ((dirtyFlags & 12) != 0) {
			PrivaRioNativeViewModel.bindAdView(adView, viewModelRef);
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
			// Includes share this binding's lifecycle owner.
			mediaViewBinding.setLifecycleOwner(lifecycleOwner);
			bottomViewBinding.setLifecycleOwner(lifecycleOwner);
	}
}
