/*
 * Resolves the feedback layout into 13 slots, with the root in slot 0 and twelve id-mapped views
 * in slots 1 to 12, and hands them to FeedbackBinding. No variables or observable fields exist, so
 * the dirty flag only records that an initial pass is pending, and executeBindings simply clears
 * it.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dimens.IdRes;

import com.google.android.material.button.MaterialButton;
import com.nex3z.flowlayout.FlowLayout;

public class FeedbackBindingImpl extends FeedbackBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to the slot its view occupies, for example txt_comment to slot 11 and
     * btn_submit to slot 12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.view, 1);
        sViewsWithIds.put(IdRes.scrollView, 2);
        sViewsWithIds.put(IdRes.bannerImage, 3);
        sViewsWithIds.put(IdRes.txt_title, 4);
        sViewsWithIds.put(IdRes.txt_desc, 5);
        sViewsWithIds.put(IdRes.ratingBar, 6);
        sViewsWithIds.put(IdRes.progress, 7);
        sViewsWithIds.put(IdRes.lyt_comment, 8);
        sViewsWithIds.put(IdRes.txt_what_went_wrong, 9);
        sViewsWithIds.put(IdRes.flow_layout, 10);
        sViewsWithIds.put(IdRes.txt_comment, 11);
        sViewsWithIds.put(IdRes.btn_submit, 12);
    }

    public FeedbackBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow FeedbackBinding's parameter order, not slot order, so bannerImage takes
        // slot 3 and the root in slot 0 becomes coordinatorLayout.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (MaterialButton) bindings[12]
            , (LinearLayoutCompat) bindings[0]
            , (FlowLayout) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (ProgressBar) bindings[7]
            , (RatingBar) bindings[6]
            , (NestedScrollView) bindings[2]
            , (AppCompatEditText) bindings[11]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[9]
            , (CoordinatorLayout) bindings[1]
            );
        // Resets the root's tag, which was used to locate slot 0.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the only reason to rebind is a full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and ignores the value, so a caller cannot tell an unknown
        // variable from one that was set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing ever triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; clearing the flag makes hasPendingBindings report false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
