/*
 * Binds a feed row model to a card that holds a media image, action buttons, a user name and
 * avatar, a caption and an included stats layout, and forwards clicks to the row or to its state
 * holder. setFeedItem and four watched sources (the included binding and the liked, caption and
 * like-count observables) set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits, walks from the row to its state holder, feed, booth and user, and refreshes
 * only the views whose masks match. The reaction object read from the state holder drives the
 * media icons and the included layout's theme and visibility. Each click listener is a stub
 * created on first use, reused across passes and repointed with setValue.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallenia.community.data.dtos.feed.PrivaRioFeed;
import com.dallenia.community.data.dtos.privario.ParentTownPrivaRio;
import com.dallenia.profile.data.dtos.ParentTownUser;
import com.dallenia.viewpagergallery.data.AppImage;

import java.util.List;

public class PrivaRioFeedItemBinding extends MediaActionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the root layout, includes the stats layout whose binding sits in slot 11. Views
        // 12 and 13 are found by id only and have no binding fields here.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"row_community_privario_stats_v2"},
            new int[] {11},
            new int[] {app.resources12.LayoutIds.row_community_privario_stats_v2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources12.ViewIds.vBgLike, 12);
        sViewsWithIds.put(app.resources12.ViewIds.ivLike, 13);
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    // listeners
    @Nullable
    public PrivaRioFeedItemBinding.PrivaRioCardClickListener mPrivaRioListener;
    @Nullable
    public PrivaRioFeedItemBinding.PrivaRioHeaderClickListener mHeaderListener;
    @Nullable
    public UserClickListener mUserListener;
    @Nullable
    public CommentClickListener mCommentListener;
    @Nullable
    public ShareClickListener mShareListener;
    /**
     * Bits: 0x1 included binding, 0x2 liked observable, 0x4 caption observable, 0x8 like-count
     * observable, 0x10 feed row, 0x40 full invalidate. The field starts at -1, and the
     * constructor's invalidateAll then sets it to 0x40, so the first pass refreshes everything.
     */
    public long mDirtyFlags = -1L;

    public PrivaRioFeedItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public PrivaRioFeedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of watched local fields, ids 0 to 3, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (RowCommunityPrivarioStatsV2Binding) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[12]
            );
        this.imgMedia.setTag(null);
        this.btnAction.setTag(null);
        this.imgPlay.setTag(null);
        this.imgShare.setTag(null);
        // Links the included stats binding to this one so it is treated as part of this layout.
        setContainedBinding(this.includeActionBar);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.titleText.setTag(null);
        this.txtLabel.setTag(null);
        this.imgBadge.setTag(null);
        this.txtCaption.setTag(null);
        this.lytRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it is invalidated too; otherwise its views
        // would stay stale after a full refresh.
        includeActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings runs
        // it through executeBindingsOn.
        if (includeActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variable ids are accepted; any other id returns false so the caller can tell it was
        // not handled.
        if (app.resources12.BindingVariables.item == variableId) {
            setFeedItem((app.community.rows.PrivaRioRow) variable);
        }
        else if (app.resources12.BindingVariables.viewModel == variableId) {
            setLikeStats((analytics.events.ReactionLikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedItem(@Nullable app.community.rows.PrivaRioRow FeedItem) {
        this.mModel = FeedItem;
        synchronized(this) {
            // 0x10 lies in every mask tested in executeBindings, so replacing the row refreshes
            // all bound views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(app.resources12.BindingVariables.item);
        super.requestRebind();
    }
    public void setLikeStats(@Nullable analytics.events.ReactionLikeViewModel LikeStats) {
        this.mViewModel = LikeStats;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so any LiveData it observes follows this row's
        // lifecycle.
        includeActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((RowCommunityPrivarioStatsV2Binding) object, fieldId);
            case 1 :
                return onLikedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onCaptionChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onLikeCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(RowCommunityPrivarioStatsV2Binding ViewModel, int fieldId) {
        // Bit 0x1 is in none of the masks tested in executeBindings, so this change only leads to
        // a pass whose last step runs the included binding.
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLikedChanged(androidx.databinding.ObservableField<java.lang.Boolean> Liked, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCaptionChanged(androidx.databinding.ObservableField<android.text.SpannableString> Caption, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLikeCountChanged(androidx.databinding.ObservableField<java.lang.Integer> LikeCount, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means that changes arriving during the
            // pass set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.community.rows.PrivaRioRow feedItem = mModel;
        PrivaRioFeedItemBinding.PrivaRioCardClickListener feedItemOnPrivaRioClick = null;
        PrivaRioFeedItemBinding.PrivaRioHeaderClickListener feedItemOnHeaderClick = null;
        app.community.rows.PrivaRioStateHolder feedItemModel = null;
        PrivaRioFeedItemBinding.UserClickListener feedItemModelOnUserClick = null;
        PrivaRioFeedItemBinding.CommentClickListener feedItemModelOnCommentClick = null;
        PrivaRioFeedItemBinding.ShareClickListener feedItemModelOnShareClick = null;
        java.lang.String FeedItemUserImage = null;
        AppImage feedItemBoothImagesZero = null;
        analytics.events.ReactionLikeViewModel likeStats = null;
        java.lang.String feedItemBoothBoothId = null;
        java.lang.String FeedItemUserFullName = null;
        int visibility = 0;
        android.text.SpannableString caption = null;

        // 0x5e covers the row, the invalidate bit and the three observables, so a lone 0x1 is the
        // only flag value that skips this whole block.
        if ((dirtyFlags & 0x5eL) != 0) {

            // Row-level listeners are built only when the row or everything changed. With a null
            // row they stay null, and the action and play buttons lose their click listeners.
            if (((dirtyFlags & 0x50L) != 0) && (feedItem != null)) {
                // read feedItem::onPrivaRioClick
                if (mPrivaRioListener == null) {
                    mPrivaRioListener = new PrivaRioFeedItemBinding.PrivaRioCardClickListener();
                }
                feedItemOnPrivaRioClick = mPrivaRioListener.setValue(feedItem);
                // read feedItem::onHeaderClick
                if (mHeaderListener == null) {
                    mHeaderListener = new PrivaRioFeedItemBinding.PrivaRioHeaderClickListener();
                }
                feedItemOnHeaderClick = mHeaderListener.setValue(feedItem);
            }

            if (feedItem != null) {
                // read feedItem.getModel()
                feedItemModel = feedItem.getModel();
            }
            // Example: a caption-only change gives dirtyFlags 0x4, which fails 0x50, so the
            // listeners, name, avatar and booth image are left as they were and only the caption
            // block runs.
            if ((dirtyFlags & 0x50L) != 0) {
                PrivaRioFeed ModelFeed = null;
                ParentTownPrivaRio FeedItemBooth = null;
                ParentTownUser ModelUser = null;
                List<AppImage> feedItemBoothImages = null;

                // Each of the three state-holder listeners is one stub kept across passes, and
                // setValue repoints it at the current holder.
                if (feedItemModel != null) {
                    // read feedItem.getModel()::onUserClick
                    if (mUserListener == null) {
                        mUserListener = new PrivaRioFeedItemBinding.UserClickListener();
                    }
                    feedItemModelOnUserClick = mUserListener.setValue(feedItemModel);
                    // read feedItem.getModel().getBoothId()
                    feedItemBoothBoothId = feedItemModel.getBoothId();
                    // read feedItem.getModel().getFeed()
                    ModelFeed = feedItemModel.getFeed();
                    // read feedItem.getModel()::onCommentClick
                    if (mCommentListener == null) {
                        mCommentListener = new PrivaRioFeedItemBinding.CommentClickListener();
                    }
                    feedItemModelOnCommentClick = mCommentListener.setValue(feedItemModel);
                    // read feedItem.getModel()::onShareClick
                    if (mShareListener == null) {
                        mShareListener = new PrivaRioFeedItemBinding.ShareClickListener();
                    }
                    feedItemModelOnShareClick = mShareListener.setValue(feedItemModel);
                }

                // Each link from model to feed to booth or user is checked for null, so a gap
                // anywhere leaves the derived values null and the views are bound with null.
                if (ModelFeed != null) {
                    // read feedItem.getModel().getFeed().getBooth()
                    FeedItemBooth = ModelFeed.getBooth();
                    // read feedItem.getModel().getFeed().getUser()
                    ModelUser = ModelFeed.getUser();
                }

                if (FeedItemBooth != null) {
                    // read feedItem.getModel().getFeed().getBooth().getImages()
                    feedItemBoothImages = FeedItemBooth.getImages();
                }

                if (ModelUser != null) {
                    // read feedItem.getModel().getFeed().getUser().getImage()
                    FeedItemUserImage = ModelUser.getImage();
                    // read feedItem.getModel().getFeed().getUser().getFullName()
                    FeedItemUserFullName = ModelUser.getFullName();
                }

                // read feedItem.getModel().getFeed().getBooth().getImages()[0]
                feedItemBoothImagesZero = feedItemBoothImages != null && !feedItemBoothImages.isEmpty() ? feedItemBoothImages.get(0) : null;
            }
            if ((dirtyFlags & 0x54L) != 0) {
                androidx.databinding.ObservableField<android.text.SpannableString> feedItemModelCaption = null;

                if (feedItemModel != null) {
                    // read feedItem.getModel().getCaption()
                    feedItemModelCaption = feedItemModel.getDisplayText();
                }
                // Registering on local id 2 sends a later set on the caption observable to
                // onCaptionChanged and bit 0x4; a null observable drops the old watch.
                updateRegistration(2, feedItemModelCaption);

                if (feedItemModelCaption != null) {
                    // read feedItem.getModel().getCaption().get()
                    caption = feedItemModelCaption.get();
                }
            }
            // The reaction object is read whenever the liked flag, the count flag, the row or the
            // invalidate bit is set. 0x5a contains every bit of 0x50, so the object is also
            // available to the 0x50 view block below.
            if ((dirtyFlags & 0x5aL) != 0) {

                if (feedItemModel != null) {
                    // read feedItem.getModel().getLikeStats()
                    likeStats = feedItemModel.getEventTracker();
                }
                if ((dirtyFlags & 0x52L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> LikeStatsReactedGet = null;

                    if (likeStats != null) {
                        // read likeStats.getReacted()
                        LikeStatsReactedGet = likeStats.isReacted();
                    }
                    updateRegistration(1, LikeStatsReactedGet);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(likeStats.getReacted().get())
                    boolean likeStatsReactedGet = androidx.databinding.ViewDataBinding.safeUnbox(LikeStatsReactedGet != null ? LikeStatsReactedGet.get() : null);
                    // The 0x100 and 0x80 bits lie outside every mask tested later, so they do not
                    // change which views update.
                    if ((dirtyFlags & 0x52L) != 0) {
                        if (likeStatsReactedGet) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                    }
                }
                if ((dirtyFlags & 0x58L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> likeCountVisibility = null;

                    if (likeStats != null) {
                        // read likeStats.getLikeCountVisibility()
                        likeCountVisibility = likeStats.getCountVisibility();
                    }
                    updateRegistration(3, likeCountVisibility);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(likeStats.getLikeCountVisibility().get())
                    visibility = androidx.databinding.ViewDataBinding.safeUnbox(likeCountVisibility != null ? likeCountVisibility.get() : null);
                }
            }
        }
        // Holds likeStats only when a liked-related bit is set; its sole use sits under the same
        // 0x52 test, so it is always likeStats there.
        analytics.events.ReactionLikeViewModel reactedLikeStats = ((dirtyFlags & 0x52L) != 0) ? likeStats : null;
        if ((dirtyFlags & 0x50L) != 0) {
            analytics.events.ReactionLikeViewModel.bindParentListener(this.imgMedia, likeStats);
            analytics.events.ReactionLikeViewModel.bindReactionIcon(this.imgMedia, likeStats);
            this.btnAction.setOnClickListener(feedItemOnHeaderClick);
            this.imgPlay.setOnClickListener(feedItemOnPrivaRioClick);
            // Example: a booth with an empty or null image list leaves feedItemBoothImagesZero
            // null, so this step is skipped and only the state-holder image binding on the next
            // line runs.
            if (feedItemBoothImagesZero != null) app.community.rows.PrivaRioStateHolder.bindImageView(this.imgShare, feedItemBoothImagesZero);
            app.community.rows.PrivaRioStateHolder.bindAppCompatImage(this.imgShare, feedItemModel);
            // The included stats layout receives the state holder and the reaction object; its own
            // views update when executeBindingsOn runs at the end.
            this.includeActionBar.setItemModel(feedItemModel);
            this.includeActionBar.setThemeModel(likeStats);
            this.cardView.setOnClickListener(feedItemModelOnUserClick);
            // The booth id is stored as the card's tag, replacing the null tag set in the
            // constructor.
            this.cardView.setTag(feedItemBoothBoothId);
            this.titleText.setOnClickListener(feedItemModelOnUserClick);
            adapters.TextBindingAdapter.setText(this.txtLabel, FeedItemUserFullName);
            analytics.events.AppBindings.loadImage(this.imgBadge, FeedItemUserImage);
            this.txtCaption.setOnClickListener(feedItemModelOnCommentClick);
            this.lytRoot.setOnClickListener(feedItemModelOnShareClick);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            analytics.events.ReactionLikeViewModel.bindIconIfLiked(this.imgMedia, reactedLikeStats);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // The visibility from the count observable applies to the root of the whole included
            // layout.
            this.includeActionBar.getRoot().setVisibility(visibility);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            adapters.TextBindingAdapter.setText(this.txtCaption, caption);
            analytics.events.AppBindings.enableLinks(this.txtCaption, caption);
        }
        // Runs the included binding's pending work last, after its variables have been set above.
        executeBindingsOn(includeActionBar);
    }
    // Listener Stub Implementations
    public static class PrivaRioCardClickListener implements android.view.View.OnClickListener{
        public app.community.rows.PrivaRioRow feedItem;
        public PrivaRioCardClickListener setValue(app.community.rows.PrivaRioRow value) { 
            this.feedItem = value; 
            // Returns null for a null row, so the view gets no listener rather than one that would
            // fail on click.
            return value == null ? null : this; 
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.feedItem.onBoothClick(arg0); 
        }
    }
    public static class PrivaRioHeaderClickListener implements android.view.View.OnClickListener{
        public app.community.rows.PrivaRioRow feedItem;
        public PrivaRioHeaderClickListener setValue(app.community.rows.PrivaRioRow value) { 
            this.feedItem = value; 
            return value == null ? null : this; 
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Set on btnAction, so a click there ends in the row's onShareClick.
            this.feedItem.onShareClick(arg0); 
        }
    }
    public static class UserClickListener implements android.view.View.OnClickListener{
        public app.community.rows.PrivaRioStateHolder feedItem;
        public UserClickListener setValue(app.community.rows.PrivaRioStateHolder value) { 
            this.feedItem = value; 
            return value == null ? null : this; 
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Set on both cardView and titleText, so a click on either ends in onUserClick on the
            // state holder.
            this.feedItem.onUserClick(arg0); 
        }
    }
    public static class CommentClickListener implements android.view.View.OnClickListener{
        public app.community.rows.PrivaRioStateHolder feedItem;
        public CommentClickListener setValue(app.community.rows.PrivaRioStateHolder value) { 
            this.feedItem = value; 
            return value == null ? null : this; 
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Set on txtCaption, so caption clicks end in onTextClick.
            this.feedItem.onTextClick(arg0); 
        }
    }
    public static class ShareClickListener implements android.view.View.OnClickListener{
        public app.community.rows.PrivaRioStateHolder feedItem;
        public ShareClickListener setValue(app.community.rows.PrivaRioStateHolder value) { 
            this.feedItem = value; 
            return value == null ? null : this; 
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Set on lytRoot, so a click there ends in onCardClick.
            this.feedItem.onCardClick(arg0); 
        }
    }
}
