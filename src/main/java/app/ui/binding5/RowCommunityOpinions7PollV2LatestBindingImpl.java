package app.ui.binding5;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dallenia.community.data.dtos.ParentTownTopic;
import com.dallenia.community.data.dtos.feed.PollFeed;
import com.dallenia.viewpagergallery.data.AppImage;

import adapters.TextBindingAdapter;
import analytics.events.ReactionLikeViewModel;
import app.community.rows.CommunityPollRow;
import app.community.rows.CommunityReplyViewModel2;
import app.community.rows.PostStateModel;
import app.community.rows.PollStateModel;
import app.resources12.BindingVariables;
import app.resources12.LayoutIds;

import java.util.List;

/**
 * Binds one community poll card. Bits 0x1 to 0x10000 of mDirtyFlags stand for local field ids 0 to
 * 16, so id n is bit 1 << n. 0x20000 means a new view model and 0x40000 means a full invalidate,
 * so the mask 0x60000 means "model replaced or everything stale".
 */
public class RowCommunityOpinions7PollV2LatestBindingImpl extends app.ui.binding5.RowCommunityOpinions7PollV2LatestBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	public app.ui.binding5.RowCommunityOpinions7PollV2LatestBindingImpl.CardClickHandler clickHandler;
	public long mDirtyFlags = -1L;
	@NonNull
	public final ConstraintLayout rootLayout;
	public final app.ui.binding5.RowCommunityAnswerWithQuestionBinding answerWithQuestion;

	static {
		// The layout holds 21 bound views or included bindings. Included layouts take indices 7 to
		// 20 and sit inside the views at indices 1, 2 and 6.
		sIncludes = new ViewDataBinding.IncludedLayouts(21);
		sIncludes.setIncludes(1, new String[]{"layout_community_card_header", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_multi_choice_submit", "row_poll_user_stats", "row_community_stats_v2", "layout_community_card_comment_box"}, new int[]{7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19}, new int[]{LayoutIds.layout_community_card_header, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_community_poll_latest, LayoutIds.row_multi_choice_submit, LayoutIds.row_poll_user_stats, LayoutIds.row_community_stats_v2, LayoutIds.layout_community_card_comment_box});
		sIncludes.setIncludes(2, new String[]{"layout_community_card_body"}, new int[]{8}, new int[]{LayoutIds.layout_community_card_body});
		sIncludes.setIncludes(6, new String[]{"row_community_answer_with_question"}, new int[]{20}, new int[]{LayoutIds.row_community_answer_with_question});
		sViewsWithIds = null;
	}

	public RowCommunityOpinions7PollV2LatestBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
	}

	public RowCommunityOpinions7PollV2LatestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 17 is the number of local field ids that onFieldChange can receive, one per bit 0x1 to
		// 0x10000.
		super(bindingComponent, root, 17
				, (MaterialCardView) bindings[0]
				, (FrameLayout) bindings[6]
				, (app.ui.binding5.IconTitleBinding) bindings[7]
				, (ShapeableImageView) bindings[4]
				, (ShapeableImageView) bindings[3]
				, (app.ui.binding5.FlowTagsBinding) bindings[18]
				, (app.ui.binding5.TextPairBinding) bindings[8]
				, (app.ui.binding5.SelectableItemBinding) bindings[19]
				, (EmojiAppCompatTextView) bindings[5]
				, (app.ui.binding5.PollOptionBinding) bindings[9]
				, (app.ui.binding5.PollOptionBinding) bindings[10]
				, (app.ui.binding5.PollOptionBinding) bindings[11]
				, (app.ui.binding5.PollOptionBinding) bindings[12]
				, (app.ui.binding5.PollOptionBinding) bindings[13]
				, (app.ui.binding5.PollOptionBinding) bindings[14]
				, (app.ui.binding5.PollOptionBinding) bindings[15]
				, (app.ui.binding5.EmojiTextPairBinding) bindings[17]
				, (app.ui.binding5.ButtonProgressBinding) bindings[16]
				, (LinearLayoutCompat) bindings[2]
		);
		// Each view's tag is cleared after mapping, which frees it for later use. The card's tag
		// is later set to the topic id.
		this.adapter.setTag(null);
		this.container.setTag(null);
		setContainedBinding(this.container1);
		this.ivIcon.setTag(null);
		this.ivIcon2.setTag(null);
		setContainedBinding(this.llHeading);
		setContainedBinding(this.nombremitemLayoutIndic);
		setContainedBinding(this.nombremitemLayoutIvIcon1);
		this.nombremitemLayoutIv2.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[1];
		this.rootLayout.setTag(null);
		this.answerWithQuestion = (app.ui.binding5.RowCommunityAnswerWithQuestionBinding) bindings[20];
		setContainedBinding(this.answerWithQuestion);
		setContainedBinding(this.nombremitemLayoutIvIcon3);
		setContainedBinding(this.nombremitemLayoutIvIcon4);
		setContainedBinding(this.nombremitemLayoutIvIcon5);
		setContainedBinding(this.nombremitemLayoutIvIcon6);
		setContainedBinding(this.nombremitemLayoutIvIcon7);
		setContainedBinding(this.nombremitemLayoutIvIcon8);
		setContainedBinding(this.nombremitemLayoutIvIcon9);
		setContainedBinding(this.nombremitemLayoutTv);
		setContainedBinding(this.progress);
		this.root.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Only the full-invalidate bit is set. It is part of every 0x60000 check, so the next
			// pass rebinds everything and also sets the fixed option indices.
			mDirtyFlags = 0x40000L;
		}
		container1.invalidateAll();
		nombremitemLayoutIndic.invalidateAll();
		nombremitemLayoutIvIcon3.invalidateAll();
		nombremitemLayoutIvIcon4.invalidateAll();
		nombremitemLayoutIvIcon5.invalidateAll();
		nombremitemLayoutIvIcon6.invalidateAll();
		nombremitemLayoutIvIcon7.invalidateAll();
		nombremitemLayoutIvIcon8.invalidateAll();
		nombremitemLayoutIvIcon9.invalidateAll();
		progress.invalidateAll();
		nombremitemLayoutTv.invalidateAll();
		llHeading.invalidateAll();
		nombremitemLayoutIvIcon1.invalidateAll();
		answerWithQuestion.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// The card has pending work if its own bits are set or any included binding still has
		// work.
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (container1.hasPendingBindings()) {
			return true;
		}
		if (nombremitemLayoutIndic.hasPendingBindings()) {
			return true;
		}
		if (nombremitemLayoutIvIcon3.hasPendingBindings()) {
			return true;
		}
		if (nombremitemLayoutIvIcon4.hasPendingBindings()) {
			return true;
		}
		if (nombremitemLayoutIvIcon5.hasPendingBindings()) {
			return true;
		}
		if (nombremitemLayoutIvIcon6.hasPendingBindings()) {
			return true;
		}
		if (nombremitemLayoutIvIcon7.hasPendingBindings()) {
			return true;
		}
		if (nombremitemLayoutIvIcon8.hasPendingBindings()) {
			return true;
		}
		if (nombremitemLayoutIvIcon9.hasPendingBindings()) {
			return true;
		}
		if (progress.hasPendingBindings()) {
			return true;
		}
		if (nombremitemLayoutTv.hasPendingBindings()) {
			return true;
		}
		if (llHeading.hasPendingBindings()) {
			return true;
		}
		if (nombremitemLayoutIvIcon1.hasPendingBindings()) {
			return true;
		}
		if (answerWithQuestion.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (BindingVariables.viewModel == variableId) {
			setViewModel((CommunityPollRow) variable);
		}
		else {
			// Any variable id other than viewModel is refused, so the caller can try another
			// binding.
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(CommunityPollRow ViewModel) {
		this.model = ViewModel;
		synchronized(this) {
			// A new model marks bit 0x20000. Nothing is applied to views until executeBindings
			// runs.
			mDirtyFlags |= 0x20000L;
		}
		notifyPropertyChanged(BindingVariables.viewModel);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		container1.setLifecycleOwner(lifecycleOwner);
		nombremitemLayoutIndic.setLifecycleOwner(lifecycleOwner);
		nombremitemLayoutIvIcon3.setLifecycleOwner(lifecycleOwner);
		nombremitemLayoutIvIcon4.setLifecycleOwner(lifecycleOwner);
		nombremitemLayoutIvIcon5.setLifecycleOwner(lifecycleOwner);
		nombremitemLayoutIvIcon6.setLifecycleOwner(lifecycleOwner);
		nombremitemLayoutIvIcon7.setLifecycleOwner(lifecycleOwner);
		nombremitemLayoutIvIcon8.setLifecycleOwner(lifecycleOwner);
		nombremitemLayoutIvIcon9.setLifecycleOwner(lifecycleOwner);
		progress.setLifecycleOwner(lifecycleOwner);
		nombremitemLayoutTv.setLifecycleOwner(lifecycleOwner);
		llHeading.setLifecycleOwner(lifecycleOwner);
		nombremitemLayoutIvIcon1.setLifecycleOwner(lifecycleOwner);
		answerWithQuestion.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Each case marks only bit 1 << localFieldId. A change to a single property of the
		// observed object is ignored, and only an "all changed" notice marks the card dirty.
		switch (localFieldId) {
			case 0 :
				return onTopicChanged((app.ui.binding5.TextPairBinding) object, fieldId);
			case 1 :
				return onTitleChanged((ObservableField<String>) object, fieldId);
			case 2 :
				return onOption2Changed((app.ui.binding5.PollOptionBinding) object, fieldId);
			case 3 :
				return onOption3Changed((app.ui.binding5.PollOptionBinding) object, fieldId);
			case 4 :
				return onLoadingChanged((ObservableBoolean) object, fieldId);
			case 5 :
				return onCommentCountChanged((ObservableField<Integer>) object, fieldId);
			case 6 :
				return onOption1Changed((app.ui.binding5.PollOptionBinding) object, fieldId);
			case 7 :
				return onVoteCountChanged((ObservableField<Integer>) object, fieldId);
			case 8 :
				return onOption6Changed((app.ui.binding5.PollOptionBinding) object, fieldId);
			case 9 :
				return onUserStatsChanged((app.ui.binding5.ButtonProgressBinding) object, fieldId);
			case 10 :
				return onBarChanged((app.ui.binding5.EmojiTextPairBinding) object, fieldId);
			case 11 :
				return onCommentBoxChanged((app.ui.binding5.SelectableItemBinding) object, fieldId);
			case 12 :
				return onStatsChanged((app.ui.binding5.FlowTagsBinding) object, fieldId);
			case 13 :
				return onHeaderChanged((app.ui.binding5.IconTitleBinding) object, fieldId);
			case 14 :
				return onOption7Changed((app.ui.binding5.PollOptionBinding) object, fieldId);
			case 15 :
				return onOption5Changed((app.ui.binding5.PollOptionBinding) object, fieldId);
			case 16 :
				return onOption4Changed((app.ui.binding5.PollOptionBinding) object, fieldId);
		}
		return false;
	}
	private boolean onTopicChanged(app.ui.binding5.TextPairBinding TopicBody, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onTitleChanged(ObservableField<String> PlaceholderText, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onOption2Changed(app.ui.binding5.PollOptionBinding Option2, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onOption3Changed(app.ui.binding5.PollOptionBinding Option3, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onLoadingChanged(ObservableBoolean Nsfw, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onCommentCountChanged(ObservableField<Integer> AlreadyVoted, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
					mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onOption1Changed(app.ui.binding5.PollOptionBinding Option1, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
					mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	private boolean onVoteCountChanged(ObservableField<Integer> Visibility, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
					mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	private boolean onOption6Changed(app.ui.binding5.PollOptionBinding Option6, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
					mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}
	private boolean onUserStatsChanged(app.ui.binding5.ButtonProgressBinding UserStats, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
					mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}
	private boolean onBarChanged(app.ui.binding5.EmojiTextPairBinding Bar, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
					mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}
	private boolean onCommentBoxChanged(app.ui.binding5.SelectableItemBinding CommentBox, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
					mDirtyFlags |= 0x800L;
			}
			return true;
		}
		return false;
	}
	private boolean onStatsChanged(app.ui.binding5.FlowTagsBinding Stats, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
					mDirtyFlags |= 0x1000L;
			}
			return true;
		}
		return false;
	}
	private boolean onHeaderChanged(app.ui.binding5.IconTitleBinding Header, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
					mDirtyFlags |= 0x2000L;
			}
			return true;
		}
		return false;
	}
	private boolean onOption7Changed(app.ui.binding5.PollOptionBinding Option7, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
					mDirtyFlags |= 0x4000L;
			}
			return true;
		}
		return false;
	}
	private boolean onOption5Changed(app.ui.binding5.PollOptionBinding Option5, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
					mDirtyFlags |= 0x8000L;
			}
			return true;
		}
		return false;
	}
	private boolean onOption4Changed(app.ui.binding5.PollOptionBinding Option4, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
					mDirtyFlags |= 0x10000L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// The flags are copied and cleared under the lock. A change that arrives while binding
		// sets fresh bits and schedules another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		CommunityPollRow viewModel = this.model;
		AppImage noImage = null;
		PollStateModel model;
		String placeholderText;
		boolean nsfw;
		int hasTopicImages;
		boolean fromVip;
		PollFeed pollFeed;
		CardClickHandler imageClickListener;
		String topicId;
		int pollImageVisibility;
		CommunityReplyViewModel2 reply;
		int pollType;
		int vipGoneVisibility;
		int isPollTypeFour;
		ReactionLikeViewModel feedModel;
		List<AppImage> topicImages;
		ObservableField<Integer> alreadyVoted;
		int placeholderVisibility;
		// 0x600b2 is 0x60000 plus bits 0x2, 0x10, 0x20 and 0x80, which are the four fields
		// observed through updateRegistration below.
		if ((0x600b2L & dirtyFlags) != 0L) {
			if (viewModel != null) {
				model = viewModel.getModel();
			} else {
				model = null;
			}
			long placeholderFlags = dirtyFlags & 0x60002L;
			if (placeholderFlags != 0L) {
				ObservableField<String> placeholderField;
				if (model != null) {
					placeholderField = model.getPlaceholderText();
				} else {
					placeholderField = null;
				}
				// Registering id 1 means a later change to the placeholder field sets bit 0x2.
				// Passing null drops the old registration.
				updateRegistration(1, placeholderField);
				if (placeholderField != null) {
					placeholderText = placeholderField.get();
				} else {
					placeholderText = null;
				}
				boolean placeholderEmpty = TextUtils.isEmpty(placeholderText);
				if (placeholderFlags != 0L) {
					dirtyFlags |= placeholderEmpty ? 1048576L : 524288L;
				}
				if (placeholderEmpty) {
					// An empty or null placeholder hides the text view (GONE, 8). Any other text
					// shows it (VISIBLE, 0).
					placeholderVisibility = 8;
				} else {
					placeholderVisibility = 0;
				}
			} else {
				placeholderText = null;
				placeholderVisibility = 0;
			}
			long imagesFlags = dirtyFlags & 0x60010L;
			if (imagesFlags != 0L) {
				ParentTownTopic topic;
				ObservableBoolean nsfwField;
				if (model != null) {
					nsfwField = model.getNsfw();
					topic = model.getTopic();
				} else {
					nsfwField = null;
					topic = null;
				}
				updateRegistration(4, nsfwField);
				if (nsfwField != null) {
					nsfw = nsfwField.get();
				} else {
					nsfw = false;
				}
				if (topic != null) {
					topicImages = topic.getImages();
				} else {
					topicImages = null;
				}
				// A null image list counts as empty. hasTopicImages is 1 only when there is at
				// least one image.
				if ((topicImages != null ? topicImages.size() : 0) > 0) {
					hasTopicImages = 1;
				} else {
					hasTopicImages = 0;
				}
				if (imagesFlags != 0L) {
					if (hasTopicImages != 0) {
						// These bits record which image branch applies, so the block below knows
						// whether to look at the poll type.
						dirtyFlags |= 0x500000000L;
					} else {
						dirtyFlags |= 0x280000000L;
					}
				}
			} else {
				topicImages = null;
				nsfw = false;
				hasTopicImages = 0;
			}
			if ((dirtyFlags & 0x60020L) != 0L) {
				if (model != null) {
					alreadyVoted = model.getAlreadyVoted();
				} else {
					alreadyVoted = null;
				}
				updateRegistration(5, alreadyVoted);
				if (alreadyVoted != null) {
					Integer alreadyVotedValue = alreadyVoted.get();
				}
			} else {
				alreadyVoted = null;
			}
			long vipFlags = dirtyFlags & 0x60080L;
			if (vipFlags != 0L) {
				if (model != null) {
					// fromVip is read only when the model changed or the feed visibility field
					// fired, because the stats row visibility depends on it too.
					fromVip = model.isFromVip();
				} else {
					fromVip = false;
				}
				if (vipFlags != 0L) {
					if (fromVip) {
						dirtyFlags |= 0x1000000L;
					} else {
						dirtyFlags |= 0x800000L;
					}
				}
				if ((dirtyFlags & 0x60000L) != 0L) {
					dirtyFlags |= fromVip ? 69793218560L : 34896609280L;
				}
				// For a VIP post the indicator and the badge are hidden. This only applies when
				// the model was replaced or fully invalidated.
				if ((dirtyFlags & 0x60000L) != 0L && fromVip) {
					vipGoneVisibility = 8;
				} else {
					vipGoneVisibility = 0;
				}
			} else {
				vipGoneVisibility = 0;
				fromVip = false;
			}
			long modelFlags = dirtyFlags & 0x60000L;
			if (modelFlags != 0L) {
				if (model != null) {
					pollFeed = model.getPollFeed();
					topicId = model.getTopicId();
					reply = model.resolveReply();
					// One handler is created lazily and reused across rebinds. updateViewModel
					// returns null for a null model, so then no click listener is attached.
					CardClickHandler handler = this.clickHandler;
					if (handler == null) {
						handler = new CardClickHandler();
						this.clickHandler = handler;
					}
					imageClickListener = handler.updateViewModel(model);
					feedModel = model.getFeedModel();
				} else {
					imageClickListener = null;
					pollFeed = null;
					topicId = null;
					reply = null;
					feedModel = null;
				}
				if (pollFeed != null) {
					pollType = pollFeed.getPollType();
				} else {
					pollType = 0;
				}
				if (pollType == 4) {
					isPollTypeFour = 1;
				} else {
					isPollTypeFour = 0;
				}
				if (modelFlags != 0L) {
					if (isPollTypeFour != 0) {
						dirtyFlags |= 0x10000000L;
					} else {
						dirtyFlags |= 0x8000000L;
					}
				}
				// Only poll type 4 shows the logo image view. Every other type, including the
				// default 0 used when pollFeed is null, hides it.
				pollImageVisibility = isPollTypeFour != 0 ? 0 : 8;
			} else {
				imageClickListener = null;
				pollFeed = null;
				feedModel = null;
				topicId = null;
				reply = null;
				pollType = 0;
				isPollTypeFour = 0;
				pollImageVisibility = 0;
			}
		} else {
			model = null;
			placeholderText = null;
			imageClickListener = null;
			alreadyVoted = null;
			pollFeed = null;
			feedModel = null;
			topicImages = null;
			topicId = null;
			reply = null;
			placeholderVisibility = 0;
			nsfw = false;
			vipGoneVisibility = 0;
			pollType = 0;
			fromVip = false;
			hasTopicImages = 0;
			isPollTypeFour = 0;
			pollImageVisibility = 0;
		}
		int showSideImage;
		// This runs only on the topic-images branch. It re-reads the poll type so the side image
		// and the poll image get opposite choices.
		if ((dirtyFlags & 0x500000000L) != 0L) {
			if (model != null) {
				pollFeed = model.getPollFeed();
			}
			int currentPollType = pollFeed != null ? pollFeed.getPollType() : pollType;
			// The side image is used when the topic has images and the poll type is not 4. For
			// example, type 2 with one image gives showSideImage 1.
			if ((dirtyFlags & 0x100000000L) != 0L && currentPollType != 4) {
				showSideImage = 1;
			} else {
				showSideImage = 0;
			}
			if ((dirtyFlags & 0x400000000L) != 0L) {
				if (currentPollType == 4) {
					isPollTypeFour = 1;
				} else {
					isPollTypeFour = 0;
				}
				if ((dirtyFlags & 0x60000L) != 0L) {
					if (isPollTypeFour != 0) {
						dirtyFlags |= 0x10000000L;
					} else {
						dirtyFlags |= 0x8000000L;
					}
				}
			}
		} else {
			showSideImage = 0;
		}
		boolean fromTopicSource;
		if ((dirtyFlags & 0x20000000L) != 0L) {
			String source;
			if (viewModel != null) {
				source = viewModel.getSource();
			} else {
				source = null;
			}
			if (source != null) {
				fromTopicSource = source.equals("topic");
			} else {
				fromTopicSource = false;
			}
		} else {
			fromTopicSource = false;
		}
		int statsVisibility;
		// A null feed model or null visibility value unboxes to 0 (VISIBLE).
		if ((dirtyFlags & 0x800000L) != 0L) {
			if (model != null) {
				feedModel = model.getFeedModel();
			}
			ObservableField<Integer> feedVisibility;
			if (feedModel != null) {
				feedVisibility = feedModel.getVisibility();
			} else {
				feedVisibility = null;
			}
			updateRegistration(7, feedVisibility);
			statsVisibility = ViewDataBinding.safeUnbox(feedVisibility != null ? feedVisibility.get() : null);
		} else {
			statsVisibility = 0;
		}
		// A VIP post always hides the title row, whatever the feed visibility says.
		if ((dirtyFlags & 0x60080L) != 0L) {
			if (fromVip) {
				statsVisibility = 8;
			}
		} else {
			statsVisibility = 0;
		}
		long headerFlags = dirtyFlags & 0x60000L;
		int headerVisibility;
		if (headerFlags != 0L) {
			// A VIP post hides the avatar header just as a source of "topic" does.
			if (fromVip) {
				fromTopicSource = true;
			}
			if (headerFlags != 0L) {
				dirtyFlags |= fromTopicSource ? 274877906944L : 137438953472L;
			}
			headerVisibility = fromTopicSource ? 8 : 0;
		} else {
			headerVisibility = 0;
		}
		long topicImageFlags = dirtyFlags & 0x60010L;
		if (topicImageFlags != 0L) {
			// Without topic images, neither the side image nor the poll image is shown, whatever
			// the poll type.
			if (hasTopicImages == 0) {
				showSideImage = 0;
			}
			if (hasTopicImages == 0) {
				isPollTypeFour = 0;
			}
			if (topicImageFlags != 0L) {
				dirtyFlags |= showSideImage != 0 ? 4194304L : 2097152L;
			}
			if ((dirtyFlags & 0x60010L) != 0L) {
				dirtyFlags |= isPollTypeFour != 0 ? 67108864L : 33554432L;
			}
		} else {
			isPollTypeFour = 0;
			showSideImage = 0;
		}
		AppImage firstImage;
		// Bits 0x400000 and 0x4000000 are set only when one of the two images is shown, and that
		// needs a non-empty list, so index 0 exists here.
		if ((dirtyFlags & 0x4400000L) != 0L && topicImages != null) {
			firstImage = topicImages.get(0);
		} else {
			firstImage = null;
		}
		long imageBindFlags = dirtyFlags & 0x60010L;
		AppImage sideImage;
		AppImage pollImage;
		if (imageBindFlags != 0L) {
			// The side image and the poll image never both get the first image. With two images
			// and poll type 4, logo gets images[0] and badgeLogo gets null.
			sideImage = showSideImage != 0 ? firstImage : null;
			pollImage = isPollTypeFour != 0 ? firstImage : noImage;
		} else {
			pollImage = null;
			sideImage = null;
		}
		if ((dirtyFlags & 0x60000L) != 0L) {
			this.adapter.setTag(topicId);
			// Everything in this block depends only on the model, so it runs only when the model
			// was replaced or the binding was fully invalidated.
			PostStateModel.bindReplyVisibility(this.container, model);
			this.container1.getRoot().setVisibility(headerVisibility);
			this.container1.setModel(model);
			this.ivIcon.setOnClickListener(imageClickListener);
			this.ivIcon2.setOnClickListener(imageClickListener);
			this.ivIcon2.setVisibility(pollImageVisibility);
			this.llHeading.setViewModel(model);
			this.llHeading.setUserModel(feedModel);
			this.nombremitemLayoutIndic.setItem(model);
			this.nombremitemLayoutIvIcon1.getRoot().setVisibility(vipGoneVisibility);
			this.nombremitemLayoutIvIcon1.setViewModel(model);
			this.nombremitemLayoutIvIcon1.setItem(feedModel);
			PollStateModel.bindPollImageRatio(this.rootLayout, model);
			this.answerWithQuestion.setModel(reply);
			this.nombremitemLayoutIvIcon3.setItem(model);
			this.nombremitemLayoutIvIcon4.setItem(model);
			this.nombremitemLayoutIvIcon5.setItem(model);
			this.nombremitemLayoutIvIcon6.setItem(model);
			this.nombremitemLayoutIvIcon7.setItem(model);
			this.nombremitemLayoutIvIcon8.setItem(model);
			this.nombremitemLayoutIvIcon9.setItem(model);
			this.nombremitemLayoutTv.getRoot().setVisibility(vipGoneVisibility);
			this.nombremitemLayoutTv.setModel(model);
			this.progress.setViewModel(model);
		}
		if (imageBindFlags != 0L) {
			PostStateModel.bindFeedImage(this.ivIcon, sideImage, nsfw, model);
			// The nsfw flag is passed so both image views can blur their content. A null image is
			// passed when that view should show nothing.
			PostStateModel.bindPollImage(this.ivIcon2, pollImage, nsfw, model);
		}
		if ((dirtyFlags & 0x60080L) != 0L) {
			this.llHeading.getRoot().setVisibility(statsVisibility);
		}
		if ((dirtyFlags & 0x60002L) != 0L) {
			// Placeholder text is set first. When bit 0x20 is also dirty, the already-voted text
			// is bound to the same view right after it.
			TextBindingAdapter.setText(this.nombremitemLayoutIv2, placeholderText);
			this.nombremitemLayoutIv2.setVisibility(placeholderVisibility);
		}
		if ((0x60020L & dirtyFlags) != 0L) {
			PollStateModel.bindAlreadyVotedText(this.nombremitemLayoutIv2, alreadyVoted);
		}
		if ((dirtyFlags & 0x40000L) != 0L) {
			// Option rows get fixed positions 0 to 6. These never change, so they are set only on
			// a full invalidate.
			this.nombremitemLayoutIvIcon3.setIndex(0);
			this.nombremitemLayoutIvIcon4.setIndex(1);
			this.nombremitemLayoutIvIcon5.setIndex(2);
			this.nombremitemLayoutIvIcon6.setIndex(3);
			this.nombremitemLayoutIvIcon7.setIndex(4);
			this.nombremitemLayoutIvIcon8.setIndex(5);
			this.nombremitemLayoutIvIcon9.setIndex(6);
		}
		// Included bindings run after this card has passed them their new variables, so they show
		// the updated values in the same pass.
		ViewDataBinding.executeBindingsOn(container1);
		ViewDataBinding.executeBindingsOn(nombremitemLayoutIndic);
		ViewDataBinding.executeBindingsOn(nombremitemLayoutIvIcon3);
		ViewDataBinding.executeBindingsOn(nombremitemLayoutIvIcon4);
		ViewDataBinding.executeBindingsOn(nombremitemLayoutIvIcon5);
		ViewDataBinding.executeBindingsOn(nombremitemLayoutIvIcon6);
		ViewDataBinding.executeBindingsOn(nombremitemLayoutIvIcon7);
		ViewDataBinding.executeBindingsOn(nombremitemLayoutIvIcon8);
		ViewDataBinding.executeBindingsOn(nombremitemLayoutIvIcon9);
		ViewDataBinding.executeBindingsOn(progress);
		ViewDataBinding.executeBindingsOn(nombremitemLayoutTv);
		ViewDataBinding.executeBindingsOn(llHeading);
		ViewDataBinding.executeBindingsOn(nombremitemLayoutIvIcon1);
		ViewDataBinding.executeBindingsOn(answerWithQuestion);
	}

	// Forwards clicks on the card images to the bound poll model.
	public static class CardClickHandler implements View.OnClickListener {
		public PollStateModel viewModel;

		public RowCommunityOpinions7PollV2LatestBindingImpl.CardClickHandler updateViewModel(PollStateModel viewModel) {
			this.viewModel = viewModel;
			// Returning null for a null model means no listener gets attached. onClick therefore
			// never runs with a null model through this path.
			return viewModel == null ? null : this;
		}

		@Override
		public void onClick(View view) {
			viewModel.onContentClicked(view);
		}
	}
}
