/*
 * Binds a screen whose root is a CoordinatorLayout holding a content ConstraintLayout, nine views
 * found by ID and two included layouts, a toolbar and an error layout. Construction runs
 * mapBindings over the inflated tree into a 13-slot array, casts each slot into the base class
 * fields, adopts both included bindings as children and marks everything dirty. Setters and
 * child-change callbacks set bits in mDirtyFlags under a lock and request a rebind. Each
 * executeBindings pass takes and clears those bits, hands the view model to the error layout when
 * needed, and runs both children's pending bindings.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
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

public class FirstContainerBinding extends FirstContainerBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(0, new String[]{"layout_error"}, new int[]{3}, new int[]{ErrorLayoutIds.layout_error});
        INCLUDES.setIncludes(1, new String[]{"toolbar"}, new int[]{2}, new int[]{LayoutIds.toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.scroll_view, 4);
        VIEWS_WITH_IDS.put(ViewIds.lyt_first_container, 5);
        VIEWS_WITH_IDS.put(ViewIds.img_header, 6);
        VIEWS_WITH_IDS.put(ViewIds.txt_header_title, 7);
        VIEWS_WITH_IDS.put(ViewIds.txt_sub_title, 8);
        VIEWS_WITH_IDS.put(ViewIds.lyt_container, 9);
        VIEWS_WITH_IDS.put(ViewIds.bottom_layout, 10);
        VIEWS_WITH_IDS.put(ViewIds.next_btn, 11);
        VIEWS_WITH_IDS.put(ViewIds.progress_bar, 12);
    }

    /**
     * Bit set of pending work: 1 means the error layout changed, 2 the toolbar changed, 4 the view
     * model was set and 8 a full invalidation. It starts at -1 (all bits set) until the
     * constructor's invalidateAll narrows it to 8, and it is read and written only inside
     * synchronized (this).
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public FirstContainerBinding(
            DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // The array size 13 must exceed the highest slot used in INCLUDES and VIEWS_WITH_IDS,
        // which is 12.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS)
        );
    }

    public FirstContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count and matches the two field IDs (0 error layout, 1 toolbar)
        // that onFieldChange handles. Arguments follow the base constructor's parameter order, not
        // slot order, so a moved slot must be changed both in the static map and in this cast
        // list.
        super(bindingComponent, root, 2
                , (app.binding4.AbstractToolbarBinding) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (app.binding.includes.ErrorLayoutBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (android.widget.ProgressBar) bindings[12]
                , (android.widget.ScrollView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        // Registers the included bindings as children so their rebind requests go through this
        // binding; this must happen before invalidateAll below calls into them.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.layoutError);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so it can later be fetched from the view.
        setRootTag(root);
        // Must come last because it calls into toolbar and layoutError, which are set only after
        // the super call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 alone stands for everything, and executeBindings
            // treats it like a view model change.
            mDirtyFlags = 8L;
        }
        // Children are invalidated too, so their next pass rebinds them even if their own flags
        // were clear.
        toolbar.invalidateAll();
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock and the children outside it; the result is true if
        // any of the three still has work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other ID returns false so the caller knows
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((app.emptystate.EmptyStateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EmptyStateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes the next executeBindings pass hand the new model to the error layout.
            mDirtyFlags |= 4L;
        }
        // Observers of this binding are notified first, then requestRebind schedules
        // executeBindings instead of binding at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so observation in the included layouts follows the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the observed child: 0 is the error layout and 1 the toolbar; any
        // other ID reports no change.
        switch (localFieldId) {
            case 0:
                return onLayoutErrorChanged((ErrorLayoutBinding) object, fieldId);
            case 1:
                return onToolbarChanged((AbstractToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onLayoutErrorChanged(ErrorLayoutBinding LayoutError, int fieldId) {
        // Only a change reported under BR.zero counts; it sets bit 1 and returns true, which makes
        // the caller request a rebind.
        if (fieldId == BR.zero) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onToolbarChanged(AbstractToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR.zero) {
            synchronized (this) {
                // Bit 2 marks the toolbar. Like bit 1 it fails the 0xc test in executeBindings, so
                // only the children's own passes run for it.
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmptyStateViewModel viewModel = this.viewModel;
        // view model changed or everything invalidated
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is bits 4 and 8. After construction the flags are 8, and 8 & 12 = 8, so the
            // model (null until set) is passed on; a lone toolbar change gives 2 & 12 = 0 and
            // skips this.
            this.layoutError.setViewModel(viewModel);
        }
        // Runs the children's pending bindings inside this pass, toolbar first.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(layoutError);
    }
}
