/*
 * Binds a MediaListAdViewModel to a native ad view that includes one media view layout. setModel,
 * invalidateAll and Header change reports from the include set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, calls MediaListAdViewModel.bindAdView when
 * the model bit or the full-rebind bit is set, and then runs the include's own pass. Here the root
 * view itself is the NativeAdView.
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

public class NativeAdCategoryMediaBindingImpl extends NativeAdCategoryMediaBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root ad view, and 1 the container, which holds the media include
        // in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"layout_common_media_view"},
                new int[]{2},
                new int[]{LayoutIds.layout_common_media_view});
        // Views found by id take slots 3 to 6: progress bar, headline, body and category label.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.progress, 3);
        sViewsWithIds.put(ViewIds.ad_headline, 4);
        sViewsWithIds.put(ViewIds.ad_body, 5);
        sViewsWithIds.put(ViewIds.lblCategory, 6);
    }
    // Dirty bits: 0x1 media view, 0x2 model, 0x4 full rebind
    public long mDirtyFlags = -1;

    public NativeAdCategoryMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public NativeAdCategoryMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single observed include (local id 0). Arguments follow the base
        // parameter order, so body comes from slot 5 and the category label from slot 6.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.google.android.gms.ads.nativead.NativeAdView) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (app.ads.binding.AdMediaCardBinding) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
        );
        this.adView.setTag(null);
        this.container.setTag(null);
        // Registers the media include as a child, so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mediaView);
        setRootTag(root);
        // A full rebind here makes the first pass call bindAdView, even with a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough for this binding; the include keeps its own dirty state
                // and is invalidated separately.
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
        // The include's pending work counts too, because executeBindings runs its pass.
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
        // Only a Header change on the include sets bit 0x1 and reports true; any other field is
        // ignored.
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
        // Passes the owner on so that the include observes with the same lifecycle.
        mediaView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that the variable is not part of this
        // layout.
        if (ViewTypes.Item == variableId) {
            setModel((app.ads.model2.MediaListAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable app.ads.model2.MediaListAdViewModel Model) {
        this.Model = Model;
        synchronized(this) {
            // Example: from clean flags this leaves 0x2; the next pass finds 0x2 & 0x6 != 0 and
            // calls bindAdView.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ViewTypes.Item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets updates made during the pass set fresh bits for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ads.model2.MediaListAdViewModel model = Model;

        // 0x6 is the model bit 0x2 plus the full-rebind bit 0x4; a pass caused only by the
        // include's bit 0x1 skips bindAdView.
        if ((dirtyFlags & 0x6L) != 0) {
            app.ads.model2.MediaListAdViewModel.bindAdView(adView, model);
        }
        // Runs on every pass; the include decides from its own flags whether to rebind.
        executeBindingsOn(mediaView);
    }
}
