/*
 * Binds the web page layout, which includes a toolbar and an error layout as child bindings. The
 * constructor maps twelve slots, registers both children as contained bindings, and invalidates
 * everything. Invalidation, pending checks, lifecycle owner and execution all cascade from this
 * binding to the two children. onFieldChange turns a change reported by either child into a dirty
 * bit here.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding4.AbstractToolbarBinding;
import app.emptystate.EmptyStateViewModel;
import app.binding.includes.ErrorLayoutBinding;
import app.dimens.LayoutIds;
import resources6.BR;
import app.resources6.ViewIds;
import app.resources7.ErrorLayoutIds;

public class WebPageBinding extends WebPageBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        // IncludedLayouts is sized to all 12 slots. setIncludes declares that root slot 0 contains
        // layout_error at slot 1 and toolbar at slot 2, each with its layout id.
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(0, new String[]{"layout_error", "toolbar"}, new int[]{1, 2}, new int[]{ErrorLayoutIds.layout_error, LayoutIds.toolbar});
        viewIds = new SparseIntArray();
        // Slots 3–11 are plain views looked up by id, after the root at 0 and the two includes at
        // 1 and 2.
        viewIds.put(ViewIds.lyt_web_view, 3);
        viewIds.put(ViewIds.web_view, 4);
        viewIds.put(ViewIds.progress_bar, 5);
        viewIds.put(ViewIds.bottom_layout, 6);
        viewIds.put(ViewIds.txt_sub_head, 7);
        viewIds.put(ViewIds.point_img, 8);
        viewIds.put(ViewIds.point_txt, 9);
        viewIds.put(ViewIds.btn_apply, 10);
        viewIds.put(ViewIds.progressBtn, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public WebPageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 matches slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    public WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives the two child bindings field ids 0 and 1, which
        // onFieldChange later dispatches on.
        super(bindingComponent, root, 2,
                (AbstractToolbarBinding) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (ErrorLayoutBinding) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.ProgressBar) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.webkit.WebView) bindings[4]
        );
        // Links each child binding to this one so it takes part in this binding's rebind cycle.
        setContainedBinding(this.toolbarBinding);
        setContainedBinding(this.errorBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8L is the full-invalidation bit, separate from the 0x1L and 0x2L bits that child
            // changes set.
            mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so a full refresh also rebuilds the toolbar and
        // error layouts.
        this.errorBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are clear.
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // This layout's variable id is BR.emptyStateViewModel, not BR.viewModel. Any other id
        // returns false.
        if (BR.emptyStateViewModel == variableId) {
            setViewModel((EmptyStateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(EmptyStateViewModel ViewModel) {
        // Stores the model without changing mDirtyFlags or requesting a rebind.
        this.viewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to both children so all three bindings observe against
        // one owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the error layout and field 1 is the toolbar. Any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeErrorLayout((ErrorLayoutBinding) object, fieldId);
            }
            case 1: {
                return onChangeToolbar((AbstractToolbarBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears this binding's flags, then runs each child's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorBinding);
        executeBindingsOn(toolbarBinding);
    }

    private boolean onChangeErrorLayout(ErrorLayoutBinding ErrorLayout, int fieldId) {
        // A BR._all change means the whole child changed. Setting 0x1L and returning true records
        // the change here. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(AbstractToolbarBinding Toolbar, int fieldId) {
        // Same as the error layout case, but the toolbar's change sets bit 0x2L.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
