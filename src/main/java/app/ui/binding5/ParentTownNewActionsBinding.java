/*
 * Binds a tappable row with one text view to a ParentTownActionRow. The model is set through
 * setViewModel or setVariable, which sets a dirty bit and asks for a rebind. executeBindings then
 * reads the title of the row's ParentTownNewActions into the text view and attaches the row's
 * click callback to the root layout. The dirtyFlags value, guarded by a lock, decides whether a
 * pass updates the views.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.resources12.BindingVariables;
import app.community.rows.ParentTownActionRow;

import com.dallenia.profile.data.dtos.ParentTownNewActions;

public class ParentTownNewActionsBinding extends TextOnlyBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = null;
    /**
     * The root layout is slot 0 of the mapped bindings array and is also the view that receives
     * row clicks.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * This handler is allocated on the first bind with a non-null model and then reused, with only
     * its target row swapped.
     */
    public ClickHandler mViewModelOnRowClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 tracks a changed view model and bit 0x2 a full invalidation. The constructor's
     * invalidateAll call overwrites the initial -1 with 0x2.
     */
    public long dirtyFlags = -1;

    public ParentTownNewActionsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots are mapped: slot 0 for the root layout and slot 1 for the text view given
        // to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    public ParentTownNewActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is cleared here; 0x2 alone still
            // selects the full update in executeBindings.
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
            // The cast assumes any value bound under the viewModel id is a ParentTownActionRow.
            setViewModel((ParentTownActionRow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ParentTownActionRow ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // For example, flags at 0x0 become 0x1, so 0x1 & 0x3 is non-zero and the next pass
            // updates both the listener and the text.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset together under the lock so that a concurrent
            // setViewModel is kept for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ParentTownActionRow viewModel = this.viewModel;
        String textViewJavaLangStringTitl = null;
        ClickHandler viewModelOnRowClickAndroidViewViewOnClickListener = null;
        ParentTownNewActions viewModelParentTownActions = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel::onRowClick
                viewModelOnRowClickAndroidViewViewOnClickListener = (((mViewModelOnRowClickAndroidViewViewOnClickListener == null) ? (mViewModelOnRowClickAndroidViewViewOnClickListener = new ClickHandler()) : mViewModelOnRowClickAndroidViewViewOnClickListener).setValue(viewModel));


                // read viewModel.parentTownActions
                viewModelParentTownActions = viewModel.getParentTownActions();
            }


            // The title stays null if either the model or its parentTownActions is null, so a
            // missing step in the chain blanks the text rather than failing.
            if (viewModelParentTownActions != null) {
                // read viewModel.parentTownActions.title
                textViewJavaLangStringTitl = viewModelParentTownActions.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The listener goes on the whole row rather than the text, and it is null when no
            // model is set.
            this.rootLayout.setOnClickListener(viewModelOnRowClickAndroidViewViewOnClickListener);
            TextBindingAdapter.setText(this.textView, textViewJavaLangStringTitl);
        }
    }

    public static class ClickHandler implements View.OnClickListener {
        public ParentTownActionRow value;

        public ClickHandler setValue(ParentTownActionRow value) {
            this.value = value;
            // A null row yields a null handler, so setOnClickListener removes the click handling
            // instead of keeping a handler with no target.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // This assumes value is non-null, which holds when the handler is attached, because
            // setValue returns null for a null row.
            this.value.onRowClick(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
