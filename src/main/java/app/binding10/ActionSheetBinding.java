/*
 * Binds a two-button sheet layout to a RelatedProductsViewAllViewModel. setViewModel or
 * setVariable stores the model, sets a dirty bit and asks for a rebind. executeBindings later
 * reads and clears those bits and attaches one cached ButtonClickListener to both the close and
 * the action button. Every read and write of dirtyFlags takes this object's lock. Bit 1 means the
 * model changed and bit 2 means a full rebind is needed. Both buttons forward their clicks to the
 * same onViewAllClick call.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.resources18.PagingLimits;
import app.resources18.ViewIds;
import tracker.cards.RelatedProductsViewAllViewModel;

public class ActionSheetBinding extends ActionSheetBindingBase {
    public ButtonClickListener listener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2, so the
     * first binding pass has work to do.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout root;
    public static final IncludedLayouts INCLUDES = null;
    /**
     * Maps the view with id ViewIds.guideline to index 3, so mapBindings places the guideline in
     * that slot by its id.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.guideline, 3);
    }

    public ActionSheetBinding(DataBindingComponent iComponent, @NonNull View root) {

        // mapBindings fills a 4-slot array: index 0 is the root ConstraintLayout, 1 the close
        // button, 2 the action button and 3 the guideline. The three-argument constructor below
        // casts each slot.
        this(iComponent, root, ViewDataBinding.mapBindings(iComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public void setViewModel(RelatedProductsViewAllViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(PagingLimits.MIDDLE);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RelatedProductsViewAllViewModel model = this.viewModel;
        ButtonClickListener listener = null;
        // Mask 3 covers both the model bit and the full-rebind bit. Example: right after
        // construction the flags are 2, and a setViewModel before the first pass makes them 3;
        // either way this branch runs.
        if ((dirtyFlags & 3L) != 0L) {
            // With a null model the listener stays null, so both buttons below have their click
            // listener removed.
            if (model != null) {
                listener = this.listener;
                if (listener == null) {
                    listener = new ButtonClickListener();
                    this.listener = listener;
                }

                // withViewModel returns null only for a null model; the model is non-null here, so
                // the cached instance itself comes back.
                listener = listener.withViewModel(model);

            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.closeButton.setOnClickListener(listener);
            this.actionButton.setOnClickListener(listener);
        }

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return  false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending model bit is replaced by bit 2, which the
            // mask 3 in executeBindings still catches.
            dirtyFlags = 2L;

        }
         requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable is registered and there is
        // nothing to react to.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the id PagingLimits.MIDDLE is accepted; any other id returns false and the variable
        // is left unset.
        if (PagingLimits.MIDDLE == variableId) {
            this.setViewModel((RelatedProductsViewAllViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public ActionSheetBinding(DataBindingComponent iComponent, View root, Object[] bindings) {
        super(iComponent, root, 0, (AppCompatImageButton) bindings[1], (Guideline) bindings[3],
                (MaterialButton) bindings[2]);
        // Clears the tags mapBindings matched on, records this binding on the root view, and
        // schedules the first full bind.
        this.closeButton.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * One instance is cached per binding and repointed at the current model on each bind. onClick
     * dereferences viewModel directly, so it relies on executeBindings calling withViewModel only
     * with a non-null model.
     */
    public static class ButtonClickListener implements View.OnClickListener {
        public RelatedProductsViewAllViewModel viewModel;

        public ActionSheetBinding.ButtonClickListener withViewModel(RelatedProductsViewAllViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.viewModel.onViewAllClick((View)v);
        }
    }

}
