/*
 * Binds the list screen's error block to a ListEmptyStateViewModel in the same way as the plain
 * error layout, with a sixth observable, the action type, written to the button's tag. Setting the
 * model, or a change in an observable, sets a bit under the lock and schedules a rebind.
 * executeBindings clears the bits and runs only the blocks whose masks they hit, and bindButton
 * runs last, after the tag block.
 */
package app.binding.includes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import adapters.TextBindingAdapter;
import app.emptystate.EmptyStateViewModel;
import app.emptystate.ListEmptyStateViewModel;
import app.resources12.BindingVariables;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout_recycler_error: the list screen's error and empty-state block, its image, title, message and
 * button shown from the observable fields of the ListEmptyStateViewModel; the button carries the model's action type
 * as its tag ("action" for a placeholder's action, "error" for a retry), which the list screens' clicks read.
 */
public class RecyclerErrorLayoutBindingImpl extends RecyclerErrorLayoutBinding {

    /**
     * Slot 0 of the bindings array is the root; the four ids fill slots 1 to 4.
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
     * These views are kept here because the base binding exposes only the retry button; slots 2 to
     * 4 fill them.
     */
    private final AppCompatImageView errorImage;
    private final AppCompatTextView errorTitle;
    private final AppCompatTextView errorMessage;

    /**
     * Dirty bits: 0x1 title, 0x2 message, 0x4 button text, 0x8 button visibility, 0x10 image, 0x20 action type, 0x40 a
     * new view model, 0x80 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public RecyclerErrorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots here against six observed fields in the super call: one number counts
        // views, the other counts observables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RecyclerErrorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed fields of the view model, local ids 0 to 5 in the order of the dirty bits.
        super(bindingComponent, root, 6, (MaterialButton) bindings[1]);
        this.errorImage = (AppCompatImageView) bindings[2];
        this.errorTitle = (AppCompatTextView) bindings[3];
        this.errorMessage = (AppCompatTextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 lies in every mask below, so this single full-rebind bit reruns every block.
            mDirtyFlags = 0x80L;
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
        // Other ids return false; a value that is not a ListEmptyStateViewModel fails the cast.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((ListEmptyStateViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ListEmptyStateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies this binding's own observers, then schedules a pass that rebinds every block
        // for the new model.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field notifies with the _all id; its local id picks its dirty bit.
        if (fieldId == BindingVariables._all && localFieldId >= 0 && localFieldId < 6) {
            synchronized (this) {
                // Example: the action type has local id 5, so 1 << 5 = 0x20. Only the 0xE0 block
                // catches that bit, so the tag changes without bindButton running again.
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
            // The flags are cleared under the lock before binding, so a change during the pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        ListEmptyStateViewModel viewModel = this.viewModel;
        ObservableField<String> titleText = viewModel == null ? null : viewModel.getTitleText();
        ObservableField<String> messageText = viewModel == null ? null : viewModel.getMessageText();
        ObservableField<String> buttonText = viewModel == null ? null : viewModel.getButtonText();
        ObservableInt buttonVisibility = viewModel == null ? null : viewModel.getButtonVisibility();
        ObservableInt imageRes = viewModel == null ? null : viewModel.getImageRes();
        ObservableField<String> actionType = viewModel == null ? null : viewModel.getActionType();

        // 0xC1 is title (0x1), new model (0x40) or full rebind (0x80). updateRegistration moves
        // the listener to the current field, so its later changes come back through onFieldChange.
        // With no model, the text is set to null.
        if ((dirtyFlags & 0xC1L) != 0) {
            updateRegistration(0, titleText);
            TextBindingAdapter.setText(this.errorTitle, titleText == null ? null : titleText.get());
        }
        if ((dirtyFlags & 0xC2L) != 0) {
            updateRegistration(1, messageText);
            TextBindingAdapter.setText(this.errorMessage, messageText == null ? null : messageText.get());
        }
        if ((dirtyFlags & 0xC4L) != 0) {
            updateRegistration(2, buttonText);
            TextBindingAdapter.setText(this.retryButton, buttonText == null ? null : buttonText.get());
        }
        if ((dirtyFlags & 0xC8L) != 0) {
            updateRegistration(3, buttonVisibility);
            // With no model, the button keeps its current visibility.
            if (buttonVisibility != null) {
                this.retryButton.setVisibility(buttonVisibility.get());
            }
        }
        if ((dirtyFlags & 0xD0L) != 0) {
            updateRegistration(4, imageRes);
            if (imageRes != null) {
                EmptyStateViewModel.bindImage(this.errorImage, imageRes.get());
            }
        }
        if ((dirtyFlags & 0xE0L) != 0) {
            updateRegistration(5, actionType);
            // The tag is the action-type string, or null when there is no model or no value.
            this.retryButton.setTag(actionType == null ? null : actionType.get());
        }
        // Runs after the tag block, and only for a new model or a full rebind.
        if ((dirtyFlags & 0xC0L) != 0) {
            ListEmptyStateViewModel.bindButton(this.retryButton, viewModel);
        }
    }
}
