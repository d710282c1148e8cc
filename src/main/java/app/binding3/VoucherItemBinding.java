/*
 * Binds an EVoucherRow's EVouchers data into a voucher card: two images, seven text views, a card
 * color and a click listener. setVoucher or setVariable stores the row, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets 0x2. When either is set, executeBindings clears the bits
 * under the lock, reads all voucher fields once, works out visibilities for the header and the
 * left-count text and writes every view together. Bits 0x4 to 0x200 record the empty and
 * visibility choices made during the pass in the local copy of the flags.
 */
package app.binding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.vip.members.data.models.EVouchers;

import adapters.TextBindingAdapter;
import app.resources6.SmallInts;
import app.vip.ui.EVoucherRow;

public class VoucherItemBinding extends RowEVoucherBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final MaterialCardView cardView;
    /**
     * Created on the first pass that has a row and reused, only its voucher being swapped, so no
     * new listener is allocated per rebind.
     */
    @Nullable
    public VoucherClickListener clickListener;
    // holder class to avoid creating new listeners when variables are null
    public static class VoucherClickListener implements android.view.View.OnClickListener{
        public EVoucherRow voucher;

        /**
         * A null row yields null, which detaches the card's click listener.
         */
        public VoucherClickListener withVoucher(EVoucherRow model) {
            voucher = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // voucher is non-null while this listener is attached, since withVoucher returns null
            // otherwise.
            voucher.onClick(arg0);
        }

    }
    public long dirtyFlags = -1;

    public VoucherItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten tagged views fill slots 0 to 9; the card at index 0 is the root and the rest go to
        // the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    public VoucherItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[9]
            );
        this.iconStart.setTag(null);
        this.iconEnd.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.headerText.setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; the constructor's call makes the first pass write
                // every view before any voucher is set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the MODEL id is accepted and routed to setVoucher; other ids return false.
        if (SmallInts.MODEL == variableId) {
            setVoucher((EVoucherRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVoucher(@Nullable EVoucherRow Voucher) {
        this.mModel = Voucher;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(SmallInts.MODEL);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EVoucherRow voucherModel = this.mModel;
        // Initialized here because the header-visibility check below reads it even when the model
        // is not dirty.
        String subcategoryName = null;
        long modelDirty = dirtyFlags & 0x3L;
        boolean isLeftCountEmpty;
        boolean isSubcategoryEmpty;
        String endDate;
        VoucherClickListener voucherClickListener;
        String equivalentCredits;
        String benefit;
        String providerName;
        String spendCredits;
        String leftCount;
        boolean disabled;
        if (modelDirty != 0) {
            EVouchers voucher;
            if (voucherModel != null) {
                voucher = voucherModel.getVoucher();
                VoucherClickListener listener = this.clickListener;
                if (listener == null) {
                    listener = new VoucherClickListener();
                    this.clickListener = listener;
                }
                voucherClickListener = listener.withVoucher(voucherModel);
            } else {
                voucher = null;
                voucherClickListener = null;
            }
            int credits;
            if (voucher != null) {
                credits = voucher.getEquivalentCredits();
                benefit = voucher.getBenefit();
                providerName = voucher.getProviderName();
                spendCredits = voucher.getSpendCredits();
                leftCount = voucher.getLeftCount();
                subcategoryName = voucher.getProviderSubcategoryName();
                // isDisabled returns a number; only 1 counts as disabled, and bindCardColor later
                // gets 1 or 0 back.
                disabled = voucher.isDisabled() == 1;
                endDate = voucher.getEndDate();
            } else {
                endDate = null;
                benefit = null;
                providerName = null;
                spendCredits = null;
                leftCount = null;
                subcategoryName = null;
                credits = 0;
                disabled = false;
            }
            // For example 250 credits become "250", and a null voucher shows "0".
            equivalentCredits = String.valueOf(credits);
            // TextUtils.isEmpty is true for both null and "".
            isLeftCountEmpty = TextUtils.isEmpty(leftCount);
            isSubcategoryEmpty = TextUtils.isEmpty(subcategoryName);
            if (modelDirty != 0) {
                // 0x20 marks an empty left count and 0x10 a non-empty one.
                if (isLeftCountEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x8 marks an empty subcategory and 0x4 a non-empty one.
                if (isSubcategoryEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        } else {
            // With neither bit set nothing below is written, so these defaults only satisfy
            // definite assignment.
            leftCount = null;
            benefit = null;
            equivalentCredits = null;
            providerName = null;
            spendCredits = null;
            voucherClickListener = null;
            endDate = null;
            isLeftCountEmpty = false;
            isSubcategoryEmpty = false;
            disabled = false;
        }
        // a text is hidden only when it is empty and actually null
        boolean hideHeader = (dirtyFlags & 0x8L) != 0 && subcategoryName == null;
        // The left count follows the same rule: null gives GONE for actionText, while "" leaves it
        // VISIBLE.
        boolean hideLeftCount = (dirtyFlags & 0x20L) != 0 && leftCount == null;
        long rebindFlags = dirtyFlags & 0x3L;
        int headerVisibility;
        int leftCountVisibility;
        if (rebindFlags != 0) {
            // A non-empty text always forces the view visible, whatever the earlier test gave.
            if (!isSubcategoryEmpty) {
                hideHeader = false;
            }
            if (!isLeftCountEmpty) {
                hideLeftCount = false;
            }
            if (rebindFlags != 0) {
                // 0x40 or 0x80 and 0x100 or 0x200 record the shown or hidden choice for the header
                // and the left count.
                dirtyFlags |= hideHeader ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hideLeftCount ? 0x200L : 0x100L;
            }
            headerVisibility = hideHeader ? View.GONE : View.VISIBLE;
            leftCountVisibility = hideLeftCount ? View.GONE : View.VISIBLE;
        } else {
            // When not dirty these visibilities go unused, because the write block below is
            // skipped.
            headerVisibility = 0;
            leftCountVisibility = 0;
        }
        // Every view is rewritten together on each dirty pass, with null texts, a count of "0" and
        // no listener when no row is set.
        if ((dirtyFlags & 0x3L) != 0) {
            EVoucherRow.bindProviderLogo(this.iconStart, voucherModel);
            EVoucherRow.bindCreditImage(this.iconEnd, voucherModel);
            EVoucherRow.bindCardColor(this.cardView, disabled ? 1 : 0);
            // this.cardView.setOnClickListener
            this.cardView.setOnClickListener(voucherClickListener);
            // this.headerText.setVisibility
            this.headerText.setVisibility(headerVisibility);
            // adapters.TextBindingAdapter.setText
            TextBindingAdapter.setText(this.headerText, subcategoryName);
            // adapters.TextBindingAdapter.setText
            TextBindingAdapter.setText(this.bodyText, endDate);
            // adapters.TextBindingAdapter.setText
            TextBindingAdapter.setText(this.footerText, benefit);
            // adapters.TextBindingAdapter.setText
            TextBindingAdapter.setText(this.countText, equivalentCredits);
            // adapters.TextBindingAdapter.setText
            TextBindingAdapter.setText(this.dateText, spendCredits);
            // adapters.TextBindingAdapter.setText
            TextBindingAdapter.setText(this.statusText, providerName);
            // adapters.TextBindingAdapter.setText
            TextBindingAdapter.setText(this.actionText, leftCount);
            // this.actionText.setVisibility
            this.actionText.setVisibility(leftCountVisibility);
        }
    }
}
