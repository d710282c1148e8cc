/*
 * Binds a search item card so that a click on its root MaterialCardView calls onSearchClick on a
 * RecipeSearchItemViewModel. setViewModel stores the view model, sets bit 0x1 and requests a
 * rebind, while a full refresh sets 0x2. executeBindings snapshots and clears both bits, then
 * builds or reuses one listener and installs it on the card. No field is observed, so view model
 * changes reach the card only through setViewModel.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.recipe.viewmodel.RecipeSearchItemViewModel;
import app.resources15.BindingVariables;
import app.resources15.ViewIds;

import com.google.android.material.card.MaterialCardView;

public class SearchItemBindingImpl extends SearchItemBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The et_search text view fills slot 1; the card root is slot 0.
        viewsWithIds.put(ViewIds.et_search, 1);
    }
    // listeners
    public SearchClickListener clickListener;
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final MaterialCardView rootCard;

    public SearchItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public SearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]

        );
        // The card comes from slot 0, and its tag is cleared before setRootTag tags it for this
        // binding.
        this.rootCard = (MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            setViewModel((RecipeSearchItemViewModel) variable);
        }
        else {
            // Any other variable id is refused, and the method returns false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RecipeSearchItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules a
        // pass.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /// Other Methods Overrides //
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear together under the lock so bits set during this pass are kept for the
            // next.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchItemBindingImpl.SearchClickListener viewModelOnSearchClickAn = null;
        final RecipeSearchItemViewModel viewModel = this.viewModel;
        // Mask 0x3 covers both bits: a fresh view model (0x1) and a full refresh (0x2) each
        // rebuild the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel::onSearchClick
                if (clickListener == null) {
                    clickListener = new SearchClickListener();
                }
                viewModelOnSearchClickAn = clickListener.setViewModel(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the listener stays null, which removes any earlier click
            // handler.
            this.rootCard.setOnClickListener(viewModelOnSearchClickAn);
        }
    }
    // Listener Stub Implementations
    public static class SearchClickListener implements android.view.View.OnClickListener{
        public RecipeSearchItemViewModel viewModel;
        public SearchClickListener setViewModel(RecipeSearchItemViewModel viewModel) {
            this.viewModel = viewModel;
            // Null in, null out, so the result can go straight to setOnClickListener.
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onSearchClick(arg0);
        }
    }
}
