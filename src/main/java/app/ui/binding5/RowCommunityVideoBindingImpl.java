package app.ui.binding5;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.community.data.dtos.ParentTownTopic;
import com.dallenia.community.data.dtos.ParentTownVideo;
import com.dallenia.community.data.dtos.feed.VideoFeed;

import analytics.events.AppBindings;
import analytics.events.ReactionLikeViewModel;
import adapters.TextBindingAdapter;
import app.community.rows.CommunityReplyViewModel2;
import app.community.rows.PostStateModel;
import app.community.rows.VideoFeedModel;
import app.community.rows.VideoRow;
import app.resources12.BindingVariables;
import app.resources12.LayoutIds;
import app.resources12.ViewIds;

/**
 * Binds a VideoRow to a card with five included layouts. In dirtyFlags, bits 1, 2, 4 and 8 mark
 * changes reported by the included bindings. Bits 16, 32 and 64 mark the observed title, message
 * and visibility fields, bit 128 the view model, and bit 256 a full invalidation.
 */
public class RowCommunityVideoBindingImpl extends RowCommunityVideoBinding {
    /**
     * Eighteen slots, the same count passed to mapBindings; slots 10 to 14 are filled by the
     * included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(18);
    public static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    public final RelativeLayout cardRoot2;
    @NonNull
    public final AppCompatImageView avatarView;
    public final RowCommunityAnswerWithQuestionBinding answerBinding;
    // bit set of pending binding updates; -1 forces a full first pass
    public long dirtyFlags = -1L;

    public FeedClickListener feedListener;
    public TopicClickListener topicListener;

    public RowCommunityVideoBindingImpl(DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 18, INCLUDES, VIEWS_WITH_IDS));
    }

    public RowCommunityVideoBindingImpl(DataBindingComponent component, View root, Object[] store) {
        // The 7 is the number of observed-field slots, 0 to 6, that onFieldChange dispatches on.
        super(component, root, 7, (MaterialCardView) store[0],
                (FrameLayout) store[9], (IconTitleBinding) store[10],
                (AppCompatImageView) store[5], (ItemMessageBinding) store[13],
                (FlowTagsBinding) store[12], (LinearLayoutCompat) store[15],
                (RelativeLayout) store[16], (RelativeLayout) store[17],
                (View) store[8], (EmojiAppCompatTextView) store[3],
                (EmojiAppCompatTextView) store[2], (TopicSummaryBinding) store[11],
                (EmojiAppCompatTextView) store[7], (EmojiAppCompatTextView) store[6]);
        // Clear the tags mapBindings used to locate these views; cardRoot later receives the topic
        // id as its tag.
        this.cardRoot.setTag(null);
        this.mediaContainer.setTag(null);
        setContainedBinding(this.headerInclude);
        this.imageView.setTag(null);
        setContainedBinding(this.userInclude);
        setContainedBinding(this.actionInclude);
        this.cardRoot2 = (RelativeLayout) store[1];
        this.cardRoot2.setTag(null);
        this.avatarView = (AppCompatImageView) store[4];
        this.avatarView.setTag(null);
        this.answerBinding = (RowCommunityAnswerWithQuestionBinding) store[14];
        setContainedBinding(this.answerBinding);
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setContainedBinding(this.statsInclude);
        this.footerTextOne.setTag(null);
        this.footerTextTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 lies in every mask executeBindings tests, so the next pass rebinds everything.
            // Included bindings are invalidated separately because they keep their own flags.
            dirtyFlags = 256;
        }
        headerInclude.invalidateAll();
        statsInclude.invalidateAll();
        actionInclude.invalidateAll();
        userInclude.invalidateAll();
        answerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // An included binding with pending work counts as pending here, because its pass runs at
        // the end of executeBindings.
        if (headerInclude.hasPendingBindings())
            return true;
        if (statsInclude.hasPendingBindings())
            return true;
        if (actionInclude.hasPendingBindings())
            return true;
        if (userInclude.hasPendingBindings())
            return true;
        if (answerBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Included bindings get the same owner so their observed fields follow the same lifecycle.
        super.setLifecycleOwner(owner);
        headerInclude.setLifecycleOwner(owner);
        statsInclude.setLifecycleOwner(owner);
        actionInclude.setLifecycleOwner(owner);
        userInclude.setLifecycleOwner(owner);
        answerBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeStatsV2Binding((FlowTagsBinding) object, fieldId);
            case 1:
                return onChangeCardHeader((IconTitleBinding) object, fieldId);
            case 2:
                return onChangeUserInfoBinding((TopicSummaryBinding) object, fieldId);
            case 3:
                return onChangeStatsBinding((ItemMessageBinding) object, fieldId);
            case 4:
                return onChangeTitleText((ObservableField<SpannableString>) object, fieldId);
            case 5:
                return onChangeDescriptionText((ObservableField<SpannableString>) object, fieldId);
            case 6:
                return onChangeCommentCount((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDescriptionText(ObservableField<SpannableString> NonNullResult, int fieldId) {
        // Only a whole-field change (BindingVariables.ALL) sets the bit; any other id returns
        // false and leaves the flags alone.
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleText(ObservableField<SpannableString> NonNullResult, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommentCount(ObservableField<Integer> NonNullResult, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 1, 2, 4 and 8 from included bindings appear in no mask in executeBindings; they only
     * keep hasPendingBindings true until the next pass.
     */
    private boolean onChangeCardHeader(IconTitleBinding babyHeaderBinding, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatsBinding(ItemMessageBinding ItemMessageBinding, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatsV2Binding(FlowTagsBinding FlowTagsBinding, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserInfoBinding(TopicSummaryBinding TopicSummaryBinding, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((VideoRow) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(VideoRow viewModel) {
        // The field is stored before bit 128 is set, so a pass started by requestRebind reads the
        // new model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 128;
        }
        notifyPropertyChanged(BindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VideoRow viewModel = this.viewModel;
        SpannableString spannedMessageGet = null;
        String idGet = null;
        ParentTownTopic parentTownTopicGet = null;
        VideoFeedModel videoFeedModel = null;
        SpannableString spannedTitleGet = null;
        ReactionLikeViewModel likeViewModelGet = null;
        int visibilityGet = 0;
        VideoFeed videoFeedGet = null;
        ParentTownVideo parentTownVideoGet = null;
        String topicTitleGet = null;
        String titleGet = null;
        String descriptionGet = null;
        FeedClickListener FeedClickListenerV2 = null;
        TopicClickListener TopicClickListenerV2 = null;
        CommunityReplyViewModel2 answerRow = null;
        boolean isEmpty5 = false;
        int visibilityInt = 0;
        int titleVisibility = 0;
        // 496 = 256|128|64|32|16, the union of every mask below, so the model is read whenever any
        // block will run.
        if ((dirtyFlags & 496) != 0) {
            if (viewModel != null) {
                videoFeedModel = viewModel.getModel();
            }
            // 384 = 256|128: only a new view model or a full invalidation re-reads topic, video,
            // reply and listeners.
            if ((dirtyFlags & 384) != 0) {
                if (videoFeedModel != null) {
                    parentTownTopicGet = videoFeedModel.getTopic();
                    // One listener instance per binding is reused; bind swaps its model and
                    // returns null for a null model, which clears the click handler.
                    TopicClickListenerV2 = topicListener;
                    if (TopicClickListenerV2 == null) {
                        TopicClickListenerV2 = new TopicClickListener();
                        topicListener = TopicClickListenerV2;
                    }
                    TopicClickListenerV2 = TopicClickListenerV2.bind(videoFeedModel);
                    idGet = videoFeedModel.getTopicId();
                    FeedClickListenerV2 = feedListener;
                    if (FeedClickListenerV2 == null) {
                        FeedClickListenerV2 = new FeedClickListener();
                        feedListener = FeedClickListenerV2;
                    }
                    FeedClickListenerV2 = FeedClickListenerV2.bind(videoFeedModel);
                    videoFeedGet = videoFeedModel.getVideoFeed();
                    answerRow = videoFeedModel.resolveReply();
                }
                if (parentTownTopicGet != null) {
                    topicTitleGet = parentTownTopicGet.getTitle();
                }
                if (videoFeedGet != null) {
                    parentTownVideoGet = videoFeedGet.getVideo();
                }
                // A null or empty topic title hides subtitleText with View.GONE.
                isEmpty5 = TextUtils.isEmpty(topicTitleGet);
                if ((dirtyFlags & 384) != 0) {
                    if (isEmpty5) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                if (parentTownVideoGet != null) {
                    titleGet = parentTownVideoGet.getVideoTitle();
                    descriptionGet = parentTownVideoGet.getVideoDescription();
                }
                if (isEmpty5) {
                    visibilityInt = View.GONE;
                } else {
                    visibilityInt = View.VISIBLE;
                }
            }
            // 400 = 256|128|16.
            if ((dirtyFlags & 400) != 0) {
                ObservableField<SpannableString> spannedTitle = null;
                if (videoFeedModel != null) {
                    spannedTitle = videoFeedModel.getSpannedTitle();
                }
                // Re-register slot 4 on each pass so the observer follows a replaced field object;
                // its later changes arrive as bit 16.
                updateRegistration(4, spannedTitle);
                if (spannedTitle != null) {
                    spannedTitleGet = spannedTitle.get();
                }
            }
            if ((dirtyFlags & 416) != 0) {
                ObservableField<SpannableString> spannedMessage = null;
                if (videoFeedModel != null) {
                    spannedMessage = videoFeedModel.getSpannedMessage();
                }
                updateRegistration(5, spannedMessage);
                if (spannedMessage != null) {
                    spannedMessageGet = spannedMessage.get();
                }
                // A null or empty message hides titleText.
                boolean isEmpty = TextUtils.isEmpty(spannedMessageGet);
                if ((dirtyFlags & 416) != 0) {
                    if (isEmpty) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                titleVisibility = isEmpty ? View.GONE : View.VISIBLE;
            }
            // 448 = 256|128|64. Every bit of 384 is also in 448, so likeViewModelGet is always
            // loaded when the 384 block below passes it to the includes.
            if ((dirtyFlags & 448) != 0) {
                if (videoFeedModel != null) {
                    likeViewModelGet = videoFeedModel.getFeedModel();
                }
                ObservableField<Integer> visibilityField = null;
                if (likeViewModelGet != null) {
                    visibilityField = likeViewModelGet.getVisibility();
                }
                updateRegistration(6, visibilityField);
                // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a missing field
                // leaves the action row and divider shown.
                visibilityGet = ViewDataBinding.safeUnbox(visibilityField != null ? visibilityField.get() : null);
            }
        }
        if ((dirtyFlags & 384) != 0) {
            this.cardRoot.setTag(idGet);
            PostStateModel.bindReplyVisibility(this.mediaContainer, videoFeedModel);
            this.headerInclude.setModel(videoFeedModel);
            this.imageView.setOnClickListener(TopicClickListenerV2);
            this.userInclude.setItem(videoFeedModel);
            this.userInclude.setViewModel(likeViewModelGet);
            this.actionInclude.setViewModel(videoFeedModel);
            this.actionInclude.setUserModel(likeViewModelGet);
            VideoFeedModel.bindImage(this.avatarView, videoFeedModel);
            this.answerBinding.setModel(answerRow);
            this.titleText.setOnClickListener(FeedClickListenerV2);
            this.subtitleText.setOnClickListener(FeedClickListenerV2);
            this.subtitleText.setVisibility(visibilityInt);
            this.statsInclude.setTopic(videoFeedModel);
            this.footerTextOne.setOnClickListener(FeedClickListenerV2);
            TextBindingAdapter.setText(this.footerTextOne, descriptionGet);
            this.footerTextTwo.setOnClickListener(FeedClickListenerV2);
            TextBindingAdapter.setText(this.footerTextTwo, titleGet);
        }
        if ((dirtyFlags & 448) != 0) {
            this.actionInclude.getRoot().setVisibility(visibilityGet);
            this.divider.setVisibility(visibilityGet);
        }
        if ((dirtyFlags & 416) != 0) {
            TextBindingAdapter.setText (this.titleText, spannedMessageGet);
            this.titleText.setVisibility(titleVisibility);
            AppBindings.enableLinks(this.titleText, spannedMessageGet);
        }
        if ((dirtyFlags & 400) != 0) {
            TextBindingAdapter.setText (this.subtitleText, spannedTitleGet);
        }
        // Included bindings run last, after their variables were set in this pass.
        executeBindingsOn(this.headerInclude);
        executeBindingsOn(this.statsInclude);
        executeBindingsOn(this.actionInclude);
        executeBindingsOn(this.userInclude);
        executeBindingsOn(this.answerBinding);
    }

    static {
        // Includes hosted by slot 1 (cardRoot2) take slots 10 to 13; the one hosted by slot 9
        // (mediaContainer) takes slot 14.
        INCLUDES.setIncludes(1, new String[] {"layout_community_card_header", "layout_community_card_user_info", "row_community_stats_v2", "row_community_stats"}, new int[] {10, 11, 12, 13}, new int[] {LayoutIds.layout_community_card_header, LayoutIds.layout_community_card_user_info, LayoutIds.row_community_stats_v2, LayoutIds.row_community_stats});
        INCLUDES.setIncludes(9, new String[] {"row_community_answer_with_question"}, new int[] {14}, new int[] {LayoutIds.row_community_answer_with_question});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Views reached by id only, with no binding expression, fill slots 15 to 17.
        VIEWS_WITH_IDS.put(ViewIds.linear_question, 15);
        VIEWS_WITH_IDS.put(ViewIds.linear_youtube, 16);
        VIEWS_WITH_IDS.put(ViewIds.relative_video, 17);
    }

    /**
     * Forwards clicks to onVideoClick on the bound model; set on imageView.
     */
    public static class TopicClickListener implements android.view.View.OnClickListener {
        public VideoFeedModel viewModel;

        public TopicClickListener bind(VideoFeedModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onVideoClick(view);
        }
    }

    /**
     * Forwards clicks to onContentClicked; shared by the title, subtitle and both footer texts.
     */
    public static class FeedClickListener implements android.view.View.OnClickListener {
        public VideoFeedModel viewModel;

        public FeedClickListener bind(VideoFeedModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onContentClicked(view);
        }
    }
}
