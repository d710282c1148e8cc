/*
 * Binds one comment row. The constructor maps the root and the comment field by slot, marks
 * everything dirty and requests a rebind. setViewModel and setVariable record a new item, and
 * executeBindings later consumes and clears the flags before passing the field and the item to
 * ReportCommentItem.bind. No observable is registered, so changes inside the item never trigger a
 * rebind on their own.
 */
package com.dallenia.report.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.resources18.BR;
import report.rows.ReportCommentItem;

/**
 * Dirty bits: 0x1 viewModel replaced, 0x2 full rebind. Binding hands the comment field to
 * ReportCommentItem.bind.
 */
public class RowReportCommentBindingImpl extends RowReportCommentBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the comment field needs an id lookup; the root is found without one and takes slot
        // 0.
        sViewsWithIds.put(report.R.id.et_comment, 1);
    }

    public RowReportCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root, 1 the comment field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public RowReportCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        // The mapping tag is cleared from the root, and the root then gets this binding as its
        // tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than or-ed, because a full rebind covers any bit that
            // was set before.
            mDirtyFlags = 0x2L;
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
            setViewModel((ReportCommentItem) variable);
            return true;
        }
        // False tells the caller this binding has no such variable. A viewModel value of the wrong
        // type throws ClassCastException from the cast instead.
        return false;
    }

    @Override
    public void setViewModel(ReportCommentItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen under the lock, so a setViewModel that arrives during
            // binding sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ReportCommentItem viewModel = this.viewModel;
        // The mask 0x3 covers both bits. With a null item the field is left as it was.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            ReportCommentItem.bind(this.etComment, viewModel);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
