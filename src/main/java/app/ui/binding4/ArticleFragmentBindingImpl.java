/*
 * Binds the article fragment layout, which has no variables of its own and only forwards work to
 * the included toolbar binding. The constructor maps the layout into a four-slot array, casts each
 * slot to its view, registers the toolbar as a contained binding and marks everything dirty. After
 * that, invalidation, pending checks, the lifecycle owner and executeBindings all cascade to the
 * toolbar. A toolbar change arrives through local field slot 0 and sets bit 0x1.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dallenia.utils.ui.NestedScrollWebView;

import resources.AppBR;
import app.resources14.ArticleFragmentViewIds;
import app.binding4.AbstractToolbarBinding;
import app.dimens.LayoutIds;

public class ArticleFragmentBindingImpl extends ArticleFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public ArticleFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slots by layout position: 0 is the coordinator, 1 is the toolbar
        // include described in sIncludes, and 2 and 3 are the spacer and web view found by id
        // through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ArticleFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CoordinatorLayout) bindings[0]
            , (AbstractToolbarBinding) bindings[1]
            , (Space) bindings[2]
            , (NestedScrollWebView) bindings[3]
            );
        // Mapping is finished, so the root's binding tag is cleared.
        this.coordinator.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // The field initializer has already set every dirty bit; this narrows the flags to 0x2 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well keeps its views from being left out of the full rebind.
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
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((AbstractToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(AbstractToolbarBinding Toolbar, int fieldId) {
        if (fieldId == AppBR._all) {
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
        // There are no expressions of its own to evaluate, so a rebind only clears the flags and
        // runs the toolbar's pending bindings.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    // dirty flags: 0x1 toolbar binding changed, 0x2 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {LayoutIds.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ArticleFragmentViewIds.marginSpacer, 2);
        sViewsWithIds.put(ArticleFragmentViewIds.web_view, 3);
    }
}
