package app.ui.binding5;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.community.data.dtos.ParentTownPoll;

import adapters.CheckBoxBindingAdapter;
import adapters.TextBindingAdapter;
import app.community.rows.PollOptionItem;
import app.community.rows.PollStateModel;
import app.resources12.BindingVariables;
import app.resources12.DrawableIds;
import app.resources12.ViewIds;

/**
 * Binds a PollOptionItem. Before voting, the check box shows. After voting, the progress bar and
 * percentage text show and the check box hides.
 */
public class RowMultipleChoiceOptionImageBindingImpl extends CheckableCardBinding {

    public ClickHandler clickListener;

    public RowMultipleChoiceOptionImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots: slot 0 holds pollState.alreadyVoted and slot 1 holds
        // pollOption.isSelected. Index 6 is the card mapped by id.
        super(bindingComponent, root, 2, (MaterialCardView) bindings[6], (AppCompatCheckBox) bindings[3],
                (AppCompatImageView) bindings[1], (ProgressBar) bindings[4],
                (EmojiAppCompatTextView) bindings[5], (AppCompatTextView) bindings[2]);
        this.checkBox.setTag(null);
        this.iconView.setTag(null);
        this.constraintLayout = ((ConstraintLayout) bindings[0]);
        this.constraintLayout.setTag(null);
        this.progressBar.setTag(null);
        this.bodyText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public RowMultipleChoiceOptionImageBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit. It is part of every mask tested in executeBindings (0xc,
            // 0xd, 0xe), so a full rebind refreshes every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateRegistration calls in executeBindings: 0 for
        // alreadyVoted, 1 for isSelected.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeSelected(ObservableBoolean pollOptionIsSelected, int fieldId) {
        // Only a whole-object change (_all) marks the binding dirty. Any other field id is ignored
        // and returns false.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeProgress(ObservableField<Integer> progress, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((PollOptionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PollOptionItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PollOptionItem viewModel = this.mViewModel;
        int checked;
        String percentageText;
        Drawable progressDrawable;
        int resultVisibility;
        int percentageRound;
        ClickHandler viewModelOnClickAndroidViewViewOnClickListener;
        int checkBoxVisibility;

        // Bits: 0x1 alreadyVoted changed, 0x2 isSelected changed, 0x4 view model replaced, 0x8
        // full rebind. 0xc means view model or full; 0xd adds alreadyVoted; 0xe adds isSelected.
        if ((dirtyFlags & 0xfL) != 0L) {
            long viewModelFlags = dirtyFlags & 0xcL;
            if (viewModelFlags != 0L && viewModel != null) {
                ClickHandler handler = clickListener;
                if (handler == null) {
                    handler = new ClickHandler();
                    clickListener = handler;
                }
                // read viewModel::onClick
                viewModelOnClickAndroidViewViewOnClickListener = handler.setTarget(viewModel);
            } else {
                viewModelOnClickAndroidViewViewOnClickListener = null;
            }
            int selected;
            if ((dirtyFlags & 0xeL) != 0L) {
                ParentTownPoll viewModelPollOption;
                if (viewModel != null) {
                    // read viewModel.pollOption
                    viewModelPollOption = viewModel.getPollOption();
                } else {
                    viewModelPollOption = null;
                }
                // Percentage, progress and drawable are rebuilt only on a view-model or full
                // change. An isSelected-only change leaves them null, and they are applied only
                // under 0xc.
                if (viewModelFlags != 0L) {
                    String percentageRoundText;
                    int userChoice;
                    if (viewModelPollOption != null) {
                        percentageRoundText = viewModelPollOption.getPercentageRound();
                        percentageRound = viewModelPollOption.percentageRound();
                        userChoice = viewModelPollOption.getUserChoice();
                    } else {
                        userChoice = 0;
                        percentageRoundText = null;
                        percentageRound = 0;
                    }
                    // For example, "42" becomes "42%". A missing option gives a null string, which
                    // concatenates to "null%".
                    percentageText = percentageRoundText + "%";
                    // Only userChoice 1 marks the user's pick. Every other value, including 0 for
                    // a missing option, gets the unselected drawable.
                    boolean isUserChoice = userChoice == 1;
                    if (viewModelFlags != 0L) {
                        dirtyFlags |= isUserChoice ? 0x200L : 0x100L;
                    }
                    // the option the user picked gets the highlighted progress bar
                    int drawableId = isUserChoice
                            ? DrawableIds.selected_poll_progress_bar
                            : DrawableIds.unselected_poll_progress_bar;
                    progressDrawable = getDrawableFromResource(this.progressBar, drawableId);
                } else {
                    progressDrawable = null;
                    percentageText = null;
                    percentageRound = 0;
                }
                ObservableBoolean viewModelPollOptionIsSelected;
                if (viewModelPollOption != null) {
                    // read viewModel.pollOption.isSelected
                    viewModelPollOptionIsSelected = viewModelPollOption.isSelected();
                } else {
                    viewModelPollOptionIsSelected = null;
                }
                // Registering slot 1 on every pass moves the observer to the current option's
                // isSelected. Registering null drops the old observer.
                updateRegistration(1, viewModelPollOptionIsSelected);
                if (viewModelPollOptionIsSelected != null) {
                    selected = viewModelPollOptionIsSelected.get() ? 1 : 0;
                } else {
                    selected = 0;
                }
            } else {
                progressDrawable = null;
                percentageText = null;
                selected = 0;
                percentageRound = 0;
            }
            long pollStateFlags = dirtyFlags & 0xdL;
            if (pollStateFlags != 0L) {
                PollStateModel viewModelPollState;
                if (viewModel != null) {
                    // read viewModel.pollState
                    viewModelPollState = viewModel.getPollState();
                } else {
                    viewModelPollState = null;
                }
                ObservableField<Integer> viewModelPollStateAlreadyVoted;
                if (viewModelPollState != null) {
                    // read viewModel.pollState.alreadyVoted
                    viewModelPollStateAlreadyVoted = viewModelPollState.getAlreadyVoted();
                } else {
                    viewModelPollStateAlreadyVoted = null;
                }
                // Slot 0 follows the current pollState the same way, so a vote updates this row
                // without a view-model change.
                updateRegistration(0, viewModelPollStateAlreadyVoted);
                // safeUnbox turns a missing field or null value into 0, so that counts as not
                // voted. Only the value 1 means voted.
                boolean alreadyVoted = ViewDataBinding.safeUnbox(
                        viewModelPollStateAlreadyVoted != null ? viewModelPollStateAlreadyVoted.get() : null) == 1;
                if (pollStateFlags != 0L) {
                    dirtyFlags |= alreadyVoted ? 0xa0L : 0x50L;
                }
                // after voting the results are shown and the check box is hidden
                resultVisibility = alreadyVoted ? View.VISIBLE : View.GONE;
                checkBoxVisibility = alreadyVoted ? View.GONE : View.VISIBLE;
                checked = selected;
            } else {
                checked = selected;
                resultVisibility = 0;
                checkBoxVisibility = 0;
            }
        } else {
            checked = 0;
            checkBoxVisibility = 0;
            percentageRound = 0;
            resultVisibility = 0;
            progressDrawable = null;
            percentageText = null;
            viewModelOnClickAndroidViewViewOnClickListener = null;
        }
        // The check state follows isSelected, the view model or a full rebind.
        if ((dirtyFlags & 0xeL) != 0L) {
            CheckBoxBindingAdapter.setComicChecked(this.checkBox, checked != 0);
        }
        // Visibility uses mask 0xd. A change in alreadyVoted alone therefore swaps the check box
        // for the results without a full rebind.
        if ((dirtyFlags & 0xdL) != 0L) {
            this.checkBox.setVisibility(checkBoxVisibility);
            this.progressBar.setVisibility(resultVisibility);
            this.bodyText.setVisibility(resultVisibility);
        }
        // These views depend only on the view model itself, so they refresh only on bit 0x4 or
        // 0x8.
        if ((dirtyFlags & 0xcL) != 0L) {
            PollOptionItem.bindOptionImage(this.iconView, viewModel);
            this.constraintLayout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            PollOptionItem.bindOptionLayout(this.constraintLayout, viewModel);
            this.progressBar.setProgress(percentageRound);
            this.progressBar.setProgressDrawable(progressDrawable);
            TextBindingAdapter.setText(this.bodyText, percentageText);
            PollOptionItem.bindOptionText(this.timeText, viewModel);
        }
    }

    // Listener Stub Implementations
    public static class ClickHandler implements View.OnClickListener {
        public PollOptionItem target;

        public ClickHandler setTarget(PollOptionItem value) {
            this.target = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // executeBindings installs this handler only after giving it a non-null target.
            this.target.onClick(arg0);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the card at index 6 is found by id. The other six views are located through their
        // binding tags, which the constructor then clears.
        sViewsWithIds.put(ViewIds.card_image_option, 6);
    }

    // views
    @NonNull
    public final ConstraintLayout constraintLayout;
}
