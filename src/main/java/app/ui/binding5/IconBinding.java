/*
 * Binds an AttachPhotoModel to a row with two images: the left image gets a click listener that
 * calls the model's onRemoveClick, and the right image is filled by AttachPhotoModel.bindView.
 * setViewModel sets a dirty bit and asks for a rebind, and executeBindings clears the bits and
 * applies both steps. No observable field is registered, so only a new model or invalidateAll
 * causes work.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.community.rows.AttachPhotoModel;
import app.resources12.BindingVariables;

public class IconBinding extends RowAttachPhotoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first bind with a non-null model and repointed on later binds, so no new
     * listener is allocated per rebind.
     */
    public IconClickListener mCallback3;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Written by setViewModel and read by executeBindings; null until a model is set.
     */
    public AttachPhotoModel mViewModel;

    public IconBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is read below as the root layout, and slots 1 and 2 are the two
        // ImageViews handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public IconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is ever registered, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even with no model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the catch-all bit; the 0x3 mask in executeBindings covers it together with
            // the model bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is taken; any other id returns false.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((AttachPhotoModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AttachPhotoModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 marks a new model, null included.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttachPhotoModel viewModel = mViewModel;
        // Example: after setViewModel(null) the flags are 0x1, so viewModelDirty is non-zero but
        // the model is null; the left image loses its listener and bindView still runs with null.
        long viewModelDirty = dirtyFlags & 0x3L;
        IconClickListener viewModelOnRemoveClick;

        if (viewModelDirty != 0 && viewModel != null) {
            IconClickListener callback = mCallback3;
            if (callback == null) {
                callback = new IconClickListener();
                mCallback3 = callback;
            }
            viewModelOnRemoveClick = callback.setViewModel(viewModel);
        } else {
            viewModelOnRemoveClick = null;
        }

        if (viewModelDirty != 0) {
            this.leftImage.setOnClickListener(viewModelOnRemoveClick);
            // bindView receives the model as is, null included.
            AttachPhotoModel.bindView(this.rightImage, viewModel);
        }
    }

    public static class IconClickListener implements View.OnClickListener {
        public AttachPhotoModel value;

        public IconClickListener setViewModel(AttachPhotoModel viewModel) {
            this.value = viewModel;
            // A null model yields null, so setOnClickListener clears the listener instead of
            // attaching one with no target.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is never null here, because executeBindings only repoints this listener with a
            // non-null model.
            value.onRemoveClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
