/*
 * Binds the first onboarding step screen. Most of its views are held by WebPageBaseBinding2, and
 * it embeds a toolbar layout and an error layout as nested bindings. The only variable is an
 * EmptyStateViewModel, which setFormViewModel stores and executeBindings forwards to the error
 * binding. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each also
 * reach both nested bindings, so the parent and its includes stay in step.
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

import app.binding.includes.ErrorLayoutBinding;
import app.binding4.AbstractToolbarBinding;
import app.emptystate.EmptyStateViewModel;
import app.resources6.SmallInts;
import app.resources6.ViewIds;

@SuppressWarnings("unchecked")
public class OnBoardingFirstStepBinding extends WebPageBaseBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots. The error layout is included inside the view at slot 0 and stored at
        // slot 3; the toolbar is included inside the view at slot 1 and stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            0
            , new String[] {"layout_error"}
            , new int[] {3}
            , new int[] {app.resources7.ErrorLayoutIds.layout_error});
        sIncludes.setIncludes(
            1
            , new String[] {"toolbar"}
            , new int[] {2}
            , new int[] {app.dimens.LayoutIds.toolbar});
        // Views that have ids but no binding tags take slots 4 to 12, and the constructor casts
        // each one from the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.scroll_view, 4);
        sViewsWithIds.put(ViewIds.lyt_first_container, 5);
        sViewsWithIds.put(ViewIds.img_header, 6);
        sViewsWithIds.put(ViewIds.txt_header_title, 7);
        sViewsWithIds.put(ViewIds.txt_sub_title, 8);
        sViewsWithIds.put(ViewIds.lyt_fields_container, 9);
        sViewsWithIds.put(ViewIds.bottom_layout, 10);
        sViewsWithIds.put(ViewIds.next_btn, 11);
        sViewsWithIds.put(ViewIds.progress_bar, 12);
    }
    // views
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    // dirty flags, see the flag mapping below setLifecycleOwner
    public long mDirtyFlags = -1L;

    public OnBoardingFirstStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public OnBoardingFirstStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, ids 0 and 1, stand for the error and toolbar bindings, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (app.binding4.AbstractToolbarBinding) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (app.binding.includes.ErrorLayoutBinding) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        // Registers both included bindings as children of this one.
        setContainedBinding(this.toolbarBinding);
        setContainedBinding(this.errorBinding);
        // Slots 0 and 1 hold the coordinator root and the inner root layout, which host the two
        // includes.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) falls inside the 0xc mask in executeBindings, so the first pass
                // always pushes the current model, even a null one, to the error binding.
                mDirtyFlags = 0x8L;
        }
        // Nested bindings keep their own dirty state, so each has to be invalidated separately to
        // rebind as well.
        toolbarBinding.invalidateAll();
        errorBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either include still has flags set.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (errorBinding.hasPendingBindings()) {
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
        // Writes the inherited viewModel field, which executeBindings reads.
        this.viewModel = FormViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(SmallInts.formViewModel);
        super.requestRebind();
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
        // Only a whole-object notice, SmallInts._all, marks the binding dirty; notices for single
        // properties return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.emptystate.EmptyStateViewModel formViewModel = viewModel;
        // Mask 0xc is flags 2 and 3. After setFormViewModel (0x4) or invalidateAll (0x8), the
        // model is pushed to the error binding; when only an include changed (0x1 or 0x2), this
        // step is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            errorBinding.setViewModel(formViewModel);
        }
        // ViewBinding(s) executeBinding
        executeBindingsOn(toolbarBinding);
        // Both include passes run after the model has been handed to the error binding, whichever
        // flags were set.
        executeBindingsOn(errorBinding);
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both included layouts the same lifecycle owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        errorBinding.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): formViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
