/*
 * Binds a layout holding a card, a custom recycler and a title text to a CommunityToolboxModel
 * through Android data binding. The constructors pull the three views out of the inflated root and
 * mark everything dirty. Setting the view model raises a dirty bit and requests a rebind. The next
 * executeBindings pass then hands the recycler and model to CommunityToolboxModel.setupRecycler.
 * The dirty bits live in mDirtyFlags and are read and cleared under the instance lock.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import app.community.rows.CommunityToolboxModel;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;

public class CardTitleRecyclerBinding extends CustomListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; txt_title goes to slot 2, which the second
     * constructor casts to the title text view.
     */
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final MaterialCardView cardView;
    /**
     * Bit 1 means the view model changed and bit 2 means a full invalidation; executeBindings acts
     * when either is set and then resets the flags to 0.
     */
    public long mDirtyFlags;

    public CardTitleRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are requested: the card at 0, the recycler at 1 and the title at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CardTitleRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomRecyclerview) bindings[1], (AppCompatTextView) bindings[2]);
        // Starts with every bit set; invalidateAll below narrows it to 2, which still passes the
        // mask 3 check, so the first pass sets up the recycler.
        this.mDirtyFlags = -1L;
        this.recyclerView.setTag((Object) null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        if (BindingVariables.viewModel == variableId) {
            this.setViewModel((CommunityToolboxModel) value);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setViewModel(@Nullable CommunityToolboxModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 makes the next pass call setupRecycler even when the model is the same object
            // or null.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark bindings dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under one lock keeps a change that arrives mid-pass for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CommunityToolboxModel model = this.mViewModel;
        // After setViewModel alone the flags are 1, and 1 & 3 = 1, so setup runs; with flags 0
        // nothing happens.
        if ((dirtyFlags & 3L) != 0L) {
            CommunityToolboxModel.setupRecycler(this.recyclerView, model);
        }

    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.txt_title, 2);
    }
}
