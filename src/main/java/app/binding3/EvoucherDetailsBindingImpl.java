/*
 * Concrete binding for the e-voucher detail layout: it locates twenty views through a static id
 * and include table, then writes the voucher's code into the header text and a copy label into the
 * submit button. Setters and the included error binding set bits in dirtyFlags under the object
 * lock, and requestRebind schedules a pass. executeBindings takes and clears those bits in one
 * step before touching views. Bit 0x1 marks an error layout change, 0x4 a new voucher and 0x8 a
 * full invalidation; only 0x4 and 0x8 rewrite the two texts.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dallenia.vip.members.data.models.ui.VipEvoucherDetails;

import adapters.TextBindingAdapter;
import app.binding.includes.ErrorLayoutBinding;
import app.resources6.BindingIds;
import app.resources6.ViewIds;
import app.resources7.ErrorLayoutIds;
import app.emptystate.EmptyStateViewModel;

public class EvoucherDetailsBindingImpl extends EvoucherDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public EvoucherDetailsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a twenty-slot array: slot 0 is the root, 1
        // and 2 are the tagged header text and submit button, 3 is the included error layout, and
        // 4 to 19 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public EvoucherDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0 for layoutError, which onFieldChange
        // reads back; bindings[18] is the view registered under bottom_layout and becomes
        // cardView.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[4], (MaterialCardView) bindings[18], (MaterialButton) bindings[2], (MaterialButton) bindings[19], (ConstraintLayout) bindings[7], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[12], (ErrorLayoutBinding) bindings[3], (ConstraintLayout) bindings[10], (LinearLayoutCompat) bindings[11], (ProgressBar) bindings[6], (Toolbar) bindings[5], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[13]);
        this.submitButton.setTag(null);
        // Makes this binding the container of the error binding, so a rebind that the error
        // binding requests is scheduled through this one.
        setContainedBinding(this.layoutError);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any partial bits, because 0x8 alone already covers
            // both voucher texts.
            dirtyFlags = 0x8L;
        }
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((EmptyStateViewModel) variable);
        }
        else if (BindingIds.voucherDetails == variableId) {
            setVoucherDetails((VipEvoucherDetails) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVoucherDetails(VipEvoucherDetails VoucherDetails) {
        this.voucherDetails = VoucherDetails;
        synchronized (this) {
            // Bit 0x4 is one half of the 0xc mask that executeBindings tests before writing the
            // texts.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.voucherDetails);
        super.requestRebind();
    }
    public void setViewModel(EmptyStateViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads this field.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((ErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(ErrorLayoutBinding LayoutError, int fieldId) {
        // Only a whole-object change (the _all field id) marks bit 0x1; any other field id returns
        // false and requests nothing.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during the pass sets
            // fresh bits that trigger the next pass instead of being lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        boolean voucherDetailsCopyCtaBoxing = false;
        java.lang.String voucherDetailsCopyCta = null;
        java.lang.String voucherDetailsCopyCtaBoxingTapToCopyVoucherDetailsCopyCta = null;
        java.lang.String voucherDetailsCode = null;

        VipEvoucherDetails voucherDetails = this.voucherDetails;
        long temp2 = dirtyFlagsLocal&0xcL;
        if (temp2 != 0L) {
            if (voucherDetails != null) {
                // read voucherDetails.copyCta
                voucherDetailsCopyCta = voucherDetails.getCopyCta();
                // read voucherDetails.code
                voucherDetailsCode = voucherDetails.getCode();
            }

            // A null copy label, including the case where voucherDetails itself is null, selects
            // the fixed fallback text.
            boolean voucherDetailsCopyCtaBoxingNullBoxingVoucherDetailsCopyCtaBoolean = voucherDetailsCopyCta == null;
            if((dirtyFlagsLocal & 0xcL) != 0) {
                if(voucherDetailsCopyCtaBoxingNullBoxingVoucherDetailsCopyCtaBoolean) {
                        dirtyFlagsLocal |= 0x20L;
                }
                else {
                        dirtyFlagsLocal |= 0x10L;
                }
            }
            if ((dirtyFlagsLocal & 0xcL) != 0) {

                voucherDetailsCopyCtaBoxing = voucherDetailsCopyCtaBoxingNullBoxingVoucherDetailsCopyCtaBoolean;
            }
        }

        if ((dirtyFlagsLocal & 0xcL) != 0) {
            // Example: copyCta "Copy code" shows "Copy code", and copyCta null shows "Tap to
            // copy"; the header text gets the code, or null.
            voucherDetailsCopyCtaBoxingTapToCopyVoucherDetailsCopyCta = voucherDetailsCopyCtaBoxing ? "Tap to copy" : voucherDetailsCopyCta;
        }
        if ((dirtyFlagsLocal & 0xcL) != 0) {
            TextBindingAdapter.setText(this.submitButton, voucherDetailsCopyCtaBoxingTapToCopyVoucherDetailsCopyCta);
            TextBindingAdapter.setText(this.headerText, voucherDetailsCode);
        }
        // Runs on every pass whatever the bits, so the error layout's own pending bindings are
        // flushed together with this screen's.
        executeBindingsOn(layoutError);
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The error layout is included under the root (index 0) and its binding lands in slot 3.
        sIncludes.setIncludes(0, new String[]{"layout_error"}, new int[]{3}, new int[]{ErrorLayoutIds.layout_error});
        sViewsWithIds = new SparseIntArray();
        // Each id maps a view without binding expressions to its slot in the bindings array, so
        // these views are found by id rather than by a binding tag.
        sViewsWithIds.put(ViewIds.appbar, 4);
        sViewsWithIds.put(ViewIds.toolbar, 5);
        sViewsWithIds.put(ViewIds.progress, 6);
        sViewsWithIds.put(ViewIds.container, 7);
        sViewsWithIds.put(ViewIds.img_reward, 8);
        sViewsWithIds.put(ViewIds.txt_point_redeem, 9);
        sViewsWithIds.put(ViewIds.lyt_voucher_detail, 10);
        sViewsWithIds.put(ViewIds.lyt_voucher_view, 11);
        sViewsWithIds.put(ViewIds.img_voucher, 12);
        sViewsWithIds.put(ViewIds.txt_voucher_title, 13);
        sViewsWithIds.put(ViewIds.txt_voucher_detail, 14);
        sViewsWithIds.put(ViewIds.txt_end_date, 15);
        sViewsWithIds.put(ViewIds.txt_terms_title, 16);
        sViewsWithIds.put(ViewIds.txt_terms_list, 17);
        sViewsWithIds.put(ViewIds.bottom_layout, 18);
        sViewsWithIds.put(ViewIds.btn_redeem, 19);
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed by the included error layout follows the same
        // lifecycle as this screen.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }
}
