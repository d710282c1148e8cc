/*
 * Binds a screen with an included tabbed toolbar, a share button and a ViewPager inside a
 * coordinator layout. The included toolbar binding is held as a contained binding and observed as
 * local field 0, and invalidation, pending-binding checks, execution and the lifecycle owner are
 * all passed on to it. setViewModel stores the view model, but executeBindings reads no value from
 * it; each pass clears the flags and runs the toolbar's bindings.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.binding4.TabbedToolbarBaseBinding;
import app.dimens.LayoutIds;
import app.resources18.PagingLimits;
import app.resources18.ViewIds;

public class ShareViewPagerBinding extends MainPagerBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 5 mapped views; the toolbar_tabbed layout included
        // under the view at index 1 gets binding index 2.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1
            , new String[] {"toolbar_tabbed"}
            , new int[] {2}
            , new int[] {LayoutIds.toolbar_tabbed});
        sViewsWithIds = new SparseIntArray();
        // These views are found by id rather than by tag: the pager at index 3 and the share
        // button at 4.
        sViewsWithIds.put(ViewIds.viewPager, 3);
        sViewsWithIds.put(ViewIds.btn_share, 4);
    }

    public ShareViewPagerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    public ShareViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, the slot that onFieldChange handles as case 0 for the
        // toolbar binding.
        super(bindingComponent, root, 1
            , (TabbedToolbarBaseBinding) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are routed through this binding.
        setContainedBinding(this.appBar);
        this.rootLayout.setTag(null);
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too; otherwise a full invalidate would leave its views stale.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (PagingLimits.END == variableId) {
            setViewModel((tracker.viewmodel.TrackerProfileDeepLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(tracker.viewmodel.TrackerProfileDeepLinkViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((TabbedToolbarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(TabbedToolbarBaseBinding ToolbarBinding, int fieldId) {
        // Only the PagingLimits.START property id sets the 0x1 bit; other toolbar changes are
        // ignored and return false.
        if (fieldId == PagingLimits.START) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(appBar);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);

    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
