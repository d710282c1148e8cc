/*
 * Binds a ProductAffiliatesViewModel to a card-shaped coupon row with a logo, an action button, a
 * separator and an included promo-code layout backed by a PromoCodeBaseBinding. setViewModel and
 * two observed fields, the coupon visibility and the button text, set bits in dirtyFlags.
 * executeBindings takes and clears those bits under a lock and updates only the matching views. A
 * new model also sets the button's enabled state. The included binding gets the same model,
 * lifecycle owner and invalidation, and is executed at the end of each pass.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import adapters.TextBindingAdapter;
import app.productdetails.ProductAffiliatesViewModel;
import app.resources19.LayoutIds;
import app.resources19.ViewIds;
import app.resources19.ViewTypes;

/**
 * Binds an ProductAffiliatesViewModel to the v2 coupon row. The included content and the separator share
 * the coupon visibility.
 */
public class CouponInfoV2Binding extends CouponInfoV2BaseBinding {

    /**
     * Seven slots in all. Slot 1, the inner content layout, holds the include
     * layout_coupon_info_v2, whose binding goes into slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray viewsWithIds;

    static {
        includes.setIncludes(1, new String[]{"layout_coupon_info_v2"}, new int[]{5}, new int[]{LayoutIds.layout_coupon_info_v2});
        viewsWithIds = new SparseIntArray();
        // cl_parent has no binding expressions, so it is collected by its id into slot 6.
        viewsWithIds.put(ViewIds.cl_parent, 6);
    }

    // Bits: 0x1 coupon visibility, 0x2 button text, 0x4 view model, 0x8 full rebind
    public long dirtyFlags = -1;
    /**
     * Binding of the included layout; setContainedBinding registers it as part of this binding.
     */
    public final PromoCodeBaseBinding couponInfoV2Content;
    /**
     * Created lazily on the first bind with a model and then reused.
     */
    public CouponV2ClickListener clickListener;

    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ConstraintLayout contentLayout2;

    public CouponInfoV2Binding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Slot map: 0 card (root), 1 inner content layout, 2 logo, 3 button, 4 separator, 5
        // included binding, 6 cl_parent layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    public CouponInfoV2Binding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 2 gives slot 0 for the coupon visibility and slot 1 for the
        // button text.
        super(bindingComponent, view, 2, (MaterialButton) bindings[3]
                , (ConstraintLayout) bindings[6], (ShapeableImageView) bindings[2]
                , (View) bindings[4]);
        this.button.setTag(null);
        this.image.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout2 = (ConstraintLayout) bindings[1];
        this.contentLayout2.setTag(null);
        this.couponInfoV2Content = (PromoCodeBaseBinding) bindings[5];
        setContainedBinding(this.couponInfoV2Content);
        this.separator.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (couponInfoV2Content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit and lies inside the masks 0xd, 0xe and 0xc, so every view
            // group updates next pass.
            dirtyFlags = 0x8;
        }
        couponInfoV2Content.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding follows the same lifecycle as this one.
        couponInfoV2Content.setLifecycleOwner(lifecycleOwner);
    }

    public static class CouponV2ClickListener implements View.OnClickListener {
        public ProductAffiliatesViewModel value;

        public CouponV2ClickListener bind(ProductAffiliatesViewModel value) {
            this.value = value;
            // A null model yields a null listener, which clears the button's click handler.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onAffiliateClick(arg0);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onIntFieldChanged((ObservableInt) object, fieldId);
            case 1:
                return onStringFieldChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onIntFieldChanged(ObservableInt ObservableInt, int fieldId) {
        // Only DEFAULT_VIEW_TYPE notifications mark bit 0x1; any other field id is declined.
        if (fieldId == ViewTypes.DEFAULT_VIEW_TYPE) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onStringFieldChanged(ObservableField<String> field, int fieldId) {
        // Same rule for the button text, which marks bit 0x2.
        if (fieldId == ViewTypes.DEFAULT_VIEW_TYPE) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (ViewTypes.LIST_VIEW_TYPE == variableId) {
            setViewModel((ProductAffiliatesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ProductAffiliatesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 lies in all three masks, so a new model redoes the whole row.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ViewTypes.LIST_VIEW_TYPE);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear in one locked step, so bits set during the pass survive for the
            // next one.
            this.dirtyFlags = 0;
        }
        int viewVisibility = 0;
        java.lang.String textViewText = null;
        ProductAffiliatesViewModel viewModel2 = this.mViewModel;
        String viewModelButtonTextGet = null;
        ObservableInt couponVisibility = null;
        ObservableField<String> buttonText = null;

        int viewModelCouponVisibilityGet = 0;
        CouponV2ClickListener viewModel1 = null;

        // Example: the visibility field changes to 8 (View.GONE), so the flags are 0x1. 0x1 & 0xd
        // is nonzero while 0x1 & 0xe and 0x1 & 0xc are 0, so only the included root and the
        // separator are hidden.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel2 != null) {
                    couponVisibility = viewModel2.getCouponVisibility();
                }
                // Called even with null, so slot 0 drops the previous model's field; otherwise it
                // watches the current one.
                updateRegistration(0, couponVisibility);
                if (couponVisibility != null) {
                    // Stays 0, which is View.VISIBLE, when there is no model or field.
                    viewModelCouponVisibilityGet = couponVisibility.get();
                }
                viewVisibility = viewModelCouponVisibilityGet;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel2 != null) {
                    buttonText = viewModel2.getButtonText();
                }
                updateRegistration(1, buttonText);
                if (buttonText != null) {
                    viewModelButtonTextGet = buttonText.get();
                }
                textViewText = viewModelButtonTextGet;
            }
            // The listener depends only on which model is bound, so it is rebuilt only for bits
            // 0x4 or 0x8.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel2 != null) {
                    if (clickListener == null) {
                        this.clickListener = new CouponV2ClickListener();
                    }
                    viewModel1 = clickListener
                            .bind(viewModel2);
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.button.setOnClickListener(viewModel1);
            // Both static binders receive the model as it is, null included.
            ProductAffiliatesViewModel.bindButtonEnabled(this.button, viewModel2);
            ProductAffiliatesViewModel.bindLogoImage(this.image, viewModel2);
            this.couponInfoV2Content.setViewModel(viewModel2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapter.setText(this.button, textViewText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.couponInfoV2Content.getRoot().setVisibility(viewVisibility);
            // The included layout and the separator always get the same visibility value.
            this.separator.setVisibility(viewVisibility);
        }
        // Runs the included binding after it has received the model above, so both layouts update
        // in one pass.
        executeBindingsOn(this.couponInfoV2Content);
    }
}
