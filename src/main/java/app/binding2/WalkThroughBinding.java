/*
 * Connects the walkthrough layout to data binding. Ids for the overlay view, the ViewPager and the
 * page indicator map to slots 1 to 3, mapBindings fills a four-slot array from the root, and the
 * constructor casts the slots into the base fields. Slot 0 is kept as the root ConstraintLayout.
 * The only binding state is one dirty value, which invalidateAll sets and executeBindings clears.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import app.res2.ViewIds;

public class WalkThroughBinding extends WalkThroughBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includeBindings = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 3, plus slot 0 for the root, fill the array size of 4 passed to mapBindings.
        viewsWithIds.put(ViewIds.view, 1);
        viewsWithIds.put(ViewIds.view_pager_walk_through, 2);
        viewsWithIds.put(ViewIds.pageIndicator, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    // Long is size = 8 bytes
    public long dirtyFlags = -1L;


    public WalkThroughBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includeBindings, viewsWithIds));
    }

    public WalkThroughBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes pageIndicator, slot 1 the overlay from ViewIds.view, and slot 2 the pager
        // from view_pager_walk_through; the 0 is the local field count.
        super(bindingComponent,root, 0, (PageIndicatorView) bindings[3], (View) bindings[1],
                (ViewPager) bindings[2]);
        // Slot 0 is the root, which must be a ConstraintLayout or this cast throws.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // dirtyFlags already holds -1 from its initializer; invalidateAll sets it to 1 and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction until executeBindings clears the value, and again after
            // each invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
