package app.ui.binding5;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dallenia.community.data.dtos.ParentTownPoll;
import com.dallenia.community.data.dtos.feed.PollFeed;

import adapters.CheckBoxBindingAdapter;
import adapters.TextBindingAdapter;
import app.community.rows.PollOptionItem;
import app.community.rows.PollStateModel;
import app.resources12.BindingVariables;
import app.resources12.DrawableIds;
import app.resources12.ViewIds;

public class RowSingleOptionImageBindingImpl extends RadioCardBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.card_image_option, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The listener is created on the first bind and reused across rebinds, and setValue repoints
     * it at the current item.
     */
    public OptionClickListener optionClickListener;
    // bits 0-2 track the observed fields, bit 3 the poll item, bit 4 a full rebind
    public long mDirtyFlags = -1L;

    public RowSingleOptionImageBindingImpl(DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RowSingleOptionImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 is pollState.loadingState, 1 is pollState.alreadyVoted, and 2 is
        // the option's isSelected flag.
        super(bindingComponent, root, 3
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.radioButton.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressOne.setTag(null);
        this.progressTwo.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask that executeBindings uses, so a full rebind recomputes
                // everything. Bits from 0x20 up only record which way a derived value went.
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
        if (BindingVariables.viewModel == variableId) {
            setPoll((app.community.rows.PollOptionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * This setter is reached through the viewModel variable id, and it stores the item as
     * radioItem.
     */
    public void setPoll(app.community.rows.PollOptionItem Poll) {
        this.radioItem = Poll;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChoiceIdChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onPollTypeChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, which is registered to pollState.loadingState.
     */
    public final boolean onChoiceIdChanged(androidx.databinding.ObservableInt PollOptionChoiceId, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Handles slot 1, which is registered to pollState.alreadyVoted.
     */
    private boolean onPollTypeChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPollGetPollFeedPollType, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Handles slot 2, which is registered to the option's isSelected.
     */
    private boolean onSelectedChanged(androidx.databinding.ObservableBoolean PollOptionIsSelected, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        PollOptionItem viewModel = this.radioItem;
        PollFeed viewModelPollStateGetPollFeed = null;
        OptionClickListener viewModelOnClickListener = null;
        PollStateModel viewModelPollState1 = null;
        int radioButtonVisibility = 0;
        String viewModelPollGetPercentageRoundJavaJavaLangString = null;
        Drawable viewModelPollGetUserChoiceDpApplicationDrawableDrawable = null;
        boolean pollOptionIsSelectedGet = false;
        boolean isChosenOption = false;
        int votedVisibility = 0;
        int viewModelPollGetPercentageRoundInt = 0;

        // Mask 0x1f covers any observed field, the item, or a full rebind.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The listener changes only with the item. For a null item it stays null, which clears
            // the click handler.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                if (optionClickListener == null) {
                    optionClickListener = new OptionClickListener();
                }
                viewModelOnClickListener = optionClickListener.setValue(viewModel);
            }

            int viewModelPollStateLoadingState = 0;
            // Mask 0x1b means pollState is read only when loadingState, alreadyVoted, the item or
            // a full rebind is dirty.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (viewModel != null) {
                    // read viewModel.pollState
                    viewModelPollState1 = viewModel.getPollState();
                }

                if ((dirtyFlags & 0x19L) != 0) {
                    ObservableInt viewModelPollStateLoadingState1 = null;
                    if (viewModelPollState1 != null) {
                        // read viewModel.pollState.loadingState
                        viewModelPollStateLoadingState1 = viewModelPollState1.getLoadingState();
                    }
                    // Re-registering on every pass keeps slot 0 on the current poll state's field.
                    updateRegistration(0, viewModelPollStateLoadingState1);

                    if (viewModelPollStateLoadingState1 != null) {
                        // read viewModel.pollState.loadingState.get()
                        viewModelPollStateLoadingState = viewModelPollStateLoadingState1.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableField<Integer> viewModelPollStateAlreadyVoted = null;
                    if (viewModelPollState1 != null) {
                        // read viewModel.pollState.alreadyVoted
                        viewModelPollStateAlreadyVoted = viewModelPollState1.getAlreadyVoted();
                    }
                    updateRegistration(1, viewModelPollStateAlreadyVoted);

                    // read (viewModel.pollState.alreadyVoted.get()) == (1)
                    boolean hasVoted = ViewDataBinding.safeUnbox(viewModelPollStateAlreadyVoted != null ? viewModelPollStateAlreadyVoted.get() : null) == 1;
                    // Example: alreadyVoted 1 shows the result views and hides the radio button,
                    // while 0 or null does the reverse.
                    if (hasVoted) {
                            dirtyFlags |= 0x5000L;
                    }
                    else {
                            dirtyFlags |= 0x2800L;
                    }
                    votedVisibility = hasVoted ? View.VISIBLE : View.GONE;
                    radioButtonVisibility = hasVoted ? View.GONE : View.VISIBLE;
                }
            }
            // Mask 0x1d means the option is read unless only alreadyVoted changed.
            if ((dirtyFlags & 0x1dL) != 0) {
                ParentTownPoll viewModelPollOption = null;
                if (viewModel != null) {
                    // read viewModel.poll
                    viewModelPollOption = viewModel.getPollOption();
                }

                if ((dirtyFlags & 0x18L) != 0) {
                    String viewModelPollGetPercentageRound1 = null;
                    int viewModelPollGetUserChoiceInt = 0;
                    if (viewModelPollOption != null) {
                        viewModelPollGetPercentageRoundInt = viewModelPollOption.percentageRound();
                        viewModelPollGetPercentageRound1 = viewModelPollOption.getPercentageRound();
                        viewModelPollGetUserChoiceInt = viewModelPollOption.getUserChoice();
                    }

                    // Example: "45" becomes "45%". A null option gives "null%", which follows from
                    // Java string concatenation.
                    viewModelPollGetPercentageRoundJavaJavaLangString = viewModelPollGetPercentageRound1 + "%";
                    // Only a user choice of exactly 1 picks the selected progress drawable.
                    boolean isUserChoice = viewModelPollGetUserChoiceInt == 1;
                    if (isUserChoice) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                    viewModelPollGetUserChoiceDpApplicationDrawableDrawable = getDrawableFromResource(this.progressOne,
                            isUserChoice ? DrawableIds.selected_poll_progress_bar : DrawableIds.unselected_poll_progress_bar);
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableBoolean pollOptionIsSelected = null;
                    if (viewModelPollOption != null) {
                        // read viewModel.poll.isSelected()
                        pollOptionIsSelected = viewModelPollOption.isSelected();
                    }
                    updateRegistration(2, pollOptionIsSelected);

                    if (pollOptionIsSelected != null) {
                        // read viewModel.poll.isSelected().get()
                        pollOptionIsSelectedGet = pollOptionIsSelected.get();
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    // read (viewModelPollStateLoadingState) == (viewModel.poll.getChoiceId())
                    isChosenOption = viewModelPollStateLoadingState == (viewModelPollOption != null ? viewModelPollOption.getChoiceId() : 0);
                    // Bit 0x40 stands for "chosen" and lets the poll type below be read only for
                    // the chosen option. A null option compares as choice 0. Example: loadingState
                    // 12 with choice id 12 sets 0x40.
                    if (isChosenOption) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // This works out chosen && pollType == 7, and the poll feed is read only when the first
        // part holds.
        boolean isPollType7;
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModelPollState1 != null) {
                // read viewModel.pollState.pollFeed
                viewModelPollStateGetPollFeed = viewModelPollState1.getPollFeed();
            }
            isPollType7 = (viewModelPollStateGetPollFeed != null ? viewModelPollStateGetPollFeed.getPollType() : 0) == 7;
        }
        else {
            isPollType7 = false;
        }
        // The result is forced to false unless the chosen test ran in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            if (!isChosenOption) {
                isPollType7 = false;
            }
            if (isPollType7) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        else {
            isPollType7 = false;
        }
        boolean showProgressTwo;
        // Bit 0x400 is set only when the option is chosen and the type is 7, so the submit button
        // state is read only then.
        if ((dirtyFlags & 0x400L) != 0) {
            // read !(viewModel.pollState.isSubmitButtonVisible())
            showProgressTwo = !(viewModelPollState1 != null ? viewModelPollState1.isSubmitButtonVisible() : false);
        }
        else {
            showProgressTwo = false;
        }
        int progressTwoVisibility;
        // Example: chosen, type 7 and the submit button hidden gives VISIBLE. Every other case
        // gives GONE.
        if ((dirtyFlags & 0x19L) != 0) {
            if (!isPollType7) {
                showProgressTwo = false;
            }
            if (showProgressTwo) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            progressTwoVisibility = showProgressTwo ? View.VISIBLE : View.GONE;
        }
        else {
            progressTwoVisibility = 0;
        }
        // Each view group below is touched only when one of its inputs is dirty, so views that are
        // not touched keep their earlier state.
        if ((dirtyFlags & 0x1cL) != 0) {
            CheckBoxBindingAdapter.setChecked(this.radioButton, pollOptionIsSelectedGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.radioButton.setVisibility(radioButtonVisibility);
            this.progressOne.setVisibility(votedVisibility);
            this.title.setVisibility(votedVisibility);
        }
        // These values depend only on the item. A null item gives progress 0, a null drawable and
        // the text "null%".
        if ((dirtyFlags & 0x18L) != 0) {
            PollOptionItem.bindOptionImage(this.icon, viewModel);
            this.mboundView0.setOnClickListener(viewModelOnClickListener);
            PollOptionItem.bindOptionLayout(this.mboundView0, viewModel);
            this.progressOne.setProgress(viewModelPollGetPercentageRoundInt);
            this.progressOne.setProgressDrawable(viewModelPollGetUserChoiceDpApplicationDrawableDrawable);
            TextBindingAdapter.setText(this.title, viewModelPollGetPercentageRoundJavaJavaLangString);
            PollOptionItem.bindOptionText(this.subtitle, viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.progressTwo.setVisibility(progressTwoVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OptionClickListener implements android.view.View.OnClickListener{
        public app.community.rows.PollOptionItem value;
        public OptionClickListener setValue(app.community.rows.PollOptionItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick(arg0);
        }
    }
}
