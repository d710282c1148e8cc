/*
 * Binds a feed card for one PrivaRioItemModel onto a fixed view tree whose views are located once
 * by mapBindings and handed to VideoCardBinding. Callers set the model through setVariable or
 * setPrivaRioViewModel, which sets a dirty bit and schedules a rebind. Observable fields
 * registered during executeBindings raise their own bits through onFieldChange when they change.
 * executeBindings snapshots pendingFlags, reads only the model data behind the set bits, and
 * pushes text, images, visibility and click listeners into the views before running the two
 * included row bindings. Five small reusable OnClickListener classes forward clicks either to the
 * item model or to its PrivaRioStateHolder.
 */
package app.ui.binding5;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dallenia.community.data.dtos.feed.PrivaRioFeed;
import com.dallenia.community.data.dtos.privario.ParentTownPrivaRio;
import com.dallenia.profile.data.dtos.ParentTownUser;
import com.dallenia.viewpagergallery.data.AppImage;

import java.util.List;

import adapters.TextBindingAdapter;
import analytics.events.AppBindings;
import analytics.events.ReactionLikeViewModel;
import app.community.rows.PrivaRioItemModel;
import app.community.rows.PrivaRioStateHolder;
import app.resources12.BindingVariables;
import app.resources12.LayoutIds;
import app.resources12.ViewIds;

public class PrivaRioFeedBinding extends VideoCardBinding {

    /**
     * Fourteen view slots in total; the two included layouts are nested under slot 1 (rootLayout)
     * and are placed in slots 9 and 10, which is why the constructor casts bindings[9] and
     * bindings[10] to the include binding types.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(14);

    /**
     * Maps view ids to slots 11 to 13, so mapBindings can also hand the constructor views that are
     * looked up by id rather than by binding tag.
     */
    public static final SparseIntArray viewIds;

    static {
        INCLUDES.setIncludes(1, new String[]{"row_community_privario_stats_v2", "row_privario_stats"}, new int[]{9, 10}, new int[]{LayoutIds.row_community_privario_stats_v2, LayoutIds.row_privario_stats});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(ViewIds.lyt_profile, 11);
        viewIds.put(ViewIds.vBgLike, 12);
        viewIds.put(ViewIds.ivLike, 13);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The five handlers are created lazily on the first bind that needs them and then reused; each
     * rebind retargets the same instance instead of allocating a new listener.
     */
    public RowItemClickListener rowItemHandler;
    public LikeClickListener likeHandler;
    public PrivaRioClickListener privaRioHandler;
    public ProfileClickListener profileHandler;
    public MoreClickListener moreHandler;
    /**
     * All bits start set, so the binding reports pending work until the constructor's
     * invalidateAll replaces them with 0x20. The bits are: 0x1 the RowCommunityPrivarioStatsV2Binding include, 0x2
     * the SwitcherItemBinding include, 0x4 stats text, 0x8 stats visibility, 0x10 view model, 0x20
     * full rebind.
     */
    public long pendingFlags = -1L;

    public PrivaRioFeedBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 14-entry array indexed by slot; the
        // three-argument constructor only casts entries out of it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, viewIds));
    }

