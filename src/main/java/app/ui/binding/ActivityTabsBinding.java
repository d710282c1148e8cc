/*
 * Binds a tabbed screen made of a tab layout, two frame containers, a progress bar and two
 * included layouts, an app bar and an error layout, each with its own binding. The screen has no
 * expressions or variables of its own. Invalidation, pending checks, the lifecycle owner and
 * execution are all passed on to the two child bindings, and its own dirtyFlags only records that
 * a pass is due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;

import activity.BR;
import activity.R;
import app.binding.includes.ErrorLayoutBinding;
import app.binding.includes.SearchToolbarBinding;
import app.resources7.ErrorLayoutIds;

public class ActivityTabsBinding extends TabbedContentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0 includes layout_app_bar at slot 1 and layout_error at slot 2,
        // found by their layout ids. Views at slots 3 to 6 are found through the resource ids
        // mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_app_bar", "layout_error"}, new int[] {1, 2}, new int[] {ErrorLayoutIds.layout_app_bar, ErrorLayoutIds.layout_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.categories_container, 4);
        sViewsWithIds.put(R.id.activities_container, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ActivityTabsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots, matched to the app bar (0) and the error layout (1) in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[5]
                , (SearchToolbarBinding) bindings[1]
                , (FrameLayout) bindings[4]
                , (ErrorLayoutBinding) bindings[2]
                , (ProgressBar) bindings[6]
                , (TabLayout) bindings[3]
                );
        // Links each included binding to this one as its containing binding.
        setContainedBinding(this.layoutAppBar);
        setContainedBinding(this.layoutError);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The children are invalidated too, so the first pass refreshes their views as
                // well.
                dirtyFlags = 4;
        }
        layoutAppBar.invalidateAll();
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts as pending for the whole screen.
        if (layoutAppBar.hasPendingBindings()) {
            return true;
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and stores nothing, since the screen declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Handing the same owner to both children ties any lifecycle-aware data they observe to
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        layoutAppBar.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAppBarLayoutChange((SearchToolbarBinding) object, fieldId);
            case 1 :
                return onErrorLayoutChange((ErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onAppBarLayoutChange(SearchToolbarBinding AppBarLayout, int fieldId) {
        switch (fieldId) {
            case BR.DEFAULT: {
                synchronized(this) {
                    // Bit 0x1 stands for the app bar child and 0x2 for the error layout child;
                    // only the default field id sets them.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onErrorLayoutChange(ErrorLayoutBinding ErrorLayout, int fieldId) {
        switch (fieldId) {
            case BR.DEFAULT: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing in this pass reads the flags, so they are simply cleared; each child clears
            // its own.
            dirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending work right away, app bar first.
        ViewDataBinding.executeBindingsOn(layoutAppBar);
        ViewDataBinding.executeBindingsOn(layoutError);
    }
}
