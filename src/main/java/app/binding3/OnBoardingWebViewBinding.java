/*
 * Wires an onboarding web view page whose toolbar and error area are included layouts with their
 * own bindings. No view in this layout is bound to the form model. executeBindings only clears the
 * dirty flags and runs the two nested bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner pass each call on to both includes as well.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.includes.ErrorLayoutBinding;
import app.binding4.AbstractToolbarBinding;
import app.emptystate.EmptyStateViewModel;
import app.resources6.SmallInts;
import app.resources6.ViewIds;

@SuppressWarnings("unchecked")
public class OnBoardingWebViewBinding extends AbstractOnBoardingWebViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots. Both includes sit inside the root view at slot 0, with the error binding
        // stored at slot 1 and the toolbar binding at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0
            , new String[] {"layout_error", "toolbar"}
            , new int[] {1, 2}
            , new int[] {app.resources7.ErrorLayoutIds.layout_error, app.dimens.LayoutIds.toolbar});
        // Id-only views take slots 3 to 8: the web view container, the web view, the page progress
        // bar, the bottom card, the apply button and the button progress bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.lyt_web_view, 3);
        sViewsWithIds.put(ViewIds.web_view, 4);
        sViewsWithIds.put(ViewIds.progress_bar, 5);
        sViewsWithIds.put(ViewIds.bottom_layout, 6);
        sViewsWithIds.put(ViewIds.btn_apply, 7);
        sViewsWithIds.put(ViewIds.progressBtn, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // dirty flags, see the flag mapping below setLifecycleOwner
    public long mDirtyFlags = -1L;

    public OnBoardingWebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public OnBoardingWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 is the error binding and id 1 is the toolbar, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (app.binding4.AbstractToolbarBinding) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (app.binding.includes.ErrorLayoutBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (android.webkit.WebView) bindings[4]
        );
        // Makes the two includes children of this binding before any rebind is requested.
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.errorLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) only marks the binding as pending; executeBindings does not test
                // it.
                mDirtyFlags = 0x8L;
        }
        // Each include keeps its own dirty flags, so each is invalidated here as well.
        errorLayout.invalidateAll();
        toolbarLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding's own flags first, then each include in turn, and stops at the first
        // one that has work left.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    @SuppressWarnings("unused")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (SmallInts.formViewModel == variableId) {
            setFormViewModel((EmptyStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setFormViewModel(@Nullable EmptyStateViewModel FormViewModel) {
        // Only stores the reference. No flag is set, no rebind is requested, and executeBindings
        // does not read it.
        this.formViewModel = FormViewModel;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((app.binding.includes.ErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((app.binding4.AbstractToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(ErrorLayoutBinding LocalErrorBinding, int fieldId) {
        // A change counts only when it carries SmallInts._all. It then sets flag 0, so
        // hasPendingBindings reports true until the next pass.
        if (fieldId == SmallInts._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(AbstractToolbarBinding LocalToolbarBinding, int fieldId) {
        if (fieldId == SmallInts._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // All flags are dropped without being read, because none of them selects a view update
        // here. Both include passes then run on every call.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // ViewBinding(s) executeBinding
        executeBindingsOn(errorLayout);
        executeBindingsOn(toolbarLayout);
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to both includes, so they share this page's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
