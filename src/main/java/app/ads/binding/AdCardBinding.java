/*
 * Data binding for a native ad card with one media include and a text label, fed by a
 * NotificationAdViewModel. The constructors locate the views with mapBindings, pass them to
 * NativeAdCategoryBindingBase and then invalidate everything. setViewModel and the media include
 * callback set bits in mDirtyFlags. executeBindings clears the bits, calls
 * NotificationAdViewModel.bindAdView only when the model or the full-invalidate bit is set, and
 * always lets the media include bind.
 */
package app.ads.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.ads.model2.NotificationAdViewModel;
import app.res3.LayoutIds;
import app.res3.ViewIds;
import app.res3.ViewTypes;

import com.google.android.gms.ads.nativead.NativeAdView;

public class AdCardBinding extends NativeAdCategoryBindingBase {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	@NonNull
	public final com.google.android.material.card.MaterialCardView rootCard;

	static {
		// Eight slots: 0 root card, 1 ad view, 2 container holding the media include in slot 3,
		// and 4 to 7 the id-mapped views.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
		sIncludes.setIncludes(2, new String[] { "layout_common_media_view" }, new int[] { 3 }, new int[] { LayoutIds
				.layout_common_media_view });
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(ViewIds.progress, 4);
		sViewsWithIds.put(ViewIds.ad_headline, 5);
		sViewsWithIds.put(ViewIds.ad_body, 6);
		sViewsWithIds.put(ViewIds.txt_ad, 7);
	}
	/**
	 * All bits set at first; invalidateAll in the constructor replaces the value with 0x4.
	 */
	public long mDirtyFlags = -1L;

	public AdCardBinding( androidx.databinding.DataBindingComponent bindingComponent, @NonNull View  root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	public AdCardBinding( androidx.databinding.DataBindingComponent bindingComponent, View  root, Object[] bindings) {
		// Local field count is 1 because only the media include is observed here.
		super(bindingComponent, root, 1, ((AppCompatTextView) bindings[6]), ((AppCompatTextView) bindings[5]), ((
				(NativeAdView) bindings[1])), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2]), ((AdMediaCardBinding) bindings[3]), ((
								android.widget.ProgressBar) bindings[4]), ((AppCompatTextView) bindings[7]));
		this.adView.setTag(null);
		this.container.setTag(null);
		setContainedBinding(this.mediaView);
		this.rootCard = ((com.google.android.material.card.MaterialCardView) bindings[0]);
		this.rootCard.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// In this class 0x4 is the full-invalidate bit, not the model bit as in the
				// two-include bindings.
				mDirtyFlags = 0x4L;
		}
		mediaView.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (mediaView.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (ViewTypes.typeItem == variableId) {
			// Takes only ViewTypes.typeItem, with a NotificationAdViewModel or null; another type
			// throws ClassCastException at the cast, and other ids return false.
			setViewModel((NotificationAdViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable NotificationAdViewModel ViewModel) {
		this.Model = ViewModel;
		synchronized(this) {
			// 0x2 is inside the mask 6 used by executeBindings, so the next pass rebinds with this
			// model.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(ViewTypes.typeItem);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeMediaViewBinding((AdMediaCardBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeMediaViewBinding(AdMediaCardBinding MediaViewBinding, int fieldId) {
		// Only ViewTypes.typeHeader marks the media include dirty with 0x1; other field ids return
		// false.
		if (fieldId == ViewTypes.typeHeader) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Snapshot and reset under the setters' lock, so updates arriving during the pass are
			// kept for the next one.
			mDirtyFlags = 0;
		}
		NotificationAdViewModel viewModelRef = Model;
		// 6 is 0x2 | 0x4. After construction the flags are 0x4, and 0x4 & 6 = 4, so bindAdView
		// runs; a media-only change gives 0x1 & 6 = 0 and leaves the ad view alone.
		if ((dirtyFlags & 6) != 0) {
			NotificationAdViewModel.bindAdView(adView, viewModelRef);
		}
		executeBindingsOn(mediaView);
	}
	// dirty flag
	/* flag mapping
        flag 0 (0x1L): mediaView
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/

	@Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
			mediaView.setLifecycleOwner(lifecycleOwner);
	}
}
