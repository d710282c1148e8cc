/*
 * Binds an edit-language header row: a ConstraintLayout root holding a separator view and a text
 * view, both handed to RowEditLanguageHeaderBinding. Construction maps three views, casts them
 * into the parent's slots, tags the root and marks everything dirty. setVariable routes the
 * BR.viewModel id to setHeader, which stores the model in the inherited viewModel field.
 * executeBindings only clears the dirty flags.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.community.rows.EditLanguageHeaderModel;
import app.resources12.BR;

public class CardHeaderBinding extends RowEditLanguageHeaderBinding {

    @NonNull
    public final ConstraintLayout mRoot;
    public long mDirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(app.resources12.ViewIds.view_sep, 1);
        // The root sits at slot 0. The parent constructor receives slot 2, the text view, ahead of
        // slot 1, the separator.
        sViewsWithIds.put(app.resources12.ViewIds.txt_header, 2);
    }

    public CardHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CardHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (View) bindings[1]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the single dirty bit here. Any nonzero value makes hasPendingBindings return
            // true.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setHeader((EditLanguageHeaderModel) variable);
        } else {
            // For any other id the value is ignored and false is returned.
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Assigns the model to the inherited viewModel field and accepts null.
     */
    public void setHeader(@Nullable EditLanguageHeaderModel header) {
        this.viewModel = header;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
