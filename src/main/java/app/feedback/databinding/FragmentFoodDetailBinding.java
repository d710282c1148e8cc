/*
 * Keeps the food detail screen in step with a FoodItemViewModel. The title follows the view
 * model's foodName ObservableField: executeBindings registers a listener on it in slot 0. A change
 * there arrives through onFieldChange, sets bit 0x1 and leads to another pass. A new view model or
 * a full invalidate re-reads the name and also reloads the image through
 * FoodItemViewModel.loadImage, while a name change alone leaves the image as it is. The dirty bits
 * are shared between the setters and executeBindings and are touched only under
 * synchronized(this).
 */
package app.feedback.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import adapters.TextBindingAdapter;
import app.food.ui.FoodItemViewModel;
import app.resources15.BindingVariables;

/**
 * Binds a FoodItemViewModel to the food detail screen: the food's name and its image under the
 * collapsing toolbar. Dirty bits: 0x1 foodName, 0x2 a new view model, 0x4 a full rebind.
 */
public class FragmentFoodDetailBinding extends CollapsingToolbarBinding {

    /**
     * Null: no layouts are included and no view is looked up by id, so mapBindings relies on the
     * views' binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludedView = null;
    public static final SparseIntArray sViewsWithIds = null;

    // Pending change bits; -1 marks everything dirty until the first bind
    public long dirtyFlags = -1L;

    public FragmentFoodDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 the coordinator, 1 to 8 the views passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludedView, sViewsWithIds));
    }

    public FragmentFoodDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes foodName.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (AppCompatImageView) bindings[3]
            , (LinearLayoutCompat) bindings[8]
            , (NestedScrollView) bindings[5]
            , (Toolbar) bindings[4]
            , (CollapsingToolbarLayout) bindings[2]
            , (AppCompatTextView) bindings[7]
            );
        // The binding tags used to map the nine views are cleared once mapping is done.
        this.appBar.setTag(null);
        this.coordinator.setTag(null);
        this.container.setTag(null);
        this.image.setTag(null);
        this.contentLayout.setTag(null);
        this.scrollView.setTag(null);
        this.toolbar.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the title even before a view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x4, which reaches both the text branch and the image
                // branch of executeBindings.
                dirtyFlags = 0x4L;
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
            setViewModel((FoodItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FoodItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reaches both branches; the pass it triggers also moves the foodName listener
            // to the new view model's field.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFoodName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFoodName(ObservableField<String> ViewModelFoodName, int fieldId) {
        // Only a whole-value change of the field, sent with the _all id, marks the name dirty;
        // returning true asks for a rebind.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FoodItemViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelFoodName = null;
        String viewModelFoodNameGet = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.foodName
                viewModelFoodName = viewModel.getFoodName();
            }
            // Moves slot 0's listener to the current foodName field, or drops it when there is
            // none, so the old view model's field no longer triggers passes.
            updateRegistration(0, viewModelFoodName);
            if (viewModelFoodName != null) {
                viewModelFoodNameGet = viewModelFoodName.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapter.setText(this.title, viewModelFoodNameGet);
        }
        // Mask 0x6 leaves out the foodName bit: with dirtyFlags 0x1, 0x1 & 0x7 = 1 updates the
        // title, but 0x1 & 0x6 = 0 skips the image reload.
        if ((dirtyFlags & 0x6L) != 0) {
            FoodItemViewModel.loadImage(this.image, viewModel);
        }
    }
}
