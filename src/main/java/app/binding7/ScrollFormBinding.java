/*
 * Binds a scrolling form layout that includes a toolbar layout and an error layout and has no
 * variables of its own. It locates the two included bindings and the scroll view, container and
 * action button through the include table and id map, then forwards invalidation, pending checks,
 * the lifecycle owner and binding passes to the nested bindings. Its own dirtyFlags only record
 * invalidation (0x4) and change notices from the nested bindings (0x1 error layout, 0x2 toolbar).
 */
package app.binding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding4.AbstractToolbarBinding;
import app.resources10.BR2;
import app.resources10.ViewIds;
import app.resources7.ErrorLayoutIds;

public class ScrollFormBinding extends BaseScrollFormBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
    // Six slots: slot 0 is the root, whose children include the toolbar into slot 1 and the error
    // layout into slot 2, each identified by its layout id.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(
            0
            , new String[] {"toolbar", "layout_error"}
            , new int[] {1, 2}
            , new int[] {app.dimens.LayoutIds.toolbar, ErrorLayoutIds.layout_error});
    // These views are found by id rather than by tag: scrollView into slot 3, container into 4 and
    // btn_action into 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.scrollView, 3);
    sViewsWithIds.put(ViewIds.container, 4);
    sViewsWithIds.put(ViewIds.btn_action, 5);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ScrollFormBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ScrollFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed-field count 2: slot 0 for the error binding and slot 1 for the toolbar binding,
        // matching onFieldChange.
        super(bindingComponent, root, 2
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (app.binding.includes.ErrorLayoutBinding) bindings[2]
                , (AbstractToolbarBinding) bindings[1]
                , (android.widget.ScrollView) bindings[3]
        );
        // Both nested bindings are attached to this one before invalidateAll runs, since
        // invalidateAll reaches into them.
        setContainedBinding(this.layoutError);
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // Full invalidation cascades, so both nested layouts are rebound on the next pass as well
        // as this one.
        toolbarBinding.invalidateAll();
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
        // This binding is pending if its own flags or either nested binding still has work to do.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included layouts get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutErrorChanged((app.binding.includes.ErrorLayoutBinding) object, fieldId);
            case 1 :
                return onToolbarChanged((AbstractToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutErrorChanged(app.binding.includes.ErrorLayoutBinding LayoutError, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarChanged(AbstractToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Skip data-binding check because there is no variable
        return true;
    }


    @Override
    public void executeBindings() {
        // This binding has no expressions of its own, so its flags are only cleared; each nested
        // binding then runs its own pending bindings.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
        ViewDataBinding.executeBindingsOn(layoutError);
        // batch finished
    }

}
