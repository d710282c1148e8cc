/*
 * Concrete binding for the product review form, whose root LinearLayoutCompat holds many plain
 * views plus one included layout, row_product_add_review_short_info, bound as a
 * ProductSummaryBinding. This class sets no values itself; its work is keeping the included
 * binding in step. Invalidation, pending-binding checks, execution and the lifecycle owner are all
 * forwarded to that child, and a change reported by the child marks this binding dirty through
 * onFieldChange.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources19.BR;
import app.resources19.R;

public class ProductReviewFormBinding extends ProductReviewFormBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 23 slots match the mapBindings call below; slot 1, the short-info card, includes the
        // layout whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, new String[] {"row_product_add_review_short_info"},
            new int[] {2}, new int[] {R.layout.row_product_add_review_short_info});
        // These ids name views with no binding expressions and place each at a fixed slot from 3
        // to 22, so the constructor can cast them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.vertical_divider, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.rating_bar, 6);
        sViewsWithIds.put(R.id.txt_sub_title, 7);
        sViewsWithIds.put(R.id.vertical_divider_one, 8);
        sViewsWithIds.put(R.id.txt_write_review, 9);
        sViewsWithIds.put(R.id.txt_min_txt, 10);
        sViewsWithIds.put(R.id.lyt_edit_text, 11);
        sViewsWithIds.put(R.id.txt_product_review_title, 12);
        sViewsWithIds.put(R.id.txt_title_length, 13);
        sViewsWithIds.put(R.id.lyt_sep, 14);
        sViewsWithIds.put(R.id.scrl, 15);
        sViewsWithIds.put(R.id.img_list_container, 16);
        sViewsWithIds.put(R.id.img_container, 17);
        sViewsWithIds.put(R.id.img_add, 18);
        sViewsWithIds.put(R.id.img, 19);
        sViewsWithIds.put(R.id.txt_product_review_description, 20);
        sViewsWithIds.put(R.id.btn_gallery, 21);
        sViewsWithIds.put(R.id.btn_submit, 22);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    /**
     * Bit 0x1 marks a change in the included binding and 0x2 a full invalidation; executeBindings
     * clears them without testing either.
     */
    public long mDirtyFlags = -1L;

    public ProductReviewFormBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ProductReviewFormBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // localFieldCount is 1 because the only observed field is the included binding, watched
        // under local id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (app.databinding4.ProductSummaryBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[15]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.shortInfoCard.setTag(null);
        // Registers shortInfo as a contained binding so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.shortInfo);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((app.databinding4.ProductSummaryBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedLayout(app.databinding4.ProductSummaryBinding IncludedLayout, int fieldId) {
        // Only the DEFAULT_VIEW_TYPE id counts as a change; any other id leaves the flags alone
        // and returns false.
        if (fieldId == BR.DEFAULT_VIEW_TYPE) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock before running the child means a change that lands during the
        // pass sets a fresh bit, which hasPendingBindings then reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work synchronously as part of this pass.
        executeBindingsOn(shortInfo);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind here also refreshes the included layout.
        shortInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child counts as pending even when this binding's own flags are clear.
        if (shortInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The form has no variables of its own; the method stores nothing and reports true for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        shortInfo.setLifecycleOwner(lifecycleOwner);
    }
}
