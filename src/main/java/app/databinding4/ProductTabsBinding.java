/*
 * Binds a screen built from three included layouts (a tabbed toolbar, a no-data view and an error
 * view) plus a view pager and a progress bar found by id. The static IncludedLayouts tells
 * mapBindings to put the includes in slots 1 to 3 and the id-mapped views in slots 4 and 5, and
 * the constructor hands those slots to the superclass. Change callbacks from the includes arrive
 * through onFieldChange and each sets one dirty bit. executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner forward to the three included bindings held by the
 * superclass, so those are bound, checked and owned together with this one.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import app.binding.includes.ErrorLayoutBinding;
import app.binding4.EmptyStateBaseBinding;
import app.binding4.TabbedToolbarBaseBinding;
import app.emptystate.EmptyStateViewModel;
import app.resources19.ViewIds;
import app.resources19.ViewTypes;

public class ProductTabsBinding extends PagerBinding {

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(6);
        // Index 0 means the includes sit in the root view. Each name is matched to binding slot 1,
        // 2 or 3 and to the layout id that inflates it. Example: "layout_error" goes to slot 3,
        // which the constructor casts to ErrorLayoutBinding.
        sIncludes.setIncludes(0
                , new String[]{"toolbar_tabbed", "layout_no_data", "layout_error"}
                , new int[]{1, 2, 3}
                , new int[]{app.dimens.LayoutIds.toolbar_tabbed, app.dimens.LayoutIds.layout_no_data, app.resources7.ErrorLayoutIds.layout_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.view_pager, 4);
        sViewsWithIds.put(ViewIds.progressBar, 5);
    }

    // Bit 0x1: error layout, 0x2: toolbar, 0x4: no-data layout, 0x10: full rebind pending.
    public long mDirtyFlags = -1L;

    public ProductTabsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * A change reported with the DEFAULT_VIEW_TYPE field id sets bit 0x2 and returns true; any
     * other field id returns false, meaning the change was not handled here.
     */
    private boolean onToolbarChanged(TabbedToolbarBaseBinding Toolbar, int fieldId) {
        if (fieldId == ViewTypes.DEFAULT_VIEW_TYPE) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as the toolbar callback, but it sets bit 0x1 for the error layout.
     */
    private boolean onErrorChanged(ErrorLayoutBinding Error, int fieldId) {
        if (fieldId == ViewTypes.DEFAULT_VIEW_TYPE) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern again, setting bit 0x4 for the no-data layout.
     */
    public final boolean onNoDataChanged(EmptyStateBaseBinding NoData, int fieldId) {
        if (fieldId == ViewTypes.DEFAULT_VIEW_TYPE) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * This only stores the model; it sets no dirty bit and requests no rebind.
     */
    public void setViewModel(EmptyStateViewModel pageState) {
        this.pageState = pageState;
    }

    @Override
    public void executeBindings() {
        // executeBindings sets no views directly. Each pass clears the flags without reading them,
        // then runs the pending bindings of the three included layouts in order.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        ViewDataBinding.executeBindingsOn(this.footerBinding);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding counts as pending if any of its own bits is set or if any included binding
        // reports pending work; the checks stop at the first true.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 marks a full rebind. Each included binding is invalidated too, so a full
            // refresh reaches its views.
            this.mDirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to the error, toolbar and no-data layouts, matching the
        // count of 3 passed to the superclass; unknown ids return false.
        switch (localFieldId) {
            case 0: {
                return onErrorChanged((ErrorLayoutBinding) object, fieldId);
            }
            case 1: {
                return onToolbarChanged((TabbedToolbarBaseBinding) object, fieldId);
            }
            case 2: {
                return onNoDataChanged((EmptyStateBaseBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same lifecycle owner, so any LiveData they observe follows
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only FOOTER_VIEW_TYPE is accepted; any other id returns false.
        if (ViewTypes.FOOTER_VIEW_TYPE == variableId) {
            setViewModel((EmptyStateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ProductTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots: 1 toolbar, 3 error, 2 no-data, 5 progress bar, 0 root
        // RelativeLayout and 4 view pager. Their order must match the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 3
                , (TabbedToolbarBaseBinding) bindings[1]
                , (ErrorLayoutBinding) bindings[3]
                , (EmptyStateBaseBinding) bindings[2]
                , (ProgressBar) bindings[5]
                , (RelativeLayout) bindings[0]
                , (ViewPager) bindings[4]
        );
        // setContainedBinding links each included binding to this one, so their rebind requests
        // are scheduled through this parent.
        this.setContainedBinding(this.toolbarBinding);
        this.setContainedBinding(this.headerBinding);
        this.setContainedBinding(this.footerBinding);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
