/*
 * Binds a ReplyTitleRowModel to a label and a spinner. The label shows the model's title
 * ObservableField, which is registered as local field 0, so its changes set bit 1 and update the
 * label alone. A new model sets bit 2 and invalidateAll sets bit 4, and either one also rebinds
 * the spinner through bindSortSpinner. executeBindings takes and clears the bits under the lock
 * before touching any view.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji.widget.EmojiAppCompatTextView;

import app.community.rows.ReplyTitleRowModel;
import app.resources12.BindingVariables;

public class SpinnerLayoutBinding extends SpinnerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout root;

    public long mDirtyFlags = -1L;

    public SpinnerLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the label at 1 and the spinner at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SpinnerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means a single observable field, the title, under local id 0.
        super(bindingComponent, root, 1
            , (AppCompatSpinner) bindings[2]
            , (EmojiAppCompatTextView) bindings[1]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.spinner.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // invalidateAll runs after all view fields are assigned, so the first pass finds every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 falls inside both masks, 6 and 7, so a full rebind writes the spinner and the
            // label.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported as unset with false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((ReplyTitleRowModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ReplyTitleRowModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        // Only the whole-object change id, which ObservableField.set reports, marks the title
        // dirty. Any other id returns false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The read and reset happen in one locked step, so a title change made during the pass
        // sets a bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNameGet = null;
        ReplyTitleRowModel viewModel = this.viewModel;

        // Mask 7 covers any bit. The title field is re-registered on every pass that has work,
        // which moves the registration to a newly set model's field.
        if ((dirtyFlags & 7) != 0) {
                ObservableField<String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getTitle();
                }
                // A null field, from a null model or a null title, leaves nothing registered and
                // the label text null.
                updateRegistration(0, viewModelName);
                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
        }
        // Mask 6 leaves out bit 1. For example, a title change alone sets only bit 1, so the label
        // updates and the spinner is not rebound.
        if ((dirtyFlags & 6) != 0) {
            ReplyTitleRowModel.bindSortSpinner(this.spinner, viewModel);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.label, viewModelNameGet);
        }
    }

}
