package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.resources18.PagingLimits;

public class ButtonCardRecyclerBindingImpl extends ButtonCardRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public ButtonCardRecyclerBindingImpl.ClickListenerImpl clickListener;

    public ButtonCardRecyclerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the mapped bindings array: the card at index 0, the recycler view
        // at 1 and the button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    public ButtonCardRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.dallenia.recycler.view.customviews.CustomRecyclerview) bindings[1]
            );
        // Clears the tags used to locate these views while mapping, before the first full bind is
        // scheduled.
        this.button.setTag(null);
        this.card.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone; executeBindings tests the mask 0x3, so
                // this still forces every view to be rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the PagingLimits.MIDDLE id is accepted; any other id leaves the binding untouched
        // and returns false.
        if (PagingLimits.MIDDLE == variableId) {
            setModel((tracker.cards.GenericTodoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(tracker.cards.GenericTodoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to copy and clear the
            // flags, so a change made during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(PagingLimits.MIDDLE);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        tracker.cards.GenericTodoViewModel model = mModel;
        ButtonCardRecyclerBindingImpl.ClickListenerImpl modelOnTodoButtonClickAndroidViewViewAndroidCustomViewmpl = null;
        tracker.cards.GenericTodoViewModel model1 = null;

        // Example: after setModel the copied flags are 0x1, and 0x1 & 0x3 is nonzero, so the block
        // runs; a null model skips the inner block and leaves the listener local null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model
                    model1 = model;
                    // read model::onTodoButtonClick
                    if (clickListener == null) {
                        modelOnTodoButtonClickAndroidViewViewAndroidCustomViewmpl = new ButtonCardRecyclerBindingImpl.ClickListenerImpl();
                        clickListener = modelOnTodoButtonClickAndroidViewViewAndroidCustomViewmpl;
                    }
                    else {
                        modelOnTodoButtonClickAndroidViewViewAndroidCustomViewmpl = clickListener;
                    }
                    modelOnTodoButtonClickAndroidViewViewAndroidCustomViewmpl = modelOnTodoButtonClickAndroidViewViewAndroidCustomViewmpl.withModel(model);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.button.setOnClickListener(modelOnTodoButtonClickAndroidViewViewAndroidCustomViewmpl);
            // Both static helpers are called even when no model is set, so they receive null in
            // that case.
            tracker.cards.GenericTodoViewModel.applyButtonStyle(this.button, model);
            tracker.cards.GenericTodoViewModel.bindTodoList(this.recyclerView, model);
        }
    }
    public static class ClickListenerImpl implements android.view.View.OnClickListener{
        public tracker.cards.GenericTodoViewModel value;
        public ClickListenerImpl withModel(tracker.cards.GenericTodoViewModel value) {
            this.value = value;
            // Returns null for a null model so the button never gets a listener whose onClick
            // would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onTodoButtonClick(arg0);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
