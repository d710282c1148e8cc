/*
 * Concrete binding for the extended native ad: it maps ten slots from the inflated layout, two of
 * which are the included media card and app info bindings, and binds an ArticleNativeAdViewModel
 * to the NativeAdView. mDirtyFlags tracks 0x1 for media changes, 0x2 for app info changes, 0x4 for
 * a new view model and 0x10 for a full invalidation. Setters and change callbacks set bits under a
 * lock; executeBindings snapshots and clears them, rebinds the ad view when 0x4 or 0x10 is set,
 * and then runs both included bindings, media first.
 */
package app.ads.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;

import app.ads.model2.ArticleNativeAdViewModel;

public class NativeAdExtendedBindingImpl extends NativeAdExtendedBinding   {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 card root, 1 ad view, 2 container, 3 media layout, 4 app info layout, 5 to
        // 9 from sViewsWithIds; the container at slot 2 includes both layouts, whose bindings land
        // in slots 3 and 4 in the order of the name array.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"layout_common_media_view", "layout_common_ad_bottom_view"},
            new int[] {3, 4},
            new int[] {app.res3.LayoutIds.layout_common_media_view,
                app.res3.LayoutIds.layout_common_ad_bottom_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res3.ViewIds.progress, 5);
        sViewsWithIds.put(app.res3.ViewIds.lblCategory, 6);
        sViewsWithIds.put(app.res3.ViewIds.ad_headline, 7);
        sViewsWithIds.put(app.res3.ViewIds.ad_body, 8);
        sViewsWithIds.put(app.res3.ViewIds.ad_call_to_action, 9);
    }
    // views
    @NonNull
    public final MaterialCardView cardView;

    public NativeAdExtendedBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public NativeAdExtendedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives id 0 to the media binding and id 1 to the app info binding,
        // the ids onFieldChange switches on.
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
        this.adView.setTag(null);
        this.container.setTag(null);
        // Both included bindings are registered as children so their rebinds follow this binding's
        // passes.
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
                mDirtyFlags = 0x10L;
        }
        // Both children are invalidated as well, so a full rebind refreshes every part of the ad.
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
        // Pending if this binding or either included binding still has unapplied changes, checked
        // in that order.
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
        // typeItem sets the view model and typeFooter the ad style; any other id returns false.
        if (app.res3.ViewTypes.typeItem == variableId) {
            setViewModel((app.ads.model2.ArticleNativeAdViewModel) variable);
        }
        else if (app.res3.ViewTypes.typeFooter == variableId) {
            setAdStyle((ads.nativead.NativeAdManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(app.ads.model2.ArticleNativeAdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is one of the two bits executeBindings checks before rebinding the ad view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.res3.ViewTypes.typeItem);
        super.requestRebind();
    }
    public void setAdStyle(ads.nativead.NativeAdManager AdStyle) {
        this.mAdStyle = AdStyle;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    public final boolean onChangeMedia(app.ads.binding.AdMediaCardBinding Media, int fieldId) {
        // Only a typeHeader change counts; it marks bit 0x1 and returns true, while any other
        // field id returns false.
        if (fieldId == app.res3.ViewTypes.typeHeader) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    public final boolean onChangeAppInfo(app.ads.binding.AdAppInfoBinding AppInfo, int fieldId) {
        // Same rule as onChangeMedia, with bit 0x2 for the app info binding.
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
            // Flags are read and cleared in one locked step, so a bit set during this pass stays
            // for a later one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ads.model2.ArticleNativeAdViewModel viewModel = mViewModel;
        // 0x14 is 0x10 (full invalidation) plus 0x4 (view model). Example: a fresh binding after
        // invalidateAll has 0x10, and 0x10 & 0x14 = 0x10, so the ad is bound; a word of 0x3 from
        // the child callbacks gives 0x3 & 0x14 = 0, so only the child passes below run.
        if ((dirtyFlags & 0x14L) != 0) {
                ArticleNativeAdViewModel.bindAdView(adView, viewModel);
        }
        // batch finished
        executeBindingsOn(mediaView);
        // Child bindings run after the parent's own work, media before app info.
        executeBindingsOn(appInfo);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaView
        flag 1 (0x2L): appInfo
        flag 2 (0x4L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
