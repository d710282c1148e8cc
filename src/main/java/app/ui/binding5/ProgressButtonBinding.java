/*
 * Drives a submit button and a progress bar from a PollStateModel. The model's loading-state
 * ObservableInt is registered as local field 0, so its changes arrive through onFieldChange and
 * refresh only the progress bar's visibility. Setting a new model, or a full rebind, also
 * recomputes the button's click listener, the root's bottom padding and the two bind helpers for
 * the layout and the button. executeBindings takes and clears the pending bits under the lock
 * before any view work.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.community.rows.PollStateModel;
import app.resources12.BindingVariables;
import app.resources12.Dimens;

/**
 * Binds a PollStateModel to a submit button and a progress bar. Dirty bits: 1 = the loading-state
 * ObservableInt, 2 = the view model, 4 = everything.
 */
public class ProgressButtonBinding extends ButtonProgressBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout root;
    public OnClickListenerImpl clickListener;

    public long mDirtyFlags = -1L;

    public ProgressButtonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the button at 1 and the progress bar at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ProgressButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means a single observable field, the loading state, registered under local id 0.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[1]
            , (ProgressBar) bindings[2]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Clears the tags by which mapBindings located these views.
        this.button.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // invalidateAll runs after all view fields are assigned, so the first pass finds every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((PollStateModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PollStateModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists here. Any other id returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(ObservableInt ViewModelProgress, int fieldId) {
        // Only the whole-object change id, which ObservableInt.set reports, sets bit 1.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelFeedSpace0Root18Float0 = 0f;
        int buttonProgress1VISIBLEButtonProgress2GONE = 0;
        OnClickListenerImpl viewModelSubmitClickAndroidViewViewOnClickListener = null;
        PollStateModel viewModel = this.viewModel;

        // Mask 7 covers any bit, so the loading state is read and re-registered on every pass that
        // has work, even when only the model changed.
        if ((dirtyFlags & 7) != 0) {
            ObservableInt viewModelProgress = null;

            if (viewModel != null) {
                // read viewModel.progress
                viewModelProgress = viewModel.getLoadingState();
            }
            // Registering under local id 0 replaces the previous model's observable, so its later
            // changes no longer reach this binding.
            updateRegistration(0, viewModelProgress);

            // the progress bar is shown while the progress value is not -1
            boolean viewModelProgressShown = (viewModelProgress != null ? viewModelProgress.get() : 0) != -1;
            if((dirtyFlags & 7) != 0) {
                if(viewModelProgressShown) {
                    dirtyFlags |= 64;
                }
                else {
                    dirtyFlags |= 32;
                }
            }
            // Example: get() returning -1 gives GONE, while 0, 50 or a null observable (read as 0)
            // give VISIBLE.
            int progressVisibility = viewModelProgressShown ? View.VISIBLE : View.GONE;

            // Mask 6 means a new model or a full rebind. When only the loading state changed, the
            // listener and padding are neither recomputed nor applied below.
            if ((dirtyFlags & 6) != 0) {
                // fromVip stays false for a null model, which selects feed_space_0 for the bottom
                // padding, while true selects card_padding. getDimension returns the size in
                // pixels as a float.
                boolean viewModelFromVip = false;
                if (viewModel != null) {
                    // read viewModel::onSubmitClick
                    viewModelSubmitClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setViewModel(viewModel));
                    // read viewModel.fromVip
                    viewModelFromVip = viewModel.isFromVip();
                }
                if((dirtyFlags & 6) != 0) {
                    if(viewModelFromVip) {
                            dirtyFlags |= 16L;
                    }
                    else {
                            dirtyFlags |= 8L;
                    }
                }

                // read viewModel.fromVip ? R.dimen.card_padding : R.dimen.feed_space_0
                viewModelFeedSpace0Root18Float0 = this.root.getResources().getDimension(viewModelFromVip ? Dimens.card_padding : Dimens.feed_space_0);
            }
            buttonProgress1VISIBLEButtonProgress2GONE = progressVisibility;
        }
        if ((dirtyFlags & 6) != 0) {
            // The padding is applied before bindLayoutVisibility. The listener is set before
            // bindSubmitButton, so that helper sees the listener already in place.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.root, viewModelFeedSpace0Root18Float0);
            PollStateModel.bindLayoutVisibility(this.root, viewModel);
            this.button.setOnClickListener(viewModelSubmitClickAndroidViewViewOnClickListener);
            PollStateModel.bindSubmitButton(this.button, viewModel);
        }
        // This runs on every pass with work, so a loading-state change alone still updates the
        // bar.
        if ((dirtyFlags & 7) != 0) {
            this.progressBar.setVisibility(buttonProgress1VISIBLEButtonProgress2GONE);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        public PollStateModel value;
        public OnClickListenerImpl setViewModel(PollStateModel value) {
            this.value = value;
            // Returns null for a null model, so the button gets no handler rather than one with no
            // model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onSubmitClick(view);
        }
    }
}
