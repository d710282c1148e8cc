/*
 * Binds one reason row. The radio mark follows the item's observable selected flag, the text shows
 * the report's reason, and a click on the whole row goes to the item. executeBindings registers
 * the selected field as local field 0, so its later changes come back through onFieldChange as bit
 * 0x1. Only the view updates whose flags are set are applied. A selection change therefore only
 * re-checks the radio mark, while a new item redoes the text, the listener and the mark.
 */
package com.dallenia.report.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.resources18.BR;
import report.rows.ReportReasonItem;

/**
 * Dirty bits: 0x1 the row's selected flag (local field 0), 0x2 viewModel replaced, 0x4 full
 * rebind. The reason text is read once per row; the radio mark follows the selected flag.
 */
public class RowReportReasonBindingImpl extends RowReportReasonBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    public OnClickListenerImpl onItemClickListener;

    public RowReportReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root, 1 the radio mark and 2 the reason text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RowReportReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for one observable, the selected field, registered
        // at index 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.radioButton.setTag(null);
        this.reasonText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ReportReasonItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ReportReasonItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of the registered selected field, reported as BR._all, sets the selection bit.
        // Returning true asks for a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportReasonItem viewModel = this.viewModel;
        ObservableField<Boolean> viewModelSelected = null;
        boolean selected = false;
        String reason = null;
        OnClickListenerImpl viewModelOnItemClick = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelSelected = viewModel.getSelected();
            }
            // Registering a null field too drops the listener on the previous item's field, so a
            // reused row stops following the old item.
            updateRegistration(0, viewModelSelected);
            Boolean value = viewModelSelected != null ? viewModelSelected.get() : null;
            // A null field or a null value counts as unselected.
            selected = value != null && value;
            // Text and listener are recomputed only for 0x2 or 0x4, meaning a new item or a full
            // rebind, and not for a selection change alone.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                reason = viewModel.getReport().getReason();
                // One listener object is kept and pointed at the current item. With no item,
                // viewModelOnItemClick stays null and the row's click listener is removed below.
                viewModelOnItemClick = ((onItemClickListener == null) ? (onItemClickListener = new OnClickListenerImpl()) : onItemClickListener).setValue(viewModel);
            }
        }
        // Example: a selection change sets only 0x1. Since 0x1 & 0x6 is 0, the text and listener
        // stay, while 0x1 & 0x7 is nonzero and re-checks the radio mark.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(viewModelOnItemClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonText, reason);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, selected);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public ReportReasonItem value;
        public OnClickListenerImpl setValue(ReportReasonItem value) {
            this.value = value;
            // Returning null for a null item means the row gets no listener rather than one with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the item set at the last bind.
            this.value.onItemClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
