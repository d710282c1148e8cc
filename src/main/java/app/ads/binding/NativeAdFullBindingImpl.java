/*
 * Concrete binding for the full native ad: it maps ten slots from the inflated layout, including
 * the included media card and app info bindings, and binds a RewardsAdViewModel to the
 * NativeAdView. mDirtyFlags holds 0x1 for media changes, 0x2 for app info changes, 0x4 for a new
 * view model and 0x8 for a full invalidation. Writers set bits under a lock; executeBindings
 * snapshots and clears them, rebinds the ad view when 0x4 or 0x8 is set, then runs the media and
 * app info bindings in that order.
 */
package app.ads.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;

import app.ads.model2.RewardsAdViewModel;

public class NativeAdFullBindingImpl extends NativeAdFullBinding   {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 card root, 1 ad view, 2 container, 3 media layout, 4 app info layout, 5 to 9
        // from sViewsWithIds; here headline, body and category take slots 6, 7 and 8.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"layout_common_media_view", "layout_common_ad_bottom_view"},
            new int[] {3, 4},
            new int[] {app.res3.LayoutIds.layout_common_media_view,
                app.res3.LayoutIds.layout_common_ad_bottom_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res3.ViewIds.progress, 5);
        sViewsWithIds.put(app.res3.ViewIds.ad_headline, 6);
        sViewsWithIds.put(app.res3.ViewIds.ad_body, 7);
        sViewsWithIds.put(app.res3.ViewIds.lblCategory, 8);
        sViewsWithIds.put(app.res3.ViewIds.ad_call_to_action, 9);
    }
    // views
    @NonNull
    public final MaterialCardView cardView;

    public NativeAdFullBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public NativeAdFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table (body 7, headline 6, category 8), so a change to
        // sViewsWithIds must be matched here.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (app.ads.binding.AdAppInfoBinding) bindings[4]
            , (app.ads.binding.AdMediaCardBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.adView.setTag(null);
        this.container.setTag(null);
        // Registers both included bindings as children of this one.
        setContainedBinding(this.appInfo);
        setContainedBinding(this.mediaView);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is this layout's full-invalidation bit, which executeBindings checks
                // together with 0x4.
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
        // Pending if this binding or either child has unapplied changes.
        if (mediaView.hasPendingBindings()) {
            return true;
        }
        if (appInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only typeItem is accepted here; any other id returns false.
        if (app.res3.ViewTypes.typeItem == variableId) {
            setViewModel((app.ads.model2.RewardsAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(app.ads.model2.RewardsAdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 forces the ad view rebind on the next pass; observers are then told typeItem
            // changed and a rebind is scheduled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.res3.ViewTypes.typeItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same lifecycle owner as the card.
        mediaView.setLifecycleOwner(lifecycleOwner);
        appInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMedia((app.ads.binding.AdMediaCardBinding) object, fieldId);
            case 1 :
                return onChangeAppInfo((app.ads.binding.AdAppInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMedia(app.ads.binding.AdMediaCardBinding Media, int fieldId) {
        // A typeHeader change on the media binding sets bit 0x1 and is reported handled; other
        // field ids return false.
        if (fieldId == app.res3.ViewTypes.typeHeader) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeAppInfo(app.ads.binding.AdAppInfoBinding AppInfo, int fieldId) {
        // Same rule for the app info binding, with bit 0x2.
        if (fieldId == app.res3.ViewTypes.typeHeader) {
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
            // Snapshot and clear happen under one lock, so bits set mid-pass stay for a later pass
            // rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ads.model2.RewardsAdViewModel viewModel = mViewModel;
        // 0xc is 0x8 (full invalidation) plus 0x4 (view model). Example: setViewModel on a bound
        // card leaves 0x4, and 0x4 & 0xc = 0x4, so bindAdView runs; a lone app info change leaves
        // 0x2, and 0x2 & 0xc = 0, so only the child passes run.
        if ((dirtyFlags & 0xcL) != 0) {
                RewardsAdViewModel.bindAdView(adView, viewModel);
        }
        // batch finished
        executeBindingsOn(mediaView);
        // App info runs after media, both after the ad view work above.
        executeBindingsOn(appInfo);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaView
        flag 1 (0x2L): appInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
