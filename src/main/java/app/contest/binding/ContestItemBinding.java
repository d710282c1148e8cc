/*
 * Binds a ContestItem to a contest list card. All six views are found through layout tags. Setting
 * the model raises bit 0x8 and a full invalidation raises 0x10. The model's participation state,
 * button text and button visibility observables are registered as local fields 0 to 2 and raise
 * 0x1, 0x2 and 0x4. executeBindings takes and clears the bits, re-reads what they cover, and
 * updates the action button, image, labels and two click listeners. Each listener is a single
 * reusable object that holds the current model and forwards clicks to it.
 */
package app.contest.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.contest.viewmodel.ContestItem;
import app.resources9.ContestBindingVariables;

public class ContestItemBinding extends ContestItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public long mDirtyFlags = -1L;
    static {
        INCLUDES = null;
        // With no id lookups, every slot from 0 to 5 is filled from a layout tag.
        VIEWS_WITH_IDS = null;
    }


    public ContestItemBinding(androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    public ContestItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Three local fields, matching the cases in onFieldChange.
        super(component, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.btnAction.setTag(null);
        this.imgIcon.setTag(null);
        this.lblTitle.setTag(null);
        this.lblSubTitle.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x10, which every mask in executeBindings includes.
                mDirtyFlags = 0x10L;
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
        // Only ContestBindingVariables.viewModel is accepted; other ids return false, and a value
        // that is not a ContestItem makes the cast throw ClassCastException.
        if (ContestBindingVariables.viewModel == variableId) {
            setViewModel((app.contest.viewmodel.ContestItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ContestItem viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
                // 0x8 is part of 0x18, 0x19, 0x1a and 0x1c, so a new model refreshes every
                // binding.
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ContestBindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the updateRegistration indices in executeBindings: 0 participation
        // state, 1 button text, 2 button visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLabelCount(androidx.databinding.ObservableInt ViewModelLabelCount, int fieldId) {
        // Only the whole-object change id counts; any other id returns false and schedules
        // nothing.
        if (fieldId == ContestBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == ContestBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVisibility(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        if (fieldId == ContestBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that land during the pass raise fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLabelCountGet = 0;
        java.lang.String androidxDatabindingObservableStringViewModelTextGet = null;
        PrimaryClickListener viewModelParticipateClickCo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        int viewModelVisibilityGet = 0;
        java.lang.String viewModelContestModelSmallDescription = null;
        androidx.databinding.ObservableInt viewModelLabelCount = null;
        java.lang.String viewModelContestModelTitle = null;
        app.contest.viewmodel.ContestItem viewModel = this.mViewModel;
        SecondaryClickListener viewModelViewDetailsClickCo = null;
        androidx.databinding.ObservableInt viewModelVisibility = null;
        com.dallenia.contest.data.ContestModel viewModelContestModel = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 means a new model or a full invalidation. Only then are the listeners and
            // contest labels rebuilt, because they are not observed.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // The listener object is created on first use and reused afterwards, with
                        // only its stored model changing. With no model it stays null here, so the
                        // button's listener is cleared below.
                        viewModelParticipateClickCo = (((mViewModelParticipateClickCom == null) ? (mViewModelParticipateClickCom = new PrimaryClickListener()) : mViewModelParticipateClickCom)).setValue(viewModel);
                    }
                if (viewModel != null) {
                    viewModelContestModel = viewModel.getContest();
                }
                if (viewModel != null) {
                    viewModelViewDetailsClickCo = (((mViewModelViewDetailsClickCom == null) ? (mViewModelViewDetailsClickCom = new SecondaryClickListener()) : mViewModelViewDetailsClickCom)).setValue(viewModel);
                }
                if (viewModelContestModel != null) {
                    viewModelContestModelSmallDescription = viewModelContestModel.getSmallDescription();
                    viewModelContestModelTitle = viewModelContestModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelLabelCount = viewModel.getParticipationState();
                    }
                    // Runs even with a null observable, so a registration left from the previous
                    // model is removed.
                    updateRegistration(0, viewModelLabelCount);


                    if (viewModelLabelCount != null) {
                        viewModelLabelCountGet = viewModelLabelCount.get();
                    }
            }
            // Example: after the button text changes, the flags are 0x2. 0x2 & 0x1a is non-zero,
            // so the text is re-read and set on btnAction, while 0x18, 0x19 and 0x1c all miss and
            // nothing else is touched.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelText = viewModel.getButtonText();
                    }
                    updateRegistration(1, viewModelText);


                    if (viewModelText != null) {
                        androidxDatabindingObservableStringViewModelTextGet = viewModelText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelVisibility = viewModel.getButtonVisibility();
                    }
                    updateRegistration(2, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        viewModelVisibilityGet = viewModelVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Receives null when there is no model, which removes click handling from the button.
            this.btnAction.setOnClickListener(viewModelParticipateClickCo);
            app.contest.viewmodel.ContestItem.bindImage(this.imgIcon, viewModel);
            adapters.TextBindingAdapter.setText(this.lblTitle, viewModelContestModelTitle);
            adapters.TextBindingAdapter.setText(this.lblSubTitle, viewModelContestModelSmallDescription);
            this.container.setOnClickListener(viewModelViewDetailsClickCo);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            adapters.TextBindingAdapter.setText(this.btnAction, androidxDatabindingObservableStringViewModelTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.btnAction.setVisibility(viewModelVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // bindButton runs after the text and visibility writes, so on a full rebind whatever
            // it sets on btnAction is applied last.
            app.contest.viewmodel.ContestItem.bindButton(this.btnAction, viewModelLabelCountGet, viewModel);
        }
    }
    // Listener Stub Implementations
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on each bind pass that has a
         * model.
         */
        public app.contest.viewmodel.ContestItem value;
        public PrimaryClickListener setValue(app.contest.viewmodel.ContestItem value) {
            this.value = value;
            // Returns null for a null model, so the caller can pass the result straight to
            // setOnClickListener and clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value must be non-null when a click arrives; the bind pass attaches this listener
            // only after giving it a model.
            this.value.onParticipateClick(view);
        }
    }
    /**
     * Follows the same pattern as PrimaryClickListener, forwarding clicks on the card container to
     * onViewDetailsClick.
     */
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        public app.contest.viewmodel.ContestItem value;
        public SecondaryClickListener setValue(app.contest.viewmodel.ContestItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onViewDetailsClick(view);
        }
    }
    /**
     * Created lazily in executeBindings and kept for the binding's lifetime, so the same listener
     * object stays attached across rebinds.
     */
    public PrimaryClickListener mViewModelParticipateClickCom;
    public SecondaryClickListener mViewModelViewDetailsClickCom;
}
