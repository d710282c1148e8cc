/*
 * Binds a ProductAffiliatesViewModel to a coupon row whose root holds a logo image, a title text
 * view and an included coupon-info layout driven by its own BaseTextBinding. setViewModel and two
 * observed fields of the model, the coupon visibility and the button text, set bits in dirtyFlags.
 * executeBindings reads and clears those bits and updates only the views they touch. The included
 * binding follows this one: invalidateAll, hasPendingBindings and setLifecycleOwner are passed on
 * to it, it receives the same view model, and its bindings run at the end of each pass.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;

import adapters.TextBindingAdapter;
import app.productdetails.ProductAffiliatesViewModel;
import app.resources19.LayoutIds;
import app.resources19.ViewIds;
import app.resources19.ViewTypes;

public class CouponInfoBinding extends AffiliatesBinding {

    /**
     * Five binding slots in all. Slot 0, the root, contains one include named layout_coupon_info,
     * and mapBindings places that layout's binding in slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);

    public static final SparseIntArray viewsWithIds;

    static {
        includes.setIncludes(0, new String[]{"layout_coupon_info"}, new int[]{3}, new int[]{LayoutIds.layout_coupon_info});
        viewsWithIds = new SparseIntArray();
        // cl_parent has no binding expressions, so it is collected by its id into slot 4.
        viewsWithIds.put(ViewIds.cl_parent, 4);
    }

    // Bits: 0x1 coupon visibility, 0x2 button text, 0x4 view model, 0x8 full rebind
    public long dirtyFlags = -1;
    /**
     * Binding of the included layout; setContainedBinding registers it as part of this binding.
     */
    public final BaseTextBinding couponInfoContent;
    @NonNull
    public final ConstraintLayout parentLayout;
    /**
     * Created lazily on the first bind with a model and then reused across passes.
     */
    public CouponClickListener clickListener;

    public CouponInfoBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Slot map: 0 parent layout (root), 1 logo image, 2 title text, 3 included binding, 4
        // cl_parent layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    public CouponInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 2 gives two observation slots: slot 0 for the coupon visibility
        // ObservableInt and slot 1 for the button text ObservableField.
        super(bindingComponent, view, 2, (AppCompatTextView) bindings[2]
                , (ConstraintLayout) bindings[4], (ShapeableImageView) bindings[1]);
        this.titleText.setTag(null);
        this.image.setTag(null);
        this.parentLayout = (ConstraintLayout) bindings[0];
        this.parentLayout.setTag(null);
        this.couponInfoContent = (BaseTextBinding) bindings[3];
        setContainedBinding(this.couponInfoContent);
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
        // A pending change in the included layout counts too, so callers waiting for settled views
        // also wait for it.
        if (couponInfoContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit and lies inside each of the masks 0xd, 0xe and 0xc, so
            // every view group updates on the next pass.
            dirtyFlags = 8;
        }
        couponInfoContent.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding follows the same lifecycle as this one.
        couponInfoContent.setLifecycleOwner(lifecycleOwner);
    }

    public static class CouponClickListener implements View.OnClickListener {
        public ProductAffiliatesViewModel value;

        public CouponClickListener bind(ProductAffiliatesViewModel value) {
            this.value = value;
            // A null model yields a null listener, which clears the title's click handler.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onAffiliateClick(arg0);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 for the visibility
        // and 1 for the button text.
        switch (localFieldId) {
            case 0:
                return onIntFieldChanged((ObservableInt) object, fieldId);
            case 1:
                return onStringFieldChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onIntFieldChanged(ObservableInt ObservableInt, int fieldId) {
        // Only notifications under DEFAULT_VIEW_TYPE mark bit 0x1; for any other field id nothing
        // is marked and false is returned.
        if (fieldId == ViewTypes.DEFAULT_VIEW_TYPE) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onStringFieldChanged(ObservableField<String> field, int fieldId) {
        // Same rule for the button text, which sets bit 0x2.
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

    @Override
    public void setViewModel(ProductAffiliatesViewModel ViewModel) {
        this.mItem = ViewModel;
        synchronized (this) {
            // Bit 0x4 means a new model; it lies in all three masks, so the whole row is
            // recomputed.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ViewTypes.LIST_VIEW_TYPE);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass set fresh bits for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductAffiliatesViewModel affiliatesModel = this.mItem;
        String textViewViewModelButtonTextGet = null;
        ObservableInt couponVisibility = null;
        ObservableField<String> buttonText = null;
        int affiliatesModelCouponVisibilityGet = 0;
        CouponClickListener ProductAffiliatesViewModel1 = null;

        // 0xf is the union of all four bits. Example: only the button text changed, so the flags
        // are 0x2; 0x2 & 0xd = 0 and 0x2 & 0xc = 0, so only the title text is recomputed and set.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                if (affiliatesModel != null) {
                    couponVisibility = affiliatesModel.getCouponVisibility();
                }
                // Called even with a null observable, so slot 0 stops watching the previous
                // model's field; otherwise it is pointed at the current one.
                updateRegistration(0, couponVisibility);

                if (couponVisibility != null) {
                    // Stays 0 when there is no model or field, and 0 is View.VISIBLE, so the
                    // included layout is shown by default.
                    affiliatesModelCouponVisibilityGet = couponVisibility.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (affiliatesModel != null) {
                    buttonText = affiliatesModel.getButtonText();
                }
                updateRegistration(1, buttonText);

                if (buttonText != null) {
                    textViewViewModelButtonTextGet = buttonText.get();
                }
            }
            // The listener, logo and included model depend only on which model is bound, so they
            // rerun only for 0x4 or 0x8, never for field changes alone.
            if ((dirtyFlags & 0xcL) != 0) {

                if (affiliatesModel != null) {
                    if (clickListener == null) {
                        this.clickListener = new CouponClickListener();
                    }
                    ProductAffiliatesViewModel1 = clickListener
                            .bind(affiliatesModel);
                }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.titleText.setOnClickListener(ProductAffiliatesViewModel1);
            ProductAffiliatesViewModel.bindLogoImage(this.image, affiliatesModel);
            this.couponInfoContent.setViewModel(affiliatesModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapter.setText(this.titleText, textViewViewModelButtonTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The visibility goes to the included layout's root view, not to this row.
            this.couponInfoContent.getRoot().setVisibility(affiliatesModelCouponVisibilityGet);
        }
        // Runs the included binding's pending work now, after it has received the view model, so
        // both layouts update in the same pass.
        executeBindingsOn(this.couponInfoContent);
    }
}
