/*
 * Binds two models to a post detail layout: a PostStateModel under the viewModel id and a
 * ReactionLikeViewModel under the userModel id. Each setter, and each of five watched observable
 * fields, sets its own bit in mDirtyFlags and requests a rebind. executeBindings copies and clears
 * those bits, then recomputes and applies only the view properties whose mask overlaps them. The
 * post model drives the reply text, one click listener, the answer-count visibility of
 * tagsContainer and the reaction chips in tagFlow. The user model drives the count label, a second
 * listener, and the visibility of emptyState and tagsContainer2.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

import analytics.events.ReactionLikeViewModel;
import app.community.rows.PostStateModel;
import app.resources12.BindingVariables;

public class PostDetailBinding extends FlowTagsBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public ViewModelClickListener mFirstListener;
    public ItemClickListener mSecondListener;
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final LinearLayout tagsContainer2;
    /**
     * Bits: 0x1 is feedModel's reacted field (slot 0), 0x2 the reply text field (slot 1), 0x4 the
     * total count label (slot 2), 0x8 the count visibility (slot 3), 0x10 the answer count (slot
     * 4), 0x20 viewModel, 0x40 userModel and 0x80 a full invalidate.
     */
    public long mDirtyFlags = -1L;

    public PostDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views, indices 0 to 6, are collected from the layout's binding tags. Nothing is
        // included and nothing is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PostDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching the five cases in onFieldChange and
        // the slots passed to updateRegistration.
        super(bindingComponent, root, 5
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[1]
                , (FlowLayout) bindings[2]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[3]
        );
        // Each tagged view has its tag cleared once captured, because the tag only served to place
        // it in the bindings array.
        this.tagsContainer.setTag(null);
        this.emptyState.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.tagsContainer2 = (LinearLayout) bindings[4];
        this.tagsContainer2.setTag(null);
        this.tagFlow.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x80 is enough, because every mask tested in executeBindings includes
            // that bit. The next pass therefore refreshes every view.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one left by a field change that arrived after the last pass,
        // counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((PostStateModel) variable);
        } else if (BindingVariables.userModel == variableId) {
            setUserModel((ReactionLikeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PostStateModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setUserModel(@Nullable ReactionLikeViewModel userModel) {
        this.userModel = userModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.userModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so each case matches the
        // observable registered in that slot rather than the handler's name. For example, slot 1
        // holds the reply text field and slot 2 holds the user model's count label.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFlag((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelCount((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelLikes((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFlag(ObservableField<Boolean> ViewModelFlag, int fieldId) {
        // Only a change reported as _all marks the bit. A change for any other field id returns
        // false and leaves the flags untouched.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(ObservableField<Integer> ViewModelCount, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLikes(ObservableInt ViewModelLikes, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets a fresh bit for the next pass, instead of being wiped by this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostStateModel ViewModel = this.viewModel;
        ReactionLikeViewModel userModel = this.userModel;
        String viewModelTitle = null;
        ViewModelClickListener viewModelClickListener = null;
        ReactionLikeViewModel viewModelFeedModel = null;
        int viewModelAnswersVisibility = 0;
        String userModelTotalCountLabel = null;
        ItemClickListener userModelClickListener = null;
        int userModelCountVisibility = 0;

        // Mask 0xf3 groups everything read from the post model. A change that only touches the
        // user model's label or visibility (0x4 or 0x8) skips this block.
        if ((dirtyFlags & 0xf3L) != 0) {
            // Mask 0xa2 covers the reply text slot, viewModel and invalidate. For example, a reply
            // text change alone (0x2) refreshes titleText without rebuilding listeners or
            // reactions.
            if ((dirtyFlags & 0xa2L) != 0) {
                ObservableField<String> viewModelTitleField = null;
                if (ViewModel != null) {
                    // read ViewModel.title
                    viewModelTitleField = ViewModel.getReplyText();
                }
                // Re-registering on every pass moves slot 1's listener to the current model's
                // field, or drops it when the model or field is null. Changes on a replaced model
                // then stop reaching this binding.
                updateRegistration(1, viewModelTitleField);

                if (viewModelTitleField != null) {
                    // read ViewModel.title.get()
                    viewModelTitle = viewModelTitleField.get();
                }
            }
            // The listener is rebuilt only for a new post model or an invalidate. Field changes
            // leave the installed listener as it is.
            if ((dirtyFlags & 0xa0L) != 0 && ViewModel != null) {
                if (this.mFirstListener == null) {
                    this.mFirstListener = new ViewModelClickListener();
                }
                viewModelClickListener = this.mFirstListener.bind(ViewModel);
            }
            if ((dirtyFlags & 0xe1L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.feedModel
                    viewModelFeedModel = ViewModel.getFeedModel();
                }
                ObservableField<Boolean> viewModelFeedModelReacted = null;
                if (viewModelFeedModel != null) {
                    // read ViewModel.feedModel.reacted
                    viewModelFeedModelReacted = viewModelFeedModel.isReacted();
                }
                // Passing a null field unregisters slot 0, and safeUnbox then turns the missing
                // value into false.
                updateRegistration(0, viewModelFeedModelReacted);

                // read ViewModel.feedModel.reacted.get()
                boolean viewModelFlagBooleanGet = ViewDataBinding.safeUnbox(
                        viewModelFeedModelReacted != null ? viewModelFeedModelReacted.get() : null);
                if ((dirtyFlags & 0xe1L) != 0) {
                    if (viewModelFlagBooleanGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            // Mask 0xb0 covers the answer count slot, viewModel and invalidate. For example, a
            // count of 3 gives View.VISIBLE for tagsContainer, while 0 or a missing field gives
            // View.GONE.
            if ((dirtyFlags & 0xb0L) != 0) {
                ObservableInt viewModelAnswerCount = null;
                if (ViewModel != null) {
                    // read ViewModel.answerCount
                    viewModelAnswerCount = ViewModel.getAnswerCount();
                }
                updateRegistration(4, viewModelAnswerCount);

                int viewModelLikesInt = 0;
                if (viewModelAnswerCount != null) {
                    // read ViewModel.answerCount.get()
                    viewModelLikesInt = viewModelAnswerCount.get();
                }

                // read 0 < ViewModel.answerCount.get()
                boolean hasAnswers = viewModelLikesInt > 0;
                if ((dirtyFlags & 0xb0L) != 0) {
                    if (hasAnswers) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                viewModelAnswersVisibility = hasAnswers ? View.VISIBLE : View.GONE;
            }
        }
        // Mask 0xcc groups the user model's reads: userModel, invalidate, the label field (0x4)
        // and the count visibility field (0x8).
        if ((dirtyFlags & 0xccL) != 0) {
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> userModelTotalCountLabelField = null;
                if (userModel != null) {
                    // read userModel.totalCountLabel
                    userModelTotalCountLabelField = userModel.getTotalCountLabel();
                }
                updateRegistration(2, userModelTotalCountLabelField);

                if (userModelTotalCountLabelField != null) {
                    // read userModel.totalCountLabel.get()
                    userModelTotalCountLabel = userModelTotalCountLabelField.get();
                }
            }
            if ((dirtyFlags & 0xc0L) != 0 && userModel != null) {
                if (this.mSecondListener == null) {
                    this.mSecondListener = new ItemClickListener();
                }
                userModelClickListener = this.mSecondListener.bind(userModel);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<Integer> userModelCountVisibilityField = null;
                if (userModel != null) {
                    // read userModel.countVisibility
                    userModelCountVisibilityField = userModel.getCountVisibility();
                }
                // Slot 3 follows the current user model's visibility field, or is unregistered
                // when the model or field is null.
                updateRegistration(3, userModelCountVisibilityField);

                // read userModel.countVisibility.get()
                userModelCountVisibility = ViewDataBinding.safeUnbox(
                        userModelCountVisibilityField != null ? userModelCountVisibilityField.get() : null);
            }
        }
        // The feed mask 0xe1 includes 0x40, so setting a new user model also rebinds the reaction
        // chips in tagFlow and the reaction layout in emptyState.
        long feedModelDirty = dirtyFlags & 0xe1L;
        if (feedModelDirty == 0) {
            // The local is cleared only when feedModelDirty is zero. Its remaining reader,
            // bindSelectedReactionsLayout, runs only when feedModelDirty is nonzero, so the
            // cleared value is never passed on.
            userModel = null;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // tagsContainer also receives the answer visibility below. The two are gated by
            // different masks and update independently.
            this.tagsContainer.setOnClickListener(viewModelClickListener);
        }
        if (feedModelDirty != 0) {
            ReactionLikeViewModel.bindSelectedReactions(this.tagFlow, viewModelFeedModel);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            this.tagsContainer.setVisibility(viewModelAnswersVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.emptyState.setOnClickListener(userModelClickListener);
        }
        // safeUnbox turns a null field or value into 0, which equals View.VISIBLE. Both emptyState
        // and tagsContainer2 therefore show when no visibility is supplied.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.emptyState.setVisibility(userModelCountVisibility);
            this.tagsContainer2.setVisibility(userModelCountVisibility);
        }
        if (feedModelDirty != 0) {
            ReactionLikeViewModel.bindSelectedReactionsLayout(this.emptyState, userModel);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged.
            // A null reply text is passed through as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, userModelTotalCountLabel);
        }
    }

    /**
     * One instance is kept in mFirstListener and rebound to each new post model. Clicks go to
     * onDetailsClicked.
     */
    public static class ViewModelClickListener implements android.view.View.OnClickListener {
        public PostStateModel value;

        public ViewModelClickListener bind(PostStateModel value) {
            this.value = value;
            // A null model yields a null listener, so setOnClickListener clears the handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onDetailsClicked(view);
        }

    }

    /**
     * Kept in mSecondListener and rebound to each new user model. Clicks call openLikeList.
     */
    public static class ItemClickListener implements android.view.View.OnClickListener {
        public ReactionLikeViewModel value;

        public ItemClickListener bind(ReactionLikeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.openLikeList(view);
        }

    }


}
