/*
 * Keeps the coupon box's three text views in step with a ProductAffiliatesViewModel. setViewModel
 * and changes in any of the three observables set dirty bits, and a requested rebind later runs
 * executeBindings. executeBindings takes and clears the bits under the lock, re-reads only the
 * values whose bits are set, moves its observers to the current observables and writes the results
 * to the views. The copy action uses one listener stub, created on first use and rebound to each
 * new view model.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.productdetails.ProductAffiliatesViewModel;
import app.resources19.BR;

/**
 * Binds the coupon box included in layout_product_affiliates: the coupon code, its description and
 * the copy action. Dirty bits: 0x1 couponCode, 0x2 couponDescriptionVisibility, 0x4
 * couponDescription, 0x8 a new viewModel, 0x10 a full invalidate.
 */
public class LayoutCouponInfoBinding extends BaseTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // No view is looked up by id; the three text views come from their binding tags.
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with the
     * full-invalidate bit.
     */
    public long dirtyFlags = -1L;

    public LayoutCouponInfoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the code, 2 the description, 3 the copy action.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 1 to 3 go to the base class in order. executeBindings writes the coupon code to
     * titleText, the description to bodyText, and the copy click to captionText.
     */
    public LayoutCouponInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable fields: 0 couponCode, 1 couponDescriptionVisibility, 2 couponDescription.
        super(bindingComponent, root, 3
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);
        // The first pass runs with whatever view model is set by then; with none, both texts are
        // set to null and the description stays visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so a full invalidate rewrites all
            // four outputs.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, so the caller can tell the
        // value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((ProductAffiliatesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductAffiliatesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 is also part of every mask, so a new view model re-reads all three observables
            // and rebinds the background and the copy listener.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passes to updateRegistration: 0, 1
        // or 2.
        switch (localFieldId) {
            case 0:
                return onChangeCouponCode((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeDescriptionVisibility((ObservableInt) object, fieldId);
            case 2:
                return onChangeDescription((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCouponCode(ObservableField<String> CouponCode, int fieldId) {
        // Only BR._all, the id an ObservableField or ObservableInt reports when set, marks the
        // field. Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescriptionVisibility(ObservableInt CouponDescriptionVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescription(ObservableField<String> CouponDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductAffiliatesViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelCouponCode = null;
        String viewModelCouponCodeGet = null;
        ObservableInt viewModelCouponDescriptionVisibility = null;
        // 0 is View.VISIBLE, which applies when there is no view model or no observable.
        int viewModelCouponDescriptionVisibilityGet = 0;
        ObservableField<String> viewModelCouponDescription = null;
        String viewModelCouponDescriptionGet = null;
        CopyCouponClickListener viewModelOnCopyCouponClick = null;

        // 0x1f covers every bit, so the reads below are skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Worked example: a couponCode change sets 0x1. 0x1 & 0x19 is nonzero, but 0x1 & 0x1a,
            // 0x1 & 0x1c and 0x1 & 0x18 are all zero, so only titleText is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.couponCode
                    viewModelCouponCode = viewModel.getCouponCode();
                }
                // Moves the slot-0 observer to the current observable, or drops it when null, so a
                // replaced view model's field no longer triggers rebinds.
                updateRegistration(0, viewModelCouponCode);
                if (viewModelCouponCode != null) {
                    viewModelCouponCodeGet = viewModelCouponCode.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.couponDescriptionVisibility
                    viewModelCouponDescriptionVisibility = viewModel.getCouponDescriptionVisibility();
                }
                updateRegistration(1, viewModelCouponDescriptionVisibility);
                if (viewModelCouponDescriptionVisibility != null) {
                    viewModelCouponDescriptionVisibilityGet = viewModelCouponDescriptionVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.couponDescription
                    viewModelCouponDescription = viewModel.getCouponDescription();
                }
                updateRegistration(2, viewModelCouponDescription);
                if (viewModelCouponDescription != null) {
                    viewModelCouponDescriptionGet = viewModelCouponDescription.get();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // The stub is created once and rebound on each pass; bind returns null for a
                    // null view model, so the click listener is removed.
                    viewModelOnCopyCouponClick = ((copyCouponClick == null)
                            ? (copyCouponClick = new CopyCouponClickListener())
                            : copyCouponClick).bind(viewModel);
                }
            }
        }
        // The background and the click listener depend only on the view model itself, so they
        // change only with a new view model or a full invalidate.
        if ((dirtyFlags & 0x18L) != 0) {
            ProductAffiliatesViewModel.bindCouponBackground(this.rootLayout, viewModel);
            this.captionText.setOnClickListener(viewModelOnCopyCouponClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextBindingAdapter.setText(this.titleText, viewModelCouponCodeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The observable's int goes straight to setVisibility, so it has to hold one of View's
            // visibility constants.
            this.bodyText.setVisibility(viewModelCouponDescriptionVisibilityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapter.setText(this.bodyText, viewModelCouponDescriptionGet);
        }
    }

    // Listener Stub Implementations
    public CopyCouponClickListener copyCouponClick;

    /**
     * Listener stub that holds the current view model and forwards each click, together with the
     * clicked view, to its onCopyCouponClick.
     */
    public static class CopyCouponClickListener implements View.OnClickListener {
        public ProductAffiliatesViewModel value;

        public CopyCouponClickListener bind(ProductAffiliatesViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener instead of
            // attaching a stub with nothing to call.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null here: the stub is attached only when bind returned it, and bind
            // returns it only for a non-null model.
            this.value.onCopyCouponClick(arg0);
        }
    }
}
