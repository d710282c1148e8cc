/*
 * Binds a ConstraintLayout root for a WebView screen: a toolbar and an error layout, both included
 * at the root, plus twelve views found by ID, among them a WebView, two progress bars, a card, a
 * button, a barrier, a space and a checkbox. Construction maps 15 slots, adopts both included
 * bindings as children and marks everything dirty. Child changes set bits in mDirtyFlags under a
 * lock. Each pass clears the bits and runs the error layout's and then the toolbar's pending
 * bindings.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.includes.ErrorLayoutBinding;
import app.binding4.AbstractToolbarBinding;
import app.dimens.LayoutIds;
import app.emptystate.EmptyStateViewModel;
import app.resources6.BR;
import app.resources6.ViewIds;
import app.resources7.ErrorLayoutIds;

public class WebViewBinding extends WebViewBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        // Both layouts are included directly in slot 0, the root: layout_error goes to slot 1 and
        // toolbar to slot 2, matched by position across the three arrays.
        INCLUDES.setIncludes(0, new String[]{"layout_error", "toolbar"}, new int[]{1, 2}, new int[]{ErrorLayoutIds.layout_error, LayoutIds.toolbar});
        // IDs fill slots 3 to 14; slot 0 is the root.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.layout_webview, 3);
        VIEWS_WITH_IDS.put(ViewIds.web_view, 4);
        VIEWS_WITH_IDS.put(ViewIds.progress_bar, 5);
        VIEWS_WITH_IDS.put(ViewIds.bottom_layout, 6);
        VIEWS_WITH_IDS.put(ViewIds.txt_sub_head, 7);
        VIEWS_WITH_IDS.put(ViewIds.point_img, 8);
        VIEWS_WITH_IDS.put(ViewIds.point_txt, 9);
        VIEWS_WITH_IDS.put(ViewIds.btn_apply, 10);
        VIEWS_WITH_IDS.put(ViewIds.progressBtn, 11);
        VIEWS_WITH_IDS.put(ViewIds.barrier2, 12);
        VIEWS_WITH_IDS.put(ViewIds.space_term_and_condition, 13);
        VIEWS_WITH_IDS.put(ViewIds.cb_term_and_condition, 14);
    }

    /**
     * Bits: 1 means the error layout changed, 2 the toolbar changed and 8 a full invalidation. It
     * is -1 until the constructor's invalidateAll sets 8.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WebViewBinding(
            DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Size 15 covers slots 0 to 14.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS)
        );
    }

    public WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches IDs 0 and 1 in onFieldChange. Casts follow the base
        // parameter order, not slot order; for example btnApply comes from slot 10 and webView
        // from slot 4.
        super(bindingComponent, root, 2
                , (app.binding4.AbstractToolbarBinding) bindings[2]
                , (androidx.constraintlayout.widget.Barrier) bindings[12]
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[14]
                , (app.binding.includes.ErrorLayoutBinding) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.ProgressBar) bindings[11]
                , (android.widget.Space) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.webkit.WebView) bindings[4]
        );
        // Children are registered before invalidateAll calls into them.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.layoutError);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so any earlier partial bits are folded into the full pass.
            mDirtyFlags = 8L;
        }
        // Both children are invalidated so their next pass rebinds fully.
        layoutError.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding or either child still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only viewModel is accepted; other IDs return false.
        if (BR.viewModel == variableId) {
            setViewModel((app.emptystate.EmptyStateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EmptyStateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children share this binding's lifecycle owner.
        layoutError.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the error layout and 1 the toolbar; unknown IDs are ignored.
        switch (localFieldId) {
            case 0:
                return onLayoutErrorChanged((ErrorLayoutBinding) object, fieldId);
            case 1:
                return onToolbarChanged((AbstractToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onLayoutErrorChanged(ErrorLayoutBinding LayoutError, int fieldId) {
        // A BR.zero change sets bit 1, and returning true requests a rebind.
        if (fieldId == BR.zero) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onToolbarChanged(AbstractToolbarBinding Toolbar, int fieldId) {
        // The same rule applies to the toolbar, using bit 2.
        if (fieldId == BR.zero) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // All bits are dropped at once under the lock; bits set after this wait for the next pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The error layout runs first, then the toolbar.
        ViewDataBinding.executeBindingsOn(layoutError);
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
