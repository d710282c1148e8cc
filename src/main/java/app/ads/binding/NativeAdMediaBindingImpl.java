/*
 * Binds a MediaCollectionAdViewModel to a native ad view that includes one media view layout.
 * setModel, invalidateAll and Header change reports from the include set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits, calls
 * MediaCollectionAdViewModel.bindAdView when the model bit or the full-rebind bit is set, and then
 * runs the include's pass. The root view is the NativeAdView itself.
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

public class NativeAdMediaBindingImpl extends NativeAdMediaBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root ad view, and 1 the container, which holds the media include in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[]{"layout_common_media_view"},
                new int[]{2},
                new int[]{LayoutIds.layout_common_media_view});
        // Views found by id take slots 3 to 5: progress bar, category label and headline.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.progress, 3);
        sViewsWithIds.put(ViewIds.lblCategory, 4);
        sViewsWithIds.put(ViewIds.ad_headline, 5);
    }
    // Dirty bits: 0x1 media view, 0x2 model, 0x4 full rebind
    public long mDirtyFlags = -1;

    public NativeAdMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public NativeAdMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single observed include. Arguments follow the base parameter order, so
        // the headline comes from slot 5 and the category label from slot 4.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (com.google.android.gms.ads.nativead.NativeAdView) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (app.ads.binding.AdMediaCardBinding) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
        );
        this.adView.setTag(null);
        this.container.setTag(null);
        // Registers the media include as a child, so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mediaView);
        setRootTag(root);
        // A full rebind makes the first pass call bindAdView, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is needed here; the include holds separate dirty state and is
                // invalidated on its own.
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
        // The include's pending work also counts, since executeBindings runs it.
        if (mediaView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMediaView((app.ads.binding.AdMediaCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMediaView(app.ads.binding.AdMediaCardBinding MediaView, int fieldId) {
        // Only a Header change sets bit 0x1 and returns true; other fields cause no rebind.
        if (fieldId == ViewTypes.Header) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the include observes with the same lifecycle.
        mediaView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false, so the caller knows that this layout does not declare them.
        if (ViewTypes.Item == variableId) {
            setModel((app.ads.model2.MediaCollectionAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable app.ads.model2.MediaCollectionAdViewModel Model) {
        this.Model = Model;
        synchronized(this) {
            // Example: from clean flags this leaves 0x2, which matches the 0x6 mask on the next
            // pass, so bindAdView runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ViewTypes.Item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so that changes arriving during the pass set new
            // bits instead of being lost.
            mDirtyFlags = 0;
        }
        app.ads.model2.MediaCollectionAdViewModel model = Model;

        // 0x6 covers the model bit and the full-rebind bit; a pass caused only by the include's
        // bit 0x1 skips bindAdView.
        if ((dirtyFlags & 0x6L) != 0) {
            app.ads.model2.MediaCollectionAdViewModel.bindAdView(adView, model);
        }
        // Runs on every pass; the include checks its own flags before binding.
        executeBindingsOn(mediaView);
    }
}
