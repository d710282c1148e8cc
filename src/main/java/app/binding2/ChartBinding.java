/*
 * Binds the chart screen: a root relative layout, a line-chart container, and two included layouts
 * (an error/state view and a toolbar), each with its own child binding. A change in either include
 * sets a bit in a shared dirty-flag word under this object's lock. executeBindings clears the word
 * and runs the two children's pending bindings in order, state first. The chart model variable can
 * be set, but no view reads it here.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import app.binding4.AbstractToolbarBinding;
import app.dimens.LayoutIds;
import app.res2.IndexValues;
import app.res2.ViewIds;
import app.resources7.ErrorLayoutIds;

public class ChartBinding extends ContainerWithStateBindingBase  {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: the root at 0, the error include at 1, the toolbar include at 2
        // and the chart container at 3. Both includes sit directly inside the root.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, 
            new String[] {"layout_error", "toolbar"},
            new int[] {1, 2},
            new int[] {ErrorLayoutIds.layout_error, LayoutIds.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.container_line_chart, 3);
    }
    /**
     * Bit 0x1 marks a state-include change, 0x2 a toolbar change and 0x8 a full invalidation. The
     * initial -1 keeps every bit set until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ChartBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    public ChartBinding(androidx.databinding.DataBindingComponent  bindingComponent, View root
        , Object[] bindings) {
        // The local field count 2 covers the two observed includes. Id 0 is the state binding and
        // id 1 is the toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AbstractToolbarBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (app.binding.includes.ErrorLayoutBinding) bindings[1]
            );
        // Both includes are registered as contained, so their rebinds run through this binding.
        this.setContainedBinding(this.toolbarBinding);
        this.setContainedBinding(this.stateBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidation cascades to both children so they also redraw in full.
        stateBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child binding counts as pending work here too.
        if (stateBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the chart model id is accepted. Any other id returns false so the caller can try
        // elsewhere.
        if (IndexValues.chartModel == variableId) {
            setChartModel((app.emptystate.EmptyStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChartModel(app.emptystate.EmptyStateViewModel ChartModel) {
        // Stores into the inherited field only; no dirty bit is set and no rebind is requested.
        this.mViewModel = ChartModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateBinding((app.binding.includes.ErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeToolbarBinding((AbstractToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateBinding(app.binding.includes.ErrorLayoutBinding StateBinding, int fieldId) {
        if (fieldId == IndexValues._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(AbstractToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == IndexValues._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // The children run in a fixed order, the state include before the toolbar.
        androidx.databinding.ViewDataBinding.executeBindingsOn(stateBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same owner as this binding.
        this.stateBinding.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
