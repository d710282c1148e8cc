/*
 * Binds a feedback layout whose views carry no data-bound values. The constructor locates twelve
 * views through mapBindings, hands eleven of them to the superclass and keeps the root itself. The
 * dirty-flag word only records whether a rebind is pending; executeBindings clears it without
 * writing to any view.
 */
package app.feedback.databinding;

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

import app.food.tracking.FoodIds;

import com.google.android.material.button.MaterialButton;

public class FeedbackBindingImpl extends FeedbackBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 has no
     * entry because it holds the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayoutCompat rootLayout;

    static {
        sViewsWithIds.put(FoodIds.view, 1);
        sViewsWithIds.put(FoodIds.scroll_view, 2);
        sViewsWithIds.put(FoodIds.bannerImage, 3);
        sViewsWithIds.put(FoodIds.safe, 4);
        sViewsWithIds.put(FoodIds.caution, 5);
        sViewsWithIds.put(FoodIds.tiny, 6);
        sViewsWithIds.put(FoodIds.unsafe, 7);
        sViewsWithIds.put(FoodIds.textHelp, 8);
        sViewsWithIds.put(FoodIds.txt_faq, 9);
        sViewsWithIds.put(FoodIds.lyt_share_feedback, 10);
        sViewsWithIds.put(FoodIds.btn_submit, 11);
    }

    public FeedbackBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: index 0 for the root plus the eleven ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public FeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (MaterialButton) bindings[11]
                , (AppCompatTextView) bindings[5]
                , (LinearLayoutCompat) bindings[10]
                , (AppCompatTextView) bindings[4]
                , (NestedScrollView) bindings[2]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[7]
                , (CoordinatorLayout) bindings[1]);

        // view attributes
        rootLayout = (LinearLayoutCompat) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        rootLayout.setTag(null);

        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as accepted without storing it; executeBindings reads no
        // variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
