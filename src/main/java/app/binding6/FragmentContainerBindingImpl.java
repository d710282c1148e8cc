/*
 * Concrete binding for the FrameLayout container. It maps the root view and keeps a dirty-flag
 * word guarded by this object's lock. It accepts the view model variable, but executeBindings only
 * clears the flags, so no view property is driven from the view model.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.OnboardingBindingVariables;
import onboarding.OnBoardingViewModel;

public class FragmentContainerBindingImpl extends FragmentContainerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll call then overwrites it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentContainerBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // One binding slot with no includes and no id map, so bindings[0] is the root FrameLayout
        // passed on as container.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, includes, sViewsWithIds));
    }

    public FragmentContainerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (FrameLayout) bindings[0]

        );
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (OnboardingBindingVariables.viewModel == variableId) {
            setViewModel((OnBoardingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OnBoardingViewModel viewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind, so changing it
        // alone schedules no executeBindings pass.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is read or written to views; the pass only clears pending work so
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
