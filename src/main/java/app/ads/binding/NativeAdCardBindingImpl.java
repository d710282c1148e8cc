/*
 * Concrete binding for the native ad card: it maps nine slots from the inflated layout, including
 * the media card layout included inside the container, and binds a NativeAdTrackerModel to the
 * NativeAdView and title. State lives in mDirtyFlags, with bit 0x1 for media binding changes, 0x2
 * for a new view model and 0x4 for a full invalidation. Setters and change callbacks set bits
 * under a lock; executeBindings snapshots and clears them, applies the theme and ad data when 0x2
 * or 0x4 is set, then runs the included media binding.
 */
package app.ads.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;

import app.ads.model2.NativeAdTrackerModel;

public class NativeAdCardBindingImpl extends NativeAdCardBinding   {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 card root, 1 ad view, 2 container, 3 title, 4 the included media layout, 5
        // to 8 from sViewsWithIds; setIncludes says the container at slot 2 holds one included
        // layout whose binding goes into slot 4.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"layout_common_media_view"},
            new int[] {4},
            new int[] {app.res3.LayoutIds.layout_common_media_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res3.ViewIds.progress, 5);
        sViewsWithIds.put(app.res3.ViewIds.ad_body, 6);
        sViewsWithIds.put(app.res3.ViewIds.lblCategory, 7);
        sViewsWithIds.put(app.res3.ViewIds.ad_call_to_action, 8);
    }
    // views
    @NonNull
    public final MaterialCardView cardView;

    public NativeAdCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public NativeAdCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the included media binding, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.dallenia.tapassets.CustomTitleTextView) bindings[3]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (app.ads.binding.AdMediaCardBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.title.setTag(null);
        this.adView.setTag(null);
        this.container.setTag(null);
        // Registers the included media binding as a child of this one, so its rebinds are driven
        // from this binding's passes.
        setContainedBinding(this.mediaView);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so a full rebind also refreshes the media card.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the typeItem id is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout.
        if (app.res3.ViewTypes.typeItem == variableId) {
            setViewModel((NativeAdTrackerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(NativeAdTrackerModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings rebind the ad; notifyPropertyChanged then
            // tells observers of this binding that typeItem changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.res3.ViewTypes.typeItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mediaView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMedia((app.ads.binding.AdMediaCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMedia(app.ads.binding.AdMediaCardBinding Media, int fieldId) {
        // A typeHeader change on the media binding sets bit 0x1 and is reported as handled; any
        // other field id returns false.
        if (fieldId == app.res3.ViewTypes.typeHeader) {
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
            // Reads and clears the flags in one locked step; a bit set after the snapshot stays in
            // mDirtyFlags for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTheme = 0;
        NativeAdTrackerModel viewModel = mViewModel;
        // 0x6 covers 0x2 (new view model) and 0x4 (full invalidation). Example: after setViewModel
        // alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the ad is rebound; a lone media change
        // leaves 0x1, and 0x1 & 0x6 = 0, so this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model the theme stays 0, and bindAdView below still receives the null
            // model.
            if (viewModel != null) {
                viewModelTheme = viewModel.getTheme();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.title.setLeftBarColor(viewModelTheme);
                NativeAdTrackerModel.bindAdView(adView, viewModel);
        }
        // batch finished
        executeBindingsOn(mediaView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
