/*
 * Concrete binding for the tabbed screen. A static table maps view ids, and one included error
 * layout, to the slots of a nine-entry array. mapBindings fills that array from the root view, and
 * the second constructor casts each slot into the LayoutBinding fields. It binds no expressions of
 * its own: executeBindings clears the dirty bits and runs the included error binding, and
 * invalidation, pending checks and the lifecycle owner are all passed to that included binding.
 */
package app.binding.includes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.resources7.Codes;
import app.resources7.ErrorLayoutIds;
import app.resources7.IdResources;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class MainBinding extends LayoutBinding {

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {

        // Slots run from 0 to 8. The include inside the view at slot 1 is inflated from
        // layout_error, and its binding goes into slot 4, which the constructor casts to
        // ErrorLayoutBinding.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1
                , new String[]{"layout_error"}
                , new int[]{4}
                , new int[]{ErrorLayoutIds.layout_error});

        // Each id is looked up under the root and the view is stored at the given slot; for
        // example, the progress view goes to slot 5 and the tabs go to slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.lyt_search, 3);
        sViewsWithIds.put(IdResources.progress, 5);
        sViewsWithIds.put(IdResources.viewPager, 6);
        sViewsWithIds.put(IdResources.appbar, 7);
        sViewsWithIds.put(IdResources.tabs, 8);

    }

    /**
     * Pending-work bits, read and written only under synchronized(this). Bit 1 marks a change
     * reported by the error layout, and bit 2 marks a full invalidation. invalidateAll at the end
     * of the constructor replaces the initial -1.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final RelativeLayout relativeLayout;

    public MainBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {

        // The root is walked only once here; the second constructor does all the casting.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds));
    }

    public MainBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(
                _bindingComponent,
                _root, 1,
                (AppBarLayout) _bindings[7],
                (CoordinatorLayout) _bindings[0],
                (ErrorLayoutBinding) _bindings[4],
                (android.view.View) _bindings[3],
                (ProgressBar) _bindings[5],
                (TabLayout) _bindings[8],
                (Toolbar) _bindings[2],
                (ViewPager2) _bindings[6]);

        this.coordinatorLayout.setTag(null);
        // Registers the included error binding as part of this one.
        setContainedBinding(this.errorLayout);
        this.relativeLayout = (RelativeLayout) _bindings[1];
        this.relativeLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(_root);
        // Marks everything dirty and schedules the first bind, so the views are bound even if no
        // change ever arrives.
        invalidateAll();
    }

    public final boolean onErrorLayoutChanged(
            ErrorLayoutBinding ErrorLayout,
            int fieldId) {
        // Only the field id Codes.FIRST_CODE sets a dirty bit. Any other id returns false, and
        // that does not schedule a rebind.
        if (fieldId == Codes.FIRST_CODE) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The bits are cleared under the lock before the nested binding runs, so a change that
            // arrives during the pass sets fresh bits for the next one.
            dirtyFlags = 0;
        }
        executeBindingsOn(errorLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error binding also counts as pending work here.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // The nested binding is invalidated too, so a full rebind reaches its views as well.
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only id this binding routes; every other id returns false.
                return onErrorLayoutChanged((ErrorLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its observers start and stop with
        // this screen.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
