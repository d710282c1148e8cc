/*
 * Binds the empty state shown when no logs exist: an image, two texts and a button whose click
 * action and active state come from a NoLogsRow. setViewModel stores the row, marks it dirty and
 * requests a rebind. executeBindings then builds or reuses a ClickHandler pointing at the row,
 * hands it to the button, and lets NoLogsRow decide whether the button is active. With a null row
 * the button gets a null listener.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import app.telbedex.NoLogsRow;
import app.res2.IndexValues;
import app.res2.ViewIds;

public class NoLogsBinding extends ButtonBindingBase  {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 4 are views that have ids but no expressions. Slot 1, the button, is found
        // through its binding tag.
        sViewsWithIds.put(ViewIds.img_no_logs, 2);
        sViewsWithIds.put(ViewIds.txt_no_logs_found, 3);
        sViewsWithIds.put(ViewIds.txt_start_kick_count, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public NoLogsBinding.ClickHandler model;
    /**
     * 0x1 marks a new row and 0x2 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public NoLogsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    public NoLogsBinding(androidx.databinding.DataBindingComponent  bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.button.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (IndexValues.item == variableId) {
            // The item id carries a NoLogsRow here. Any other id returns false.
            setViewModel((app.telbedex.NoLogsRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(app.telbedex.NoLogsRow ViewModel) {
        // mViewModel is inherited from the parent class.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(IndexValues.item);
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
        app.telbedex.NoLogsRow viewModel = mViewModel;
        android.view.View.OnClickListener modelOpenLogsAndroidViewViewOnClickListener = null;

        // Example: a fresh row sets 0x1, so the handler is created if needed and given the row.
        // setModel returns the handler itself because the row is not null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // viewModel::openLogs
                    modelOpenLogsAndroidViewViewOnClickListener = (((model == null) ? (model = new app.binding2.NoLogsBinding.ClickHandler()) : model).setModel(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(modelOpenLogsAndroidViewViewOnClickListener);
            // Called with the row even when it is null, so the static helper sees every rebind.
            app.telbedex.NoLogsRow.setButtonActive(this.button, viewModel);
        }
    }

    /**
     * Forwards button clicks to the openLogs method of the row it holds.
     */
    public static class ClickHandler implements View.OnClickListener {
        public NoLogsRow model;
        public NoLogsBinding.ClickHandler setModel(NoLogsRow model){ 
            this.model = model;
            // Returns null for a null row, so the caller installs no listener rather than one with
            // nothing to call.
            return model == null ?null:this;
        }
        @Override
        public void onClick(android.view.View v){ 
            // Relies on setModel having been given a non-null row.
            model.openLogs(v);
        }
    }
}
