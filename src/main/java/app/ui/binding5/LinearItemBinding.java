/*
 * Binds an AlertBannerModel to a single LinearLayout by handing both to
 * AlertBannerModel.bindBanner, which does all the view work. setModel and invalidateAll each set a
 * dirty bit and request a rebind. executeBindings takes and clears the bits under the lock and
 * calls bindBanner once if either bit is set.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.community.rows.AlertBannerModel;
import app.resources12.BindingVariables;

public class LinearItemBinding extends ItemLinearLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because the only bound view is the root, which mapBindings places at index 0 of a
     * one-slot array.
     */
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * 0x1 marks a new model and 0x2 a full invalidate; -1 makes hasPendingBindings report work
     * before the first bind.
     */
    public long mDirtyFlags = -1L;
    public AlertBannerModel mModel;

    public LinearItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
             ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void setModel(AlertBannerModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AlertBannerModel model = mModel;

        // Either bit triggers the call, and the model is passed as it is, so bindBanner also
        // receives null when no model has been set.
        if ((dirtyFlags & 0x3L) != 0L) {
                AlertBannerModel.bindBanner(this.container, model);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int LocalFieldId, Object object, int fieldId) {
        // Returns false because no observables are registered; the base constructor is given a
        // count of 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.model == variableId) {
            setModel((AlertBannerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public LinearItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings calls bindBanner even if setModel is never
        // called.
        invalidateAll();
    }
}
