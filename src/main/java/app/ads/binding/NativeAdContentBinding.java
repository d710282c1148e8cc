/*
 * Binds a native ad card. It maps the inflated layout into ten view slots, passes them to the
 * inherited ad fields, and forwards lifecycle, invalidation and execution to two nested layouts
 * inside the ad container. Its state is mDirtyFlags, a bit set guarded by this object's lock: 0x1
 * and 0x2 mark changes reported by the media and bottom nested bindings, 0x4 a new view model, and
 * 0x8 a full invalidation. Setters and change callbacks only raise bits and request a rebind.
 * executeBindings later reads and clears the bits, calls bindAdView when a view model or full
 * invalidation is pending, and then runs both nested bindings.
 */
package app.ads.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ads.model2.ProfileDashboardAdViewModel;
import app.res3.LayoutIds;
import app.res3.ViewIds;
import app.res3.ViewTypes;

public class NativeAdContentBinding extends AdItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // Slot 2 (the ad container) hosts the two nested layouts, which fill slots 3 (media) and 4
        // (bottom view); the constructor casts those slots to the nested binding types.
        INCLUDES.setIncludes(2, new String[] {"layout_common_media_view", "layout_common_ad_bottom_view"}, new int[] {3, 4}, new int[] {LayoutIds.layout_common_media_view, LayoutIds.layout_common_ad_bottom_view});
        // Views located by id rather than by tag fill slots 5 to 9.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.progress, 5);
        VIEWS_WITH_IDS.put(ViewIds.ad_headline, 6);
        VIEWS_WITH_IDS.put(ViewIds.ad_body, 7);
        VIEWS_WITH_IDS.put(ViewIds.lblCategory, 8);
        VIEWS_WITH_IDS.put(ViewIds.ad_call_to_action, 9);
    }


    public NativeAdContentBinding(androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // mapBindings fills an array of 10 slots: slot 0 is the root card, 1 the ad view and 2 the
        // container.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }
    public NativeAdContentBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Two local fields are observed: id 0 is the media nested binding and id 1 the bottom one,
        // matching the cases in onFieldChange.
        super(component, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (AdAppInfoBinding) bindings[4]
            , (AdMediaCardBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.adView.setTag(null);
        this.adContainer.setTag(null);
        // Makes each nested binding route its rebind requests through this binding.
        setContainedBinding(this.bottomViewBinding);
        setContainedBinding(this.mediaViewBinding);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only the full-invalidation bit, which
                // executeBindings treats like a new view model.
                mDirtyFlags = 0x8L;
        }
        mediaViewBinding.invalidateAll();
        bottomViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested bindings are checked too, so a pending change in either one keeps this
        // binding reported as pending even when its own flags are clear.
        if (mediaViewBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ViewTypes.typeItem is accepted, and its value must be a ProfileDashboardAdViewModel
        // or the cast throws ClassCastException; any other id returns false and changes nothing.
        if (ViewTypes.typeItem == variableId) {
            setViewModel((app.ads.model2.ProfileDashboardAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ProfileDashboardAdViewModel viewModel) {
        // The field is written before the bit is raised, so the bind pass that sees 0x4 reads this
        // model.
        this.viewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ViewTypes.typeItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mediaViewBinding.setLifecycleOwner(lifecycleOwner);
        bottomViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMediaView((AdMediaCardBinding) object, fieldId);
            case 1 :
                return onChangeIncludeBottomView((AdAppInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMediaView(AdMediaCardBinding IncludeMediaView, int fieldId) {
        // Only changes reported with ViewTypes.typeHeader mark the binding dirty; returning true
        // asks for a rebind.
        if (fieldId == ViewTypes.typeHeader) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBottomView(AdAppInfoBinding IncludeBottomView, int fieldId) {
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
            // Taking and clearing the flags under the lock means a change arriving during binding
            // raises a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ads.model2.ProfileDashboardAdViewModel viewModel = this.viewModel;
        // 0xc is 0x4 | 0x8. Example: after construction the flags are 0x8, so bindAdView runs. If
        // only the media binding reported a change, the flags are 0x1, 0x1 & 0xc is 0, and only
        // the nested bindings below run.
        if ((dirtyFlags & 0xcL) != 0) {
            app.ads.model2.ProfileDashboardAdViewModel.bindAdView(this.adView, viewModel);
        }
        // The nested bindings run on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(mediaViewBinding);
        ViewDataBinding.executeBindingsOn(bottomViewBinding);
    }
}
