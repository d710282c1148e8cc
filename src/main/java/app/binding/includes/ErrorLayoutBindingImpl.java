/*
 * Binds the error block's views to an EmptyStateViewModel: setting the model, or a change in one
 * of its five observables, sets a bit in mDirtyFlags and schedules a rebind. executeBindings then
 * clears the bits and updates only the views whose masks those bits hit. The flags are read and
 * written under the object's lock, so bits set while a pass runs are kept for the next pass.
 */
package app.binding.includes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import adapters.TextBindingAdapter;
import app.emptystate.EmptyStateViewModel;
import app.resources12.BindingVariables;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout_error: the root (the error container), its image, title, message and retry
 * button, shown from the observable fields of the EmptyStateViewModel.
 */
public class ErrorLayoutBindingImpl extends ErrorLayoutBinding {

    /**
     * Maps each child view id to its slot in the bindings array that mapBindings fills; slot 0 is
     * the root, so the four ids take slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(vn.com.lana.beyeu.R.id.btn_retry, 1);
        sViewsWithIds.put(vn.com.lana.beyeu.R.id.error_image, 2);
        sViewsWithIds.put(vn.com.lana.beyeu.R.id.error_title, 3);
        sViewsWithIds.put(vn.com.lana.beyeu.R.id.error_message, 4);
    }

    /**
     * Dirty bits: 0x1 title, 0x2 message, 0x4 button text, 0x8 button visibility, 0x10 image, 0x20
     * a new view model, 0x40 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ErrorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ErrorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed fields of the view model, local ids 0 to 4 in the order of the dirty bits.
        super(bindingComponent, root, 5,
                (MaterialButton) bindings[1],
                (AppCompatImageView) bindings[2],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4]);
        this.errorContainer.setTag(null);
        setRootTag(root);
        // The first pass therefore fills every view, not only the changed ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: 0x40 lies inside every mask in executeBindings,
            // so this one bit reruns all blocks.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so the caller knows this binding has no such variable; a
        // value of another type fails the cast.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((EmptyStateViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EmptyStateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that viewModel changed, then schedules the pass that
        // moves the registrations to the new model's fields.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field notifies with the _all id; its local id picks its dirty bit.
        if (fieldId == BindingVariables._all && localFieldId >= 0 && localFieldId < 5) {
            synchronized (this) {
                // Example: button visibility has local id 3, so 1 << 3 = 0x8, and among the field
                // blocks only the 0x68 mask catches it.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared before binding, a change that arrives during the pass
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        EmptyStateViewModel viewModel = this.viewModel;
        ObservableField<String> titleText = viewModel == null ? null : viewModel.getTitleText();
        ObservableField<String> messageText = viewModel == null ? null : viewModel.getMessageText();
        ObservableField<String> buttonText = viewModel == null ? null : viewModel.getButtonText();
        ObservableInt buttonVisibility = viewModel == null ? null : viewModel.getButtonVisibility();
        ObservableInt imageRes = viewModel == null ? null : viewModel.getImageRes();

        // 0x61 is title (0x1), new model (0x20) or full rebind (0x40). updateRegistration moves
        // the listener to the current field, so that field's later changes reach onFieldChange.
        // With no model, the text is set to null.
        if ((dirtyFlags & 0x61L) != 0) {
            updateRegistration(0, titleText);
            TextBindingAdapter.setText(this.errorTitle, titleText == null ? null : titleText.get());
        }
        if ((dirtyFlags & 0x62L) != 0) {
            updateRegistration(1, messageText);
            TextBindingAdapter.setText(this.errorMessage, messageText == null ? null : messageText.get());
        }
        if ((dirtyFlags & 0x64L) != 0) {
            updateRegistration(2, buttonText);
            TextBindingAdapter.setText(this.retryButton, buttonText == null ? null : buttonText.get());
        }
        if ((dirtyFlags & 0x68L) != 0) {
            updateRegistration(3, buttonVisibility);
            // With no model, the button keeps its current visibility.
            if (buttonVisibility != null) {
                this.retryButton.setVisibility(buttonVisibility.get());
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            updateRegistration(4, imageRes);
            if (imageRes != null) {
                EmptyStateViewModel.bindImage(this.errorImage, imageRes.get());
            }
        }
        // Only a new model or a full rebind reaches this line; field changes alone never rerun
        // bindButton.
        if ((dirtyFlags & 0x60L) != 0) {
            EmptyStateViewModel.bindButton(this.retryButton, viewModel);
        }
    }
}