    public PrivaRioFeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding tracks, ids 0 to 3, matching the
        // cases handled in onFieldChange.
        super(bindingComponent, root, 4
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (app.ui.binding5.SwitcherItemBinding) bindings[10]
                , (app.ui.binding5.RowCommunityPrivarioStatsV2Binding) bindings[9]
                , (android.widget.LinearLayout) bindings[11]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[7]
                , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[3]
                , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[5]
                , (android.view.View) bindings[12]
        );
        // Clearing the tags that mapBindings used to find these views frees them; cardView's tag
        // is later reused to hold the booth id.
        this.closeButton.setTag(null);
        this.thumbnailImage.setTag(null);
        this.badgeImage.setTag(null);
        // Registering the included bindings as contained lets them be driven from this binding's
        // lifecycle and executeBindings.
        setContainedBinding(this.infoLayout);
        setContainedBinding(this.headerLayout);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Ends construction with every bit of interest set, so the first executeBindings performs
        // a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x20 alone already satisfies every mask tested in
            // executeBindings, so any other pending bit adds nothing.
            pendingFlags = 32;
        }
        // The includes keep their own dirty state, so they must be invalidated separately or they
        // would skip their first full bind.
        headerLayout.invalidateAll();
        infoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same monitor the setters and change handlers write under, then asks each
        // include in turn; any pending work anywhere returns true.
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted; any other id returns false without touching
        // state, and a model of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setPrivaRioViewModel((app.community.rows.PrivaRioItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPrivaRioViewModel(app.community.rows.PrivaRioItemModel ViewModel) {
        // The model is stored before the 0x10 bit is raised, so a rebind that sees the bit also
        // sees the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            pendingFlags |= 0x10L;
        }
        // Notifies observers of this binding object itself, separate from the view refresh that
        // requestRebind schedules.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        infoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 2 and 3 belong to the observables registered by updateRegistration in
        // executeBindings; ids 0 and 1 are routed to handlers typed for the two include bindings.
        switch (localFieldId) {
            case 0:
                return onChangeRowBinding((app.ui.binding5.RowCommunityPrivarioStatsV2Binding) object, fieldId);
            case 1:
                return onChangeStatsBinding((app.ui.binding5.SwitcherItemBinding) object, fieldId);
            case 2:
                return onChangeStatsText((ObservableField<SpannableString>) object, fieldId);
            case 3:
                return onChangeStatsCount((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeRowBinding(app.ui.binding5.RowCommunityPrivarioStatsV2Binding RowBinding, int fieldId) {
        // Only a whole-object change (_all) marks the row dirty; a notification for a specific
        // property returns false and leaves the flags alone.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStatsBinding(app.ui.binding5.SwitcherItemBinding StatsBinding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                pendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatsText(ObservableField<SpannableString> StatsText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                pendingFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatsCount(ObservableField<Integer> StatsCount, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                pendingFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while views are being written
        // sets a fresh bit for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        List<AppImage> boothImages = null;
        AppImage boothImagesViewModelBoothImage = null;
        ParentTownPrivaRio viewModelFeedBooth = null;
        ParentTownUser viewModelFeedUser = null;
        ReactionLikeViewModel viewModelFeedEventTracker = null;
        String viewModelFeedFeedVisibleTime = null;
        PrivaRioStateHolder viewModelFeed = null;
        String viewModelFeedBoothBoothId = null;
        PrivaRioFeed viewModelFeedFeed = null;
        SpannableString statsTextGet = null;
        String viewModelFeedUserFullName = null;
        int statsCountGet = 0;
        String viewModelFeedUserImage = null;
        LikeClickListener viewModelLikeButtonAndroidViewViewOnClickListener = null;
        RowItemClickListener viewModelFeedItemModelAndroidViewViewOnClickListener = null;
        PrivaRioItemModel viewModel = this.mViewModel;
        ObservableField<Integer> statsCount = null;
        ProfileClickListener viewModelFeedOnTextClickAndroidViewViewOnClickListener = null;
        PrivaRioClickListener viewModelBoothImageClickAndroidViewViewOnClickListener = null;
        ObservableField<SpannableString> statsText = null;
        MoreClickListener viewModelFeedOnUserClickAndroidViewViewOnClickListener = null;

        // Dirty bits: 0x4 stats text, 0x8 stats visibility, 0x10 view model, 0x20 full rebind
        if ((dirtyFlags & 0x3cL) != 0) {
            if (viewModel != null) {
                // Fetched for any of the four bits because every branch below reads from the feed
                // holder.
                viewModelFeed = viewModel.getFeedModel();
            }

            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModelFeed != null) {
                    if (rowItemHandler == null) {
                        rowItemHandler = new RowItemClickListener();
                    }
                    // setFeedItem returns the handler itself here because viewModelFeed is
                    // non-null at this point.
                    viewModelFeedItemModelAndroidViewViewOnClickListener = rowItemHandler.setFeedItem(viewModelFeed);
                    viewModelFeedBoothBoothId = viewModelFeed.getBoothId();
                    viewModelFeedFeed = viewModelFeed.getFeed();
                    if (profileHandler == null) {
                        profileHandler = new ProfileClickListener();
                    }
                    viewModelFeedOnTextClickAndroidViewViewOnClickListener = profileHandler.setFeedItem(viewModelFeed);
                    if (moreHandler == null) {
                        moreHandler = new MoreClickListener();
                    }
                    viewModelFeedOnUserClickAndroidViewViewOnClickListener = moreHandler.setFeedItem(viewModelFeed);
                }

                // Each level is null-checked, so a missing feed, booth or user leaves the
                // dependent locals null and the views below receive null.
                if (viewModelFeedFeed != null) {
                    viewModelFeedBooth = viewModelFeedFeed.getBooth();
                    viewModelFeedFeedVisibleTime = viewModelFeedFeed.getVisibleTime();
                    viewModelFeedUser = viewModelFeedFeed.getUser();
                }

                if (viewModelFeedBooth != null) {
                    boothImages = viewModelFeedBooth.getImages();
                }
                if (viewModelFeedUser != null) {
                    viewModelFeedUserImage = viewModelFeedUser.getImage();
                    viewModelFeedUserFullName = viewModelFeedUser.getFullName();
                }

                // Picks the first booth image, or null when the list is null or empty.
                boothImagesViewModelBoothImage = boothImages != null && !boothImages.isEmpty() ? boothImages.get(0) : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModelFeed != null) {
                    statsText = viewModelFeed.getDisplayText();
                }
                // Registers the current text field as local id 2, so its changes raise 0x4;
                // repeating this on each pass ties the observer to the field of whichever model is
                // current.
                updateRegistration(2, statsText);

                if (statsText != null) {
                    statsTextGet = statsText.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModelFeed != null) {
                    viewModelFeedEventTracker = viewModelFeed.getEventTracker();
                }
                if (viewModelFeedEventTracker != null) {
                    statsCount = viewModelFeedEventTracker.getVisibility();
                }
                updateRegistration(3, statsCount);

                // safeUnbox turns a null into 0, which is View.VISIBLE, so a missing tracker or an
                // empty field leaves the header and divider shown.
                statsCountGet = ViewDataBinding.safeUnbox(statsCount != null ? statsCount.get() : null);
            }
            // When the model is null the two listeners stay null, and the setOnClickListener calls
            // below then remove any listeners from a previous bind.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                if (privaRioHandler == null) {
                    privaRioHandler = new PrivaRioClickListener();
                }
                viewModelBoothImageClickAndroidViewViewOnClickListener = privaRioHandler.setViewModel(viewModel);
                if (likeHandler == null) {
                    likeHandler = new LikeClickListener();
                }
                viewModelLikeButtonAndroidViewViewOnClickListener = likeHandler.setViewModel(viewModel);
            }
        }
        // Every bit in 0x30 is also in 0x38, so viewModelFeedEventTracker has already been
        // computed when it is passed to the includes here.
        if ((dirtyFlags & 0x30L) != 0) {
            this.closeButton.setOnClickListener(viewModelLikeButtonAndroidViewViewOnClickListener);
            this.thumbnailImage.setOnClickListener(viewModelBoothImageClickAndroidViewViewOnClickListener);
            // Both binders act on the same thumbnail, first with the first booth image, then with
            // the whole feed holder.
            PrivaRioStateHolder.bindImageView(this.thumbnailImage, boothImagesViewModelBoothImage);
            PrivaRioStateHolder.bindAppCompatImage(this.thumbnailImage, viewModelFeed);
            this.badgeImage.setOnClickListener(viewModelFeedOnUserClickAndroidViewViewOnClickListener);
            AppBindings.loadUserImage(this.badgeImage, viewModelFeedUserImage);
            this.infoLayout.setNoteModel(viewModelFeed);
            this.infoLayout.setUserModel(viewModelFeedEventTracker);
            this.headerLayout.setItemModel(viewModelFeed);
            this.headerLayout.setThemeModel(viewModelFeedEventTracker);
            this.cardView.setOnClickListener(viewModelFeedItemModelAndroidViewViewOnClickListener);
            // The card's tag carries the booth id from now on.
            this.cardView.setTag(viewModelFeedBoothBoothId);
            TextBindingAdapter.setText(this.titleText, viewModelFeedFeedVisibleTime);
            this.subtitleText.setOnClickListener(viewModelFeedOnTextClickAndroidViewViewOnClickListener);
            this.descriptionText.setOnClickListener(viewModelFeedOnUserClickAndroidViewViewOnClickListener);
            TextBindingAdapter.setText(this.descriptionText, viewModelFeedUserFullName);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The integer goes straight to setVisibility, so the observed field must hold VISIBLE,
            // INVISIBLE or GONE.
            this.headerLayout.getRoot().setVisibility(statsCountGet);
            this.divider.setVisibility(statsCountGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextBindingAdapter.setText(this.subtitleText, statsTextGet);
            AppBindings.enableLinks(this.subtitleText, statsTextGet);
        }
        // The includes run last, so the models set on them earlier in this pass are applied in the
        // same frame.
        executeBindingsOn(headerLayout);
        executeBindingsOn(infoLayout);
    }

    /**
     * Installed on thumbnailImage; forwards clicks to onBoothImageClick of the model it was last
     * given.
     */
    public static class PrivaRioClickListener implements android.view.View.OnClickListener {
        public app.community.rows.PrivaRioItemModel viewModel;

        public PrivaRioClickListener setViewModel(app.community.rows.PrivaRioItemModel value) {
            this.viewModel = value;
            // Returning null for a null model lets the caller install a null listener, which
            // clears the click handler rather than leaving one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Only reached when setViewModel returned this listener, which requires a non-null
            // model.
            this.viewModel.onBoothImageClick(arg0);
        }
    }

    /**
     * Installed on closeButton; forwards clicks to the model's onBoothClick.
     */
    public static class LikeClickListener implements android.view.View.OnClickListener {
        public app.community.rows.PrivaRioItemModel viewModel;

        public LikeClickListener setViewModel(app.community.rows.PrivaRioItemModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onBoothClick(arg0);
        }
    }

    /**
     * Installed on both badgeImage and descriptionText; each forwards to the holder's onUserClick.
     */
    public static class MoreClickListener implements android.view.View.OnClickListener {
        public app.community.rows.PrivaRioStateHolder feedItem;

        public MoreClickListener setFeedItem(app.community.rows.PrivaRioStateHolder value) {
            this.feedItem = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.feedItem.onUserClick(arg0);
        }
    }

    /**
     * Installed on cardView; forwards clicks to the holder's onCardClick.
     */
    public static class RowItemClickListener implements android.view.View.OnClickListener {
        public app.community.rows.PrivaRioStateHolder feedItem;

        public RowItemClickListener setFeedItem(app.community.rows.PrivaRioStateHolder value) {
            this.feedItem = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.feedItem.onCardClick(arg0);
        }
    }

    /**
     * Installed on subtitleText; forwards clicks to the holder's onTextClick.
     */
    public static class ProfileClickListener implements android.view.View.OnClickListener {
        public app.community.rows.PrivaRioStateHolder feedItem;

        public ProfileClickListener setFeedItem(app.community.rows.PrivaRioStateHolder value) {
            this.feedItem = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.feedItem.onTextClick(arg0);
        }
    }
}
