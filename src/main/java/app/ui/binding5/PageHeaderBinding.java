/*
 * Holds references to a header layout's root and four child views found by id, with no variables
 * or observed fields to bind. The bit that invalidateAll sets only keeps hasPendingBindings true
 * until executeBindings clears it; no view is changed.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources12.ViewIds;

public class PageHeaderBinding extends BaseLinearBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    @NonNull
    public final CoordinatorLayout rootLayout2;
    // bit set of pending binding updates; -1 forces a full first pass
    public long dirtyFlags = -1L;

    public PageHeaderBinding(DataBindingComponent component, @NonNull View root) {
        // Five slots: slot 0 is the root coordinator layout, and slots 1 to 4 are found by id
        // through the static block.
        this(component, root, mapBindings(component, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    public PageHeaderBinding(DataBindingComponent component, View root, Object[] attrs) {
        // Zero observed field slots, which is why onFieldChange returns false.
        super(component, root, 0, (LinearLayoutCompat) attrs[1], (AppCompatTextView) attrs[4],
                (AppCompatTextView) attrs[3], (View) attrs[2]);
        this.rootLayout2 = (CoordinatorLayout) attrs[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports every variable id as set while storing nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; hasPendingBindings returns false from here until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    static {
        VIEWS_WITH_IDS.put(ViewIds.main_container, 1);
        VIEWS_WITH_IDS.put(ViewIds.view, 2);
        VIEWS_WITH_IDS.put(ViewIds.txt_title, 3);
        VIEWS_WITH_IDS.put(ViewIds.txt_description, 4);
    }
}
