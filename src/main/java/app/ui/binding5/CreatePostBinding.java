/*
 * Drives a data-bound Android screen from a PostQuestionV2ViewModel: construction maps 66 view
 * slots, setViewModel or invalidateAll marks dirty bits and requests a rebind, and executeBindings
 * reads the view model's observables and pushes their values into views and static binding
 * adapters. Each of the 27 observable slots has its own dirty bit (slot n is bit 1<<n). When a
 * registered observable notifies, onFieldChange routes to a handler that sets that bit, and the
 * next executeBindings re-runs only the blocks whose mask includes it. Bits 27 (view model set)
 * and 28 (invalidateAll) are in every block's mask, so either one causes a full re-read.
 * mDirtyFlags is the shared state, guarded by synchronized(this), and the included preview layout
 * binding is kept in step by forwarding invalidation, lifecycle owner, pending checks and
 * execution to it.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji.widget.EmojiAppCompatEditText;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dallenia.community.data.dtos.HashTag;
import com.dallenia.community.viewholders.PreviewUrlModel;
import com.dallenia.recycler.view.customviews.HorizontalCustomRecyclerView;

import app.community.viewmodel.PostQuestionV2ViewModel;
import app.resources12.BindingVariables;
import app.resources12.LayoutIds;
import app.resources12.StringRes2;
import app.resources12.ViewIds;

/**
 * Keeps only the root CoordinatorLayout and postCheckBox as its own fields; every other bound
 * view, the included layout and the viewModel field used below are inherited from
 * MainScreenBinding and filled through the super constructor.
 */
public class CreatePostBinding extends MainScreenBinding {

