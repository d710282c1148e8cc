/*
 * Binds a community feed card: one view model drives the card view, its container, a root layout
 * and seven child bindings, two of them from included layouts. Setting the view model or
 * invalidating marks bits in dirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, reads the model's fields, pushes them into the views and child bindings, then
 * runs each child's pending bindings. The child bindings are contained, so they rebind through
 * this binding rather than on their own. A change to the feed model's visibility observable
 * reaches onFieldChange and refreshes only the footer's visibility.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources12.BindingVariables;
import app.resources12.LayoutIds;

public class CommunityCardBinding extends CardListBinding {

  /**
   * Tells mapBindings which included layouts sit under which parent: the six layouts under view
   * index 1 fill binding slots 3 through 8, and the one under index 2 fills slot 9. The 10 passed
   * by the constructor is the slot count, 0 through 9.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    includes = new ViewDataBinding.IncludedLayouts(10);
    includes.setIncludes(1,
        new String[]{"layout_community_card_header", "layout_community_card_body",  "layout_community_card_image", "layout_community_card_user_info", "row_community_stats_v2", "layout_community_card_comment_box"},
        new int[]{3, 4, 5, 6, 7, 8},
        new int[]{LayoutIds.layout_community_card_header, LayoutIds.layout_community_card_body, LayoutIds.layout_community_card_image, LayoutIds.layout_community_card_user_info, LayoutIds.row_community_stats_v2, LayoutIds.layout_community_card_comment_box});
    includes.setIncludes(2, new String[] {"row_community_answer_with_question"},
        new int[] {9}, new int[] {LayoutIds.row_community_answer_with_question});
    // No views are looked up by id; every slot comes from layout tags or includes.
    viewsWithIds = null;
  }

  @NonNull
  public final ConstraintLayout rootLayout;
    public final RowCommunityAnswerWithQuestionBinding answerWithQuestionBinding;

  /**
   * Bit set of pending work: 0x1 to 0x40 follow observed slots 0 to 6, 0x80 marks a new view model
   * and 0x100 a full invalidation. It starts at all ones, and the constructor's invalidateAll
   * narrows it to 0x100, which every mask in executeBindings includes.
   */
  public long dirtyFlags = -1L;

  public CommunityCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }

  public CommunityCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 7 is the number of observable slots this binding can track, matching the seven cases in
    // onFieldChange. The array entries are cast into the superclass's view and child-binding
    // fields.
    super(bindingComponent, root, 7
        , (TextPairBinding) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.FrameLayout) bindings[2]
        , (IconTitleBinding) bindings[3]
        , (ProfileImageBinding) bindings[5]
        , (FlowTagsBinding) bindings[7]
        , (SelectableItemBinding) bindings[8]
        , (TopicSummaryBinding) bindings[6]
        );
    // A contained child defers its rebinds to this binding, which runs it at the end of
    // executeBindings.
    this.setContainedBinding(this.titleLayout);
    // Clears the tag that mapBindings read; cardView's tag is reused later to carry the topic id.
    this.cardView.setTag(null);
    this.container.setTag(null);
    this.setContainedBinding(this.actionButtons);
    this.setContainedBinding(this.avatarLayout);
    this.setContainedBinding(this.footerView);
    this.setContainedBinding(this.thumbnailLayout);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.answerWithQuestionBinding = (RowCommunityAnswerWithQuestionBinding) bindings[9];
    this.setContainedBinding(this.answerWithQuestionBinding);
    this.setContainedBinding(this.statusLayout);
    setRootTag(root);
    // Schedules the first bind, so the children receive a value even when no view model has been
    // set yet (null in that case).
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than OR-ed, because 0x100 alone already satisfies every mask in
      // executeBindings. Children are invalidated too, because their own flags decide what they
      // redraw when executeBindingsOn runs them.
      dirtyFlags = 0x100L;
    }
    actionButtons.invalidateAll();
    titleLayout.invalidateAll();
    avatarLayout.invalidateAll();
    statusLayout.invalidateAll();
    footerView.invalidateAll();
    thumbnailLayout.invalidateAll();
    answerWithQuestionBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Own bits are checked under the lock that guards dirtyFlags; the children are asked
      // afterwards, outside it, and the first one with pending work answers true.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (actionButtons.hasPendingBindings()) {
      return true;
    }
    if (titleLayout.hasPendingBindings()) {
      return true;
    }
    if (avatarLayout.hasPendingBindings()) {
      return true;
    }
    if (statusLayout.hasPendingBindings()) {
      return true;
    }
    if (footerView.hasPendingBindings()) {
      return true;
    }
    if (thumbnailLayout.hasPendingBindings()) {
      return true;
    }
    if (answerWithQuestionBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the model variable id is accepted; any other id returns false so the caller knows it
    // was ignored. A value of another type fails the cast with ClassCastException.
    if ((BindingVariables.model == variableId)) {
      setViewModel((app.community.rows.FeedQuestionV2Row) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable app.community.rows.FeedQuestionV2Row ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x80 makes every model-driven branch of executeBindings run again.
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BindingVariables.model);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    actionButtons.setLifecycleOwner(lifecycleOwner);
    titleLayout.setLifecycleOwner(lifecycleOwner);
    avatarLayout.setLifecycleOwner(lifecycleOwner);
    statusLayout.setLifecycleOwner(lifecycleOwner);
    footerView.setLifecycleOwner(lifecycleOwner);
    thumbnailLayout.setLifecycleOwner(lifecycleOwner);
    answerWithQuestionBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change from observable slot localFieldId to its handler; unknown slots return
    // false. In executeBindings only slot 4 is registered, with the feed model's visibility field,
    // so its changes land in onChangeCount and set 0x10.
    switch (localFieldId) {
      case 0 :
        return onChangeCardHeader((ProfileImageBinding) object, fieldId);
      case 1 :
        return onChangeCardBody((FlowTagsBinding) object, fieldId);
      case 2 :
        return onChangeCardImage((IconTitleBinding) object, fieldId);
      case 3 :
        return onChangeUserInfo((TopicSummaryBinding) object, fieldId);
      case 4 :
        return onChangeCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 5 :
        return onChangeCommentBox((TextPairBinding) object, fieldId);
      case 6 :
        return onChangeStats((SelectableItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCardHeader(ProfileImageBinding CardHeader, int fieldId) {
    // Each handler marks its bit only when fieldId is _all, the id an observable reports when its
    // whole value changes. Other ids return false and schedule nothing.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCardBody(FlowTagsBinding CardBody, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCardImage(IconTitleBinding CardImage, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUserInfo(TopicSummaryBinding UserInfo, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCount(androidx.databinding.ObservableField<java.lang.Integer> Count, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCommentBox(TextPairBinding CommentBox, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStats(SelectableItemBinding Stats, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Takes and clears the flags in one locked step, so a change that arrives mid-bind sets fresh
    // bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int userInfoModelVisibilityViewGONEViewVISIBLE = 0;
    java.lang.String userInfoModelResolveSource = null;
    app.community.rows.FeedQuestionV2Row viewModel = this.mViewModel;
    app.community.rows.CommunityReplyViewModel2 userInfoModelResolveReply = null;
    java.lang.String userInfoModelTopicId = null;
    androidx.databinding.ObservableField<java.lang.Integer> userInfoModelVisibility = null;
    java.lang.Integer userInfoModelVisibilityAndroidDatabindingViewDataBindingSafeUnboxUserInfoModelVisibility = null;
    app.community.rows.PostStateModel userInfoModel = null;
    analytics.events.ReactionLikeViewModel cardImage = null;

    // 0x190 covers invalidation, a new view model and a visibility change. Each of these needs the
    // model and feed model read again to reach the visibility value.
    if ((dirtyFlags & 0x190L) != 0) {



        if (viewModel != null) {
          // read viewModel.model
          userInfoModel = viewModel.getModel();
        }


        // Topic id and reply are needed only when the children are reset, which happens for 0x100
        // or 0x80.
        if ((dirtyFlags & 0x180L) != 0) {

                if (userInfoModel != null) {
                    // read viewModel.model.topicId
                    userInfoModelTopicId = userInfoModel.getTopicId();
                    // read viewModel.model.resolveReply()
                    userInfoModelResolveReply = userInfoModel.resolveReply();
                }
        }
        if (userInfoModel != null) {
          // read viewModel.model.feedModel
          cardImage = userInfoModel.getFeedModel();
        }
        if (cardImage != null) {
          // read viewModel.model.feedModel.visibility
          userInfoModelVisibility = cardImage.getVisibility();
        }
        // Points slot 4 at the current visibility observable, replacing whatever the slot watched
        // before. Passing null drops the old listener.
        updateRegistration(4, userInfoModelVisibility);


        // A missing model, feed model or observable leaves the boxed value null, and safeUnbox
        // turns null into 0, which is View.VISIBLE, so the footer shows. Example: an observable
        // holding 8 (View.GONE) hides the footer.
        if (userInfoModelVisibility != null) {
          // read viewModel.model.feedModel.visibility.get()
          userInfoModelVisibilityAndroidDatabindingViewDataBindingSafeUnboxUserInfoModelVisibility = userInfoModelVisibility.get();
        }
            // read ViewDataBinding.safeUnbox(viewModel.model.feedModel.visibility.get())
            userInfoModelVisibilityViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(userInfoModelVisibilityAndroidDatabindingViewDataBindingSafeUnboxUserInfoModelVisibility);
        if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                  // read viewModel.source
                  userInfoModelResolveSource = viewModel.getSource();
                }
        }
    }
    // Example: when only the visibility observable fired, the snapshot is 0x10, so this block is
    // skipped and the children keep their model; only the footer visibility below changes.
    if ((dirtyFlags & 0x180L) != 0) {
      this.titleLayout.setItem(userInfoModel);
      // The card view's tag carries the topic id, or null when there is no model.
      this.cardView.setTag(userInfoModelTopicId);
      app.community.rows.PostStateModel.bindReplyVisibility(this.container, userInfoModel);
      analytics.events.AppBindings.setSourceVisibility(this.actionButtons.getRoot(), userInfoModelResolveSource);
      this.actionButtons.setModel(userInfoModel);
      this.avatarLayout.setViewModel(userInfoModel);
      this.footerView.setViewModel(userInfoModel);
      this.footerView.setUserModel(cardImage);
      this.thumbnailLayout.setViewModel(userInfoModel);
      this.thumbnailLayout.setItem(cardImage);
      this.answerWithQuestionBinding.setModel(userInfoModelResolveReply);
      this.statusLayout.setTopic(userInfoModel);
    }

    if ((dirtyFlags & 0x190L) != 0) {
        // Uses the same 0x190 mask as the block that computed the value, so the value applied here
        // is always a fresh read.
        this.footerView.getRoot().setVisibility(userInfoModelVisibilityViewGONEViewVISIBLE);
    }
    // Children run their own pending bindings last, after the setters above have handed them the
    // new model.
    androidx.databinding.ViewDataBinding.executeBindingsOn(actionButtons);
    androidx.databinding.ViewDataBinding.executeBindingsOn(titleLayout);
    androidx.databinding.ViewDataBinding.executeBindingsOn(avatarLayout);
    androidx.databinding.ViewDataBinding.executeBindingsOn(statusLayout);
    androidx.databinding.ViewDataBinding.executeBindingsOn(footerView);
    androidx.databinding.ViewDataBinding.executeBindingsOn(thumbnailLayout);
    androidx.databinding.ViewDataBinding.executeBindingsOn(answerWithQuestionBinding);
  }
}
