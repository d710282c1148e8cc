/*
 * Binds one poll choice row to a PollStateModel and its position, keeping a radio button, label,
 * percentage text and progress bar in step with the model's observable values. Setters and
 * observable callbacks each OR a bit into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those flags under the lock and recomputes only the outputs whose input bits are
 * set. Bits 0x1 to 0x8 are the four observed fields, 0x10 the item, 0x20 the index and 0x40 a full
 * invalidation. Bits from 0x80 upward are scratch bits recording the branches taken in one pass
 * and are never stored back.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import adapters.CheckBoxBindingAdapter;
import adapters.TextBindingAdapter;
import app.community.rows.PollStateModel;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableList;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.dallenia.community.data.dtos.ParentTownPoll;
import com.dallenia.community.data.dtos.feed.PollFeed;

import java.util.List;

public class PollChoiceBinding extends PollOptionBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Views without a binding expression still get slots so the superclass can hold them:
        // slots 5 to 8 follow the root at 0 and the bound views at 1 to 4.
        viewsWithIds.put(ViewIds.lyt_first, 5);
        viewsWithIds.put(ViewIds.lyt_progress, 6);
        viewsWithIds.put(ViewIds.view1, 7);
        viewsWithIds.put(ViewIds.view2, 8);
    }

    /**
     * Created on first need in executeBindings and reused on later passes, with its model swapped
     * in through withViewModel.
     */
    public PollChoiceClickListener clickListener;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets just 0x40, which every
     * mask in executeBindings includes, so the first pass computes all outputs.
     */
    public long mDirtyFlags = -1L;

    public PollChoiceBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public PollChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable fields, matching the four cases in onFieldChange
        // and the four updateRegistration IDs used in executeBindings.
        super(bindingComponent, root, 4
                , (AppCompatTextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (RelativeLayout) bindings[5]
                , (ConstraintLayout) bindings[6]
                , (ProgressBar) bindings[4]
                , (AppCompatRadioButton) bindings[1]
                , (EmojiAppCompatTextView) bindings[2]
                , (View) bindings[7]
                , (View) bindings[8]);
        // Clearing the tags set by mapBindings frees these views for other tags; label and
        // optionRow are later tagged with the index in executeBindings.
        this.label.setTag(null);
        this.optionRow.setTag(null);
        this.progressBar.setTag(null);
        this.radioButton.setTag(null);
        this.optionText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Unknown variable IDs return false and leave the binding unchanged.
        if (BindingVariables.item == variableId) {
            setItem((PollStateModel) value);
        } else if (BindingVariables.index == variableId) {
            // A null value reaches setIndex as null, and executeBindings then treats it as
            // position 0 through safeUnbox.
            setIndex((Integer) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(PollStateModel Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0x10 feeds every derived output: the vote match, visibilities, list lookups,
            // listener and position styling.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void setIndex(Integer Index) {
        this.index = Index;
        synchronized (this) {
            // Bit 0x20 drives only the index-dependent work (row lookups, texts, tags, position
            // styling), not the visibilities behind mask 0x54 or the listener behind 0x50.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.index);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field ID matches the updateRegistration call that watches it: 0 the
        // loading-state int, 1 the choice's selected flag, 2 the already-voted field, 3 the
        // poll-votes list.
        switch (localFieldId) {
            case 0:
                return onChangeVoteCount((ObservableInt) object, fieldId);
            case 1:
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeSelectedIndex((ObservableField<Integer>) object, fieldId);
            case
                    3:
                return onChangePollVotes((ObservableList<ParentTownPoll>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeVoteCount(ObservableInt VoteCount, int fieldId) {
        // Only a whole-object change (_all) marks the bit; returning true makes the framework
        // schedule a rebind, while false lets it ignore the notification.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSelected(ObservableBoolean Selected, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSelectedIndex(ObservableField<Integer> SelectedIndex, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePollVotes(ObservableList<ParentTownPoll> PollVotes, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a change arriving mid-pass sets a fresh
            // bit and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PollStateModel item_ = this.item;
        Integer index_ = this.index;
        int goneVisibility = View.GONE;
        PollFeed pollFeed;
        int voteCountValue;
        int textVisibility;
        ObservableList<ParentTownPoll> pollVotesList;
        PollChoiceClickListener listener;
        List<ParentTownPoll> pollVotes;
        int radioButtonVisibility;
        if ((dirtyFlags & 0x7fL) != 0L) {
            if ((dirtyFlags & 0x71L) != 0L) {
                ObservableInt voteCount;
                if (item_ != null) {
                    // The int compared against each choice ID below comes from getLoadingState; a
                    // null item or field yields 0.
                    voteCount = item_.getLoadingState();
                    pollFeed = item_.getPollFeed();
                } else {
                    voteCount = null;
                    pollFeed = null;
                }
                // Registers field 0 so later changes to this int reach onChangeVoteCount and set
                // bit 0x1.
                updateRegistration(0, voteCount);
                voteCountValue = voteCount != null ? voteCount.get() : 0;
                if (pollFeed != null) {
                    pollVotes = pollFeed.getPollVotes();
                } else {
                    pollVotes = null;
                }
            } else {
                voteCountValue = 0;
                pollFeed = null;
                pollVotes = null;
            }
            if ((dirtyFlags & 0x54L) != 0L) {
                ObservableField<Integer> alreadyVoted;
                if (item_ != null) {
                    alreadyVoted = item_.getAlreadyVoted();
                } else {
                    alreadyVoted = null;
                }
                updateRegistration(2, alreadyVoted);
                // A null field or value unboxes to 0, so the row counts as not voted; only a value
                // of exactly 1 hides the radio button and shows the percentage text.
                boolean voted = ViewDataBinding.safeUnbox(alreadyVoted != null ? alreadyVoted.get() : null) == 1;
                if ((dirtyFlags & 0x54L) != 0L) {
                    dirtyFlags |= voted ? 0x5000L : 0x2800L;
                }
                radioButtonVisibility = voted ? View.GONE : View.VISIBLE;
                textVisibility = voted ? View.VISIBLE : View.GONE;
            } else {
                textVisibility = 0;
                radioButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x7aL) != 0L) {
                if (item_ != null) {
                    pollVotesList = item_.getPollVotes();
                } else {
                    pollVotesList = null;
                }
                updateRegistration(3, pollVotesList);
            } else {
                pollVotesList = null;
            }
            // Without an item the listener stays null, so setOnClickListener later clears any
            // click handling on the row.
            if ((dirtyFlags & 0x50L) != 0L && item_ != null) {
                PollChoiceClickListener existing = this.clickListener;
                if (existing == null) {
                    existing = new PollChoiceClickListener();
                    this.clickListener = existing;
                }
                listener = existing.withViewModel(item_);
            } else {
                listener = null;
            }
        } else {
            voteCountValue = 0;
            pollFeed = null;
            textVisibility = 0;
            pollVotes = null;
            pollVotesList = null;
            listener = null;
            radioButtonVisibility = 0;
        }
        boolean isVotedChoice;
        boolean checked;
        String percentage;
        String message;
        if ((dirtyFlags & 0x7bL) != 0L) {
            // A null index becomes position 0.
            int position = ViewDataBinding.safeUnbox(index_);
            if ((dirtyFlags & 0x71L) != 0L) {
                ParentTownPoll poll;
                if (pollVotes != null) {
                    poll = pollVotes.get(position);
                } else {
                    poll = null;
                }
                // A row is the voted choice when the loading-state value equals this poll's choice
                // ID. For example, value 7 and choice ID 7 give true and set scratch bit 0x400.
                // With no poll the value is compared against 0.
                isVotedChoice = voteCountValue == (poll != null ? poll.getChoiceId() : 0);
                if ((dirtyFlags & 0x71L) != 0L) {
                    if (isVotedChoice) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                isVotedChoice = false;
            }
            if ((dirtyFlags & 0x7aL) != 0L) {
                ParentTownPoll poll;
                // A null list or a position past its end leaves poll null, giving an unchecked
                // button, a null message and "0%" when the texts are refreshed.
                if (pollVotesList != null && position < pollVotesList.size()) {
                    poll = pollVotesList.get(position);
                } else {
                    poll = null;
                }
                ObservableBoolean selected;
                if (poll != null) {
                    selected = poll.isSelected();
                } else {
                    selected = null;
                }
                // Watches the selected flag of the choice at this position as field 1; a different
                // index or list re-points the registration.
                updateRegistration(1, selected);
                if (selected != null) {
                    checked = selected.get();
                } else {
                    checked = false;
                }
                // Mask 0x78 leaves out bit 0x2, so a change to the selected flag alone updates the
                // check state without rebuilding the texts.
                if ((dirtyFlags & 0x78L) != 0L) {
                    int percentageRound;
                    if (poll != null) {
                        message = poll.getMessage();
                        percentageRound = poll.percentageRound();
                    } else {
                        percentageRound = 0;
                        message = null;
                    }
                    // Example: percentageRound 42 gives "42%".
                    percentage = percentageRound + "%";
                } else {
                    message = null;
                    percentage = null;
                }
            } else {
                message = null;
                percentage = null;
                checked = false;
            }
        } else {
            isVotedChoice = false;
            message = null;
            percentage = null;
            checked = false;
        }
        int pollType;
        boolean singleChoice;
        // Only the voted choice reads the poll type; every other row ends with showForVotedChoice
        // false.
        if ((dirtyFlags & 0x400L) != 0L) {
            if (item_ != null) {
                pollFeed = item_.getPollFeed();
            }
            if (pollFeed != null) {
                pollType = pollFeed.getPollType();
            } else {
                pollType = 0;
            }
            singleChoice = pollType == 1;
            if ((dirtyFlags & 0x400L) != 0L) {
                if (singleChoice) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            pollType = 0;
            singleChoice = false;
        }
        // the progress is shown for the voted choice of a type 1 or 2 poll while the submit button is hidden
        boolean showForVotedChoice = (dirtyFlags & 0x80L) != 0L && pollType == 2;
        // Trace: type 1 sets singleChoice, so the flag becomes true. Type 2 leaves scratch bit
        // 0x80 set, so the flag was already true from the line above. Any other type stays false.
        if ((dirtyFlags & 0x400L) != 0L) {
            if (singleChoice) {
                showForVotedChoice = true;
            }
        } else {
            showForVotedChoice = false;
        }
        // Clears the flag for rows that are not the voted choice, then records the result in
        // scratch bit 0x40000 or 0x20000.
        if ((dirtyFlags & 0x71L) != 0L) {
            if (!isVotedChoice) {
                showForVotedChoice = false;
            }
            if ((dirtyFlags & 0x71L) != 0L) {
                if (showForVotedChoice) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            showForVotedChoice = false;
        }
        boolean showProgress;
        if ((dirtyFlags & 0x40000L) != 0L) {
            // Progress shows only when the submit button is not visible; a null item counts as not
            // visible.
            showProgress = !(item_ != null ? item_.isSubmitButtonVisible() : false);
        } else {
            showProgress = false;
        }
        int progressVisibility;
        if ((dirtyFlags & 0x71L) != 0L) {
            if (!showForVotedChoice) {
                showProgress = false;
            }
            if ((dirtyFlags & 0x71L) != 0L) {
                dirtyFlags |= showProgress ? 0x10000L : 0x8000L;
            }
            // goneVisibility is View.GONE, so the bar is either shown or removed from layout. The
            // 0 in the else branch is never applied, because the setter below uses the same 0x71
            // mask.
            progressVisibility = showProgress ? View.VISIBLE : goneVisibility;
        } else {
            progressVisibility = 0;
        }
        // Both views carry the row's index as their tag, refreshed only on an index change or a
        // full invalidation.
        if ((dirtyFlags & 0x60L) != 0L) {
            this.label.setTag(index_);
            this.optionRow.setTag(index_);
        }
        if ((dirtyFlags & 0x78L) != 0L) {
            TextBindingAdapter.setText(this.label, message);
            TextBindingAdapter.setText(this.optionText, percentage);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            this.optionRow.setOnClickListener(listener);
            // Radio button styling depends only on the item, so it is refreshed together with the
            // listener under mask 0x50.
            PollStateModel.bindRadioButton(this.radioButton, item_);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            // Position styling needs both item and index, so it reruns when either one changes.
            PollStateModel.bindPollItemPosition(this.optionRow, item_, index_);
        }
        if ((dirtyFlags & 0x71L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x7aL) != 0L) {
            // Mask 0x7a includes the selected-flag bit 0x2, so toggling a choice rechecks the
            // button without touching the texts or visibilities.
            CheckBoxBindingAdapter.setChecked(this.radioButton, checked);
        }
        if ((dirtyFlags & 0x54L) != 0L) {
            // The radio button and the percentage text swap visibility, one VISIBLE while the
            // other is GONE, driven by the already-voted value.
            this.radioButton.setVisibility(radioButtonVisibility);
            this.optionText.setVisibility(textVisibility);
        }
    }

    /**
     * ======================================================================================================
     * onClick listener static class
     **/

    public static class PollChoiceClickListener implements View.OnClickListener {
        public PollStateModel value;

        /**
         * Returning null for a null model lets the caller pass the result straight to
         * setOnClickListener to clear the handler.
         */
        public PollChoiceClickListener withViewModel(PollStateModel viewModel) {
            this.value = viewModel;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the click and the clicked view to the model stored by withViewModel before
            // the listener was attached.
            this.value.onVoteClick(view);
        }
    }
}
