/*
 * Gives typed access to the feedback layout's views without binding any data. It has no variables
 * and no observed fields, so a rebind pass only clears its single dirty flag. Views at slots 1 to
 * 7 are found by resource id, and the root at slot 0 by its binding tag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import activity.R;

public class FeedbackBinding extends FeedbackBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot index that the constructor casts; for example, btn_submit goes
        // to slot 7 and becomes submitButton.
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.bannerImage, 3);
        sViewsWithIds.put(R.id.txt_description, 4);
        sViewsWithIds.put(R.id.txt_faq, 5);
        sViewsWithIds.put(R.id.lyt_share_feedback, 6);
        sViewsWithIds.put(R.id.btn_submit, 7);
    }
    @NonNull
    public final LinearLayoutCompat rootLayout;
    public long dirtyFlags = -1L;

    public FeedbackBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero listener slots, since no observable fields are read.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (MaterialButton) bindings[7]
                , (LinearLayoutCompat) bindings[6]
                , (NestedScrollView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (CoordinatorLayout) bindings[1]
                );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // The root tag is cleared after mapBindings has used it to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since there is nothing to refresh selectively.
                dirtyFlags = 1;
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass, which keeps hasPendingBindings false until the next
            // invalidateAll.
            dirtyFlags = 0;
        }
    }
}
