/*
 * Concrete binding for the coupon layout. It maps the inflated views, then pushes coupon code
 * text, the badge image, click handlers and visibility from RedeemedRewardDetailViewModel onto
 * them, re-running only the parts affected by a change. invalidateAll, setViewModel and the
 * observable callback record changes as bits in mDirtyFlags. The first two request a rebind
 * themselves, and the callback's true return lets ViewDataBinding schedule one. executeBindings
 * takes and clears the bits under the lock and applies the matching groups, using two listener
 * instances that are created once and repointed at the current model.
 */
package app.rewards.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableInt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velvovan.rewards.data.dtos.RewardRedeemResponseBean;

import adapters.TextBindingAdapter;
import app.resources16.BR;
import app.resources16.ViewIds;
import app.rewards2.RedeemedRewardDetailViewModel;

public class CouponBinding extends CouponBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two views that carry no binding tag to binding-array slots 5 and 6; the constructor
     * reads those slots as subtitleText and pointsText.
     */
    public static final SparseIntArray sViewsWithIds;

    public static class RedeemClickListener implements View.OnClickListener {
        public RedeemedRewardDetailViewModel value;
        /**
         * Returns null when given null, so the caller passes null to setOnClickListener and
         * detaches the handler instead of installing one with no model to call.
         */
        public RedeemClickListener setValue(RedeemedRewardDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onCopyCouponClick(arg0);
        }
    }

    public static class InfoClickListener implements View.OnClickListener {
        public RedeemedRewardDetailViewModel value;

        public InfoClickListener setValue(RedeemedRewardDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onCloseClick(arg0);
        }
    }

    public RedeemClickListener redeemListener;
    public InfoClickListener infoListener;
    /**
     * Pending-change bits tested with the masks in executeBindings. It starts with every bit set,
     * and the constructor's invalidateAll replaces that with 0x4, which still selects every group.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ScrollView mboundView0;

    @NonNull
    public final AppCompatImageView infoImage;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.txtHeader, 5);
        sViewsWithIds.put(ViewIds.txtInfoLegacy, 6);
    }

    public CouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 7 views under root, the tagged ones by binding index and the two id-only ones
        // through sViewsWithIds, and passes the array to the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public CouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (MaterialButton)bindings[4]
                , (AppCompatImageView)bindings[2]
                , (AppCompatTextView)bindings[3]
                , (AppCompatTextView)bindings[5]
                , (AppCompatTextView)bindings[6]
        );
        // Clears the binding tags on views in slots 0 to 4 once they are mapped; setRootTag then
        // links root to this binding, and invalidateAll queues the first full bind.
        this.redeemButton.setTag(null);
        this.badgeImage.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.infoImage = (AppCompatImageView) bindings[1];
        this.infoImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RedeemedRewardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RedeemedRewardDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // OR keeps bits that are already pending, such as 0x1 from a visibility change, so the
            // next pass applies both groups.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePoints((ObservableInt) object, fieldId);
        }
        return false;
    }

    public final boolean onChangePoints(ObservableInt viewModelPoints, int fieldId) {
        // ObservableInt reports its changes as BR._all, so only that id marks bit 0x1; returning
        // true tells ViewDataBinding to schedule a rebind.
        if (fieldId == BR._all) {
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
            // Copying and clearing the flags under the lock means a change arriving while views
            // are updated sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelRedeemResponseCouponCode = null;
        RedeemedRewardDetailViewModel viewModel = this.viewModel;
        int viewModelCouponCodeVisibilityGet = 0;
        InfoClickListener viewModelOnCloseClickViewModelRedeedResultJavaLangObjectNull = null;

        // 0x1: coupon code visibility changed, 0x2: view model changed, 0x4: full rebind
        boolean dirtyFlagsInt = (dirtyFlags & 0x7L) != 0;
        RewardRedeemResponseBean viewModelRedeemResponse = null;
        RedeemClickListener viewModelOnCopyCouponClickViewModelRedeedResultJavaLangObjectNull = null;
        ObservableInt viewModelCouponCodeVisibility = null;
        if (dirtyFlagsInt) {
            // Only a new view model or a full rebind reads redeemResponse and refreshes the
            // listeners; bit 0x1 on its own skips this block.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.redeemResponse
                    viewModelRedeemResponse = viewModel.getRedeemResponse();

                    // Reuses one listener instance and repoints it at the current model, so a
                    // rebind does not allocate a new one.
                    viewModelOnCopyCouponClickViewModelRedeedResultJavaLangObjectNull = (redeemListener == null) ? (redeemListener = new RedeemClickListener()) : redeemListener;
                    viewModelOnCopyCouponClickViewModelRedeedResultJavaLangObjectNull = viewModelOnCopyCouponClickViewModelRedeedResultJavaLangObjectNull.setValue(viewModel);

                    viewModelOnCloseClickViewModelRedeedResultJavaLangObjectNull = (infoListener == null) ? (infoListener = new InfoClickListener()) : infoListener;
                    viewModelOnCloseClickViewModelRedeedResultJavaLangObjectNull = viewModelOnCloseClickViewModelRedeedResultJavaLangObjectNull.setValue(viewModel);
                }


                if (viewModelRedeemResponse != null) {
                    // read viewModel.redeemResponse.couponCode
                    viewModelRedeemResponseCouponCode = viewModelRedeemResponse.getCouponCode();
                }
            }

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponCodeVisibility
                        viewModelCouponCodeVisibility = viewModel.getCouponCodeVisibility();
                    }
                    // Registers the observable as local field 0, replacing any earlier one or
                    // clearing it when null, so its later changes reach onFieldChange.
                    updateRegistration(0, viewModelCouponCodeVisibility);


                if (viewModelCouponCodeVisibility != null) {
                    // read viewModel.couponCodeVisibility.get()
                    viewModelCouponCodeVisibilityGet = viewModelCouponCodeVisibility.get();
                }
            }
        }
        // Example: after setViewModel alone the flags are 0x2, so this block and the visibility
        // block both run. After a visibility change alone they are 0x1; since 0x1 & 0x6 is 0, only
        // the visibility block below runs.
        if ((dirtyFlags & 0x6L) != 0) {

            this.redeemButton.setOnClickListener(viewModelOnCopyCouponClickViewModelRedeedResultJavaLangObjectNull);
            TextBindingAdapter.setText(this.redeemButton, viewModelRedeemResponseCouponCode);
            RedeemedRewardDetailViewModel.loadImage(this.badgeImage, viewModel);
            this.infoImage.setOnClickListener(viewModelOnCloseClickViewModelRedeedResultJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the model or its observable is null the value stays 0, which is View.VISIBLE,
            // so both views are shown.
            this.redeemButton.setVisibility(viewModelCouponCodeVisibilityGet);
            this.titleText.setVisibility(viewModelCouponCodeVisibilityGet);
        }
    }
}
