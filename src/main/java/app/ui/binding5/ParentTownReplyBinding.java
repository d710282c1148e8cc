/*
 * Binds one community reply row to a CommunityReplyViewModel2. setReplyViewModel stores the model
 * and sets a dirty bit. Observables read from the model set their own bits through onFieldChange.
 * executeBindings later takes and clears all bits under a lock and writes only the views whose
 * bits are set. Bits 0x1 to 0x1000 belong to the thirteen registration slots, 0x2000 to the model
 * and 0x4000 to invalidateAll, so every view write is guarded by a mask that includes 0x6000.
 * Clicks go through six small listener classes that are cached in fields and pointed at the
 * current model on each full rebind, and the included reaction row, header, is invalidated, given
 * the lifecycle owner and executed along with this binding.
 */
package app.ui.binding5;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.community.data.dtos.ParentTownDisLike;
import com.dallenia.community.data.dtos.ParentTownReply;
import com.dallenia.profile.data.dtos.BlockUser;
import com.dallenia.profile.data.dtos.ParentTownNewActions;
import com.dallenia.profile.data.dtos.ParentTownUser;

import java.util.List;

import adapters.TextBindingAdapter;
import adapters.ViewBindingAdapter;
import analytics.events.AppBindings;
import analytics.events.ReactionLikeViewModel;
import app.community.rows.CommunityReplyViewModel2;
import app.resources12.BindingVariables;
import app.resources12.LayoutIds;
import app.resources12.ViewIds;

/**
 * Extends GifCardBinding, whose view fields (preview, recyclerView, header and the rest) are
 * filled by the super constructor from the slot array; this class adds five more views and all
 * binding logic.
 */
public class ParentTownReplyBinding extends GifCardBinding {

	/**
	 * Describes the 34 bound view slots and which of them host included layouts; the same count of
	 * 34 is passed to mapBindings in the first constructor, so the two numbers have to agree.
	 */
	public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(34);
	/**
	 * Views that have an id but no binding expression, keyed by view id and placed in slots 28 to
	 * 33, after the slots that receive bound values.
	 */
	public static final SparseIntArray viewsWithIds;

	@NonNull
	public final ConstraintLayout containerLayout;
	@NonNull
	public final LinearLayout actionRow2;
	@NonNull
	public final MaterialCardView cardView2;
	@NonNull
	public final ConstraintLayout footerLayout;
	@NonNull
	public final AppCompatTextView answerText;
	/**
	 * Each listener is created lazily on the first full rebind with a non-null model and then
	 * reused, with only its model reference replaced on later rebinds.
	 */
	public ReplyUpvoteListener upvoteListener;
	public ReplyOptionsListener optionsListener;
	public ReplyDownvoteListener downvoteListener;
	public ReplyMenuListener menuListener;
	public ReplyShareListener shareListener;
	public ReplyReportListener reportListener;
	/**
	 * Pending-change bits; the initial -1 is replaced by 0x4000 when the constructor calls
	 * invalidateAll. Every read and write of this field happens inside synchronized(this).
	 */
	public long dirtyFlags = -1L;

	static {
		// Slot 1 (containerLayout) contains the included row_post_selected_reaction layout, which
		// takes slot 27 and becomes the header binding handed to the superclass.
		includedLayouts.setIncludes(1,
				new String[]{"row_post_selected_reaction"},
				new int[]{27},
				new int[]{LayoutIds.row_post_selected_reaction});
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(ViewIds.img_container, 28);
		viewsWithIds.put(ViewIds.txt_upvote_counter, 29);
		viewsWithIds.put(ViewIds.txt_upvote_counter_two, 30);
		viewsWithIds.put(ViewIds.txt_answer, 31);
		viewsWithIds.put(ViewIds.img_share, 32);
		viewsWithIds.put(ViewIds.txt_share, 33);
	}

