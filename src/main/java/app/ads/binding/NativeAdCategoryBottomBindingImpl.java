/*
 * Binds a CommunityNativeAdViewModel to a native ad card that includes a media view layout and a
 * bottom view layout. setModel, invalidateAll and Header change reports from the two includes set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * calls CommunityNativeAdViewModel.bindAdView when the model bit or the full-rebind bit is
 * pending, and runs both included bindings on every pass. The views it maps fill the fields
 * declared by NativeAdBottomBindingBase.
 */
package app.ads.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.res3.LayoutIds;
import app.res3.ViewIds;
import app.res3.ViewTypes;

public class NativeAdCategoryBottomBindingImpl extends NativeAdBottomBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root card, 1 the ad view, and 2 the container, which holds the
        // includes in slots 3 (media view) and 4 (bottom view).
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2,
                new String[]{"layout_common_media_view", "layout_common_ad_bottom_view"},
                new int[]{3,4},
                new int[]{LayoutIds.layout_common_media_view, LayoutIds.layout_common_ad_bottom_view});
        // Views reached by id take slots 5 to 9: progress bar, category label, headline, body and
        // call-to-action button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.progress, 5);
        sViewsWithIds.put(ViewIds.lblCategory, 6);
        sViewsWithIds.put(ViewIds.ad_headline, 7);
        sViewsWithIds.put(ViewIds.ad_body, 8);
        sViewsWithIds.put(ViewIds.ad_call_to_action, 9);
    }
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;
    // Dirty bits: 0x1 media view, 0x2 bottom view, 0x4 model, 0x8 full rebind
    public long mDirtyFlags = -1;

    public NativeAdCategoryBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public NativeAdCategoryBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // body comes from slot 8 and headline from slot 7. The 2 counts the two observed includes.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (com.google.android.gms.ads.nativead.NativeAdView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (app.ads.binding.AdAppInfoBinding) bindings[4]
                , (app.ads.binding.AdMediaCardBinding) bindings[3]
                , (android.widget.ProgressBar) bindings[5]
        );
        // Drops the tags that the layout used to mark bound views, once those views have been
        // mapped into fields.
        this.adView.setTag(null);
        this.container.setTag(null);
        // Registers each include as a child of this binding, so that their rebind requests are
        // routed through it.
        setContainedBinding(this.bottomView);
        setContainedBinding(this.mediaView);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A full rebind here makes the first pass bind the ad view and both includes, even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 is enough for this binding, but the includes keep separate dirty
                // state and are invalidated individually below.
                mDirtyFlags = 0x8L;
        }
        mediaView.invalidateAll();
        bottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, because executeBindings runs their passes as
        // well.
        if (mediaView.hasPendingBindings()) {
            return true;
        }
        if (bottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the media view and 1 the bottom view, matching the count of 2 given to
            // the constructor.
            case 0 :
                return onChangeMediaView((app.ads.binding.AdMediaCardBinding) object, fieldId);
            case 1 :
                return onChangeAdBottomView((app.ads.binding.AdAppInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMediaView(app.ads.binding.AdMediaCardBinding MediaView, int fieldId) {
        // Only a Header change sets bit 0x1; other fields return false, so no rebind is scheduled
        // for them.
        if (fieldId == ViewTypes.Header) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdBottomView(app.ads.binding.AdAppInfoBinding AdBottomView, int fieldId) {
        if (fieldId == ViewTypes.Header) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes so that they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        mediaView.setLifecycleOwner(lifecycleOwner);
        bottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows that this layout does not
        // declare it.
        if (ViewTypes.Item == variableId) {
            setModel((app.ads.model2.CommunityNativeAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable app.ads.model2.CommunityNativeAdViewModel Model) {
        this.Model = Model;
        synchronized(this) {
            // Example: from clean flags this leaves 0x4; the next pass finds 0x4 & 0xc != 0 and
            // calls bindAdView with this model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ViewTypes.Item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so changes made during the pass
            // set new bits and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ads.model2.CommunityNativeAdViewModel model = Model;

        // The mask 0xc covers the model bit and the full-rebind bit only. Header changes in an
        // include (0x1 or 0x2) alone do not rebind the ad view.
        if ((dirtyFlags & 0xcL) != 0) {
            app.ads.model2.CommunityNativeAdViewModel.bindAdView(adView, model);
        }
        // Both includes run on every pass; each one checks its own dirty state.
        executeBindingsOn(mediaView);
        executeBindingsOn(bottomView);
    }
}
