/*
 * Binds a card holding a custom RecyclerView and a title text to a ToolboxWidgetViewModel. Setting
 * the view model marks bit 0x1 and invalidateAll marks 0x2. Either bit makes executeBindings pass
 * the recycler and the current model to the static ToolboxWidgetViewModel.bindRecycler. No field
 * is observed, so onFieldChange always returns false, and the title view is only looked up, never
 * bound.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import app.community.rows.ToolboxWidgetViewModel;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;

public class RecyclerCardBinding extends RecyclerTitleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The title at slot 2 has an id but no expression. Slot 0 is the card root and slot 1 is
        // the recycler.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.txt_title, 2);
    }

    @NonNull
    public final MaterialCardView cardView;
    // Bit 0x1: view model changed, 0x2: full rebind.
    public long dirtyFlags = -1;

    public RecyclerCardBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public RecyclerCardBinding(DataBindingComponent bindingComponent, View view,
                               Object[] bindings) {
        // The 0 observed fields match onFieldChange, which always returns false.
        super(bindingComponent, view, 0
                , (CustomRecyclerview) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.listRecycler.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setRecyclerCardViewModel((ToolboxWidgetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, marks 0x1, notifies property observers of viewModel and schedules a
     * rebind.
     */
    public void setRecyclerCardViewModel(ToolboxWidgetViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ToolboxWidgetViewModel viewModel = this.mViewModel;

        // The mask 0x3 covers both bits, so the recycler is rebound after any model set or
        // invalidation, including when the model is null.
        if ((dirtyFlags & 0x3L) != 0) {

            ToolboxWidgetViewModel.bindRecycler(this.listRecycler, viewModel);
        }
    }

}
