package app.ui.binding5;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dallenia.community.data.dtos.ParentTownTopic;
import com.dallenia.community.data.dtos.feed.PollFeed;
import com.dallenia.viewpagergallery.data.AppImage;

import adapters.TextBindingAdapter;
import analytics.events.ReactionLikeViewModel;
import app.community.rows.CommunityPollRow;
import app.community.rows.CommunityReplyViewModel2;
import app.community.rows.PollStateModel;
import app.community.rows.PostStateModel;

import java.util.List;

public class RowCommunityOpinions8PollV2LatestBindingImpl extends CardDetailBinding {
  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray sViewsWithIds;

  public PollClickHandler clickHandler;
  /**
   * This start value is overwritten by invalidateAll at the end of the constructor.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout rootLayout;

  public final RowCommunityAnswerWithQuestionBinding answerBinding;

  public RowCommunityOpinions8PollV2LatestBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 22 binding slots, indices 0 to 21, matching the includes table below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, sViewsWithIds));
  }

  public RowCommunityOpinions8PollV2LatestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are 18 local field ids, 0 to 17, matching the cases in onFieldChange.
    super(bindingComponent, root, 18
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.FrameLayout) bindings[6]
        , (app.ui.binding5.IconTitleBinding) bindings[7]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (app.ui.binding5.FlowTagsBinding) bindings[19]
        , (app.ui.binding5.TextPairBinding) bindings[8]
        , (app.ui.binding5.SelectableItemBinding) bindings[20]
        , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[5]
        , (app.ui.binding5.PollOptionBinding) bindings[9]
        , (app.ui.binding5.PollOptionBinding) bindings[10]
        , (app.ui.binding5.PollOptionBinding) bindings[11]
        , (app.ui.binding5.PollOptionBinding) bindings[12]
        , (app.ui.binding5.PollOptionBinding) bindings[13]
        , (app.ui.binding5.PollOptionBinding) bindings[14]
        , (app.ui.binding5.PollOptionBinding) bindings[15]
        , (app.ui.binding5.PollOptionBinding) bindings[16]
        , (app.ui.binding5.EmojiTextPairBinding) bindings[18]
        , (app.ui.binding5.ButtonProgressBinding) bindings[17]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        );
    this.cardView.setTag(null);
    this.imageContainer.setTag(null);
    setContainedBinding(this.rating);
    this.photo.setTag(null);
    this.treeTwo.setTag(null);
    setContainedBinding(this.content);
    setContainedBinding(this.footer);
    setContainedBinding(this.header);
    this.title.setTag(null);
    // rootLayout and answerBinding are not fields of the base class, so they are assigned here
    // after the super call.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.answerBinding = (app.ui.binding5.RowCommunityAnswerWithQuestionBinding) bindings[21];
    setContainedBinding(this.answerBinding);
    setContainedBinding(this.tagOne);
    setContainedBinding(this.tagTwo);
    setContainedBinding(this.tagThree);
    setContainedBinding(this.tagFour);
    setContainedBinding(this.tagFive);
    setContainedBinding(this.tagSix);
    setContainedBinding(this.tagSeven);
    setContainedBinding(this.tagEight);
    setContainedBinding(this.actions);
    setContainedBinding(this.button);
    this.buttonContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    includes = new ViewDataBinding.IncludedLayouts(22);
    // Includes under slot 1 (rootLayout) fill slots 7 and 9 to 20. Slot 2 hosts slot 8, and slot 6
    // hosts slot 21.
    includes.setIncludes(1, new String[] {"layout_community_card_header", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_community_poll_latest", "row_multi_choice_submit", "row_poll_user_stats", "row_community_stats_v2", "layout_community_card_comment_box"}, new int[] {7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20}, new int[] {app.resources12.LayoutIds.layout_community_card_header, app.resources12.LayoutIds.row_community_poll_latest, app.resources12.LayoutIds.row_community_poll_latest, app.resources12.LayoutIds.row_community_poll_latest, app.resources12.LayoutIds.row_community_poll_latest, app.resources12.LayoutIds.row_community_poll_latest, app.resources12.LayoutIds.row_community_poll_latest, app.resources12.LayoutIds.row_community_poll_latest, app.resources12.LayoutIds.row_community_poll_latest, app.resources12.LayoutIds.row_multi_choice_submit, app.resources12.LayoutIds.row_poll_user_stats, app.resources12.LayoutIds.row_community_stats_v2, app.resources12.LayoutIds.layout_community_card_comment_box});
    includes.setIncludes(2, new String[] {"layout_community_card_body"}, new int[] {8}, new int[] {app.resources12.LayoutIds.layout_community_card_body});
    includes.setIncludes(6, new String[] {"row_community_answer_with_question"}, new int[] {21}, new int[] {app.resources12.LayoutIds.row_community_answer_with_question});
    // Null means no views are looked up by id alone; every bound view comes from a tag or an
    // include.
    sViewsWithIds = null;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The flags are snapshotted and cleared under the lock, so a change that arrives while binding
    // runs sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    CommunityPollRow viewModel = mViewModel;
    AppImage noImage = null;
    PollStateModel model;
    String titleText;
    boolean nsfw;
    int hasImages;
    boolean fromVip;
    PollFeed pollFeed;
    PollClickHandler modelClickHandler;
    String topicId;
    int thumbnailVisibility;
    CommunityReplyViewModel2 replyViewModel;
    int pollType;
    int vipHiddenVisibility;
    int pollTypeIsFour;
    ReactionLikeViewModel feedModel;
    List<AppImage> images;
    ObservableField<Integer> alreadyVoted;
    int titleVisibility;
    // 0xc00b2 is 0x80000|0x40000|0x80|0x20|0x10|0x2: invalidateAll, a new view model, or any of
    // the four watched observables. Nothing model-derived is recomputed without one of them.
    if ((0xc00b2L & dirtyFlags) != 0L) {
      if (viewModel != null) {
        model = viewModel.getModel();
      } else {
        model = null;
      }
      long titleFlags = dirtyFlags & 0xc0002L;
      if (titleFlags != 0L) {
        ObservableField<String> modelTitle;
        if (model != null) {
          modelTitle = model.getPlaceholderText();
        } else {
          modelTitle = null;
        }
        // Registration id 1 routes changes of this field through onFieldChange case 1, which sets
        // bit 0x2. Ids 4, 5 and 7 map to 0x10, 0x20 and 0x80 in the same way.
        updateRegistration(1, modelTitle);
        if (modelTitle != null) {
          titleText = modelTitle.get();
        } else {
          titleText = null;
        }
        // An empty or null title hides the title view (8) rather than showing blank text.
        boolean titleEmpty = TextUtils.isEmpty(titleText);
        if (titleFlags != 0L) {
          // 2097152 is 0x200000 and 1048576 is 0x100000, marking which side of the empty-title
          // test was taken.
          dirtyFlags |= titleEmpty ? 2097152L : 1048576L;
        }
        if (titleEmpty) {
          titleVisibility = 8;
        } else {
          titleVisibility = 0;
        }
      } else {
        titleText = null;
        titleVisibility = 0;
      }
      long nsfwFlags = dirtyFlags & 0xc0010L;
      if (nsfwFlags != 0L) {
        ParentTownTopic topic;
        ObservableBoolean modelNsfw;
        if (model != null) {
          modelNsfw = model.getNsfw();
          topic = model.getTopic();
        } else {
          modelNsfw = null;
          topic = null;
        }
        updateRegistration(4, modelNsfw);
        if (modelNsfw != null) {
          nsfw = modelNsfw.get();
        } else {
          nsfw = false;
        }
        if (topic != null) {
          images = topic.getImages();
        } else {
          images = null;
        }
        if ((images != null ? images.size() : 0) > 0) {
          hasImages = 1;
        } else {
          hasImages = 0;
        }
        if (nsfwFlags != 0L) {
          if (hasImages != 0) {
            // 0xa00000000 is 0x800000000|0x200000000 and 0x500000000 is 0x400000000|0x100000000;
            // only the with-images side opens the photo and thumbnail recomputation below.
            dirtyFlags |= 0xa00000000L;
          } else {
            dirtyFlags |= 0x500000000L;
          }
        }
      } else {
        images = null;
        nsfw = false;
        hasImages = 0;
      }
      if ((dirtyFlags & 0xc0020L) != 0L) {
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
      long vipFlags = dirtyFlags & 0xc0080L;
      if (vipFlags != 0L) {
        if (model != null) {
          fromVip = model.isFromVip();
        } else {
          fromVip = false;
        }
        if (vipFlags != 0L) {
          if (fromVip) {
            dirtyFlags |= 0x2000000L;
          } else {
            dirtyFlags |= 0x1000000L;
          }
        }
        if ((dirtyFlags & 0xc0000L) != 0L) {
          // Branch bits for the full rebind: 139586437120 is 0x2080000000 and 69793218560 is
          // 0x1040000000, so only the non-VIP side sets 0x40000000, which gates the source lookup
          // further down.
          dirtyFlags |= fromVip ? 139586437120L : 69793218560L;
        }
        // The header and actions rows are hidden (8) only for a VIP post during a full rebind;
        // otherwise they stay visible.
        if ((dirtyFlags & 0xc0000L) != 0L && fromVip) {
          vipHiddenVisibility = 8;
        } else {
          vipHiddenVisibility = 0;
        }
      } else {
        vipHiddenVisibility = 0;
        fromVip = false;
      }
      long modelFlags = dirtyFlags & 0xc0000L;
      if (modelFlags != 0L) {
        if (model != null) {
          pollFeed = model.getPollFeed();
          topicId = model.getTopicId();
          replyViewModel = model.resolveReply();
          // A single handler instance is kept and re-pointed at the current model on each full
          // rebind, so photo and thumbnail share it.
          PollClickHandler handler = this.clickHandler;
          if (handler == null) {
            handler = new PollClickHandler();
            this.clickHandler = handler;
          }
          // Null here when the model is null, which clears the click listeners on photo and
          // thumbnail.
          modelClickHandler = handler.withPoll(model);
          feedModel = model.getFeedModel();
        } else {
          modelClickHandler = null;
          pollFeed = null;
          topicId = null;
          replyViewModel = null;
          feedModel = null;
        }
        if (pollFeed != null) {
          pollType = pollFeed.getPollType();
        } else {
          pollType = 0;
        }
        // Poll type 4 makes the thumbnail VISIBLE (0) and any other type, or a missing poll feed,
        // makes it GONE (8).
        if (pollType == 4) {
          pollTypeIsFour = 1;
        } else {
          pollTypeIsFour = 0;
        }
        if (modelFlags != 0L) {
          if (pollTypeIsFour != 0) {
            dirtyFlags |= 0x20000000L;
          } else {
            dirtyFlags |= 0x10000000L;
          }
        }
        thumbnailVisibility = pollTypeIsFour != 0 ? 0 : 8;
      } else {
        modelClickHandler = null;
        pollFeed = null;
        feedModel = null;
        topicId = null;
        replyViewModel = null;
        pollType = 0;
        pollTypeIsFour = 0;
        thumbnailVisibility = 0;
      }
    } else {
      model = null;
      titleText = null;
      modelClickHandler = null;
      alreadyVoted = null;
      pollFeed = null;
      feedModel = null;
      images = null;
      topicId = null;
      replyViewModel = null;
      titleVisibility = 0;
      nsfw = false;
      vipHiddenVisibility = 0;
      pollType = 0;
      fromVip = false;
      hasImages = 0;
      pollTypeIsFour = 0;
      thumbnailVisibility = 0;
    }
    int showPhoto;
    // This runs when the topic has images, and it also runs when only the nsfw flag changed. In
    // that case pollFeed was nulled above, so it is fetched again from the model.
    if ((dirtyFlags & 0xa00000000L) != 0L) {
      if (model != null) {
        pollFeed = model.getPollFeed();
      }
      int currentPollType = pollFeed != null ? pollFeed.getPollType() : pollType;
      // The photo needs images and a poll type other than 4, and the thumbnail needs images and
      // type 4, so at most one of the two gets the first image.
      if ((dirtyFlags & 0x200000000L) != 0L && currentPollType != 4) {
        showPhoto = 1;
      } else {
        showPhoto = 0;
      }
      if ((dirtyFlags & 0x800000000L) != 0L) {
        if (currentPollType == 4) {
          pollTypeIsFour = 1;
        } else {
          pollTypeIsFour = 0;
        }
        if ((dirtyFlags & 0xc0000L) != 0L) {
          if (pollTypeIsFour != 0) {
            dirtyFlags |= 0x20000000L;
          } else {
            dirtyFlags |= 0x10000000L;
          }
        }
      }
    } else {
      showPhoto = 0;
    }
    boolean isTopicSource;
    if ((dirtyFlags & 0x40000000L) != 0L) {
      String source;
      if (viewModel != null) {
        source = viewModel.getSource();
      } else {
        source = null;
      }
      if (source != null) {
        isTopicSource = source.equals("topic");
      } else {
        isTopicSource = false;
      }
    } else {
      isTopicSource = false;
    }
    int contentVisibility;
    // Bit 0x1000000 is set only for non-VIP posts, so the feed model's visibility is read and
    // watched only then.
    if ((dirtyFlags & 0x1000000L) != 0L) {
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
      // A null feed visibility unboxes to 0, which leaves the content row VISIBLE.
      contentVisibility = ViewDataBinding.safeUnbox(feedVisibility != null ? feedVisibility.get() : null);
    } else {
      contentVisibility = 0;
    }
    // VIP forces the content row to GONE (8), overriding the feed model's visibility.
    if ((dirtyFlags & 0xc0080L) != 0L) {
      if (fromVip) {
        contentVisibility = 8;
      }
    } else {
      contentVisibility = 0;
    }
    long cardFlags = dirtyFlags & 0xc0000L;
    int ratingVisibility;
    if (cardFlags != 0L) {
      if (fromVip) {
        // A VIP post counts as a topic source, so the rating row is hidden for it even when the
        // source lookup was skipped.
        isTopicSource = true;
      }
      if (cardFlags != 0L) {
        // 549755813888 is 0x8000000000 and 274877906944 is 0x4000000000, marking which side of the
        // topic-source test was taken.
        dirtyFlags |= isTopicSource ? 549755813888L : 274877906944L;
      }
      ratingVisibility = isTopicSource ? 8 : 0;
    } else {
      ratingVisibility = 0;
    }
    long topicImageFlags = dirtyFlags & 0xc0010L;
    if (topicImageFlags != 0L) {
      // Without images, neither the photo nor the thumbnail is shown, whatever the poll type.
      if (hasImages == 0) {
        showPhoto = 0;
      }
      if (hasImages == 0) {
        pollTypeIsFour = 0;
      }
      if (topicImageFlags != 0L) {
        // 8388608 is 0x800000 (photo shown) and 4194304 is 0x400000 (photo not shown).
        dirtyFlags |= showPhoto != 0 ? 8388608L : 4194304L;
      }
      if ((dirtyFlags & 0xc0010L) != 0L) {
        // 134217728 is 0x8000000 (thumbnail gets the image) and 67108864 is 0x4000000 (it does
        // not).
        dirtyFlags |= pollTypeIsFour != 0 ? 134217728L : 67108864L;
      }
    } else {
      pollTypeIsFour = 0;
      showPhoto = 0;
    }
    AppImage firstImage;
    // 0x8800000 is the union of the show-photo bit (0x800000) and the show-thumbnail bit
    // (0x8000000), so the first image is taken only when one of the two will display it.
    if ((dirtyFlags & 0x8800000L) != 0L && images != null) {
      firstImage = images.get(0);
    } else {
      firstImage = null;
    }
    long imageFlags = dirtyFlags & 0xc0010L;
    AppImage photoImage;
    AppImage thumbnailImage;
    if (imageFlags != 0L) {
      photoImage = showPhoto != 0 ? firstImage : null;
      // noImage is never assigned, so a non-type-4 poll binds a null thumbnail image.
      thumbnailImage = pollTypeIsFour != 0 ? firstImage : noImage;
    } else {
      thumbnailImage = null;
      photoImage = null;
    }
    if ((dirtyFlags & 0xc0000L) != 0L) {
      this.cardView.setTag(topicId);
      // Bit 0xc0000 covers a new view model or invalidateAll; every included row is handed the
      // model here, including null when it is cleared.
      PostStateModel.bindReplyVisibility(this.imageContainer, model);
      this.rating.getRoot().setVisibility(ratingVisibility);
      this.rating.setModel(model);
      this.photo.setOnClickListener(modelClickHandler);
      this.treeTwo.setOnClickListener(modelClickHandler);
      this.treeTwo.setVisibility(thumbnailVisibility);
      this.content.setViewModel(model);
      this.content.setUserModel(feedModel);
      this.footer.setItem(model);
      this.header.getRoot().setVisibility(vipHiddenVisibility);
      this.header.setViewModel(model);
      this.header.setItem(feedModel);
      PollStateModel.bindPollImageRatio(this.rootLayout, model);
      this.answerBinding.setModel(replyViewModel);
      this.tagOne.setItem(model);
      this.tagTwo.setItem(model);
      this.tagThree.setItem(model);
      this.tagFour.setItem(model);
      this.tagFive.setItem(model);
      this.tagSix.setItem(model);
      this.tagSeven.setItem(model);
      this.tagEight.setItem(model);
      this.actions.getRoot().setVisibility(vipHiddenVisibility);
      this.actions.setModel(model);
      this.button.setViewModel(model);
    }
    if (imageFlags != 0L) {
      PostStateModel.bindFeedImage(this.photo, photoImage, nsfw, model);
      PostStateModel.bindPollImage(this.treeTwo, thumbnailImage, nsfw, model);
    }
    if ((dirtyFlags & 0xc0080L) != 0L) {
      this.content.getRoot().setVisibility(contentVisibility);
    }
    if ((dirtyFlags & 0xc0002L) != 0L) {
      TextBindingAdapter.setText(this.title, titleText);
      this.title.setVisibility(titleVisibility);
    }
    // This runs after the title text is set, so whatever it writes to the title lands last in a
    // pass where both are dirty.
    if ((0xc0020L & dirtyFlags) != 0L) {
      PollStateModel.bindAlreadyVotedText(this.title, alreadyVoted);
    }
    // The tag indices are constants, so they are set only on invalidateAll (0x80000) and not on
    // every view model change.
    if ((dirtyFlags & 0x80000L) != 0L) {
      this.tagOne.setIndex(0);
      this.tagTwo.setIndex(1);
      this.tagThree.setIndex(2);
      this.tagFour.setIndex(3);
      this.tagFive.setIndex(4);
      this.tagSix.setIndex(5);
      this.tagSeven.setIndex(6);
      this.tagEight.setIndex(7);
    }
    // Included bindings are flushed after their models were set above, so they render in this same
    // pass.
    ViewDataBinding.executeBindingsOn(this.rating);
    ViewDataBinding.executeBindingsOn(this.footer);
    ViewDataBinding.executeBindingsOn(this.tagOne);
    ViewDataBinding.executeBindingsOn(this.tagTwo);
    ViewDataBinding.executeBindingsOn(this.tagThree);
    ViewDataBinding.executeBindingsOn(this.tagFour);
    ViewDataBinding.executeBindingsOn(this.tagFive);
    ViewDataBinding.executeBindingsOn(this.tagSix);
    ViewDataBinding.executeBindingsOn(this.tagSeven);
    ViewDataBinding.executeBindingsOn(this.tagEight);
    ViewDataBinding.executeBindingsOn(this.button);
    ViewDataBinding.executeBindingsOn(this.actions);
    ViewDataBinding.executeBindingsOn(this.content);
    ViewDataBinding.executeBindingsOn(this.header);
    ViewDataBinding.executeBindingsOn(this.answerBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending work in this binding or in any included one counts, so callers do not flush too
      // early.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (rating.hasPendingBindings()) {
      return true;
    }
    if (footer.hasPendingBindings()) {
      return true;
    }
    if (tagOne.hasPendingBindings()) {
      return true;
    }
    if (tagTwo.hasPendingBindings()) {
      return true;
    }
    if (tagThree.hasPendingBindings()) {
      return true;
    }
    if (tagFour.hasPendingBindings()) {
      return true;
    }
    if (tagFive.hasPendingBindings()) {
      return true;
    }
    if (tagSix.hasPendingBindings()) {
      return true;
    }
    if (tagSeven.hasPendingBindings()) {
      return true;
    }
    if (tagEight.hasPendingBindings()) {
      return true;
    }
    if (button.hasPendingBindings()) {
      return true;
    }
    if (actions.hasPendingBindings()) {
      return true;
    }
    if (content.hasPendingBindings()) {
      return true;
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    if (answerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80000 is part of every recompute mask, so it forces all derived values and the tag
        // indices to be rebuilt.
        mDirtyFlags = 0x80000L;
    }
    rating.invalidateAll();
    footer.invalidateAll();
    tagOne.invalidateAll();
    tagTwo.invalidateAll();
    tagThree.invalidateAll();
    tagFour.invalidateAll();
    tagFive.invalidateAll();
    tagSix.invalidateAll();
    tagSeven.invalidateAll();
    tagEight.invalidateAll();
    button.invalidateAll();
    actions.invalidateAll();
    content.invalidateAll();
    header.invalidateAll();
    answerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each local field id n marks bit 1 << n; for example, id 5 sets 0x20 and id 7 sets 0x80.
    switch (localFieldId) {
      case 0 :
        return onAuthorChanged((app.ui.binding5.TextPairBinding) object, fieldId);
      case 1 :
        return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onSubtitleChanged((app.ui.binding5.PollOptionBinding) object, fieldId);
      case 3 :
        return onTagChanged((app.ui.binding5.PollOptionBinding) object, fieldId);
      case 4 :
        return onTopicFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onVoteCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 6 :
        return onStatsChanged((app.ui.binding5.PollOptionBinding) object, fieldId);
      case 7 :
        return onLikeCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 8 :
        return onBodyChanged((app.ui.binding5.PollOptionBinding) object, fieldId);
      case 9 :
        return onChoicesChanged((app.ui.binding5.ButtonProgressBinding) object, fieldId);
      case 10 :
        return onPollChanged((app.ui.binding5.EmojiTextPairBinding) object, fieldId);
      case 11 :
        return onFeedChanged((app.ui.binding5.SelectableItemBinding) object, fieldId);
      case 12 :
        return onCommentBoxChanged((app.ui.binding5.FlowTagsBinding) object, fieldId);
      case 13 :
        return onAnswerCommentChanged((app.ui.binding5.IconTitleBinding) object, fieldId);
      case 14 :
        return onCommentsChanged((app.ui.binding5.PollOptionBinding) object, fieldId);
      case 15 :
        return onHeaderChanged((app.ui.binding5.PollOptionBinding) object, fieldId);
      case 16 :
        return onFooterChanged((app.ui.binding5.PollOptionBinding) object, fieldId);
      case 17 :
        return onPinnedChanged((app.ui.binding5.PollOptionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onAuthorChanged(app.ui.binding5.TextPairBinding AuthorChanged, int fieldId) {
    // Only a whole-object change notification marks this field dirty; other field ids return
    // false.
    if (fieldId == app.resources12.BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> TitleChanged, int fieldId) {
    if (fieldId == app.resources12.BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onSubtitleChanged(app.ui.binding5.PollOptionBinding SubtitleChanged, int fieldId) {
    if (fieldId == app.resources12.BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onTagChanged(app.ui.binding5.PollOptionBinding TagChanged, int fieldId) {
    if (fieldId == app.resources12.BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onTopicFlagChanged(androidx.databinding.ObservableBoolean TopicFlagChanged, int fieldId) {
    if (fieldId == app.resources12.BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onVoteCountChanged(androidx.databinding.ObservableField<java.lang.Integer> VoteCountChanged, int fieldId) {
    if (fieldId == app.resources12.BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onStatsChanged(app.ui.binding5.PollOptionBinding StatsChanged, int fieldId) {
    if (fieldId == app.resources12.BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onLikeCountChanged(androidx.databinding.ObservableField<java.lang.Integer> LikeCountChanged, int fieldId) {
    if (fieldId == app.resources12.BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onBodyChanged(app.ui.binding5.PollOptionBinding BodyChanged, int fieldId) {
    if (fieldId == app.resources12.BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChoicesChanged(app.ui.binding5.ButtonProgressBinding ChoicesChanged, int fieldId) {
    if (fieldId == app.resources12.BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onPollChanged(app.ui.binding5.EmojiTextPairBinding PollChanged, int fieldId) {
    if (fieldId == app.resources12.BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onFeedChanged(app.ui.binding5.SelectableItemBinding FeedChanged, int fieldId) {
    if (fieldId == app.resources12.BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onCommentBoxChanged(app.ui.binding5.FlowTagsBinding CommentBoxChanged, int fieldId) {
    if (fieldId == app.resources12.BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  private boolean onAnswerCommentChanged(app.ui.binding5.IconTitleBinding AnswerCommentChanged, int fieldId) {
    if (fieldId == app.resources12.BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  private boolean onCommentsChanged(app.ui.binding5.PollOptionBinding CommentsChanged, int fieldId) {
    if (fieldId == app.resources12.BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  private boolean onHeaderChanged(app.ui.binding5.PollOptionBinding HeaderChanged, int fieldId) {
    if (fieldId == app.resources12.BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }
  private boolean onFooterChanged(app.ui.binding5.PollOptionBinding FooterChanged, int fieldId) {
    if (fieldId == app.resources12.BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }
  private boolean onPinnedChanged(app.ui.binding5.PollOptionBinding PinnedChanged, int fieldId) {
    if (fieldId == app.resources12.BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Included bindings get the same owner so their observables follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    rating.setLifecycleOwner(lifecycleOwner);
    footer.setLifecycleOwner(lifecycleOwner);
    tagOne.setLifecycleOwner(lifecycleOwner);
    tagTwo.setLifecycleOwner(lifecycleOwner);
    tagThree.setLifecycleOwner(lifecycleOwner);
    tagFour.setLifecycleOwner(lifecycleOwner);
    tagFive.setLifecycleOwner(lifecycleOwner);
    tagSix.setLifecycleOwner(lifecycleOwner);
    tagSeven.setLifecycleOwner(lifecycleOwner);
    tagEight.setLifecycleOwner(lifecycleOwner);
    button.setLifecycleOwner(lifecycleOwner);
    actions.setLifecycleOwner(lifecycleOwner);
    content.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
    answerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (app.resources12.BindingVariables.viewModel == variableId) {
      setViewModel((app.community.rows.CommunityPollRow) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(app.community.rows.CommunityPollRow viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x40000 triggers a recompute of every model-derived value on the next pass.
      mDirtyFlags |= 0x40000L;
    }
    notifyPropertyChanged(app.resources12.BindingVariables.viewModel);
    super.requestRebind();
  }

  /**
   * This listener forwards clicks to whichever model was last passed to withPoll.
   */
  public static class PollClickHandler implements View.OnClickListener {
    public PollStateModel value;

    // Yields null without a model, so no click listener gets set.
    public PollClickHandler withPoll(PollStateModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View view)  {
      value.onContentClicked(view);
    }
  }

}
