/*
 * Binds a CommunityAdViewModel to a native ad card that is inflated with two included layouts, a
 * media view and a bottom view. Setting the model or doing a full invalidation leads to
 * CommunityAdViewModel.bindAdView on the ad view. Each binding pass also runs the pending bindings
 * of both included bindings. Dirty state lives in mDirtyFlags: setModel, invalidateAll and Header
 * change reports from the children set it, and executeBindings takes a snapshot and clears it at
 * the start of each pass.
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

public class NativeAdBottomBindingImpl extends NativeAdCompactBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots. The view in slot 2 holds the two includes, which are placed in slots
        // 3 and 4 along with their layout resources.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2,
                new String[]{"layout_common_media_view", "layout_common_ad_bottom_view"},
                new int[]{3,4},
                new int[]{LayoutIds.layout_common_media_view, LayoutIds.layout_common_ad_bottom_view});
        // Views without expressions are found by resource id and put in slots 5 to 9; slot 0 is
        // the root card and slot 1 the ad view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.progress, 5);
        sViewsWithIds.put(ViewIds.ad_headline, 6);
        sViewsWithIds.put(ViewIds.ad_body, 7);
        sViewsWithIds.put(ViewIds.txt_ad, 8);
        sViewsWithIds.put(ViewIds.ad_call_to_action, 9);
    }
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;
    // Dirty bits: 0x1 media view, 0x2 bottom view, 0x4 model, 0x8 full rebind
    public long mDirtyFlags = -1;

    public NativeAdBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public NativeAdBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the locally observed fields: id 0 is the media view binding and id 1 the
        // bottom view binding, matching the onFieldChange cases.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (com.google.android.gms.ads.nativead.NativeAdView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (app.ads.binding.AdAppInfoBinding) bindings[4]
                , (app.ads.binding.AdMediaCardBinding) bindings[3]
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        this.adView.setTag(null);
        this.container.setTag(null);
        // Registers each included binding as a child of this one, so their rebind requests are
        // routed through this binding.
        setContainedBinding(this.appInfo);
        setContainedBinding(this.mediaView);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so that the first pass binds the ad view and both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is needed here, but the children keep their own dirty state, so
                // each must be invalidated as well.
                mDirtyFlags = 0x8L;
        }
        mediaView.invalidateAll();
        appInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, because executeBindings runs the children's
        // passes too.
        if (mediaView.hasPendingBindings()) {
            return true;
        }
        if (appInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local ids follow the count passed to the constructor: 0 is the media view and 1 the
            // bottom view; any other id is ignored.
            case 0 :
                return onChangeMediaView((app.ads.binding.AdMediaCardBinding) object, fieldId);
            case 1 :
                return onChangeAdBottomView((app.ads.binding.AdAppInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMediaView(app.ads.binding.AdMediaCardBinding MediaView, int fieldId) {
        // Only a Header change on the child sets bit 0x1; returning true lets the library schedule
        // a rebind.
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to both includes so that they observe with the same lifecycle as this
        // binding.
        mediaView.setLifecycleOwner(lifecycleOwner);
        appInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that the variable is not part of this
        // layout.
        if (ViewTypes.Item == variableId) {
            setModel((app.ads.model2.CommunityAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable app.ads.model2.CommunityAdViewModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            // Example: with flags at 0 this leaves 0x4, which the next pass matches against the
            // 0xc mask, so bindAdView runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ViewTypes.Item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means that updates arriving during the pass set fresh bits
            // for a later pass.
            mDirtyFlags = 0;
        }
        app.ads.model2.CommunityAdViewModel model = mViewModel;

        // 0xc is the model bit 0x4 plus the full-rebind bit 0x8. A pass triggered only by child
        // bits 0x1 or 0x2 skips bindAdView and just runs the children.
        if ((dirtyFlags & 0xcL) != 0) {
            app.ads.model2.CommunityAdViewModel.bindAdView(adView, model);
        }
        // Runs on every pass regardless of the flags; each child decides from its own dirty state
        // whether anything needs binding.
        executeBindingsOn(mediaView);
        executeBindingsOn(appInfo);
    }
}