	/**
	 * mapBindings walks the root's view tree and returns a 34-element array of views and the
	 * included binding, indexed by the slot numbers the second constructor reads.
	 */
	public ParentTownReplyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, includedLayouts, viewsWithIds));
	}

	public ParentTownReplyBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 13 is the number of local observable slots and matches cases 0 to 12 in
		// onFieldChange; each cast fixes which slot becomes which superclass field and throws
		// ClassCastException if the slot holds a different type.
		super(bindingComponent, root, 13
				, (android.widget.ImageView) bindings[18]
				, (com.dallenia.recycler.view.customviews.CustomRecyclerview) bindings[14]
				, (androidx.appcompat.widget.AppCompatImageButton) bindings[21]
				, (android.widget.FrameLayout) bindings[28]
				, (androidx.appcompat.widget.AppCompatImageButton) bindings[32]
				, (com.alrato.AspectRatioImageViewV2) bindings[9]
				, (android.widget.ImageView) bindings[12]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[11]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[13]
				, (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
				, (androidx.emoji.widget.EmojiAppCompatTextView) bindings[5]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[4]
				, (androidx.emoji.widget.EmojiAppCompatTextView) bindings[6]
				, (app.ui.binding5.RowPostSelectedReactionBinding) bindings[27]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
				, (android.widget.LinearLayout) bindings[20]
				, (android.widget.LinearLayout) bindings[16]
				, (android.widget.LinearLayout) bindings[17]
				, (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
				, (android.widget.LinearLayout) bindings[24]
				, (android.view.View) bindings[15]
				, (com.google.android.material.card.MaterialCardView) bindings[0]
				, (android.widget.TextSwitcher) bindings[19]
				, (androidx.emoji.widget.EmojiAppCompatTextView) bindings[7]
				, (androidx.emoji.widget.EmojiAppCompatTextView) bindings[10]
				, (androidx.emoji.widget.EmojiAppCompatTextView) bindings[31]
				, (androidx.emoji.widget.EmojiAppCompatTextView) bindings[33]
				, (androidx.emoji.widget.EmojiAppCompatTextView) bindings[29]
				, (androidx.emoji.widget.EmojiAppCompatTextView) bindings[30]
		);
		// Clearing the tags removes the placeholder tags mapBindings used to locate bound views,
		// so the views start untagged; cardView later gets a real tag from the reply id.
		this.preview.setTag(null);
		this.recyclerView.setTag(null);
		this.shareButton.setTag(null);
		this.gifImage.setTag(null);
		this.badgeImage.setTag(null);
		this.playIcon.setTag(null);
		this.muteIcon.setTag(null);
		this.moreButton.setTag(null);
		this.titleText.setTag(null);
		this.avatarImage.setTag(null);
		this.subtitleText.setTag(null);
		// header is an included binding rather than a view, so it is registered as a child binding
		// instead of having a tag cleared.
		this.setContainedBinding(this.header);
		this.countText.setTag(null);
		this.actionRow.setTag(null);
		this.footerRow.setTag(null);
		this.statsRow.setTag(null);
		this.tagGroup.setTag(null);
		// These five views exist only in this class, so they are taken from the slot array and
		// stored in local fields here rather than by the superclass.
		this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
		this.containerLayout.setTag(null);
		this.actionRow2 = (android.widget.LinearLayout) bindings[22];
		this.actionRow2.setTag(null);
		this.cardView2 = (com.google.android.material.card.MaterialCardView) bindings[23];
		this.cardView2.setTag(null);
		this.footerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[25];
		this.footerLayout.setTag(null);
		this.answerText = (androidx.appcompat.widget.AppCompatTextView) bindings[26];
		this.answerText.setTag(null);
		this.contentRow.setTag(null);
		this.divider.setTag(null);
		this.cardView.setTag(null);
		this.captionSwitcher.setTag(null);
		this.firstLabel.setTag(null);
		this.secondLabel.setTag(null);
		// setRootTag links the root view back to this binding, and invalidateAll schedules the
		// first full bind so every view gets its initial values.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs 0x4000; since every write mask in executeBindings contains
			// 0x4000, the next pass rewrites every view.
			dirtyFlags = 0x4000L;
		}
		// The header tracks its own bits, so it has to be invalidated separately to be redrawn
		// too.
		header.invalidateAll();
		requestRebind();
	}

	/**
	 * Work is pending if any bit of this binding is set, or if the included header still has
	 * unbound changes of its own.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (header.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Accepts only the viewModel variable id and returns false for any other id so the caller
	 * knows it was not applied; an object of the wrong type throws ClassCastException at the cast.
	 */
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BindingVariables.viewModel == variableId) {
			setReplyViewModel((CommunityReplyViewModel2) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

			/**
			 * Stores the model in the inherited viewModel field and sets bit 0x2000, which forces
			 * the listeners, reply-derived values and every observable read to be redone; views
			 * change only on the next executeBindings, not during this call.
			 */
			public void setReplyViewModel(@Nullable CommunityReplyViewModel2 ViewModel) {
				this.viewModel = ViewModel;
				synchronized (this) {
					dirtyFlags |= 0x2000L;
				}
				notifyPropertyChanged(BindingVariables.viewModel);
				super.requestRebind();
			}
    	
	/**
	 * Maps a registration slot to its dirty bit: slot n sets bit 1 shl n, e.g. slot 5 sets 0x20
	 * and slot 12 sets 0x1000. The slot is the number executeBindings passed to
	 * updateRegistration, so slot 1 is the model's comment count that drives cardView2. Unknown
	 * slots return false.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onReplyTextChanged((ObservableField<SpannableString>) object, fieldId);
			case 1 :
				return onPositionChanged((ObservableInt) object, fieldId);
			case 2 :
				return onUpvoteCountChanged((ObservableField<Integer>) object, fieldId);
			case 3 :
				return onBlockedChanged((ObservableField<Boolean>) object, fieldId);
			case 4 :
				return onSelectedReactionChangedInner((RowPostSelectedReactionBinding) object, fieldId);
			case 5 :
				return onNiceTimeChanged((ObservableField<String>) object, fieldId);
			case 6 :
				return onReplyCountChanged((ObservableField<Integer>) object, fieldId);
			case 7 :
				return onVoteCountChanged((ObservableInt) object, fieldId);
			case 8 :
				return onStickerChanged((ObservableField<Boolean>) object, fieldId);
			case 9 :
				return onUserTagChanged((ObservableField<String>) object, fieldId);
			case 10 :
				return onDislikeCountChanged((ObservableField<Integer>) object, fieldId);
			case 11 :
				return onAnonymousChanged((ObservableField<Boolean>) object, fieldId);
			case 12 :
				return onFullNameChanged((ObservableField<String>) object, fieldId);
		}
		return false;
	}

	/**
	 * Each handler marks its bit only when the whole observable reports a change under
	 * BindingVariables._all; a change reported with any other property id returns false and leaves
	 * the flags as they were. A true result tells the caller a rebind is needed.
	 */
	private boolean onReplyTextChanged(ObservableField<SpannableString> ViewModelTextString, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
					this.dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onPositionChanged(ObservableInt ViewModelAttachmentHolderPosition, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
					this.dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onUpvoteCountChanged(ObservableField<Integer> ViewModelLikesCount, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
					this.dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	public final boolean onBlockedChanged(ObservableField<Boolean> ViewModelBlocked, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
					this.dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Slot 4 sets 0x10, which executeBindings leaves out of its 0x7fef mask and out of every write
	 * mask, so a change here alone only leads to the header binding being executed at the end of a
	 * pass.
	 */
	public final boolean onSelectedReactionChangedInner(RowPostSelectedReactionBinding header, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
					this.dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onNiceTimeChanged(ObservableField<String> ViewModelNiceTime, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
					this.dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	public final boolean onReplyCountChanged(ObservableField<Integer> ViewModelReplyCount, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
					this.dirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	public final boolean onVoteCountChanged(ObservableInt ViewModelVoteCount, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
					this.dirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	public final boolean onStickerChanged(ObservableField<Boolean> ViewModelSticker, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
					this.dirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}
	public final boolean onUserTagChanged(ObservableField<String> ViewModelUserTag, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
					this.dirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}
	public final boolean onDislikeCountChanged(ObservableField<Integer> ViewModelDislikeCount, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
					this.dirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}
	public final boolean onAnonymousChanged(ObservableField<Boolean> ViewModelAnonymous, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
					this.dirtyFlags |= 0x800L;
			}
			return true;
		}
		return false;
	}
	public final boolean onFullNameChanged(ObservableField<String> ViewModelFullName, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized(this) {
					this.dirtyFlags |= 0x1000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Hands the owner to the header as well, so the included row observes with the same lifecycle
	 * as this binding.
	 */
	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.header.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void executeBindings() {
		// The flags are copied and cleared under the lock, then the local copy is used; a change
		// that arrives while views are being written sets a fresh bit and schedules another pass
		// instead of being lost.
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		// Read once so every step of this pass uses the same model reference.
		CommunityReplyViewModel2 localVarViewModel = viewModel;
		int actionsVisibility;
		int tagLineVisibility;
		ReplyReportListener reportClickListener;
		ReplyShareListener shareClickListener;
		ReplyOptionsListener optionsClickListener;
		String niceTime;
		ReplyDownvoteListener downvoteClickListener;
		ReplyMenuListener menuClickListener;
		int actionRowVisibility;
		int stickerVisibility;
		String tagLine;
		String image;
		int noStickerVisibility;
		int containerVisibility;
		int attachmentCardVisibility;
		int muteIconVisibility;
		String countLabel;
		int timeVisibility;
		int gifVisibility;
		ReplyUpvoteListener upvoteClickListener;
		int footerVisibility;
		int countVisibility;
		String fullName;
		String cardTag;
		String reactionText;
		int dislikeVisibility;
		boolean avatarClickable;
		ReactionLikeViewModel reactionViewModel;
		String mediaUrl;
		int reactionVisibility;
		SpannableString replyText;
		// 0x7fef is every known bit except 0x10, the header slot; if none is set, the final else
		// branch assigns defaults and no view of this binding is written.
		if ((dirtyFlags & 0x7fefL) != 0L) {
			// 0x2000 or 0x4000 means a new model or a full invalidation; only then are listeners,
			// reply data and the visibilities derived from them recomputed.
			long viewModelDirty = dirtyFlags & 0x6000L;
			if (viewModelDirty != 0L) {
				ParentTownReply reply;
				ParentTownReply sourceReply;
				boolean countShown;
				if (localVarViewModel != null) {
					countLabel = localVarViewModel.getDesignation();
					// Each listener is fetched from its field or created once, then setValue
					// points it at the model; setValue returns null only for a null model, which
					// cannot occur in this branch, so views receive the cached instance.
					ReplyUpvoteListener upvoteListenerValue = upvoteListener;
					if (upvoteListenerValue == null) {
						upvoteListenerValue = new ReplyUpvoteListener();
						upvoteListener = upvoteListenerValue;
					}
					upvoteClickListener = upvoteListenerValue.setValue(localVarViewModel);
					ReplyOptionsListener optionsListenerValue = optionsListener;
					if (optionsListenerValue == null) {
						optionsListenerValue = new ReplyOptionsListener();
						optionsListener = optionsListenerValue;
					}
					optionsClickListener = optionsListenerValue.setValue(localVarViewModel);
					// reply supplies the actions list and the time text, sourceReply the user,
					// sticker, anonymity, dislike and block data; both come from getReply.
					reply = localVarViewModel.getReply();
					sourceReply = localVarViewModel.getReply();
					countShown = localVarViewModel.getHasDesignation();
					ReplyDownvoteListener downvoteListenerValue = downvoteListener;
					if (downvoteListenerValue == null) {
						downvoteListenerValue = new ReplyDownvoteListener();
						downvoteListener = downvoteListenerValue;
					}
					downvoteClickListener = downvoteListenerValue.setValue(localVarViewModel);
					ReplyMenuListener menuListenerValue = menuListener;
					if (menuListenerValue == null) {
						menuListenerValue = new ReplyMenuListener();
						menuListener = menuListenerValue;
					}
					menuClickListener = menuListenerValue.setValue(localVarViewModel);
					ReplyShareListener shareListenerValue = shareListener;
					if (shareListenerValue == null) {
						shareListenerValue = new ReplyShareListener();
						shareListener = shareListenerValue;
					}
					shareClickListener = shareListenerValue.setValue(localVarViewModel);
					ReplyReportListener reportListenerValue = reportListener;
					if (reportListenerValue == null) {
						reportListenerValue = new ReplyReportListener();
						reportListener = reportListenerValue;
					}
					reportClickListener = reportListenerValue.setValue(localVarViewModel);
				} else {
					countLabel = null;
					upvoteClickListener = null;
					reportClickListener = null;
					shareClickListener = null;
					optionsClickListener = null;
					reply = null;
					downvoteClickListener = null;
					menuClickListener = null;
					sourceReply = null;
					countShown = false;
				}
				if (viewModelDirty != 0L) {
					dirtyFlags |= countShown ? 1073741824L : 536870912L;
				}
				List<ParentTownNewActions> parentTownActions;
				if (reply != null) {
					parentTownActions = reply.getParentTownActions();
					niceTime = reply.getNiceTime();
				} else {
					parentTownActions = null;
					niceTime = null;
				}
				ParentTownUser parentTownUser;
				ParentTownDisLike parentTownDisLike;
				BlockUser blockUser;
				int sticker;
				int anonStatus;
				if (sourceReply != null) {
					parentTownUser = sourceReply.getParentTownUser();
					sticker = sourceReply.isSticker();
					anonStatus = sourceReply.getAnonStatus();
					parentTownDisLike = sourceReply.getParentTownDisLike();
					blockUser = sourceReply.getBlockUser();
				} else {
					sticker = 0;
					anonStatus = 0;
					blockUser = null;
					parentTownUser = null;
					parentTownDisLike = null;
				}
				// Visibility ints are View.VISIBLE (0) and View.GONE (8); the designation label
				// shows only when getHasDesignation is true.
				countVisibility = countShown ? 0 : 8;
				// A null actions list counts as zero, so moreButton is hidden both for a missing
				// list and for an empty one.
				int actionsCount = parentTownActions != null ? parentTownActions.size() : 0;
				if (parentTownUser != null) {
					fullName = parentTownUser.getFullName();
					image = parentTownUser.getImage();
					tagLine = parentTownUser.getTagLine();
				} else {
					tagLine = null;
					fullName = null;
					image = null;
				}
				// Sticker code 0 shows badgeImage and 1 shows playIcon; any other value, e.g. 2,
				// hides both. Anonymity means exactly 1, and a non-null dislike or block object
				// counts as present.
				boolean isNoSticker = sticker == 0;
				boolean isSticker = sticker == 1;
				boolean isAnonymous = anonStatus == 1;
				boolean noDislike = parentTownDisLike == null;
				boolean notBlocked = blockUser == null;
				if ((dirtyFlags & 0x6000L) != 0L) {
					dirtyFlags |= isNoSticker ? 1048576L : 524288L;
				}
				if ((dirtyFlags & 0x6000L) != 0L) {
					dirtyFlags |= isSticker ? 67108864L : 33554432L;
				}
				if ((dirtyFlags & 0x6000L) != 0L) {
					dirtyFlags |= noDislike ? 68719476736L : 34359738368L;
				}
				if ((dirtyFlags & 0x6000L) != 0L) {
					dirtyFlags |= notBlocked ? 274894684160L : 137447342080L;
				}
				boolean hasActions = actionsCount > 0;
				boolean tagLineEmpty = TextUtils.isEmpty(tagLine);
				noStickerVisibility = isNoSticker ? 0 : 8;
				stickerVisibility = isSticker ? 0 : 8;
				// An anonymous reply (anonStatus 1) passes false as the clickable argument for
				// tagGroup; any other status passes true.
				avatarClickable = !isAnonymous;
				dislikeVisibility = noDislike ? 8 : 0;
				// containerLayout and footerLayout are opposites: with no BlockUser the container
				// is VISIBLE and the footer GONE, and any non-null BlockUser reverses both.
				containerVisibility = notBlocked ? 0 : 8;
				footerVisibility = notBlocked ? 8 : 0;
				if ((dirtyFlags & 0x6000L) != 0L) {
					dirtyFlags |= hasActions ? 17179869184L : 8589934592L;
				}
				if ((dirtyFlags & 0x6000L) != 0L) {
					dirtyFlags |= tagLineEmpty ? 262144L : 131072L;
				}
				actionsVisibility = hasActions ? 0 : 8;
				// A null or empty tag line gives 8, hiding subtitleText; any text gives 0.
				tagLineVisibility = tagLineEmpty ? 8 : 0;
			} else {
				// These defaults satisfy Java's definite-assignment rule only; the 0x6000 write
				// block that would read them is skipped when this branch runs.
				stickerVisibility = 0;
				avatarClickable = false;
				countLabel = null;
				upvoteClickListener = null;
				reportClickListener = null;
				shareClickListener = null;
				actionsVisibility = 0;
				optionsClickListener = null;
				niceTime = null;
				downvoteClickListener = null;
				menuClickListener = null;
				footerVisibility = 0;
				countVisibility = 0;
				tagLine = null;
				dislikeVisibility = 0;
				fullName = null;
				image = null;
				noStickerVisibility = 0;
				tagLineVisibility = 0;
				containerVisibility = 0;
			}
			// Each block below reads one observable from the model when its own bit or 0x6000 is
			// set. updateRegistration moves that slot's subscription to the object now returned; a
			// null model registers null, which leaves the slot unobserved.
			if ((dirtyFlags & 0x6001L) != 0L) {
				ObservableField<SpannableString> replyTextField;
				if (localVarViewModel != null) {
					replyTextField = localVarViewModel.getMessageText();
				} else {
					replyTextField = null;
				}
				updateRegistration(0, replyTextField);
				if (replyTextField != null) {
					replyText = replyTextField.get();
				} else {
					replyText = null;
				}
			} else {
				replyText = null;
			}
			long attachmentDirty = dirtyFlags & 0x6002L;
			if (attachmentDirty != 0L) {
				ObservableInt attachmentCount;
				if (localVarViewModel != null) {
					attachmentCount = localVarViewModel.getCommentCount();
				} else {
					attachmentCount = null;
				}
				// Worked case: a comment count of 3 keeps hasAttachments true and cardView2
				// VISIBLE; 0, a negative count or a missing field gives false and GONE.
				boolean hasAttachments = true;
				updateRegistration(1, attachmentCount);
				if ((attachmentCount != null ? attachmentCount.get() : 0) <= 0) {
					hasAttachments = false;
				}
				if (attachmentDirty != 0L) {
					dirtyFlags |= hasAttachments ? 268435456L : 134217728L;
				}
				attachmentCardVisibility = hasAttachments ? 0 : 8;
			} else {
				attachmentCardVisibility = 0;
			}
			if ((dirtyFlags & 0x6004L) != 0L) {
				ObservableField<Integer> muteIconVisibilityField;
				if (localVarViewModel != null) {
					muteIconVisibilityField = localVarViewModel.getMediaVisibility();
				} else {
					muteIconVisibilityField = null;
				}
				updateRegistration(2, muteIconVisibilityField);
				// The field holds a ready visibility int that muteIcon receives unchanged; a null
				// field or value unboxes to 0, which is VISIBLE.
				muteIconVisibility = ViewDataBinding.safeUnbox(muteIconVisibilityField != null ? muteIconVisibilityField.get() : null);
			} else {
				muteIconVisibility = 0;
			}
			// Observing the expand flag in slot 3 makes its changes set 0x8, which later makes
			// bindPreviewIfVisible run again with the model.
			long blockedDirty = dirtyFlags & 0x6008L;
			if (blockedDirty != 0L) {
				ObservableField<Boolean> blockedField;
				if (localVarViewModel != null) {
					blockedField = localVarViewModel.getExpandFlag();
				} else {
					blockedField = null;
				}
				updateRegistration(3, blockedField);
				boolean blocked = ViewDataBinding.safeUnbox(blockedField != null ? blockedField.get() : null);
				if (blockedDirty != 0L) {
					dirtyFlags |= blocked ? 65536L : 32768L;
				}
			}
			// The image URL goes to both the badgeImage and the playIcon loader further down; the
			// sticker code decides which of the two views is visible.
			if ((dirtyFlags & 0x6020L) != 0L) {
				ObservableField<String> mediaUrlField;
				if (localVarViewModel != null) {
					mediaUrlField = localVarViewModel.getImageUrl();
				} else {
					mediaUrlField = null;
				}
				updateRegistration(5, mediaUrlField);
				if (mediaUrlField != null) {
					mediaUrl = mediaUrlField.get();
				} else {
					mediaUrl = null;
				}
			} else {
				mediaUrl = null;
			}
			// getUrlVisibility is applied to actionRow2 as a raw visibility int, with null treated
			// as 0 (VISIBLE).
			if ((dirtyFlags & 0x6040L) != 0L) {
				ObservableField<Integer> actionRowVisibilityField;
				if (localVarViewModel != null) {
					actionRowVisibilityField = localVarViewModel.getUrlVisibility();
				} else {
					actionRowVisibilityField = null;
				}
				updateRegistration(6, actionRowVisibilityField);
				actionRowVisibility = ViewDataBinding.safeUnbox(actionRowVisibilityField != null ? actionRowVisibilityField.get() : null);
			} else {
				actionRowVisibility = 0;
			}
			// An ObservableInt cannot hold null, so only a missing field falls back to 0.
			if ((dirtyFlags & 0x6080L) != 0L) {
				ObservableInt timeVisibilityField;
				if (localVarViewModel != null) {
					timeVisibilityField = localVarViewModel.getDateVisibility();
				} else {
					timeVisibilityField = null;
				}
				updateRegistration(7, timeVisibilityField);
				if (timeVisibilityField != null) {
					timeVisibility = timeVisibilityField.get();
				} else {
					timeVisibility = 0;
				}
			} else {
				timeVisibility = 0;
			}
			// Slot 8 observes getShowMore; its changes set 0x100 so renderReplies runs again on
			// contentRow without a full rebind.
			long contentRowDirty = dirtyFlags & 0x6100L;
			if (contentRowDirty != 0L) {
				ObservableField<Boolean> contentRowStateField;
				if (localVarViewModel != null) {
					contentRowStateField = localVarViewModel.getShowMore();
				} else {
					contentRowStateField = null;
				}
				updateRegistration(8, contentRowStateField);
				boolean contentRowState = ViewDataBinding.safeUnbox(contentRowStateField != null ? contentRowStateField.get() : null);
				if (contentRowDirty != 0L) {
					dirtyFlags |= contentRowState ? 4294967296L : 2147483648L;
				}
			}
			// The reply id becomes cardView's tag, replacing the null tag set in the constructor.
			if ((dirtyFlags & 0x6200L) != 0L) {
				ObservableField<String> cardTagField;
				if (localVarViewModel != null) {
					cardTagField = localVarViewModel.getReplyId();
				} else {
					cardTagField = null;
				}
				updateRegistration(9, cardTagField);
				if (cardTagField != null) {
					cardTag = cardTagField.get();
				} else {
					cardTag = null;
				}
			} else {
				cardTag = null;
			}
			// The tracker is needed for the reaction visibility (0x400), the reaction name
			// (0x1000) and the full rebind, where it is bound to preview, header and statsRow;
			// slots 10 and 12 observe fields of the tracker, not of the model.
			if ((dirtyFlags & 0x7400L) != 0L) {
				if (localVarViewModel != null) {
					reactionViewModel = localVarViewModel.getTracker();
				} else {
					reactionViewModel = null;
				}
				if ((dirtyFlags & 0x6400L) != 0L) {
					ObservableField<Integer> reactionVisibilityField;
					if (reactionViewModel != null) {
						reactionVisibilityField = reactionViewModel.getVisibility();
					} else {
						reactionVisibilityField = null;
					}
					updateRegistration(10, reactionVisibilityField);
					// With a null tracker or field the value unboxes to 0, so header and divider
					// stay VISIBLE.
					reactionVisibility = ViewDataBinding.safeUnbox(reactionVisibilityField != null ? reactionVisibilityField.get() : null);
				} else {
					reactionVisibility = 0;
				}
				if ((dirtyFlags & 0x7000L) != 0L) {
					ObservableField<String> reactionTextField;
					if (reactionViewModel != null) {
						reactionTextField = reactionViewModel.getReactionName();
					} else {
						reactionTextField = null;
					}
					updateRegistration(12, reactionTextField);
					if (reactionTextField != null) {
						reactionText = reactionTextField.get();
					} else {
						reactionText = null;
					}
				} else {
					reactionText = null;
				}
			} else {
				reactionText = null;
				reactionViewModel = null;
				reactionVisibility = 0;
			}
			// Slot 11 observes getHasWorkLogo: true gives VISIBLE for gifImage, and false, null or
			// a missing field gives GONE.
			long gifDirty = dirtyFlags & 0x6800L;
			if (gifDirty != 0L) {
				ObservableField<Boolean> gifVisibleField;
				if (localVarViewModel != null) {
					gifVisibleField = localVarViewModel.getHasWorkLogo();
				} else {
					gifVisibleField = null;
				}
				updateRegistration(11, gifVisibleField);
				boolean gifVisible = ViewDataBinding.safeUnbox(gifVisibleField != null ? gifVisibleField.get() : null);
				if (gifDirty != 0L) {
					dirtyFlags |= gifVisible ? 4194304L : 2097152L;
				}
				gifVisibility = gifVisible ? 0 : 8;
			} else {
				gifVisibility = 0;
			}
		} else {
			// No relevant bit is set: only defaults are assigned, and every guarded write below is
			// skipped because each mask tests bits that are clear.
			reportClickListener = null;
			stickerVisibility = 0;
			shareClickListener = null;
			fullName = null;
			reactionViewModel = null;
			upvoteClickListener = null;
			optionsClickListener = null;
			actionsVisibility = 0;
			image = null;
			menuClickListener = null;
			tagLine = null;
			noStickerVisibility = 0;
			reactionText = null;
			cardTag = null;
			mediaUrl = null;
			footerVisibility = 0;
			containerVisibility = 0;
			avatarClickable = false;
			dislikeVisibility = 0;
			countVisibility = 0;
			countLabel = null;
			tagLineVisibility = 0;
			gifVisibility = 0;
			muteIconVisibility = 0;
			reactionVisibility = 0;
			actionRowVisibility = 0;
			attachmentCardVisibility = 0;
			timeVisibility = 0;
			replyText = null;
			niceTime = null;
			downvoteClickListener = null;
		}
		// Recomputed here because the earlier variables were scoped inside the branch; the model
		// is passed on only when its bit group is set, otherwise null.
		long blockedDirty = dirtyFlags & 0x6008L;
		CommunityReplyViewModel2 blockedViewModel = blockedDirty != 0L ? localVarViewModel : null;
		long contentRowDirty = dirtyFlags & 0x6100L;
		CommunityReplyViewModel2 contentRowViewModel = contentRowDirty != 0L ? localVarViewModel : null;
		// Full rebind: listeners and model-derived values are written together. These writes come
		// before the per-field writes below, so gifImage, for example, gets its logo here and its
		// visibility afterwards in the same pass.
		if ((dirtyFlags & 0x6000L) != 0L) {
			ReactionLikeViewModel.bindReactionIcon(this.preview, reactionViewModel);
			ReactionLikeViewModel.bindParentListener(this.preview, reactionViewModel);   // the answer's like button
			CommunityReplyViewModel2.showPreviewCard(this.recyclerView, localVarViewModel);
			// One listener instance can serve several views: upvoteClickListener goes to
			// shareButton and actionRow, optionsClickListener to badgeImage, playIcon and
			// muteIcon, and shareClickListener to avatarImage and tagGroup.
			this.shareButton.setOnClickListener(upvoteClickListener);
			this.gifImage.setOnClickListener(menuClickListener);
			CommunityReplyViewModel2.loadWorkLogo(this.gifImage, localVarViewModel);
			this.badgeImage.setOnClickListener(optionsClickListener);
			this.badgeImage.setVisibility(noStickerVisibility);
			this.playIcon.setOnClickListener(optionsClickListener);
			this.playIcon.setVisibility(stickerVisibility);
			this.muteIcon.setOnClickListener(optionsClickListener);
			this.moreButton.setOnClickListener(reportClickListener);
			this.moreButton.setVisibility(actionsVisibility);
			TextBindingAdapter.setText(this.titleText, fullName);
			this.avatarImage.setOnClickListener(shareClickListener);
			AppBindings.loadImage(this.avatarImage, image);
			TextBindingAdapter.setText(this.subtitleText, tagLine);
			this.subtitleText.setVisibility(tagLineVisibility);
			// The header gets both the model and the tracker; its own views update when
			// executeBindingsOn(header) runs at the end of this pass.
			this.header.setFilterModel(localVarViewModel);
			this.header.setStatusModel(reactionViewModel);
			TextBindingAdapter.setText(this.countText, countLabel);
			this.countText.setVisibility(countVisibility);
			CommunityReplyViewModel2.bindDesignationBadge(this.countText, localVarViewModel);
			this.actionRow.setOnClickListener(upvoteClickListener);
			this.footerRow.setVisibility(dislikeVisibility);
			ReactionLikeViewModel.bindSelectedReactionsLayout(this.statsRow, reactionViewModel);
			ViewBindingAdapter.setOnClick(this.tagGroup, shareClickListener, avatarClickable);
			this.containerLayout.setVisibility(containerVisibility);
			this.actionRow2.setOnClickListener(downvoteClickListener);
			this.footerLayout.setVisibility(footerVisibility);
			// contentRow receives the model here and is rendered again on its own whenever only
			// the show-more field changes.
			CommunityReplyViewModel2.bindBlockedContent(this.answerText, localVarViewModel);
			CommunityReplyViewModel2.bindReplies(this.contentRow, localVarViewModel);
			TextBindingAdapter.setText(this.firstLabel, niceTime);
		}
		// Runs for a full rebind or an expand-flag change; in the latter case recyclerView is
		// refreshed without showPreviewCard being called again.
		if (blockedDirty != 0L) {
			CommunityReplyViewModel2.bindPreviewIfVisible(this.recyclerView, blockedViewModel);
		}
		if ((dirtyFlags & 0x6800L) != 0L) {
			this.gifImage.setVisibility(gifVisibility);
		}
		// Both loaders get the same URL and model; the visibilities set from the sticker code
		// decide which image is shown.
		if ((dirtyFlags & 0x6020L) != 0L) {
			CommunityReplyViewModel2.loadImage(this.badgeImage, localVarViewModel, mediaUrl);
			CommunityReplyViewModel2.loadStickerImage(this.playIcon, localVarViewModel, mediaUrl);
		}
		if ((dirtyFlags & 0x6004L) != 0L) {
			this.muteIcon.setVisibility(muteIconVisibility);
		}
		// The header root and the divider share one visibility, so they appear and disappear
		// together.
		if ((dirtyFlags & 0x6400L) != 0L) {
			this.header.getRoot().setVisibility(reactionVisibility);
			this.divider.setVisibility(reactionVisibility);
		}
		if ((dirtyFlags & 0x6040L) != 0L) {
			this.actionRow2.setVisibility(actionRowVisibility);
		}
		// cardView2 follows the comment count alone, through slot 1 and bit 0x2.
		if ((dirtyFlags & 0x6002L) != 0L) {
			this.cardView2.setVisibility(attachmentCardVisibility);
		}
		if (contentRowDirty != 0L) {
			CommunityReplyViewModel2.renderReplies(this.contentRow, contentRowViewModel);
		}
		if ((dirtyFlags & 0x6200L) != 0L) {
			this.cardView.setTag(cardTag);
		}
		// Runs when the reaction name changes or on a full rebind; with no tracker the text passed
		// is null.
		if ((dirtyFlags & 0x7000L) != 0L) {
			ReactionLikeViewModel.setReactionText(this.captionSwitcher, reactionText);
		}
		if ((dirtyFlags & 0x6080L) != 0L) {
			this.firstLabel.setVisibility(timeVisibility);
		}
		// secondLabel receives the reply text, and enableLinks is then called with the same text;
		// a null model or field gives null.
		if ((dirtyFlags & 0x6001L) != 0L) {
			TextBindingAdapter.setText(this.secondLabel, replyText);
			AppBindings.enableLinks(this.secondLabel, replyText);
		}
		// Called at the end of every pass, after this binding's own writes, so the included header
		// can apply its own pending changes.
		ViewDataBinding.executeBindingsOn(header);
	}

    /**
     * Attached to shareButton and actionRow; forwards the clicked view to onReplyTap. setValue
     * returns null for a null model, so executeBindings never attaches a listener whose onClick
     * would dereference a null value.
     */
    public static class ReplyUpvoteListener implements View.OnClickListener {
        public CommunityReplyViewModel2 value;
        public ReplyUpvoteListener setValue(CommunityReplyViewModel2 model) {
            value = model;
            return (model == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.onReplyTap(arg0);
        }
    }
    /**
     * Attached to badgeImage, playIcon and muteIcon; forwards the clicked view to onWorkLogoClick.
     */
    public static class ReplyOptionsListener implements View.OnClickListener {
        public CommunityReplyViewModel2 value;
        public ReplyOptionsListener setValue(CommunityReplyViewModel2 model) {
            value = model;
            return (model == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.onWorkLogoClick(arg0);
        }
    }
    /**
     * Attached only to actionRow2; forwards the clicked view to onMediaClick.
     */
    public static class ReplyDownvoteListener implements View.OnClickListener {
        public CommunityReplyViewModel2 value;
        public ReplyDownvoteListener setValue(CommunityReplyViewModel2 model) {
            value = model;
            return (model == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.onMediaClick(arg0);
        }
    }
    /**
     * Forwards clicks to onProfileClick. It is attached to gifImage.
     */
    public static class ReplyMenuListener implements View.OnClickListener {
        /**
         * setValue replaces this on every full rebind with a non-null model, so a click reaches
         * the most recently bound non-null model.
         */
        public CommunityReplyViewModel2 value;
        public ReplyMenuListener setValue(CommunityReplyViewModel2 model) {
            value = model;
            return (model == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.onProfileClick(arg0);
        }
    }
    /**
     * Attached to avatarImage and, through ViewBindingAdapter.setOnClick, to tagGroup; forwards
     * the clicked view to onQuestionClick.
     */
    public static class ReplyShareListener implements View.OnClickListener {
        public CommunityReplyViewModel2 value;
        public ReplyShareListener setValue(CommunityReplyViewModel2 model) {
            value = model;
            return (model == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.onQuestionClick(arg0);
        }
    }
    /**
     * Forwards clicks to onActionsClick. It is attached to moreButton, which shows only when the reply has actions.
     */
    public static class ReplyReportListener implements View.OnClickListener {
        /**
         * As with the other listeners, onClick needs value set; the listener only reaches a view
         * through setValue with a non-null model.
         */
        public CommunityReplyViewModel2 value;
        public ReplyReportListener setValue(CommunityReplyViewModel2 model) {
            value = model;
            return (model == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.onActionsClick(arg0);
        }
    }
}
