/*
 * Binds a list row, made of a label and a recycler, to a SuggestedTopicsViewModel. The row watches
 * the model's bannerLabel observable in slot 0. A change to that label sets bit 0x1 of dirtyFlags,
 * a new model sets 0x2 and invalidateAll sets 0x4. requestRebind later leads to executeBindings,
 * which takes and clears those bits under the lock and pushes only the affected values to the
 * views.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import adapters.TextBindingAdapter;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.community.rows.SuggestedTopicsViewModel;
import app.resources12.BindingVariables;
import com.dallenia.recycler.view.customviews.CustomRecyclerview;

public class ListItemBinding extends RecyclerBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds = null;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 4, the
     * full-rebind bit, so the first pass updates everything.
     */
    public long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ListItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array from the row: slot 0 is the root layout, 1 the label
        // and 2 the recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observable slot, 0, that executeBindings registers.
        super(bindingComponent, root, 1
                , (CustomRecyclerview) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.recycler.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so a change from any other slot is reported as
        // not handled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeObservable((ObservableField<String>) object, fieldId);
    }

    public final boolean onChangeObservable(ObservableField<String> object, int fieldId) {
        // Only a whole-field change (BindingVariables.all) marks bit 0x1. Any other field id
        // returns false and leaves the flags alone.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this binding does not use it.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((SuggestedTopicsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SuggestedTopicsViewModel viewModel) {
        this.mModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String valueInObservableOfTitleGetValue = null;
        ObservableField<String> observableOfTitleGetValue = null;
        SuggestedTopicsViewModel viewModel = this.mModel;
        // Mask 7 covers all three bits, so the label is re-read on a label change, a new model or
        // a full invalidation. For example, flags of 0x1 alone still reset the text but skip
        // populateTopics.
        long modelDirtyFlags = dirtyFlags & 7;
        if (modelDirtyFlags != 0) {

            if (viewModel != null) {
                // read viewModel.bannerLabel
                observableOfTitleGetValue = viewModel.getBannerLabel();
            }
            // Registering a null observable also drops the watch on the previous model's field, so
            // an old model stops marking this row dirty.
            updateRegistration(0, observableOfTitleGetValue);


            if (observableOfTitleGetValue != null) {
                // read viewModel.bannerLabel value
                valueInObservableOfTitleGetValue = observableOfTitleGetValue.get();
            }
        }
        // Mask 6 is the model bit or the full-rebind bit only, so a label text change (0x1) leaves
        // the recycler untouched.
        if ((dirtyFlags & 6) != 0) {
            SuggestedTopicsViewModel.populateTopics(this.recycler, viewModel);
        }

        if (modelDirtyFlags != 0) {
            // With no model or no observable, the label is set to null.
            TextBindingAdapter.setText(this.label, valueInObservableOfTitleGetValue);
        }
    }
}
