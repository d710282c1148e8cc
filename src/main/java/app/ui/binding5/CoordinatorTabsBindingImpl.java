/*
 * Builds the tabbed screen binding from an inflated root: a three-slot lookup puts the coordinator
 * root in slot 0, the included toolbar binding in slot 1 and the view pager in slot 2, and the
 * constructor casts them into the base fields. The toolbar binding is the one observed local
 * field, so its changes mark this binding dirty. Rebind state is a dirty-flag word guarded by
 * synchronized(this), set by invalidateAll or a toolbar change and cleared by executeBindings,
 * which rebinds only the toolbar.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import app.binding4.TabbedToolbarBaseBinding;
import app.dimens.LayoutIds;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;

public class CoordinatorTabsBindingImpl extends CoordinatorTabsBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the toolbar_tabbed layout, whose binding lands in slot 1; the
        // size 3 must cover every slot index used here.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_tabbed"},
            new int[] {1}, 
            new int[] {LayoutIds.toolbar_tabbed});
        sViewsWithIds = new SparseIntArray();
        // The view pager is found by its id and stored in slot 2.
        sViewsWithIds.put(ViewIds.view_pager, 2);
    }

    public CoordinatorTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CoordinatorTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the toolbar binding is watched as field 0, matching the case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (TabbedToolbarBaseBinding) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (ViewPager) bindings[2]
            );
        setContainedBinding(this.toolbar);
        this.coordinator.setTag(null);
        setRootTag(root);
        // Starts from full invalidation so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included toolbar is invalidated as well, so its own bindings rerun with this one.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, even when this binding's own flags are
        // 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes data with the same lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TabbedToolbarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TabbedToolbarBaseBinding ViewModel, int fieldId) {
        // Only a whole-object change (_all) sets bit 0x1 and returns true; any other field id
        // returns false and leaves the flags untouched.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar rebinds, so a change arriving during that
            // rebind sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // Dirty bits: 0x1 included toolbar changed, 0x2 full invalidation
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
