/*
 * Concrete binding for a layout holding one emoji-capable text view, with a SeparatorViewModel
 * variable. The public constructor collects views with mapBindings and hands the array to the
 * second constructor, which takes the text view and marks everything dirty. invalidateAll sets the
 * dirty flags, hasPendingBindings reports them and executeBindings clears them; no view property
 * is written along the way.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import app.community.rows.SeparatorViewModel;
import app.resources12.BindingVariables;

public class TextStatusBinding extends SimpleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;
    @NonNull
    public final EmojiAppCompatTextView mboundView0;

    public TextStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no includes and no id map, mapBindings fills a one-slot array from the single
        // tagged view, so bindings[0] is that text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public TextStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (EmojiAppCompatTextView) bindings[0];
        // Clears the layout tag that mapBindings consumed to locate the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 set in the constructor with bit 0x2, the full-invalidation bit, so
            // hasPendingBindings returns true until executeBindings runs.
            mDirtyFlags = 2;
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
        if (BindingVariables.c == variableId) {
            setViewModel((SeparatorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * This only stores the model in the inherited field; it sets no dirty bit and requests no
     * rebind.
     */
    public void setViewModel(@Nullable SeparatorViewModel viewModel) {
        this.model = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
