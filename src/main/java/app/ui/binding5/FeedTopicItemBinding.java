/*
 * Binds a feed topic row to one poll model: the topic author's image and name, a vote-count text,
 * and two click handlers. The vote text is hidden while the vote total is zero. setModel and the
 * two observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings snapshots
 * and clears those bits, walks model.feed.topic.parentTownUser to find the author, reads the
 * registered vote fields, and writes only the views whose masks match. Slot 0 watches the
 * vote-count text and slot 1 the vote total.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.dallenia.community.data.dtos.ParentTownTopic;
import com.dallenia.community.data.dtos.feed.ParentFeed;
import com.dallenia.profile.data.dtos.ParentTownUser;

import adapters.TextBindingAdapter;
import analytics.events.AppBindings;
import app.community.rows.PollStateModel;
import app.resources12.BindingVariables;

public class FeedTopicItemBinding extends EmojiTextPairBinding {

    // fields
    public final @NonNull ConstraintLayout root;
    /**
     * Reused across passes. setValue points it at the current model instead of creating a new
     * listener each time.
     */
    public FeedTopicItemBinding.ProfileClickListener profileClickListener;
    public FeedTopicItemBinding.CommentClickListener commentClickListener;
    /**
     * Bits are 0x1 vote-count text, 0x2 vote total, 0x4 model replaced and 0x8 full refresh. The
     * field stays -1 until the constructor's invalidateAll sets it to 0x8.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any change flagged during this pass for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PollStateModel modelVar = mModel;
        String modelVoteCountTextVar2;
        FeedTopicItemBinding.ProfileClickListener modelProfileClickListenerVar11;
        FeedTopicItemBinding.CommentClickListener modelCommentClickListenerVar10;
        String modelTitleStringVar1;
        int statusIntVarStatus21;
        String userImage;
        // 0xf covers every bit this binding uses. Only a pass with no pending bits skips all the
        // reads.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means a full refresh, a model swap, or a change to the vote-count text.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> androidxDatabindingObservableFieldStringModelVar0;
                if (modelVar != null) {
                    androidxDatabindingObservableFieldStringModelVar0 = modelVar.getVoteCountText();
                } else {
                    androidxDatabindingObservableFieldStringModelVar0 = null;
                }
                // Slot 0. Passing null when there is no model drops any earlier registration.
                updateRegistration(0, androidxDatabindingObservableFieldStringModelVar0);


                if (androidxDatabindingObservableFieldStringModelVar0 != null) {
                    modelVoteCountTextVar2 = androidxDatabindingObservableFieldStringModelVar0.get();
                } else {
                    modelVoteCountTextVar2 = null;
                }
            } else {
                modelVoteCountTextVar2 = null;
            }
            // 0xc means a full refresh or a model swap. The author data and the listeners depend
            // only on which model is set, not on observable fields.
            if ((dirtyFlags & 0xcL) != 0) {
                ParentFeed modelVarFeed14;
                if (modelVar != null) {
                    FeedTopicItemBinding.ProfileClickListener profileListener = profileClickListener;
                    if (profileListener == null) {
                        profileListener = new FeedTopicItemBinding.ProfileClickListener();
                        profileClickListener = profileListener;
                    }
                    modelProfileClickListenerVar11 = profileListener.setValue(modelVar);
                    FeedTopicItemBinding.CommentClickListener commentListener = commentClickListener;
                    if (commentListener == null) {
                        commentListener = new FeedTopicItemBinding.CommentClickListener();
                        commentClickListener = commentListener;
                    }
                    modelCommentClickListenerVar10 = commentListener.setValue(modelVar);
                    modelVarFeed14 = modelVar.getFeed();
                } else {
                    modelProfileClickListenerVar11 = null;
                    modelCommentClickListenerVar10 = null;
                    modelVarFeed14 = null;
                }
                ParentTownTopic feedModelVarTopic15;
                // Each link of model.feed.topic.parentTownUser may be null. Any null link leaves
                // both the name and the image null, and those nulls are written to the views.
                if (modelVarFeed14 != null) {
                    feedModelVarTopic15 = modelVarFeed14.getTopic();
                } else {
                    feedModelVarTopic15 = null;
                }
                ParentTownUser topicModelVarParentTownUser17;
                if (feedModelVarTopic15 != null) {
                    topicModelVarParentTownUser17 = feedModelVarTopic15.getParentTownUser();
                } else {
                    topicModelVarParentTownUser17 = null;
                }
                if (topicModelVarParentTownUser17 != null) {
                    // read model.feed.topic.parentTownUser.image and fullName
                    userImage = topicModelVarParentTownUser17.getImage();
                    modelTitleStringVar1 = topicModelVarParentTownUser17.getFullName();
                } else {
                    modelTitleStringVar1 = null;
                    userImage = null;
                }
            } else {
                modelProfileClickListenerVar11 = null;
                modelCommentClickListenerVar10 = null;
                modelTitleStringVar1 = null;
                userImage = null;
            }
            // 0xe means a full refresh, a model swap, or a change to the vote total.
            long totalVotesFlags = dirtyFlags & 0xeL;
            if (totalVotesFlags != 0) {
                ObservableField<Integer> androidxDatabindingObservableFieldIntStatusVar7;
                if (modelVar != null) {
                    // read model.totalVotes
                    androidxDatabindingObservableFieldIntStatusVar7 = modelVar.getTotalVotes();
                } else {
                    androidxDatabindingObservableFieldIntStatusVar7 = null;
                }
                // The flag starts as true (no votes) and flips only when the unboxed total is
                // nonzero. A missing model, a missing field or a null value unboxes to 0. For
                // example, a total of 0 gives GONE and a total of 4 gives VISIBLE.
                boolean totalVotesIntegerStatusVar8 = true;
                updateRegistration(1, androidxDatabindingObservableFieldIntStatusVar7);
                if (ViewDataBinding.safeUnbox(androidxDatabindingObservableFieldIntStatusVar7 != null
                        ? androidxDatabindingObservableFieldIntStatusVar7.get() : null) != 0) {
                    totalVotesIntegerStatusVar8 = false;
                }
                if (totalVotesFlags != 0) {
                    dirtyFlags |= totalVotesIntegerStatusVar8 ? 0x20L : 0x10L;
                }

                // hidden while there are no votes
                statusIntVarStatus21 = (totalVotesIntegerStatusVar8) ? android.view.View.GONE : android.view.View.VISIBLE;
            } else {
                statusIntVarStatus21 = 0;
            }
        } else {
            userImage = null;
            modelTitleStringVar1 = null;
            modelCommentClickListenerVar10 = null;
            modelVoteCountTextVar2 = null;
            statusIntVarStatus21 = 0;
            modelProfileClickListenerVar11 = null;
        }
        // Both iconView and firstEmojiText open the profile, and secondEmojiText opens the
        // details. All of these update with the author image and name.
        if ((dirtyFlags & 0xcL) != 0) {
            this.iconView.setOnClickListener(modelProfileClickListenerVar11);
            // loadImage receives null when the author is missing.
            AppBindings.loadImage(this.iconView, userImage);
            this.firstEmojiText.setOnClickListener(modelProfileClickListenerVar11);
            TextBindingAdapter.setText(this.firstEmojiText, modelTitleStringVar1);
            this.secondEmojiText.setOnClickListener(modelCommentClickListenerVar10);
        }
        // The text and the visibility of secondEmojiText use separate masks, so a change to the
        // vote text alone leaves the visibility untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdapter.setText(this.secondEmojiText, modelVoteCountTextVar2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.secondEmojiText.setVisibility(statusIntVarStatus21);
        }
    }
    // Listener Stub Implementations
    public static class ProfileClickListener implements android.view.View.OnClickListener{
        public PollStateModel value;
        /**
         * Returns null for a null model, so the view's click handler is cleared.
         */
        public ProfileClickListener setValue(PollStateModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onUserClicked on the model from the latest setValue.
            this.value.onUserClicked(arg0);
        }
    }
    public static class CommentClickListener implements android.view.View.OnClickListener{
        public PollStateModel value;
        public CommentClickListener setValue(PollStateModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onDetailsClicked on the same stored model.
            this.value.onDetailsClicked(arg0);
        }
    }
    // state invalidate
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onStatusChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(ObservableField<String> ObservableField, int fieldId) {
        // Only the `all` field id marks a change. Other ids return false.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusChanged(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the model id is accepted. Any other id returns false.
        boolean variableSet = true;
        if (BindingVariables.model == variableId) {
            setModel((PollStateModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(PollStateModel Model) {
        // Sets bit 0x4, announces the model property, and schedules a pass.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }


    public FeedTopicItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views: the root and the three views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FeedTopicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots that executeBindings registers.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[1]
            , (EmojiAppCompatTextView) bindings[2]
            , (EmojiAppCompatTextView) bindings[3]
            );
        this.iconView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.firstEmojiText.setTag(null);
        this.secondEmojiText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment. 0x8 is in every mask that executeBindings tests, so all
                // the views are rewritten.
                mDirtyFlags = 0x8L;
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
    // Static Fields
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
}
