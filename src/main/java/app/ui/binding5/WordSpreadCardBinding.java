/*
 * Concrete binding for a card holding two linear layouts and two text views, with a
 * SideMenuGroupRow variable. mapBindings fills five slots: tagged views land in slots 0 to 2, and
 * the id map places two text views in slots 3 and 4. Setting the model marks bit 0x1 and requests
 * a rebind. executeBindings takes and clears the flags under the lock and, if either bit is set,
 * passes the inherited leftView and rightView with the model to SideMenuGroupRow's static binders.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.community.rows.SideMenuGroupRow;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;

public class WordSpreadCardBinding extends TwoLinearBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0x1: view model changed, bit 0x2: full invalidation
    public long mDirtyFlags;
    @NonNull
    public final MaterialCardView mboundView0;

    static {
        sViewsWithIds.put(ViewIds.text_spread_word, 3);
        sViewsWithIds.put(ViewIds.text_header_general, 4);
    }

    public WordSpreadCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public WordSpreadCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (text_header_general) is passed before slot 3 (text_spread_word); the parent's
        // parameter order decides which field gets which, so these indices must stay in step with
        // the id map above.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.leftView.setTag(null);
        this.rightView.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setViewModel((SideMenuGroupRow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SideMenuGroupRow viewModel) {
        this.model = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.c);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen together under the lock, so a setViewModel that
            // arrives during binding sets a fresh bit and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SideMenuGroupRow viewModel = this.model;
        // Mask 0x3 covers both the model bit and the full-invalidation bit. For example, right
        // after construction the flags are 2, and 2 & 3 = 2, so both binders run. With flags 0
        // nothing is touched, and a null model is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            SideMenuGroupRow.bindTitles(this.leftView, viewModel);
            SideMenuGroupRow.bindLabels(this.rightView, viewModel);
        }
    }
}
