/*
 * Binds one kick-history row. The row's index and creation time fill two texts, while static
 * helpers on KickHistoryRow set the icon and label from the whole row. setModel marks the row
 * dirty and requests a rebind. executeBindings clears the flags, reads both strings, and updates
 * all four views together.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import app.res2.IndexValues;

public class TextPanelItemBinding extends TextPanelBinding  {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No id map is needed, because every view in the layout has a binding tag and gets its own
     * slot, 1 to 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * 0x1 marks a new row and 0x2 a full invalidation.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TextPanelItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    public TextPanelItemBinding(androidx.databinding.DataBindingComponent  bindingComponent, View root
        , Object[] bindings) {
        // The slot order differs from the parameter order: the icon is slot 3, the label 4, the
        // value 1 and the action 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags used for mapping are cleared on all five views.
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.actionView.setTag(null);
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
        // Any other id returns false.
        if (IndexValues.item == variableId) {
            setModel((app.telbedex.KickHistoryRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(app.telbedex.KickHistoryRow Model) {
        this.mModel = Model;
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
        app.telbedex.KickHistoryRow model = mModel;
        java.lang.String modelIndex = null;
        java.lang.String modelCreatedAt = null;

        // Example: the flags are 0x2 after the constructor, which passes the mask. With no row set
        // yet, both strings stay null and the helpers receive null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.createdAt
                    modelCreatedAt = model.getCreatedAt();
                    // read model.index
                    modelIndex = model.getIndex();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon and label helpers take the row itself, null included, while the two texts
            // get the strings read above.
            app.telbedex.KickHistoryRow.setIcon(this.iconView, model);
            app.telbedex.KickHistoryRow.setLabel(this.labelView, model);
            adapters.TextBindingAdapter.setText(this.valueView, modelIndex);
            adapters.TextBindingAdapter.setText(this.actionView, modelCreatedAt);
        }
    }
}
