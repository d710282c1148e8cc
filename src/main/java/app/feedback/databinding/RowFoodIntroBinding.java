/*
 * Shows the intro text of a FoodIntroRow in the single text view that is also the layout's root.
 * Setting the row or invalidating sets dirty bits and asks for a rebind; executeBindings later
 * takes and clears the bits under the lock and writes the text, passing null when no row is set.
 */
package app.feedback.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.resources15.BindingVariables;
import food.viewmodel.FoodIntroRow;

/**
 * Binds a FoodIntroRow: its intro text. Dirty bits: 0x1 a new view model, 0x2 a full rebind.
 */
public class RowFoodIntroBinding extends FoodIntroBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludedView = null;
    public static final SparseIntArray sViewsWithIds = null;

    // Pending change bits; -1 marks everything dirty until the first bind
    public long dirtyFlags = -1L;

    public RowFoodIntroBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is the intro text itself, slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludedView, sViewsWithIds));
    }

    public RowFoodIntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[0]
            );
        this.introText.setTag(null);
        setRootTag(root);
        // Turns the initial -1 into 0x2, still inside the 0x3 mask, so the first pass writes the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; either bit gives the same full bind, so a replaced 0x1
                // loses nothing.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((FoodIntroRow) variable);
        }
        else {
            // Only the viewModel variable belongs to this layout; false reports any other id as
            // unused.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FoodIntroRow ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // After construction the flags are 0x2, so this gives 0x3, which executeBindings reads
            // and resets to 0.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the row is observed, so a changed intro shows only after the row is set
        // again or everything is invalidated.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a row set during binding leaves
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FoodIntroRow viewModel = this.viewModel;
        String viewModelIntro = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.intro
                viewModelIntro = viewModel.getIntro();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs with a null intro when no row has been set.
            TextBindingAdapter.setText(this.introText, viewModelIntro);
        }
    }
}