    /**
     * Describes the one include in this layout: the view at slot 11 hosts url_preview_layout_v2,
     * and its binding goes into slot 35 of the 66-slot array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to their fixed slots 36 to 65, so
     * mapBindings can place them by id rather than by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The checkbox at slot 2; its checked state follows the boolean from getAnonymousAvatar
     * whenever bit 17 or a full rebind is pending.
     */
    @NonNull
    public final AppCompatCheckBox postCheckBox;
    /**
     * The root view at slot 0, typed as the CoordinatorLayout that mapBindings finds there.
     */
    @NonNull
    public final CoordinatorLayout coordinatorRoot;
    /**
     * Bitmask of pending work: bits 0 to 26 come from observable changes, bit 27 from setViewModel
     * and bit 28 from invalidateAll. It starts with all bits set, and the constructor's
     * invalidateAll replaces that with bit 28 alone. Every read and write happens under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        // 66 is the total slot count: tagged bound views, the include at 35, and the id-only views
        // at 36 to 65.
        sIncludes = new ViewDataBinding.IncludedLayouts(66);
        // The layout name, target slot 35 and layout id are parallel arrays describing the single
        // include nested inside the view at slot 11.
        sIncludes.setIncludes(
                11,
                new String[]{"url_preview_layout_v2"},
                new int[]{35},
                new int[]{LayoutIds.url_preview_layout_v2});
        // Slots 36 to 65 follow slot 35, which the include uses, so the id-mapped views never
        // collide with tagged or included slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.appbar, 36);
        sViewsWithIds.put(ViewIds.toolbar, 37);
        sViewsWithIds.put(ViewIds.title, 38);
        sViewsWithIds.put(ViewIds.lytSubTitle, 39);
        sViewsWithIds.put(ViewIds.subTitle, 40);
        sViewsWithIds.put(ViewIds.scrollbar, 41);
        sViewsWithIds.put(ViewIds.sep_one, 42);
        sViewsWithIds.put(ViewIds.sep_two, 43);
        sViewsWithIds.put(ViewIds.lyt_more_details, 44);
        sViewsWithIds.put(ViewIds.txt_more_details, 45);
        sViewsWithIds.put(ViewIds.img_list_scroll, 46);
        sViewsWithIds.put(ViewIds.img, 47);
        sViewsWithIds.put(ViewIds.gif, 48);
        sViewsWithIds.put(ViewIds.url, 49);
        sViewsWithIds.put(ViewIds.txt_nsfw, 50);
        sViewsWithIds.put(ViewIds.sep_three, 51);
        sViewsWithIds.put(ViewIds.txt_selected_topic_title, 52);
        sViewsWithIds.put(ViewIds.lyt_selected_topic, 53);
        sViewsWithIds.put(ViewIds.sep_four, 54);
        sViewsWithIds.put(ViewIds.img_tip, 55);
        sViewsWithIds.put(ViewIds.txt_tip_title, 56);
        sViewsWithIds.put(ViewIds.txt_tip_body, 57);
        sViewsWithIds.put(ViewIds.trending_hashtag_container, 58);
        sViewsWithIds.put(ViewIds.txt_add_hashtag, 59);
        sViewsWithIds.put(ViewIds.sep_hash, 60);
        sViewsWithIds.put(ViewIds.img_gif_attribution, 61);
        sViewsWithIds.put(ViewIds.lyt_et_gif_search, 62);
        sViewsWithIds.put(ViewIds.img_search_gif_text, 63);
        sViewsWithIds.put(ViewIds.txt_gif_cancel, 64);
        sViewsWithIds.put(ViewIds.view_ver_sep, 65);
    }

    /**
     * Walks the view tree once through mapBindings to fill all 66 slots, then hands the array to
     * the main constructor.
     */
    public CreatePostBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The same count of 66 must match the sIncludes size and the highest slot in sViewsWithIds
        // plus one, or a lookup would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each array slot to its view type and passes the views to MainScreenBinding in its
     * parameter order, which is not slot order. Changing the layout means keeping each index and
     * cast in step with the slot mapBindings assigned.
     */
    public CreatePostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 27 is the number of local observable slots, matching onFieldChange's cases 0 to 26.
        super(bindingComponent, root, 27
                , (AppCompatImageButton) bindings[33]
                , (AppCompatImageButton) bindings[32]
                , (AppCompatImageButton) bindings[31]
                , (AppBarLayout) bindings[36]
                , (MaterialButton) bindings[34]
                , (AppCompatCheckBox) bindings[19]
                , (AppCompatImageView) bindings[12]
                , (LinearLayoutCompat) bindings[17]
                , (EmojiAppCompatEditText) bindings[29]
                , (EmojiAppCompatEditText) bindings[6]
                , (LinearLayoutCompat) bindings[11]
                , (AppCompatImageView) bindings[48]
                , (LinearLayoutCompat) bindings[16]
                , (ConstraintLayout) bindings[27]
                , (HorizontalCustomRecyclerView) bindings[28]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[47]
                , (LinearLayoutCompat) bindings[15]
                , (AppCompatImageView) bindings[30]
                , (LinearLayoutCompat) bindings[14]
                , (AppCompatImageView) bindings[61]
                , (AppCompatImageView) bindings[23]
                , (LinearLayoutCompat) bindings[13]
                , (HorizontalScrollView) bindings[46]
                , (AppCompatImageView) bindings[63]
                , (AppCompatImageView) bindings[55]
                , (AppCompatImageView) bindings[20]
                , (MaterialCardView) bindings[25]
                , (ConstraintLayout) bindings[62]
                , (LinearLayoutCompat) bindings[44]
                , (LinearLayoutCompat) bindings[18]
                , (ConstraintLayout) bindings[24]
                , (ConstraintLayout) bindings[53]
                , (LinearLayoutCompat) bindings[39]
                , (HorizontalScrollView) bindings[26]
                , (ScrollView) bindings[41]
                , (View) bindings[54]
                , (View) bindings[60]
                , (View) bindings[42]
                , (View) bindings[51]
                , (View) bindings[43]
                , (AppCompatTextView) bindings[40]
                , (AppCompatImageView) bindings[9]
                , (LinearLayoutCompat) bindings[10]
                , (AppCompatTextView) bindings[38]
                , (Toolbar) bindings[37]
                , (LinearLayoutCompat) bindings[58]
                , (AppCompatTextView) bindings[59]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[64]
                , (AppCompatTextView) bindings[45]
                , (AppCompatTextView) bindings[50]
                , (AppCompatTextView) bindings[21]
                , (AppCompatTextView) bindings[52]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[57]
                , (AppCompatTextView) bindings[56]
                , (AppCompatEditText) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatImageView) bindings[49]
                , (PreviewUrlBinding) bindings[35]
                , (View) bindings[65]
        );
        // The six views that keep a string tag are exactly the ones handed to
        // bindAttachmentVisibility in executeBindings, in pairs sharing "embedUrl", "gif" and
        // "image"; the remaining bound views have their tags set to null once mapping is done.
        this.backButton.setTag("embedUrl");
        this.closeButton.setTag("gif");
        this.shareButton.setTag("image");
        this.actionButton.setTag(null);
        this.checkBox.setTag(null);
        this.iconImage.setTag(null);
        this.optionsLayout.setTag("embedUrl");
        this.titleInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.bottomLayout.setTag(null);
        this.footerLayout.setTag("gif");
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.primaryImage.setTag(null);
        this.tagLayout.setTag("image");
        this.lockImage.setTag(null);
        this.infoLayout.setTag(null);
        this.rightImage.setTag(null);
        this.actionLayout.setTag(null);
        this.overlayImage.setTag(null);
        this.cardView.setTag(null);
        this.summaryLayout.setTag(null);
        this.containerLayout.setTag(null);
        this.horizontalScroll.setTag(null);
        // Slot 0 is the layout root, which this class keeps as its own field instead of passing it
        // up.
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        // Slot 2 is also held here rather than in the superclass.
        this.postCheckBox = (AppCompatCheckBox) bindings[2];
        this.postCheckBox.setTag(null);
        this.starImage.setTag(null);
        this.tabLayout.setTag(null);
        this.label2.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        this.label8.setTag(null);
        this.label10.setTag(null);
        this.inputField.setTag(null);
        this.hintText.setTag(null);
        // Registers the included preview binding as a child, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.includedLayout);
        // Stores this binding on the root view, so a later lookup of the binding from the root
        // finds this instance.
        setRootTag(root);
        // Replaces the initial all-ones mask with bit 28 and schedules the first pass, so every
        // block runs once even before a view model is set.
        invalidateAll();
    }

    /**
     * Stores the view model, then marks bit 27, which is part of every block's mask, so the next
     * pass re-reads every observable and re-registers every listener against the new object.
     */
    @Override
    public void setViewModel(@Nullable PostQuestionV2ViewModel ViewModel) {
        this.viewModel = ViewModel;
        // The lock keeps this write from racing executeBindings' read-and-clear of the same mask.
        synchronized (this) {
            mDirtyFlags |= 0x8000000L;
        }
        // Lets listeners registered on this binding learn that the viewModel variable changed.
        notifyPropertyChanged(BindingVariables.viewModel);
        // Only schedules a pass; views do not change until executeBindings runs.
        super.requestRebind();
    }

    /**
     * Runs one binding pass. It snapshots and clears the dirty mask, reads each observable whose
     * bit (or bit 27 or 28) is set, re-registers listeners, and then writes only the views whose
     * masks match. Reading happens fully before any view is touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a change arriving during this pass sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps this pass on one view model even if setViewModel runs meanwhile; that
        // call sets bit 27 for the following pass.
        PostQuestionV2ViewModel viewModel = this.viewModel;

        // These defaults are what views receive when the view model or an observable is null:
        // false, 0 (which is also View.VISIBLE) and null text. With no view model, the action
        // button therefore shows community_post.
        boolean photoChecked = false;
        String titleText = null;
        int messageLimitVisibility = 0;
        String messageCountText = null;
        ObservableInt gifSearchClearVisibility = null;
        int mediaTypeState = 0;
        ObservableInt gifSearchPlaceholderVisibility = null;
        androidx.databinding.ObservableArrayList<String> urlList = null;
        int urlListVisibility = 0;
        String charCount = null;
        int maxTitleLength = 0;
        ObservableField<String> topicImageText = null;
        int imageContainerVisibility = 0;
        boolean editable = false;
        boolean detailsShown = false;
        int counterColor = 0;
        boolean messageLimitReached = false;
        boolean gifShown = false;
        int visibleCount = 0;
        boolean postChecked = false;
        String selectedHashTag = null;
        androidx.databinding.ObservableArrayList<HashTag> suggestedHashTags = null;
        String topicNameText = null;
        boolean hashtagsEnabled = false;
        int topicVisibility = 0;
        boolean suggestionsAvailable = false;
        String actionText = null;
        PreviewUrlModel model = null;
        int busyVisibility = 0;
        int rotation = 0;
        String tipBody = null;
        int detailsHiddenVisibility = 0;
        int detailsShownVisibility = 0;

        // every dirty bit except the included layout's
        if ((dirtyFlags & 0x1fffffefL) != 0) {
            // Each block's mask is its observable's bit plus 0x18000000. For example, 0x18000001
            // runs on bit 0 from onChangeVmSelectedTopic, bit 27 from setViewModel or bit 28 from
            // invalidateAll.
            if ((dirtyFlags & 0x18000001L) != 0) {
                ObservableInt imageContainerVisibilityField = null;
                if (viewModel != null) {
                    // read vm.getImageContainerVisibility()
                    imageContainerVisibilityField = viewModel.getImageListVisibility();
                }
                // Points slot 0's listener at whatever object the view model returns now; passing
                // null unregisters it, so observables of a replaced view model stop triggering
                // rebinds.
                updateRegistration(0, imageContainerVisibilityField);

                if (imageContainerVisibilityField != null) {
                    // read vm.getImageContainerVisibility().get()
                    imageContainerVisibility = imageContainerVisibilityField.get();
                }
            }
            if ((dirtyFlags & 0x18000002L) != 0) {
                ObservableField<String> messageCountTextField = null;
                if (viewModel != null) {
                    // read vm.getMessageCountText()
                    messageCountTextField = viewModel.getMessageCountText();
                }
                updateRegistration(1, messageCountTextField);

                if (messageCountTextField != null) {
                    // read vm.getMessageCountText().get()
                    messageCountText = messageCountTextField.get();
                }
            }
            if ((dirtyFlags & 0x18000004L) != 0) {
                ObservableInt counterColorField = null;
                if (viewModel != null) {
                    // read vm.getCounterColor()
                    counterColorField = viewModel.getMessageCountColor();
                }
                updateRegistration(2, counterColorField);

                if (counterColorField != null) {
                    // read vm.getCounterColor().get()
                    counterColor = counterColorField.get();
                }
            }
            // The ObservableInt object itself is kept rather than its value, because
            // bindImageClearVisibility receives the object.
            if ((dirtyFlags & 0x18000008L) != 0) {
                if (viewModel != null) {
                    // read vm.getGifSearchClearVisibility()
                    gifSearchClearVisibility = viewModel.getGifSearchClearVisibility();
                }
                updateRegistration(3, gifSearchClearVisibility);

                if (gifSearchClearVisibility != null) {
                    // read vm.getGifSearchClearVisibility().get()
                    gifSearchClearVisibility.get();
                }
            }
            // The preview model and max length are plain values, not observables, so they are
            // re-read only when the view model is set or everything is invalidated, never on their
            // own changes.
            if ((dirtyFlags & 0x18000000L) != 0 && viewModel != null) {
                model = viewModel.getUrlPreview();
                maxTitleLength = viewModel.getMaxDescriptionLength();
            }
            if ((dirtyFlags & 0x18000020L) != 0) {
                ObservableInt mediaTypeStateField = null;
                if (viewModel != null) {
                    // read vm.getMediaTypeState()
                    mediaTypeStateField = viewModel.getMediaTypeState();
                }
                updateRegistration(5, mediaTypeStateField);

                if (mediaTypeStateField != null) {
                    // read vm.getMediaTypeState().get()
                    mediaTypeState = mediaTypeStateField.get();
                }
            }
            // Photo mode and the photo list share a block because bindPhotoList needs both; a
            // change to either bit 6 or bit 16 re-reads and re-registers both.
            if ((dirtyFlags & 0x18010040L) != 0) {
                ObservableBoolean photoCheckedField = null;
                if (viewModel != null) {
                    // read vm.getPhotoChecked()
                    photoCheckedField = viewModel.getImageMode();
                    // read vm.getUrlList()
                    urlList = viewModel.getPhotoList();
                }
                updateRegistration(6, photoCheckedField);
                updateRegistration(16, urlList);

                if (photoCheckedField != null) {
                    // read vm.getPhotoChecked().get()
                    photoChecked = photoCheckedField.get();
                }
                // The list's visibility is recomputed only for bit 16 or a full rebind, not when
                // only the photo-mode bit 6 fired; the actionLayout write uses the same mask.
                if ((dirtyFlags & 0x18010000L) != 0) {
                    // read vm.getUrlList().size() > 0
                    boolean hasUrls = (urlList != null ? urlList.size() : 0) > 0;

                    if ((dirtyFlags & 0x18010000L) != 0) {
                        if (hasUrls) {
                            dirtyFlags |= 0x4000000000L;
                        } else {
                            dirtyFlags |= 0x2000000000L;
                        }
                    }
                    if (hasUrls) {
                        urlListVisibility = View.VISIBLE;
                    } else {
                        urlListVisibility = View.GONE;
                    }
                }
            }
            if ((dirtyFlags & 0x18000080L) != 0) {
                ObservableField<String> charCountField = null;
                if (viewModel != null) {
                    // read vm.getCharCount()
                    charCountField = viewModel.getCharCount();
                }
                updateRegistration(7, charCountField);

                if (charCountField != null) {
                    // read vm.getCharCount().get()
                    charCount = charCountField.get();
                }
            }
            if ((dirtyFlags & 0x18000100L) != 0) {
                if (viewModel != null) {
                    // read vm.getTopicImageText()
                    topicImageText = viewModel.getTopicImageText();
                }
                updateRegistration(8, topicImageText);

                if (topicImageText != null) {
                    // read vm.getTopicImageText().get()
                    topicImageText.get();
                }
            }
            if ((dirtyFlags & 0x18000200L) != 0) {
                if (viewModel != null) {
                    // read vm.getGifSearchPlaceholderVisibility()
                    gifSearchPlaceholderVisibility = viewModel.getGifSearchPlaceholderVisibility();
                }
                updateRegistration(9, gifSearchPlaceholderVisibility);

                if (gifSearchPlaceholderVisibility != null) {
                    // read vm.getGifSearchPlaceholderVisibility().get()
                    gifSearchPlaceholderVisibility.get();
                }
            }
            // Both booleans are read together because bindLabelState takes both, so bit 10 or bit
            // 14 re-reads the pair.
            if ((dirtyFlags & 0x18004400L) != 0) {
                ObservableBoolean editableField = null;
                ObservableBoolean detailsShownField = null;
                if (viewModel != null) {
                    // read vm.getEditable()
                    editableField = viewModel.getTitleFocused();
                    // read vm.getDetailsShown()
                    detailsShownField = viewModel.getSuggestionPanelVisible();
                }
                updateRegistration(10, editableField);
                updateRegistration(14, detailsShownField);

                if (editableField != null) {
                    // read vm.getEditable().get()
                    editable = editableField.get();
                }
                if (detailsShownField != null) {
                    // read vm.getDetailsShown().get()
                    detailsShown = detailsShownField.get();
                }
                if ((dirtyFlags & 0x18004000L) != 0) {
                    if (detailsShown) {
                        dirtyFlags |= 0x10400000000L;
                    } else {
                        dirtyFlags |= 0x8200000000L;
                    }
                }
                // For example, detailsShown true yields detailsHiddenVisibility GONE and
                // detailsShownVisibility VISIBLE. These are applied to five views and two views
                // respectively, so exactly one group shows at a time.
                if ((dirtyFlags & 0x18004000L) != 0) {
                    if (detailsShown) {
                        detailsHiddenVisibility = View.GONE;
                        detailsShownVisibility = View.VISIBLE;
                    } else {
                        detailsHiddenVisibility = View.VISIBLE;
                        detailsShownVisibility = View.GONE;
                    }
                }
            }
            // The three booleans are read together because bindSubmitButtonState takes all three;
            // a change to bit 11, 15 or 19 re-reads every one, so the adapter never gets a stale
            // default.
            if ((dirtyFlags & 0x18088800L) != 0) {
                ObservableBoolean messageLimitReachedField = null;
                ObservableBoolean gifShownField = null;
                ObservableBoolean hashtagsEnabledField = null;
                if (viewModel != null) {
                    // read vm.getMessageLimitReached()
                    messageLimitReachedField = viewModel.getMessageLimitReached();
                    // read vm.getGifShown()
                    gifShownField = viewModel.getDescriptionOverLimit();
                    // read vm.getHashtagsEnabled()
                    hashtagsEnabledField = viewModel.getTitleOverLimit();
                }
                updateRegistration(11, messageLimitReachedField);
                updateRegistration(15, gifShownField);
                updateRegistration(19, hashtagsEnabledField);

                if (messageLimitReachedField != null) {
                    // read vm.getMessageLimitReached().get()
                    messageLimitReached = messageLimitReachedField.get();
                }
                if ((dirtyFlags & 0x18000800L) != 0) {
                    if (messageLimitReached) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if (gifShownField != null) {
                    // read vm.getGifShown().get()
                    gifShown = gifShownField.get();
                }
                if (hashtagsEnabledField != null) {
                    // read vm.getHashtagsEnabled().get()
                    hashtagsEnabled = hashtagsEnabledField.get();
                }
                // When the limit is reached, messageLimitVisibility keeps its default 0, which is
                // View.VISIBLE; otherwise it becomes GONE. It is computed only under bit 11, the
                // same mask that writes label4.
                if ((dirtyFlags & 0x18000800L) != 0 && !messageLimitReached) {
                    messageLimitVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x18001000L) != 0) {
                ObservableField<String> tipBodyField = null;
                if (viewModel != null) {
                    // read vm.getTipBody()
                    tipBodyField = viewModel.getMessageText();
                }
                updateRegistration(12, tipBodyField);

                if (tipBodyField != null) {
                    // read vm.getTipBody().get()
                    tipBody = tipBodyField.get();
                }
            }
            if ((dirtyFlags & 0x18002000L) != 0) {
                ObservableInt visibleCountField = null;
                if (viewModel != null) {
                    // read vm.getVisibleCount()
                    visibleCountField = viewModel.getClearGifVisibility();
                }
                updateRegistration(13, visibleCountField);

                if (visibleCountField != null) {
                    // read vm.getVisibleCount().get()
                    visibleCount = visibleCountField.get();
                }
            }
            // The boolean from getAnonymousAvatar becomes postCheckBox's checked state.
            if ((dirtyFlags & 0x18020000L) != 0) {
                ObservableBoolean postCheckedField = null;
                if (viewModel != null) {
                    // read vm.getPostChecked()
                    postCheckedField = viewModel.getAnonymousAvatar();
                }
                updateRegistration(17, postCheckedField);

                if (postCheckedField != null) {
                    // read vm.getPostChecked().get()
                    postChecked = postCheckedField.get();
                }
            }
            // The int from getAttachmentVisibility is applied later as the icon image's rotation.
            if ((dirtyFlags & 0x18040000L) != 0) {
                ObservableInt rotationField = null;
                if (viewModel != null) {
                    // read vm.getRotation()
                    rotationField = viewModel.getAttachmentVisibility();
                }
                updateRegistration(18, rotationField);

                if (rotationField != null) {
                    // read vm.getRotation().get()
                    rotation = rotationField.get();
                }
            }
            if ((dirtyFlags & 0x18100000L) != 0) {
                ObservableField<String> selectedHashTagField = null;
                if (viewModel != null) {
                    // read vm.getSelectedHashTag()
                    selectedHashTagField = viewModel.getSelectedHashTag();
                }
                updateRegistration(20, selectedHashTagField);

                if (selectedHashTagField != null) {
                    // read vm.getSelectedHashTag().get()
                    selectedHashTag = selectedHashTagField.get();
                }
            }
            // The list object itself is registered at slot 21, so adding or removing hashtags
            // fires onChangeVmHashtags; nothing is read from it here, and the whole list goes to
            // bindSuggestedHashTags.
            if ((dirtyFlags & 0x18200000L) != 0) {
                if (viewModel != null) {
                    // read vm.getSuggestedHashTags()
                    suggestedHashTags = viewModel.getSuggestedHashTags();
                }
                updateRegistration(21, suggestedHashTags);
            }
            if ((dirtyFlags & 0x18400000L) != 0) {
                ObservableField<String> topicNameTextField = null;
                if (viewModel != null) {
                    // read vm.getTopicNameText()
                    topicNameTextField = viewModel.getTopicNameText();
                }
                updateRegistration(22, topicNameTextField);

                if (topicNameTextField != null) {
                    // read vm.getTopicNameText().get()
                    topicNameText = topicNameTextField.get();
                }
            }
            // The boolean from isEditMode chooses both the action button's label and the
            // visibility of two views.
            if ((dirtyFlags & 0x18800000L) != 0) {
                ObservableBoolean busyField = null;
                if (viewModel != null) {
                    // read vm.getBusy()
                    busyField = viewModel.isEditMode();
                }
                updateRegistration(23, busyField);

                boolean busy = false;
                if (busyField != null) {
                    // read vm.getBusy().get()
                    busy = busyField.get();
                }
                if ((dirtyFlags & 0x18800000L) != 0) {
                    if (busy) {
                        dirtyFlags |= 0x1100000000L;
                    } else {
                        dirtyFlags |= 0x880000000L;
                    }
                }
                // For example, true gives community_save and GONE for rightImage and label2;
                // false, including a null view model, gives community_post and VISIBLE. The string
                // is looked up on every run of this block.
                actionText = this.actionButton.getResources().getString(busy ? StringRes2.community_save : StringRes2.community_post);
                if (busy) {
                    busyVisibility = View.GONE;
                } else {
                    busyVisibility = View.VISIBLE;
                }
            }
            // 0x19000000 is bit 24 plus the two full-rebind bits.
            if ((dirtyFlags & 0x19000000L) != 0) {
                ObservableInt topicVisibilityField = null;
                if (viewModel != null) {
                    // read vm.getTopicVisibility()
                    topicVisibilityField = viewModel.getTopicVisibility();
                }
                updateRegistration(24, topicVisibilityField);

                if (topicVisibilityField != null) {
                    // read vm.getTopicVisibility().get()
                    topicVisibility = topicVisibilityField.get();
                }
            }
            // 0x1a000000 is bit 25 plus the two full-rebind bits.
            if ((dirtyFlags & 0x1a000000L) != 0) {
                ObservableField<String> titleInputField = null;
                if (viewModel != null) {
                    // read vm.getTitleInput()
                    titleInputField = viewModel.getTitleInput();
                }
                updateRegistration(25, titleInputField);

                if (titleInputField != null) {
                    // read vm.getTitleInput().get()
                    titleText = titleInputField.get();
                }
            }
            // 0x1c000000 is bit 26 plus the two full-rebind bits.
            if ((dirtyFlags & 0x1c000000L) != 0) {
                ObservableBoolean suggestionsAvailableField = null;
                if (viewModel != null) {
                    // read vm.getSuggestionsAvailable()
                    suggestionsAvailableField = viewModel.getSuggestionsAvailable();
                }
                updateRegistration(26, suggestionsAvailableField);

                if (suggestionsAvailableField != null) {
                    // read vm.getSuggestionsAvailable().get()
                    suggestionsAvailable = suggestionsAvailableField.get();
                }
            }
        }
        // The same media state and view model go to the six views that kept string tags in the
        // constructor.
        if ((dirtyFlags & 0x18000020L) != 0) {
            PostQuestionV2ViewModel.bindAttachmentVisibility(this.backButton, viewModel, mediaTypeState);
            PostQuestionV2ViewModel.bindAttachmentVisibility(this.closeButton, viewModel, mediaTypeState);
            PostQuestionV2ViewModel.bindAttachmentVisibility(this.shareButton, viewModel, mediaTypeState);
            PostQuestionV2ViewModel.bindAttachmentVisibility(this.optionsLayout, viewModel, mediaTypeState);
            PostQuestionV2ViewModel.bindAttachmentVisibility(this.footerLayout, viewModel, mediaTypeState);
            PostQuestionV2ViewModel.bindAttachmentVisibility(this.tagLayout, viewModel, mediaTypeState);
        }
        // shareButton and tagLayout also went through bindAttachmentVisibility above, so when both
        // blocks run in one pass, this setVisibility is the later write to those views.
        if ((dirtyFlags & 0x18002000L) != 0) {
            this.shareButton.setVisibility(visibleCount);
            this.tagLayout.setVisibility(visibleCount);
        }
        if ((dirtyFlags & 0x18800000L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, actionText);
            this.rightImage.setVisibility(busyVisibility);
            this.label2.setVisibility(busyVisibility);
        }
        // The three booleans come from the shared block above; bit 11, 15 or 19 re-evaluates the
        // button state.
        if ((dirtyFlags & 0x18088800L) != 0) {
            PostQuestionV2ViewModel.bindSubmitButtonState(this.actionButton, gifShown, hashtagsEnabled, messageLimitReached);
        }
        if ((dirtyFlags & 0x18000040L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, photoChecked);
        }
        // View.setRotation exists from API 11; the int is widened to float degrees.
        if ((dirtyFlags & 0x18040000L) != 0 && getBuildSdkInt() >= 11) {
            this.iconImage.setRotation(rotation);
        }
        // Runs only when the view model is set or everything is invalidated. It attaches watchers
        // and listeners, sets up the recycler and max length, and hands the view model and preview
        // model to the included layout, so observable changes never re-attach these.
        if ((dirtyFlags & 0x18000000L) != 0) {
            PostQuestionV2ViewModel.bindGifSearchWatcher(this.titleInput, viewModel);
            PostQuestionV2ViewModel.bindDescriptionTouchListener(this.descriptionInput, viewModel);
            PostQuestionV2ViewModel.bindFocusListener(this.descriptionInput, viewModel);
            PostQuestionV2ViewModel.bindTextWatcher(this.descriptionInput, viewModel);
            PostQuestionV2ViewModel.bindAttachmentRecycler(this.recyclerView, viewModel);
            PostQuestionV2ViewModel.bindAnonymousAvatar(this.primaryImage, viewModel);
            // The length limit is set earlier in the pass than the title text written to the same
            // view further down.
            TextViewBindingAdapter.setMaxLength(this.inputField, maxTitleLength);
            PostQuestionV2ViewModel.bindTitleWatcher(this.inputField, viewModel);
            PostQuestionV2ViewModel.bindTitleTouchListener(this.inputField, viewModel);
            // The included layout receives its values here and is executed at the end of this
            // pass.
            this.includedLayout.setViewModel(viewModel);
            this.includedLayout.setPreviewUrl(model);
        }
        if ((dirtyFlags & 0x18001000L) != 0) {
            // The text comes from getMessageText; in a pass where both blocks run, insertHashTag
            // below acts after this text is set.
            TextViewBindingAdapter.setText(this.descriptionInput, tipBody);
        }
        if ((dirtyFlags & 0x18100000L) != 0) {
            PostQuestionV2ViewModel.insertHashTag(this.descriptionInput, selectedHashTag);
        }
        if ((dirtyFlags & 0x1c000000L) != 0) {
            // bindMessageMaxLines receives the boolean from getSuggestionsAvailable.
            PostQuestionV2ViewModel.bindMessageMaxLines(this.descriptionInput, suggestionsAvailable);
        }
        // Five views take the hidden value and two take the shown value, as computed in the
        // details block.
        if ((dirtyFlags & 0x18004000L) != 0) {
            this.bottomLayout.setVisibility(detailsHiddenVisibility);
            this.cardView.setVisibility(detailsHiddenVisibility);
            this.horizontalScroll.setVisibility(detailsHiddenVisibility);
            this.starImage.setVisibility(detailsShownVisibility);
            this.tabLayout.setVisibility(detailsShownVisibility);
            this.inputField.setVisibility(detailsHiddenVisibility);
            this.hintText.setVisibility(detailsHiddenVisibility);
        }
        if ((dirtyFlags & 0x18000200L) != 0) {
            // The observable itself is passed so the adapter can read its current int.
            PostQuestionV2ViewModel.bindLayoutVisibility(this.contentLayout, gifSearchPlaceholderVisibility);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {
            PostQuestionV2ViewModel.bindImageClearVisibility(this.lockImage, gifSearchClearVisibility);
        }
        if ((dirtyFlags & 0x18010040L) != 0) {
            // The adapter receives the view model, the current list (null when there is no view
            // model) and the photo-mode flag.
            PostQuestionV2ViewModel.bindPhotoList(this.infoLayout, viewModel, urlList, photoChecked);
        }
        if ((dirtyFlags & 0x18010000L) != 0) {
            // Shows actionLayout only when the photo list is non-empty.
            this.actionLayout.setVisibility(urlListVisibility);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {
            PostQuestionV2ViewModel.bindCircleImage(this.overlayImage, viewModel, topicImageText);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {
            PostQuestionV2ViewModel.bindImageContainerVisibility(this.summaryLayout, imageContainerVisibility);
        }
        if ((dirtyFlags & 0x19000000L) != 0) {
            this.containerLayout.setVisibility(topicVisibility);
        }
        if ((dirtyFlags & 0x18020000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.postCheckBox, postChecked);
        }
        if ((dirtyFlags & 0x18200000L) != 0) {
            PostQuestionV2ViewModel.bindSuggestedHashTags(this.tabLayout, suggestedHashTags, viewModel);
        }
        // Text and color of label3 depend on separate bits 1 and 2, so a new count text does not
        // re-apply the color, and the reverse.
        if ((dirtyFlags & 0x18000002L) != 0) {
            TextViewBindingAdapter.setText(this.label3, messageCountText);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {
            PostQuestionV2ViewModel.bindTextColor(this.label3, counterColor);
        }
        // label4 is visible only while the message limit is reached.
        if ((dirtyFlags & 0x18000800L) != 0) {
            this.label4.setVisibility(messageLimitVisibility);
        }
        if ((dirtyFlags & 0x18400000L) != 0) {
            TextViewBindingAdapter.setText(this.label8, topicNameText);
        }
        if ((dirtyFlags & 0x18004400L) != 0) {
            // Receives both booleans read in the editable and details block.
            PostQuestionV2ViewModel.bindLabelState(this.label10, editable, detailsShown);
        }
        if ((dirtyFlags & 0x1a000000L) != 0) {
            // The title text follows bit 25; when the view model changed, the max length above was
            // applied first.
            TextViewBindingAdapter.setText(this.inputField, titleText);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, charCount);
        }
        // Runs the included layout's own pending work after this pass has handed it the view model
        // and preview model, so it binds the new values in the same frame.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    /**
     * Marks everything dirty here and in the included layout, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough, because bit 28 is in every block's mask
            // and so covers any bits it replaces.
            mDirtyFlags = 0x10000000L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is set or the included layout still has bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the lifecycle owner so the included layout follows the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.includedLayout.setLifecycleOwner(owner);
    }

    /**
     * Accepts only the viewModel variable and returns false for any other id, so callers can tell
     * it was not applied. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variable) {
            setViewModel((PostQuestionV2ViewModel) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slot n dispatches to a handler that sets bit 1<<n, the same slot number used in
     * updateRegistration. An unknown slot returns false, which schedules no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmSelectedTopic((ObservableInt) object, fieldId);
            case 1:
                return onChangeVmEmbedUrl((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeVmImageState((ObservableInt) object, fieldId);
            case 3:
                return onChangeVmPosition((ObservableInt) object, fieldId);
            case 4:
                return onChangeVmEmbed((PreviewUrlBinding) object, fieldId);
            case 5:
                return onChangeVmPreviewState((ObservableInt) object, fieldId);
            case 6:
                return onChangeVmLoading((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeVmGifUrl((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeVmHint((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeVmTopicIndex((ObservableInt) object, fieldId);
            case 10:
                return onChangeVmEditable((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeVmSaveEnabled((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeVmTipBody((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeVmVisibleCount((ObservableInt) object, fieldId);
            case 14:
                return onChangeVmDetailsShown((ObservableBoolean) object, fieldId);
            case 15:
                return onChangeVmGifShown((ObservableBoolean) object, fieldId);
            case 16:
                return onChangeVmUrlList((ObservableList<String>) object, fieldId);
            case 17:
                return onChangeVmTipVisible((ObservableBoolean) object, fieldId);
            case 18:
                return onChangeVmRotation((ObservableInt) object, fieldId);
            case 19:
                return onChangeVmHashtagsEnabled((ObservableBoolean) object, fieldId);
            case 20:
                return onChangeVmTitle((ObservableField<String>) object, fieldId);
            case 21:
                return onChangeVmHashtags((ObservableList<HashTag>) object, fieldId);
            case 22:
                return onChangeVmSubTitle((ObservableField<String>) object, fieldId);
            case 23:
                return onChangeVmBusy((ObservableBoolean) object, fieldId);
            case 24:
                return onChangeVmCounter((ObservableInt) object, fieldId);
            case 25:
                return onChangeVmCaption((ObservableField<String>) object, fieldId);
            case 26:
                return onChangeVmNsfw((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Every handler follows this pattern: only a BindingVariables.all notification sets the bit
     * and returns true, which lets the framework schedule a rebind; any other field id is ignored.
     * Bit 0 re-runs bindImageContainerVisibility on summaryLayout.
     */
    public final boolean onChangeVmSelectedTopic(ObservableInt object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 re-reads the count text and rewrites label3's text.
     */
    public final boolean onChangeVmEmbedUrl(ObservableField<String> object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 re-reads the int and re-applies label3's color through bindTextColor.
     */
    public final boolean onChangeVmImageState(ObservableInt object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 3 re-registers the observable and re-runs bindImageClearVisibility on lockImage.
     */
    public final boolean onChangeVmPosition(ObservableInt object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is outside the outer mask in executeBindings, so it makes hasPendingBindings report
     * true until the next pass clears it.
     */
    public final boolean onChangeVmEmbed(PreviewUrlBinding object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 5 re-reads the media state and re-runs bindAttachmentVisibility on the six tagged views.
     */
    public final boolean onChangeVmPreviewState(ObservableInt object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 6 re-checks checkBox and re-runs bindPhotoList.
     */
    public final boolean onChangeVmLoading(ObservableBoolean object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 7 rewrites hintText with the new count text.
     */
    public final boolean onChangeVmGifUrl(ObservableField<String> object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 re-runs bindCircleImage on overlayImage.
     */
    public final boolean onChangeVmHint(ObservableField<String> object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 9 re-runs bindLayoutVisibility on contentLayout.
     */
    public final boolean onChangeVmTopicIndex(ObservableInt object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 10 re-runs bindLabelState on label10 with both booleans re-read.
     */
    public final boolean onChangeVmEditable(ObservableBoolean object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 11 updates label4's visibility and the submit button state.
     */
    public final boolean onChangeVmSaveEnabled(ObservableBoolean object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 12 rewrites descriptionInput's text from getMessageText.
     */
    public final boolean onChangeVmTipBody(ObservableField<String> object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 13 sets the visibility of shareButton and tagLayout.
     */
    public final boolean onChangeVmVisibleCount(ObservableInt object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 14 toggles the five-view and two-view visibility groups and re-runs bindLabelState.
     */
    public final boolean onChangeVmDetailsShown(ObservableBoolean object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 15 re-evaluates the submit button state.
     */
    public final boolean onChangeVmGifShown(ObservableBoolean object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * A list change arrives here; bit 16 updates actionLayout's visibility and re-runs
     * bindPhotoList.
     */
    public final boolean onChangeVmUrlList(ObservableList<String> object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 17 re-checks postCheckBox.
     */
    public final boolean onChangeVmTipVisible(ObservableBoolean object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 18 re-applies the icon image's rotation.
     */
    public final boolean onChangeVmRotation(ObservableInt object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 19 re-evaluates the submit button state along with bits 11 and 15.
     */
    public final boolean onChangeVmHashtagsEnabled(ObservableBoolean object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 20 runs insertHashTag on descriptionInput with the new value.
     */
    public final boolean onChangeVmTitle(ObservableField<String> object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 21 passes the whole hashtag list to bindSuggestedHashTags on tabLayout.
     */
    public final boolean onChangeVmHashtags(ObservableList<HashTag> object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 22 rewrites label8 with the topic name text.
     */
    public final boolean onChangeVmSubTitle(ObservableField<String> object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 23 re-selects the action button's label and the visibility of rightImage and label2.
     */
    public final boolean onChangeVmBusy(ObservableBoolean object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 24 sets containerLayout's visibility.
     */
    public final boolean onChangeVmCounter(ObservableInt object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 25 rewrites inputField with the title text.
     */
    public final boolean onChangeVmCaption(ObservableField<String> object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 26 re-runs bindMessageMaxLines on descriptionInput.
     */
    public final boolean onChangeVmNsfw(ObservableBoolean object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
}
