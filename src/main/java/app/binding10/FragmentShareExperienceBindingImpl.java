/*
 * Binds a screen built on a CoordinatorLayout that includes a toolbar and an error layout, and
 * passes an EmptyStateViewModel down to the error layout. Dirty bits split the work: 0x1 and 0x2
 * record notifications from the error layout and the toolbar, 0x4 a new model and 0x8 a full
 * invalidation. invalidateAll, setLifecycleOwner and hasPendingBindings all forward to both
 * included bindings. executeBindings runs the children's own bindings after pushing the model.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.includes.ErrorLayoutBinding;
import app.binding4.AbstractToolbarBinding;
import app.dimens.LayoutIds;
import app.emptystate.EmptyStateViewModel;
import app.resources18.PagingLimits;
import app.resources18.ViewIds;
import app.resources7.ErrorLayoutIds;

public class FragmentShareExperienceBindingImpl extends ScreenBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are ten views in total; the layout at index 0 contains the error layout at index
        // 3, and the layout at index 1 contains the toolbar at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error"},
            new int[] {3},
            new int[] {ErrorLayoutIds.layout_error});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {LayoutIds.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding tag are found by id and stored at indexes 4 to 9.
        sViewsWithIds.put(ViewIds.scroll_view, 4);
        sViewsWithIds.put(ViewIds.header_layout, 5);
        sViewsWithIds.put(ViewIds.img_header, 6);
        sViewsWithIds.put(ViewIds.txt_sub_title, 7);
        sViewsWithIds.put(ViewIds.container, 8);
        sViewsWithIds.put(ViewIds.progress, 9);
    }
    public FragmentShareExperienceBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentShareExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // onFieldChange treats local fields 0 and 1 as the error layout and the toolbar, and the
        // count of 2 reserves those two slots.
        super(bindingComponent, root, 2
            , (AbstractToolbarBinding) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (LinearLayoutCompat) bindings[8]
            , (LinearLayoutCompat) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (ErrorLayoutBinding) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (ProgressBar) bindings[9]
            , (NestedScrollView) bindings[4]
            , (AppCompatTextView) bindings[7]
            );
        // Marks each included binding as a child of this one, so a rebind requested by the toolbar
        // or the error layout is scheduled on this root binding.
        setContainedBinding(this.toolbar);
        this.coordinator.setTag(null);
        setContainedBinding(this.emptyState);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; the children are invalidated too, so one call
                // refreshes the whole screen.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so any LiveData they observe follows this
        // screen's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, even when this binding's own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only PagingLimits.END is accepted here; other ids return false, and a value of the wrong
        // type fails at the cast.
        if (PagingLimits.END == variableId) {
            setModel((EmptyStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable EmptyStateViewModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(PagingLimits.END);
        super.requestRebind();
    }

    private boolean onToolbarChanged(AbstractToolbarBinding Toolbar, int fieldId) {
        // Only a notification with field id PagingLimits.START sets the toolbar bit 0x2; other
        // field ids are ignored and return false.
        if (fieldId == PagingLimits.START) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorLayoutChanged(ErrorLayoutBinding LayoutError, int fieldId) {
        // The same rule applies to the error layout, which sets bit 0x1.
        if (fieldId == PagingLimits.START) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the error layout and 1 is the toolbar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onErrorLayoutChanged((ErrorLayoutBinding) object, fieldId);
            case 1 :
                return onToolbarChanged((AbstractToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Model
        EmptyStateViewModel Model = mViewModel;

        // Mask 0xc covers only the model bit 0x4 and the full bit 0x8, so a child notification
        // alone (0x1 or 0x2) does not push the model again. Example: after setModel the flags are
        // 0x4, 0x4 & 0xc is 0x4, and the model, possibly null, reaches the error layout.
        if ((dirtyFlags & 0xcL) != 0) {
        // Model
        this.emptyState.setViewModel(Model);
        }
        // The children bind after the model is pushed, so the error layout sees the new model in
        // the same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(emptyState);
    }
    // dirty flag
    public  long mDirtyFlags = -1;
}
