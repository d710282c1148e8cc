/*
 * Binds an item layout whose root is a LinearLayoutCompat holding a title text, a card, an image
 * and a second title text, each found by ID. With no variables or observed fields it tracks one
 * pending bit, set at construction and cleared by each binding pass.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources6.ViewIds;

public class ItemTitleBinding extends ItemTitleBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // No included layouts.
        INCLUDES = null;
        // View ID to slot in the 5-entry array; slot 0 is the root, which is not listed here.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.txt_title, 1);
        VIEWS_WITH_IDS.put(ViewIds.card_view, 2);
        VIEWS_WITH_IDS.put(ViewIds.image, 3);
        VIEWS_WITH_IDS.put(ViewIds.title, 4);
    }

    /**
     * The initial -1 is replaced by 1 in the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ItemTitleBinding(
            DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS)
        );
    }

    public ItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in base order (card, image, title, txtTitle), so txtTitle comes from slot 1
        // even though it is passed last.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Removes the mapping tag from the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single bit; any nonzero value means a pass is pending.
            mDirtyFlags = 1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, as there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
