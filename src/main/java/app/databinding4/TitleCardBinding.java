/*
 * Binds a title card for a ProductAffiliateItem and watches that item's ObservableInt arrow
 * visibility. setItem sets bit 0x2. executeBindings registers the observable at local field 0, so
 * a later change arrives through onFieldChange and onVisibilityChanged and sets bit 0x1, which
 * re-applies only the divider's visibility. The item bit or the full-rebind bit (mask 0x6) re-runs
 * the container, icon, click and title bindings. The click listener is created once and forwards
 * clicks on the icon to toggleExpanded of the current item.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import app.productdetails.ProductAffiliateItem;
import app.resources19.ViewIds;
import app.resources19.ViewTypes;

public class TitleCardBinding extends TitleCardBindingBase {

    public TitleClickListener clickListener;

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id txt_title fills slot 5, which the constructor passes as the
        // superclass's subtitleText.
        sViewsWithIds.put(ViewIds.txt_title, 5);
    }

    // Bit 0x1: arrow visibility changed, 0x2: item changed, 0x4: full rebind pending.
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout root;

    public TitleCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Only the DEFAULT_VIEW_TYPE field id marks the visibility bit; other ids return false.
     */
    public final boolean onVisibilityChanged(ObservableInt Visibility, int fieldId) {
        if (fieldId == ViewTypes.DEFAULT_VIEW_TYPE) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setItem(ProductAffiliateItem pageState) {
        // Bit 0x2 marks the item as changed; because it is inside mask 0x6, the whole card is
        // rebound.
        this.item = pageState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ViewTypes.LIST_VIEW_TYPE);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ProductAffiliateItem root = this.item;
        ObservableInt Visibility = null;
        // The value stays 0 when the item or its observable is null, and 0 is View.VISIBLE, so the
        // divider is then shown.
        int visibility = 0;
        long dirtyFlagsOr0 = 7L & dirtyFlags;
        TitleClickListener onPrimaryClickInstance = null;
        if (dirtyFlagsOr0 != 0L) {
            if (root != null) {
                Visibility = root.getArrowVisibility();
            }
            // updateRegistration at id 0 swaps the observed object: it stops listening to the
            // previous observable and listens to the new one, or to none when null.
            this.updateRegistration(0, Visibility);
            if (Visibility != null) {
                visibility = Visibility.get();
            }
            // The listener is built only on an item or full-rebind pass. Example: flags 0x1 give
            // 0x1 & 0x6 = 0, so only the divider is updated below and the null listener is never
            // applied.
            if ((dirtyFlags & 0x6L) != 0L) {
                if (root != null) {
                    if (clickListener == null) {
                        clickListener = new TitleClickListener();
                    }
                    onPrimaryClickInstance = clickListener.bind(root);
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            ProductAffiliateItem.bindContainer(this.rootLayout, root);
            ProductAffiliateItem.bindVisibility(this.iconImage, root);
            // With a null item the listener stays null, which clears any earlier click handler on
            // the icon.
            this.iconImage.setOnClickListener(onPrimaryClickInstance);
            ProductAffiliateItem.bindPrice(this.titleText, root);
        }
        if (dirtyFlagsOr0 != 0L) {
            // Uses the wider mask 7, so a visibility-only change (bit 0x1) reaches this line.
            this.divider.setVisibility(visibility);
        }
    }

    static public class TitleClickListener implements View.OnClickListener {

        public ProductAffiliateItem item;

        public TitleClickListener bind(ProductAffiliateItem value) {
            this.item = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // item is non-null whenever this listener is attached, because bind returns null for a
            // null item.
            this.item.toggleExpanded(view);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit and lies inside both masks, so the next pass binds every
            // view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count of 1 passed to the superclass; other ids
        // return false.
        switch (localFieldId) {
            case 0: {
                return onVisibilityChanged((ObservableInt) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (ViewTypes.LIST_VIEW_TYPE == variableId) {
            setItem((ProductAffiliateItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public TitleCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots 4 (rootLayout), 1 (icon), 3 (divider), 2 (titleText) and 5
        // (subtitleText), in the superclass parameter order.
        super(bindingComponent, root, 1
                , (LinearLayoutCompat) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (View) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[5]
        );
        // The binding tags are cleared once mapBindings has read them; the root tag and
        // invalidateAll then queue the first full bind.
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.divider.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
