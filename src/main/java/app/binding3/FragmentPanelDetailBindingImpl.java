/*
 * Binds a detail screen whose layout includes an error layout and a toolbar layout, along with
 * nine more views found by id. The constructor maps the view tree into a twelve-slot array, passes
 * the slots to the superclass, makes itself the container of the two included bindings and then
 * invalidates everything. Rebinding does no view work here: executeBindings clears the dirty bits
 * and runs the included bindings, and the view model passed in through setVariable is only stored.
 * mDirtyFlags is shared by the change handlers, invalidateAll and executeBindings, each of which
 * synchronizes on this while touching it.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.binding.includes.ErrorLayoutBinding;
import app.binding4.AbstractToolbarBinding;
import app.dimens.LayoutIds;
import app.emptystate.EmptyStateViewModel;
import app.resources6.BR;
import app.resources6.ViewIds;
import app.resources7.ErrorLayoutIds;

public class FragmentPanelDetailBindingImpl extends FragmentPanelDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: the root at 0, the two includes at 1 and 2, and the id-mapped views at 3
        // to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Under the root view (index 0), the error layout goes into slot 1 and the toolbar into
        // slot 2, each paired with its layout resource.
        sIncludes.setIncludes(0,
                new String[]{"layout_error", "toolbar"},
                new int[]{1, 2},
                new int[]{ErrorLayoutIds.layout_error, LayoutIds.toolbar});
        // Maps each view id to its slot in the bindings array, so the constructor can pick views
        // out by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.lyt_web_view, 3);
        sViewsWithIds.put(ViewIds.web_view, 4);
        sViewsWithIds.put(ViewIds.progress_bar, 5);
        sViewsWithIds.put(ViewIds.bottom_layout, 6);
        sViewsWithIds.put(ViewIds.txt_sub_head, 7);
        sViewsWithIds.put(ViewIds.point_img, 8);
        sViewsWithIds.put(ViewIds.point_txt, 9);
        sViewsWithIds.put(ViewIds.btn_apply, 10);
        sViewsWithIds.put(ViewIds.progressBtn, 11);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first bind; the
     * constructor's invalidateAll then replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public FragmentPanelDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public FragmentPanelDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the ids 0 and 1 handled in onFieldChange. Slot
        // order must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 2
                , (AbstractToolbarBinding) bindings[2]
                , (MaterialCardView) bindings[6]
                , (MaterialButton) bindings[10]
                , (ErrorLayoutBinding) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (AppCompatImageView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (ProgressBar) bindings[5]
                , (ProgressBar) bindings[11]
                , (AppCompatTextView) bindings[7]
                , (WebView) bindings[4]
        );
        // Makes this binding the container of both includes, so they are treated as part of this
        // binding.
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.errorLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag data binding put on the root layout so it is not mapped again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only stores the model; no dirty bit is set and no rebind is requested, so calling this alone
     * does not refresh any view.
     */
    public void setViewModel(EmptyStateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

        // This binding has no expressions of its own, so a bind pass consists of running the two
        // included bindings.
        ViewDataBinding.executeBindingsOn(this.errorLayout);
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or either include has work of its own queued.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is a bit no change handler sets, so it marks a full invalidation; the includes
            // are invalidated too, so the refresh reaches all three bindings.
            mDirtyFlags = 0x8L;
        }
        errorLayout.invalidateAll();
        toolbarLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the error layout (bit 0x1) and 1 is the toolbar (bit 0x2); any other id
        // returns false and does not cause a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeErrorState((ErrorLayoutBinding) object, fieldId);
            case 1:
                return onChangeToolbarState((AbstractToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeErrorState(ErrorLayoutBinding errorState, int fieldId) {
        // Only a BR.all notification marks the binding dirty; a change to one named property
        // returns false and is ignored.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarState(AbstractToolbarBinding toolbarState, int fieldId) {
        // Same rule as the error handler, but it sets bit 0x2.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included bindings observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.emptyStateViewModel is accepted; any other id returns false so the caller knows
        // the variable is not part of this layout.
        if (BR.emptyStateViewModel == variableId) {
            setViewModel((EmptyStateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
