/*
 * Keeps one food category card in step with its FoodCategoryRow. Setting the row or invalidating
 * records dirty bits and asks for a rebind; executeBindings later takes and clears those bits
 * under the instance lock, then writes the name, the click listener and the image. One
 * CategoryClickHandler is created on the first bind and pointed at whichever row is current, so
 * clicks reach that row. Changes inside the row are not observed: the views change only when a row
 * is set or everything is invalidated.
 */
package app.feedback.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import adapters.TextBindingAdapter;
import app.engine.database.food.model.FoodCategoryEntity;
import app.resources15.BindingVariables;
import food.viewmodel.FoodCategoryRow;

/**
 * Binds a FoodCategoryRow: the category image, its name and the card click. Dirty bits: 0x1 a new
 * view model, 0x2 a full rebind.
 */
public class RowFoodCategoryBinding extends FoodCategoryBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludedView = null;
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final MaterialCardView card;
    /**
     * Created lazily in executeBindings and reused across rebinds; only the row it points at
     * changes.
     */
    public CategoryClickHandler clickHandler;
    // Pending change bits; -1 marks everything dirty until the first bind
    public long dirtyFlags = -1L;

    public RowFoodCategoryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the card, 1 the image, 2 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedView, sViewsWithIds));
    }

    public RowFoodCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.categoryImage.setTag(null);
        this.categoryName.setTag(null);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2, which still falls inside the 0x3 mask, so the first
        // executeBindings binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; either bit leads to the
                // same full bind, so nothing is skipped.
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
            setViewModel((FoodCategoryRow) variable);
        }
        else {
            // Any other id is not a variable of this layout; false tells the caller it was
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FoodCategoryRow ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // After construction the flags are 0x2, so this makes 0x3; executeBindings then
            // snapshots 0x3 and resets the field to 0.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside the row never marks this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a setViewModel arriving mid-bind
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FoodCategoryRow viewModel = this.viewModel;
        FoodCategoryEntity viewModelCategory = null;
        String viewModelCategoryName = null;
        CategoryClickHandler viewModelClick = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.category
                viewModelCategory = viewModel.getCategory();
                // For a non-null row setValue returns the handler itself, so a listener is always
                // set on this path.
                viewModelClick = ((clickHandler == null)
                        ? (clickHandler = new CategoryClickHandler())
                        : clickHandler).setValue(viewModel);
            }
            if (viewModelCategory != null) {
                viewModelCategoryName = viewModelCategory.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no row, viewModelClick is still null and any earlier listener on the card is
            // removed.
            this.card.setOnClickListener(viewModelClick);
            TextBindingAdapter.setText(this.categoryName, viewModelCategoryName);
            // The adapter takes a non-null row, so it is skipped until one is set.
            if (viewModel != null) {
                FoodCategoryRow.bindCategoryImage(this.categoryImage, viewModel);
            }
        }
    }

    public static class CategoryClickHandler implements View.OnClickListener {
        public FoodCategoryRow viewModel;

        public CategoryClickHandler setValue(FoodCategoryRow value) {
            this.viewModel = value;
            // A null row yields a null listener, so the card gets no click handler rather than one
            // with no row to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onCategoryClicked(view);
        }
    }
}
