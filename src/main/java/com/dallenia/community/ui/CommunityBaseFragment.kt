package com.dallenia.community.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextSwitcher
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.engine.database.food.model.FoodEntity
import app.update.AppUpdatePrompter
import app.recycler.BaseRecyclerFragment
import app.community.rows.BoothStoriesRow
import app.community.rows.PrivaRioStateHolder
import app.community.rows.PrivaRioReplyRow
import app.community.rows.PrivaRioStoryRow
import app.community.rows.PollStateModel
import app.community.rows.PostStateModel
import app.community.rows.TopicSelectViewModel
import checklist.listener.CheckListCheckedListener
import checklist.listener.CheckListItemHandler
import app.checklist.viewmodels.CheckListViewModel
import app.res.ChecklistTracker
import clicks.ImageClickListener
import clicks.ShareClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.squareup.moshi.Types
import com.fenrero.dtos.AppUpdate
import com.dallenia.checklist.data.models.CheckListItem
import com.dallenia.community.data.dtos.ParentTownReply
import com.dallenia.community.data.dtos.feed.PrivaRioFeed
import app.community.listeners.CommunityCallbacks
import app.community.listeners.RewardUpdateCallbacks
import app.community.listeners.PrivaRioCaptionCallback
import com.dallenia.community.utils.CommunityCardEventData
import com.dallenia.contest.ui.activities.ContestActivity
import app.core.base.CoreApp
import com.dallenia.food.views.activities.FoodAndNutritionActivity
import com.dallenia.privario.data.dtos.ParentTownStickers
import com.dallenia.privario.ui.PrivaRioActivity
import com.dallenia.products.v2.ProductWebViewActivity
import com.dallenia.products.v2.ui.ProductDetailsActivityV2
import com.dallenia.products.v2.ui.ProductSubCategoryDetailsActivityV2
import com.dallenia.profile.data.dtos.ParentTownNewActions
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.recycler.view.customviews.CustomRecyclerview
import com.dallenia.report.views.activities.ReportActivity
import com.dallenia.trackerx.data.models.ChecklistData
import com.dallenia.trackerx.data.models.HealingCheckListCardData
import com.dallenia.trackerx.data.models.HealingRecoveryCardData
import com.dallenia.trackerx.data.models.ProductBrands
import com.dallenia.trackerx.data.models.RelatedProducts
import com.dallenia.trackerx.endpoints.TrackerEndpoints
import tracker.cards.ChecklistViewModel
import tracker.cards.HealingRecoveryChecklistItem
import tracker.cards.ProductBrandsItem
import tracker.cards.RelatedProductCardViewModel
import com.dallenia.utils.network.RewardUpdate
import com.dallenia.utils.network.Rewards
import com.dallenia.viewpagergallery.BabySizeGalleryActivity
import app.ui.BitmapHelper
import app.ui.ConsumableEvent
import app.ui.DeepLinkRouter
import app.ui.NetworkUtils
import app.ui.ShareHelper
import app.ui.SnackbarUtils
import app.ui.TapAlertDialogFragment
import app.ui.ToastHelper
import app.ui.SpannableLinkifier
import app.resources12.CommunityEventTracker
import community.R
import contest.ContestNavigator
import app.contest.viewmodel.ContestItem
import app.core.coroutines.DeviceUtils
import community.addkid.EditCaptionDialog
import analytics.events.ParentTownActionDispatcher
import analytics.events.ReactionLikeViewModel
import analytics.events.ReportEventMapper
import analytics.events.TouchModelListener
import core.extensions.applyLightStatusBarFragment as applyStatusBarTheme
import core.extensions.setGone as gone
import core.extensions.show as visible
import food.listener.FoodItemListener
import app.food.tracking.FoodAnalytics
import app.crashlytics.Logger
import app.network.MoshiFactory
import app.network.RetrofitFactory
import okhttp3.ResponseBody
import app.card.CardResponse
import app.resources2.AppPrefs
import reactions.OnReactionSelectedListener
import reactions.Reaction
import reactions.ReactionTouchListener
import reactions.ReactionsStore
import app.article.base.RecyclerRow
import community.repository.CommunityViewModel2
import result.ApiError
import result.Failure
import result.Success
import retrofit2.Call
import retrofit2.Callback
import app.update2.AppUpdateDialogFragment
import app.community.viewmodel.CommunityBaseViewModel

/**
 * Passes itself as the listener to row models, dialogs and sheets, so every callback interface
 * below is served by an override in this class. The list, its binding and the row operations
 * (removeItem, insertViewHolder, setSelectedIndex, getItem) come from BaseRecyclerFragment.
 */
abstract class CommunityBaseFragment : BaseRecyclerFragment(), CommunityCallbacks,
    TopicSelectViewModel.TopicJoinListener,
    SharedPreferences.OnSharedPreferenceChangeListener, ChecklistViewModel.ChecklistListener,
    PrivaRioCaptionCallback, FoodItemListener, ContestNavigator, ImageClickListener,
    ShareClickListener, ProductBrandsItem.ProductBrandClickListener,
    RelatedProductCardViewModel.RelatedProductClickListener, CheckListItemHandler,
    HealingRecoveryChecklistItem.PhotoFeedListener,
    PrivaRioStoryRow.StoryClickListener, OnReactionSelectedListener, TouchModelListener,
    CommunityActionBottomSheet.ActionSelectionListener {

    var feedListener: RewardUpdateCallbacks? = null
    /**
     * Set in onCreate. Every call site uses ?. on it, so a handler that runs before onCreate
     * starts no request.
     */
    var communityViewModel: CommunityViewModel2? = null
    /**
     * Serves only the user-to-user block flow: onEntityAction starts the request, and
     * observeActionState handles its result.
     */
    private var communityActionViewModel: CommunityBaseViewModel? = null

    /** Carries the profile-block status to subclasses, which reload their list when it changes. */
    val actionResultLiveData = MutableLiveData<ConsumableEvent<Boolean>>()
    /**
     * Set by onShareClicked and read by shareCardScreenshot. Both fields keep their values after a
     * share, so the permission retry paths in handlePermissionResults can capture the same card
     * again.
     */
    private var captureView: View? = null
    /**
     * Runs after the capture, once the hidden view has been shown again, and before the bitmap is
     * saved or shared.
     */
    private var onCaptureDone: (() -> Unit)? = null
    /**
     * Built in onCreate. onTouchModel forwards each touch on a like button to it, and it reports
     * the chosen reaction back through onReactionSelected.
     */
    var touchListener: ReactionTouchListener? = null
        private set
    /**
     * Holds the model of the last like button that was touched. onTouchModel must run before
     * updateLikeViews or toggleReaction, because reading this lateinit property before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var tapEmojiStateHolder: ReactionLikeViewModel

    /**
     * Filled by loadStickers on a successful response. It is an ObservableField, so data-bound
     * views see each new list.
     */
    var stickerList: ObservableField<List<ParentTownStickers>> = ObservableField()
        private set
    /**
     * The tag of the last touched view, as a string. updateLikeViews uses it to find that row's
     * views in the recycler and then resets it to an empty string.
     */
    var pendingViewTag = ""

    val actionResult = MutableLiveData<ConsumableEvent<Boolean>>()

    /**
     * The id of the last checklist item sent by bindCheckListItem, kept as a string for the click
     * analytics. It stays "0" until the first item is bound.
     */
    private var selectedItemId = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes this fragment as the OnReactionSelectedListener, so a reaction picked in the
        // popup comes back to onReactionSelected.
        touchListener = ReactionsStore().createReactionsView(requireContext(), this)
        // ViewModelProvider(this) scopes both view models to the fragment, so the same instances
        // are returned across view recreation.
        communityViewModel = ViewModelProvider(this)[CommunityViewModel2::class.java]
        communityActionViewModel = ViewModelProvider(this)[CommunityBaseViewModel::class.java]
        // Registered once per fragment instance with the fragment itself as lifecycle owner, not
        // the view, so recreating the view adds no second observer.
        observeActionState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroyView, so the listener is removed each time the
        // view is torn down and added again when it is rebuilt.
        AppPrefs.getPreferences(requireContext()).registerOnSharedPreferenceChangeListener(this)
    }

    override fun onRefreshRequested() {
        // A pull to refresh reloads the whole list through the shared recycler view model.
        baseRecyclerViewModel.refreshItems()
    }

    /**
     * Captures a branded bitmap of the card holding [captureView] and shares it through a chooser.
     * */
    fun shareCardScreenshot() {
        // Precondition: captureView sits inside a holder view whose grandparent is the
        // MaterialCardView. The captured card is captureView.parent.parent.parent, and the casts
        // throw if the layout is nested differently. Nothing happens when captureView is null or
        // detached.
        if (captureView?.parent != null) {
            (captureView?.parent as View).also {
                captureView?.gone()
            }.let { holder ->
                val holderContents = holder.let {
                    BitmapHelper.captureBrandedBitmap(
                        holder.parent.parent as MaterialCardView,
                        requireContext()
                    )
                }
                // Restores the control and runs the caller's callback whether or not a bitmap was
                // captured.
                captureView?.visible()
                onCaptureDone?.invoke()
                if (holderContents != null) {
                    // Writes the captured image to the app cache. If either the capture or the
                    // save returns null, the method ends without opening the chooser.
                    val bitmap = BitmapHelper.saveBitmapToCache(requireContext(), holderContents)
                    if (bitmap != null) {
                        val shareIntent =
                            ShareHelper.buildImageShareIntent(requireContext(), bitmap)
                        // Wraps the image intent in a system chooser titled community_send_to, so
                        // the user picks the target app each time.
                        requireContext().startActivity(
                            Intent.createChooser(
                                shareIntent,
                                getString(R.string.community_send_to)
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Kept as a separate entry point. onShareClicked and the rationale snackbar in
     * handlePermissionResults both call it, and it reuses the stored captureView.
     */
    fun shareCard() {
        shareCardScreenshot()
    }

    /**
     * Stores the view and its callback before sharing, because shareCardScreenshot reads them from
     * the fields rather than from parameters.
     */
    override fun onShareClicked(view: View, mListener: (() -> Unit)?) {
        captureView = view
        onCaptureDone = mListener
        shareCard()
    }

    /**
     * Reached after onTouchModel has stored tapEmojiStateHolder and pendingViewTag for the touched
     * row. The vibration gives feedback before the icons change.
     */
    override fun onReactionSelected(reaction: Reaction?, isLongPress: Boolean) {
        if (consumeCallback()) return
        DeviceUtils(requireContext()).vibrate()
        updateLikeViews(binding.recyclerView, reaction, isLongPress)
    }

    /**
     * The prompter builds the dialog and hands it back through onDialogReady, which shows it in
     * childFragmentManager.
     */
    fun checkAppUpdate(appUpdateResponse: AppUpdate) {
        AppUpdatePrompter(requireAppContext()).showUpdatePopup(
            appUpdateResponse,
            object : AppUpdatePrompter.Listener {
                override fun onDialogReady(appUpdateDialog: AppUpdateDialogFragment) {
                    appUpdateDialog?.show(childFragmentManager, null)
                }
            })
    }

    /**
     * Changes the like icon and label before the request is made, then sends the change through
     * toggleReaction. isLiked is read before anything changes, so it holds the state before this
     * tap. For reply cards the row is looked up in binding.recyclerView, and customRv is used only
     * for other card types.
     */
    fun updateLikeViews(
        customRv: CustomRecyclerview,
        reaction: Reaction?,
        isLongPress: Boolean
    ) {
        if (consumeCallback()) return
        val likeHolder = tapEmojiStateHolder.reactionHolder
        likeHolder.selected = tapEmojiStateHolder.reactionHolder.selected
        val isLiked = tapEmojiStateHolder.reactionHolder.selected
        val screenType = tapEmojiStateHolder.cardType
        // "reply" and "poll_reply" rows keep the counter under R.id.switch_upvote_counter. Other
        // cards keep it under tsLikesCounter inside lay_like_reply, so the lookup differs by
        // branch.
        val isReply = screenType == "reply" || screenType == "poll_reply"
        var tsLikesCounter: View? = null
        var btnLike: View? = null
        if (isReply) {
            // In this branch pendingViewTag is cleared only when a matching row is found. The
            // views found are written straight into likeHolder.
            val repliesHolder = binding.recyclerView.findViewWithTag<View>(pendingViewTag)
            if (repliesHolder != null) {
                pendingViewTag = ""
                btnLike = repliesHolder.findViewById(R.id.btnLike)
                tsLikesCounter = repliesHolder.findViewById(
                    R.id.switch_upvote_counter,
                )
                likeHolder.reactionView = btnLike
                likeHolder.reactionSwitcher = tsLikesCounter as TextSwitcher?
            }
        } else {
            val repliesHolder = customRv.findViewWithTag<View>(pendingViewTag)
            pendingViewTag = ""
            if (repliesHolder != null) {
                val commentsHolder =
                    repliesHolder.findViewById<ConstraintLayout>(R.id.layout_community_card_comment_box)
                if (commentsHolder != null) {
                    btnLike = commentsHolder.findViewById(R.id.btnLike)
                    likeHolder.reactionView = btnLike
                }
            }
            // Only this container supplies a counter for non-reply cards. Its text is set to the
            // reaction name here and set again in the long-press or tap branch below.
            if (repliesHolder != null) {
                val likeReplyHolder =
                    repliesHolder.findViewById<ConstraintLayout>(R.id.lay_like_reply)
                if (likeReplyHolder != null) {
                    btnLike = likeReplyHolder.findViewById(R.id.btnLike)
                    tsLikesCounter = likeReplyHolder.findViewById(R.id.tsLikesCounter)
                    (tsLikesCounter as TextSwitcher?)?.setText(reaction?.name)
                }
            }
            if (repliesHolder != null) {
                val boothLike = repliesHolder.findViewById<ImageView>(R.id.btnLikes)
                if (boothLike != null) {
                    likeHolder.reactionView = boothLike
                    btnLike = boothLike
                }
            }
            likeHolder.reactionView = btnLike
            likeHolder.reactionSwitcher = tsLikesCounter as TextSwitcher?
        }
        // Writes the holder back so later icon refreshes on the model use the views found by this
        // tap.
        tapEmojiStateHolder.reactionHolder = likeHolder
        // A long press applies the chosen reaction's own drawable and name and always sends the
        // reaction as added, with that reaction's key.
        if (isLongPress) {
            (btnLike as ImageView?)?.setImageDrawable(reaction?.drawable)
            (tsLikesCounter as TextSwitcher?)?.setText(reaction?.name)
            toggleReaction(true, reaction?.key.toString())
        } else {
            // Tap example: if isLiked is true, the icon becomes ic_like_inactive and
            // toggleReaction(false, "like") removes the like. If isLiked is false, the icon
            // becomes ic_like_active and toggleReaction(true, "like") adds it. The counter label
            // becomes the generic like text either way.
            if (isLiked) {
                (btnLike as ImageView?)?.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_like_inactive
                    )
                )
            } else {
                (btnLike as ImageView?)?.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_like_active)
                )
            }
            (tsLikesCounter as TextSwitcher?)?.setText(requireContext().getString(R.string.community_reaction_like))
            toggleReaction(!isLiked, "like")
        }
    }

    fun toggleReaction(hasUserReacted: Boolean, reactionKey: String?) {
        // "reply" and "poll_reply" go to the reply endpoint and "privario" to the booth
        // endpoint. Any other screen type is treated as a post.
        when (tapEmojiStateHolder.cardType) {
            "reply", "poll_reply" -> toggleReplyLike(
                hasUserReacted,
                reactionKey,
                tapEmojiStateHolder
            )

            "privario" -> toggleBoothLike(
                hasUserReacted,
                reactionKey,
                tapEmojiStateHolder
            )

            else -> togglePostLike(hasUserReacted, reactionKey, tapEmojiStateHolder)
        }
    }

    /**
     * Runs on every touch event of a like button. It records which row and model the gesture
     * belongs to before the reaction listener sees the event.
     */
    override fun onTouchModel(v: View, event: MotionEvent, model: ReactionLikeViewModel): Boolean {
        pendingViewTag = v.tag.toString()
        // Stops the RecyclerView from taking over the gesture as a scroll while the user is
        // pressing or choosing a reaction.
        binding.recyclerView.requestDisallowInterceptTouchEvent(true)
        tapEmojiStateHolder = model
        // Returns whether the reaction listener consumed the event. It returns false when no
        // listener was built.
        return touchListener?.onTouch(v, event) ?: false
    }

    /**
     * The icons were already changed by updateLikeViews, so Success needs no work. The offline
     * path, ApiError and Failure each call refreshReactionIcons so the row's icons are redrawn
     * from the model.
     */
    fun togglePostLike(
        isCommunityPostLiked: Boolean,
        reactionKey: String?,
        emojiStateHandler: ReactionLikeViewModel
    ) {
        if (consumeCallback()) return
        if (!NetworkUtils.isConnected(requireContext())) {
            emojiStateHandler.refreshReactionIcons(emojiStateHandler)
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                1
            )
            return
        }
        // The request targets the feed topic's id as a string.
        val pageId = emojiStateHandler.feed?.topic?.id.toString()
        communityViewModel?.likePost(isCommunityPostLiked, reactionKey, pageId)
            ?.observe(viewLifecycleOwner) { event ->
                when (val result = event.getContentIfNotHandled()) {
                    is ApiError -> {
                        emojiStateHandler.refreshReactionIcons(emojiStateHandler)
                        ToastHelper.showToast(
                            requireContext(),
                            result.data?.message,
                            1
                        )
                        Logger.logError(TAG, "isCommunityPostLiked Exception ", result.data?.message)
                    }

                    is Failure -> {
                        // Need to do the opposite of what user did
                        Logger.logException(TAG, "isCommunityPostLiked Exception", result.data)
                        emojiStateHandler.refreshReactionIcons(emojiStateHandler)
                    }

                    else -> {
                    }
                }
            }
    }

    /**
     * Asks before deleting. The third argument is the primary button (cancel) and the fourth is
     * the secondary button (yes), so only "button_secondary_secondary" starts deleteCommunityPost.
     * onBlockAction relies on the same order.
     */
    override fun onPostStateChanged(viewModel: PostStateModel) {
        if (consumeCallback()) return
        val fragment: DialogFragment = TapAlertDialogFragment.create(
            getString(R.string.community_popup_delete_question_title),
            getString(R.string.community_popup_delete_question_message),
            getString(R.string.community_btn_cancel),
            getString(R.string.community_yes),
        ) { whichButton, _ ->
            if (whichButton == "button_secondary_secondary") deleteCommunityPost(viewModel)
        }
        // The dialog can be dismissed with back or an outside tap, and that does nothing.
        fragment.isCancelable = true
        fragment.show(childFragmentManager, "")
    }

    /**
     * Actions picked in CommunityActionBottomSheet go to the shared dispatcher, with this fragment
     * as the handler for the resulting calls.
     */
    override fun onActionChosen(
        type: String?,
        parentTownActions: ParentTownNewActions,
        data: RecyclerRow?
    ) {
        ParentTownActionDispatcher.dispatch(type, parentTownActions, data, this)
    }

    /**
     * On Success the row is hidden, the row model is told the result and a delete event is tracked
     * with the post's group id and name. ApiError reports the community_answer_delete_failed
     * message through onResult. Failure is only logged.
     */
    fun deleteCommunityPost(viewModel: PostStateModel) {
        if (consumeCallback()) return
        if (!NetworkUtils.isConnected(requireContext())) {
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                1
            )
            return
        }
        // The topic id must be non-null: the !! throws before any request is made otherwise.
        communityViewModel?.deletePost(viewModel.topic?.id!!)?.observe(viewLifecycleOwner) { event ->
            when (val result = event.getContentIfNotHandled()) {
                is Success -> {
                    viewModel.isHidden.set(true)
                    viewModel.onResult(true, "")
                    CommunityEventTracker.trackDeleteSubmit(
                        ReportEventMapper.createEventMap(
                            viewModel.sourceTag,
                            viewModel.topicId,
                            viewModel.resolveSourceScreen(),
                            viewModel.feed?.topic?.parentTownGroup?.id?.toString(),
                            viewModel.feed?.topic?.parentTownGroup?.name,
                        )
                    )
                }

                is ApiError -> {
                    Logger.logError(TAG, "deletePost Error" + result.data?.message)
                    viewModel.onResult(
                        false,
                        context?.getString(R.string.community_answer_delete_failed)
                    )
                }

                is Failure -> {
                    Logger.logException(TAG, "deletePost Exception", result.data)
                }

                else -> {}
            }
        }
    }

    override fun onPrivaRioModelAction(privaRioModel: PrivaRioStateHolder, modelIdentifier: Int) {
        // DO nothing
    }

    override fun onCommentPrivaRioAction(commentPrivaRioModel: PrivaRioReplyRow) {
        // DO nothing
    }

    /**
     * Same confirmation pattern as onPostStateChanged: the secondary (yes) button starts
     * deletePrivaRio.
     */
    override fun onPrivaRioSelected(v: PrivaRioStateHolder) {
        if (consumeCallback()) return
        val fragment: DialogFragment = TapAlertDialogFragment.create(
            getString(R.string.community_popup_delete),
            getString(R.string.community_action_delete_confirm),
            getString(R.string.community_btn_cancel),
            getString(R.string.community_yes),
        ) { whichButton, _ ->
            if (whichButton == "button_secondary_secondary") deletePrivaRio(v)
        }
        fragment.isCancelable = true
        fragment.show(childFragmentManager, "")
    }

    /**
     * On Success the row's isDeleted flag is set and a delete event with card type "privario" is
     * tracked. ApiError shows a generic toast, and Failure is only logged.
     */
    fun deletePrivaRio(v: PrivaRioStateHolder?) {
        if (consumeCallback()) return
        if (!NetworkUtils.isConnected(requireContext())) {
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                1
            )
            return
        }
        communityViewModel?.deletePrivaRio(v?.feed?.booth?.id.toString())
            ?.observe(viewLifecycleOwner) { event ->
                when (val result = event.getContentIfNotHandled()) {
                    is Success -> {
                        // consumeCallback() is checked again inside the observer because the
                        // response arrives after the fragment state may have changed.
                        if (consumeCallback()) return@observe
                        v?.isDeleted?.set(true)
                        CommunityEventTracker.trackDeleteSubmit(
                            ReportEventMapper.createEventMap(
                                "privario",
                                v?.feed?.booth?.id.toString(),
                                v?.screenName,
                            )
                        )
                    }

                    is ApiError -> {
                        Logger.logError(TAG, "deletePrivaRio Error -" + result.data?.message)
                        if (consumeCallback()) return@observe
                        ToastHelper.showToast(
                            requireContext(), getString(R.string.recycler_something_went_wrong),
                            2
                        )
                    }

                    is Failure -> {
                        Logger.logException(TAG, "deletePrivaRio Exception", result.data)
                    }

                    else -> {}
                }
            }
    }

    /**
     * Hides the post behind the given url and reports the result to the view model
     */
    override fun onHideAction(hideUrl: String, viewModel: PostStateModel) {
        // ApiError and Failure both report community_answer_delete_failed through onResult.
        // Success hides the row and reports success with an empty message.
        if (consumeCallback()) return
        if (!NetworkUtils.isConnected(requireContext())) {
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                1
            )
            return
        }
        communityViewModel?.hidePost(hideUrl)?.observe(viewLifecycleOwner) { event ->
            when (val result = event.getContentIfNotHandled()) {
                is Success -> {
                    viewModel.isHidden.set(true)
                    viewModel.onResult(true, "")
                }

                is ApiError -> {
                    Logger.logError(TAG, "onHideCommunityPostClicked Error " + result.data?.message)
                    viewModel.onResult(
                        false,
                        context?.getString(R.string.community_answer_delete_failed)
                    )
                }

                is Failure -> {
                    Logger.logException(TAG, "onHideCommunityPostClicked Exception ", result.data)
                    viewModel.onResult(
                        false,
                        context?.getString(R.string.community_answer_delete_failed)
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * toggleUnfollowed is called on the offline path, on ApiError and on Failure, so the row's
     * follow state flips back whenever the request did not succeed. Success leaves it as it is and
     * only tracks and notifies.
     */
    override fun onFollowChanged(isFollow: Boolean, viewModel: PostStateModel, from: String) {
        if (consumeCallback()) return
        if (!NetworkUtils.isConnected(requireContext())) {
            viewModel.toggleUnfollowed()
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                1
            )
            return
        }
        communityViewModel?.followPost(isFollow, viewModel.feed?.topic?.id.toString())
            ?.observe(viewLifecycleOwner) { event ->
                when (val result = event.getContentIfNotHandled()) {
                    is Success -> {
                        // from == "overflow_menu" chooses the overflow event names, and any other
                        // source uses the plain follow or unfollow events. The topic-level event
                        // is tracked in both cases.
                        viewModel.feed?.topic?.let { topic ->
                            if (isFollow) {
                                CommunityEventTracker.trackFollowQuestion(topic)
                                val eventMap = ReportEventMapper.createEventMap(
                                    viewModel.sourceTag, viewModel.topicId, viewModel.resolveSourceScreen(),
                                    topic.parentTownGroup?.id.toString(),
                                    topic.parentTownGroup?.name,
                                )
                                if (from == "overflow_menu") {
                                    CommunityEventTracker.trackOverflowFollow(eventMap)
                                } else {
                                    CommunityEventTracker.trackFollow(eventMap)
                                }
                                // Analytics are recorded before this check, so a result that
                                // arrives after consumeCallback() turns true is still tracked, but
                                // no snackbar is shown.
                                if (consumeCallback()) return@observe

                                //This is the case where user tries to follow the topic
                                activity?.let {
                                    // The snackbar is anchored to the activity's R.id.container.
                                    // If the host layout has no such view, the follow still
                                    // succeeds but no snackbar appears.
                                    val container = it.findViewById<View>(R.id.container)
                                    container?.let { view ->
                                        SnackbarUtils.showCustomSnackbar(
                                            view,
                                            getString(R.string.app_bookmark_sucessful_title),
                                            getString(R.string.app_bookmark_action_message)
                                        ) {
                                            //The bookmarks click on the snackbar when the user tries to follow a topic
                                            val bookmarkIntent =
                                                Intent(requireContext(), BookmarksActivity::class.java)
                                            requireContext().startActivity(bookmarkIntent)
                                        }
                                    }
                                }
                            } else {
                                CommunityEventTracker.trackUnfollowQuestion(topic)
                                val eventMap = ReportEventMapper.createEventMap(
                                    viewModel.sourceTag, viewModel.topicId, viewModel.resolveSourceScreen(),
                                    topic.parentTownGroup?.id.toString(),
                                    topic.parentTownGroup?.name
                                )
                                if (from == "overflow_menu") {
                                    CommunityEventTracker.trackOverflowUnfollow(eventMap)
                                } else {
                                    CommunityEventTracker.trackUnfollow(eventMap)
                                }
                            }
                        }
                    }

                    is ApiError -> {
                        viewModel.toggleUnfollowed()
                        ToastHelper.showToast(
                            requireContext(),
                            result.data?.message,
                            2
                        )
                        Logger.logError(TAG, "isCommunityPostFollowed Error" + result.data?.message)
                    }

                    is Failure -> {
                        Logger.logException(TAG, "isCommunityPostFollowed Exception", result.data)
                        viewModel.toggleUnfollowed()
                    }

                    else -> {}
                }
            }
    }

    /**
     * Returns true only when consumeCallback() is false and the device is connected. It shows the
     * offline toast itself, so callers just skip their work on false.
     */
    fun checkNetwork(): Boolean {
        if (consumeCallback()) return false
        if (!NetworkUtils.isConnected(requireContext())) {
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                1
            )
            return false
        }
        return true
    }

    /**
     * Opens the profile screen only for a user with an id above zero. A null user, a null id, or
     * an id of 0 or less does nothing. The result comes back to onActivityResult with request code
     * 2341.
     */
    override fun onUserSelected(parentTownUser: ParentTownUser?) {
        if (consumeCallback()) return
        parentTownUser?.let {
            val id = it.id
            if (id != null && id > 0) {
                startActivityForResult(
                    ProfileActivity.createIntent(
                        requireContext(),
                        id.toString()
                    ), 2341
                )
            }
        }
    }

    /**
     * Each result carries the request parameters, which are destructured into (result, params). On
     * Success the entity_id parameter is stored as the blocked user id and the stored blocked flag
     * is inverted: false becomes true after a block, and true becomes false after the next
     * unblock.
     */
    private fun observeActionState() {
        communityActionViewModel?.actionResultLiveData?.observe(this) { event ->
            val content = event.getContentIfNotHandled() ?: return@observe
            val (result, params) = content
            when (result) {
                is Success -> {
                    ToastHelper.showToast(
                        requireContext(),
                        result.data.message,
                        3
                    )
                    AppPrefs.setProfileBlockUserId(
                        requireContext(),
                        params["entity_id"]
                    )
                    AppPrefs.setProfileBlocked(
                        requireContext(),
                        !AppPrefs.isProfileBlocked(
                            requireContext()
                        )
                    )
                }

                is ApiError -> {
                    ToastHelper.showToast(
                        requireContext(),
                        result.data?.message,
                        1
                    )
                }

                is Failure -> {
                    ToastHelper.showToast(
                        requireContext(),
                        getString(R.string.recycler_something_went_wrong),
                        2
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * userId must be non-null because of the !!. The listener is attached after show(). The block
     * request runs only when checkNetwork() passes, and its result arrives through
     * observeActionState.
     */
    override fun onEntityAction(
        userId: Int?,
        entityType: String,
        entityId: Int,
        eventData: CommunityCardEventData?,
        audiencePosition: Int,
        isBlocked: Int
    ) {
        BlockUserBottomSheet.newInstance(userId!!, isBlocked)
            .also { sheet ->
                sheet.show(childFragmentManager, "UserBlockUser")
                sheet.setListener(object : BlockUserBottomSheet.OnBlockStatusListener {
                    override fun onStatusChanged(blockUnblockStatus: Int) {
                        if (checkNetwork())
                            communityActionViewModel?.userToUserBlockAction(
                                entityType,
                                entityId,
                                blockUnblockStatus,
                                eventData,
                                audiencePosition
                            )
                    }
                })
            }
    }

    override fun onBlockAction(
        audiencePosition: Int,
        entityType: String,
        entityId: Int,
        communityCardEventData: CommunityCardEventData?
    ) {
        // Here the third argument (yes) is the primary button, so only "button_primary_primary"
        // confirms the block.
        val fragment: DialogFragment = TapAlertDialogFragment.create(
            getString(R.string.community_block_user_by_admin_tittle),
            getString(R.string.community_block_user_by_admin_message),
            getString(R.string.community_yes),
            getString(R.string.community_no),
        ) { whichButton, _ ->
            if (whichButton == "button_primary_primary") {
                blockUserInCommunity(
                    audiencePosition,
                    entityType,
                    entityId,
                    communityCardEventData
                )
            }
        }
        fragment.isCancelable = true
        fragment.show(childFragmentManager, "")
    }

    /**
     * Observes with the fragment as lifecycle owner rather than the view. The result is read once,
     * and consumeCallback() is checked before any UI work.
     */
    fun blockUserInCommunity(
        userId: Int,
        blockType: String,
        blockTypeId: Int,
        communityCardEventData: CommunityCardEventData?
    ) {
        if (consumeCallback()) return
        if (!NetworkUtils.isConnected(requireContext())) {
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                1
            )
            return
        }
        communityViewModel?.blockUser(userId, blockType, blockTypeId)
            ?.observe(this) { event ->
                val result = event.getContentIfNotHandled() ?: return@observe
                if (consumeCallback()) return@observe
                when (result) {
                    is Success -> {
                        // A server message is shown first as a long Toast, then the fixed success
                        // toast. The analytics map gets reported_user_id added to the card event
                        // data.
                        result.data.message?.let {
                            Toast.makeText(
                                requireContext(),
                                it,
                                Toast.LENGTH_LONG
                            ).show()
                        }

                        ToastHelper.showToast(
                            requireContext(), getString(R.string.community_block_user_by_admin_sucessful_message),
                            3
                        )
                        val eventMap = ReportEventMapper.createEventMap(
                            communityCardEventData?.cardType,
                            communityCardEventData?.cardId,
                            communityCardEventData?.screenType,
                            communityCardEventData?.groupId,
                            communityCardEventData?.groupName,
                            communityCardEventData?.replyId
                        )
                        eventMap["reported_user_id"] = userId
                        CommunityEventTracker.trackAdminBlock(eventMap)
                    }

                    is ApiError -> {
                        val message = result.data?.message
                        Logger.logError(TAG, "onAdminCommunityUserBlock Error $message")
                        ToastHelper.showToast(requireContext(), message, 2)
                    }

                    is Failure -> {
                        Logger.logException(TAG, "onAdminCommunityUserBlock Exception", result.data)
                        ToastHelper.showToast(
                            requireContext(),
                            getString(R.string.tapcore_err_something_went_wrong),
                            2
                        )
                    }

                    else -> {}
                }
            }
    }

    /**
     * The dialog cannot be cancelled, so it closes only through its OK button. The empty click
     * lambda means the button does nothing beyond what the dialog does itself.
     */
    fun showInfoPopup(informationText: String?) {
        val dialog: DialogFragment = TapAlertDialogFragment.create(
            messageText = informationText,
            primaryText = getString(R.string.community_btn_ok),
            imageDrawableInt = R.drawable.ic_info_popup
        ) { _, _ -> }
        dialog.isCancelable = false
        dialog.show(childFragmentManager, "")
    }

    /**
     * Checks connectivity before leaving the screen, so the gallery is not opened offline. type
     * and weekOrMonth are passed straight to the gallery intent.
     */
    override fun openBabySizeGallery(type: String, weekOrMonth: Int) {
        if (consumeCallback()) return
        if (!NetworkUtils.isConnected(requireContext())) {
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                1
            )
            return
        }
        val intent = BabySizeGalleryActivity.createIntent(context, type, weekOrMonth)
        context?.startActivity(intent)
    }

    /**
     * Parses the healing checklist JSON stored in AppPrefs into a list of recovery cards. It
     * returns null when nothing is stored or the stored string is empty. onActivityResult relies
     * on it for the skippable-card lookup.
     */
    open fun getCachedRecoveryCards(context: Context): ArrayList<HealingRecoveryCardData>? {
        if (!TextUtils.isEmpty(AppPrefs.getHealingChecklist(requireContext()))) {
            val data = Types.newParameterizedType(List::class.java, HealingRecoveryCardData::class.java)
            val adapter = MoshiFactory.getMoshi().adapter<List<HealingRecoveryCardData>>(data)
            return adapter.fromJson(AppPrefs.getHealingChecklist(requireContext()) ?: "") as ArrayList<HealingRecoveryCardData>?
        }
        return null
    }

    /**
     * A list refresh from a row reruns the base retry flow.
     */
    override fun onListRefresh() {
        retry()
    }

    /**
     * Removes the selected row from the list.
     */
    override fun onViewModelSelected(viewModel: RecyclerRow) {
        if (consumeCallback()) return
        baseRecyclerViewModel.removeItem(viewModel)
    }

    /**
     * Forwards a named row action to the shared recycler view model.
     */
    override fun onModelActionRequested(viewModel: RecyclerRow, action: String) {
        baseRecyclerViewModel.dispatchAction(viewModel, action)
    }

    /**
     * Called after the row has already flipped checkListItem.checked, so the ApiError and Failure
     * branches flip it back and tell the listener. Success confirms the new state and, for a
     * check, shows a reward snackbar or the success toast. The click is tracked in both cases.
     */
    override fun bindCheckListItem(
        checkListItem: CheckListItem,
        listener: CheckListCheckedListener?,
        checkListType: String
    ) {
        if (consumeCallback()) return
        if (!NetworkUtils.isConnected(requireContext())) {
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                1
            )
            return
        }

        // ViewModelProvider(this) returns the same CheckListViewModel on every call, so its
        // updateStatusLiveData is shared by every checklist row.
        val checkListViewModel = ViewModelProvider(this)[CheckListViewModel::class.java]
        val trackerType = AppPrefs.getTrackerType(requireContext())
        val pregnancyWeek = AppPrefs.getTrackerPregWeek(requireContext())

        selectedItemId = checkListItem.itemId.toString()
        // resultPair.first is the tracking value sent with the click event, and resultPair.second
        // is the request body for updateCheckListStatus.
        val resultPair = checkListViewModel.buildCheckListPostData(
            trackerType,
            pregnancyWeek.toString(),
            checkListItem
        )
        // Clears the previous row's observer first. Otherwise each tap adds another observer to
        // the shared LiveData, and earlier rows would react to later results.
        checkListViewModel.updateStatusLiveData.removeObservers(viewLifecycleOwner)
        checkListViewModel.updateStatusLiveData.observe(viewLifecycleOwner) { event ->
            when (val result = event.getContentIfNotHandled()) {

                is Success -> {
                    listener?.onChecked(checkListItem.checked)
                    // Reward feedback is shown only when the item ends up checked. An uncheck gets
                    // the listener update and the click event but no snackbar.
                    if (checkListItem.checked) {
                        val rewardUpdate = result.data.rewardUpdate
                        if (rewardUpdate != null) {
                            val root = binding.root
                            // With a reward, the snackbar action opens the reward's targetUrl when
                            // it has one. Without a reward, the success toast's action deep-links
                            // to the tracker checklist.
                            SnackbarUtils.showRewardSnackbar(root, rewardUpdate) {
                                rewardUpdate.targetUrl?.let { SpannableLinkifier.openUrlFromView(root, it) }
                            }
                        } else {
                            SnackbarUtils.showToast(
                                binding.root,
                                getString(R.string.tracker_lbl_checklist_success_toast_title),
                                3,
                                getString(R.string.tracker_lbl_checklist_success_toast_subtitle)
                            ) {
                                DeepLinkRouter.navigateToTarget(requireContext(), "checklist", null, false, "tracker")
                            }
                        }
                        ChecklistTracker.trackChecklistDone(checkListItem.value)
                    }
                    ChecklistTracker.trackChecklistClick(
                        resultPair.first,
                        checkListType,
                        selectedItemId
                    )
                }

                is ApiError -> {
                    if (consumeCallback()) return@observe
                    //update the state to the previous one
                    checkListItem.checked = !checkListItem.checked
                    listener?.onChecked(checkListItem.checked)
                    ToastHelper.showToast(
                        requireContext(),
                        result.data?.message
                            ?: getString(R.string.recycler_something_went_wrong), 1
                    )
                }

                is Failure -> {
                    if (consumeCallback()) return@observe
                    Logger.logException(TAG, "onItemStatusChanged Exception", result.data)
                    checkListItem.checked = !checkListItem.checked
                    listener?.onChecked(checkListItem.checked)
                    ToastHelper.showToast(
                        requireContext(), getString(R.string.recycler_something_went_wrong),
                        2
                    )
                }

                else -> {}
            }
        }

        //call the api to check/uncheck the checklist item
        checkListViewModel.updateCheckListStatus(resultPair.second)
    }

    /**
     * Sends the sticker version stored in AppPrefs. Success fills stickerList only when the
     * response and its list are both non-null. Failure and ApiError both log and ask the base view
     * model to retry.
     */
    fun loadStickers() {
        if (consumeCallback()) return
        if (!NetworkUtils.isConnected(requireContext())) {
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                1
            )
            return
        }
        communityViewModel?.loadStickers(AppPrefs.getTickledStickerVersion(requireContext()))?.observe(
            viewLifecycleOwner
        ) {
            when (val result = it.getContentIfNotHandled()) {
                is Success -> {
                    if (consumeCallback()) return@observe
                    result.data.response?.let { stickers ->
                        stickers.stickerList()?.let { list -> stickerList.set(list) }
                    }
                }

                is Failure -> {
                    Logger.logException(
                        TAG,
                        "loadStickerFromServer Exception - ",
                        result.data
                    )
                    baseRecyclerViewModel.retry()
                }

                is ApiError -> {
                    Logger.logError(
                        TAG,
                        "loadStickerFromServer ApiError - " + result.data?.message
                    )
                    baseRecyclerViewModel.retry()
                }

                else -> {
                }
            }
        }
    }

    /**
     * Sends the card id, status, card type and stage in one map. "skipped" drives skipLoading, and
     * any other status drives checkLoading. The call is a direct Retrofit enqueue rather than a
     * view-model LiveData, and the Retrofit callbacks run on the main thread.
     */
    override fun onCheckListAction(
        model: HealingRecoveryChecklistItem,
        status: String,
        days: String
    ) {
        if (consumeCallback()) return
        if (!NetworkUtils.isConnected(requireContext())) {
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                1
            )
            return
        }
        val map = HashMap<String, String?>()
        map["card_id"] = model.data.data?.id.toString()
        map["status"] = status
        map["card_type"] = model.data.data?.cardInfo?.cardType
        map["stage"] = days
        if (status == "skipped")
            model.skipLoading.set(true)
        else
            model.checkLoading.set(true)
        RetrofitFactory.getRetrofit().create(TrackerEndpoints::class.java)
            .updateCheckListStatusForList(map as HashMap<String, String>).enqueue(
                object : Callback<ResponseBody> {
                    // Both loading flags are cleared before the consumeCallback() check, so the
                    // spinners stop even if no further UI work happens.
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        Logger.logException(TAG, "onCheckListSkipped Exception", t)
                        model.skipLoading.set(false)
                        model.checkLoading.set(false)
                        if (consumeCallback()) return
                        handleError(t)
                    }

                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: retrofit2.Response<ResponseBody>
                    ) {
                        // The body string is read before consumeCallback() is checked, so the
                        // response is consumed in every case.
                        val reponseData = response.body()?.string()
                        if (consumeCallback()) return
                        reponseData?.let {
                            val cardResponse = CardResponse()
                            // The body is parsed under the "tracker_cards" key. getCards() then
                            // yields the new cards to place in the list.
                            cardResponse.parseCards(reponseData, "tracker_cards")
                            if (cardResponse.getStatus()) {
                                // Example: with the tapped model at position 5, a returned
                                // HealingRecoveryCardData is inserted at position 5. A returned
                                // HealingCheckListCardData updates the row at position 4 when that
                                // row is a ChecklistViewModel. setSelectedIndex is called before
                                // each insert.
                                val position = getPosition(model)
                                when (status) {
                                    "skipped" -> {
                                        model.skipLoading.set(false)
                                        cardResponse.getCards().forEach { baseCardData ->
                                            if (baseCardData is HealingRecoveryCardData) {
                                                baseRecyclerViewModel.setSelectedIndex(
                                                    position
                                                )
                                                insertViewHolder(
                                                    HealingRecoveryChecklistItem(
                                                        baseCardData,
                                                        ObservableBoolean(true), days, this@CommunityBaseFragment
                                                    ),
                                                    position
                                                )
                                            } else if (baseCardData is HealingCheckListCardData) {
                                                val row =
                                                    baseRecyclerViewModel.getItem(position - 1)
                                                if (row is ChecklistViewModel) {
                                                    if (consumeCallback()) return
                                                    row.label.set(baseCardData.data?.label)
                                                    // totalCount and markedCount must be present in the
                                                    // returned card because of the !!.
                                                    row.totalCount
                                                        .set(baseCardData.data?.totalCount!!)
                                                    row.markedCount.set(baseCardData.data?.markedCount!!)
                                                }
                                            }
                                        }
                                    }

                                    "checked" -> {
                                        // "checked" also marks the card's cardUserStatus and the
                                        // model's isChecked before new cards are placed, which
                                        // "skipped" does not.
                                        model.checkLoading.set(false)
                                        model.data.data?.cardInfo.also { info ->
                                            info?.cardUserStatus = "checked"
                                        }
                                        model.isChecked.set(true)
                                        cardResponse.getCards().forEach { baseCardData ->
                                            if (baseCardData is HealingRecoveryCardData) {
                                                baseRecyclerViewModel.setSelectedIndex(
                                                    position
                                                )
                                                insertViewHolder(
                                                    HealingRecoveryChecklistItem(
                                                        baseCardData,
                                                        ObservableBoolean(true), days, this@CommunityBaseFragment
                                                    ),
                                                    position
                                                )
                                            } else if (baseCardData is HealingCheckListCardData) {
                                                val row =
                                                    baseRecyclerViewModel.getItem(position - 1)
                                                if (row is ChecklistViewModel) {
                                                    if (consumeCallback()) return
                                                    row.label.set(baseCardData.data?.label)
                                                    row.totalCount
                                                        .set(baseCardData.data?.totalCount!!)
                                                    row.markedCount.set(baseCardData.data?.markedCount!!)
                                                }
                                            }
                                        }
                                    }

                                    else -> {

                                    }
                                }
                            } else {
                                // When the status is false, only the flag for the request's status
                                // is cleared. No cards are inserted and no counts change.
                                if (status == "skipped")
                                    model.skipLoading.set(false)
                                else
                                    model.checkLoading.set(false)
                            }
                        }
                        // An empty response body skips the parsing block above, so both loading
                        // flags are cleared here.
                        if (reponseData == null) {
                            model.skipLoading.set(false)
                            model.checkLoading.set(false)
                        }
                        // Runs on every response that passed the consumeCallback() check, whatever
                        // the status.
                        hideProgress()
                    }
                })
    }

    override fun onChecklistItemClick(targetApi: String, stage: String, title: String?, index: Int) {
        // The application object must be a CoreApp. Screen intent 51 gets the target API, stage,
        // title and row index, and request code 200 sends the result back to onActivityResult.
        val applicationContext = requireContext().applicationContext as CoreApp?
        applicationContext?.getScreenIntent(51)?.let { intent ->
            val bundle = Bundle()
            bundle.putString("target_api_url", targetApi)
            bundle.putString("target_stage", stage)
            bundle.putString("title", title)
            bundle.putInt("index", index)
            intent.putExtras(bundle)
            startActivityForResult(intent, 200)
        }
    }

    override fun onDestroyView() {
        // Unregistered before super.onDestroyView, while requireContext() can still be used.
        AppPrefs.getPreferences(requireContext())
            .unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroyView()
    }

    /**
     * Handles only request code 200 from onChecklistItemClick. The screen returns the row index
     * ("index", 0 if missing), the stage ("key_stage") and updated ChecklistData ("data"). The row
     * at that index is then updated, and a recovery card may be inserted below it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200) {
            val position = data?.getIntExtra("index", 0)
            val cachedRecoveryCards = getCachedRecoveryCards(requireContext())
            val stage = data?.getStringExtra("key_stage")
            if (position != null) {
                // Example: a returned index of 3 updates the checklist row at 3 and inserts any
                // new recovery card at 4.
                val nextPosition = position + 1
                // position is null exactly when data is null, so data!! cannot throw inside this
                // block.
                val modify: ChecklistData? = data!!.getParcelableExtra("data")
                if (modify != null && baseRecyclerViewModel.getItem(position) is ChecklistViewModel) {
                    var itemId: Int? = null
                    // itemId is set only when the row at position is also a
                    // HealingRecoveryChecklistItem. Otherwise the else branch below
                    // updates just the label.
                    if (baseRecyclerViewModel.getItem(position) is HealingRecoveryChecklistItem) {
                        val viewModel =
                            baseRecyclerViewModel.getItem(position) as HealingRecoveryChecklistItem
                        itemId = viewModel.data.data?.id
                    }
                    if (itemId != null) {
                        var recoveryCardSkip: HealingRecoveryCardData? = null
                        if (consumeCallback()) return
                        // first skippable card that is not done yet
                        for (card in cachedRecoveryCards!!) {
                            // cachedRecoveryCards must be non-null here, because of the !! above.
                            // The loop keeps the first card that is both skippable and not done.
                            if (card.data?.isSkippable == true && card.data?.cardInfo?.isCardDone == false) {
                                recoveryCardSkip = card
                                break
                            }
                        }

                        for (card in cachedRecoveryCards) {
                            // Finds the cached card with the row's id. If that card is not
                            // skippable or is already done, the skippable card found above is
                            // inserted just below the row, and the loop ends.
                            if (card.data?.id != itemId) continue
                            if (card.data?.isSkippable == false || card.data?.cardInfo?.isCardDone == true) {
                                // The selected index is set to the insertion point before the
                                // insert, and the insert is skipped when no skippable card was
                                // found.
                                baseRecyclerViewModel.setSelectedIndex(nextPosition)

                                recoveryCardSkip?.let {
                                    insertViewHolder(
                                        HealingRecoveryChecklistItem(
                                            it,
                                            ObservableBoolean(true),
                                            stage!!,
                                            this@CommunityBaseFragment
                                        ),
                                        nextPosition
                                    )
                                }
                                break
                            }
                        }
                        (baseRecyclerViewModel.getItem(position) as ChecklistViewModel).label
                            .set(modify.label)
                        (baseRecyclerViewModel.getItem(position) as ChecklistViewModel).markedCount
                            .set(modify.markedCount!!)
                        (baseRecyclerViewModel.getItem(position) as ChecklistViewModel).totalCount
                            .set(modify.totalCount!!)
                    } else {
                        if (consumeCallback()) return
                        (baseRecyclerViewModel.getItem(position) as ChecklistViewModel).label
                            .set(modify.label)
                    }
                }
            }
        }
    }

    /**
     * Handles only request code 23. It collects each denied permission together with its result
     * and counts them. Example: permissions [A, B] with results [GRANTED, DENIED] gives {B:
     * DENIED} and a count of 1.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 23) {
            val deniedPermissions = HashMap<String, Int>()
            var deniedCount = 0
            for (i in grantResults.indices) {
                val result = grantResults[i]
                if (result == PackageManager.PERMISSION_DENIED) {
                    deniedPermissions[permissions[i]] = result
                    deniedCount++
                }
            }
            handlePermissionResults(deniedPermissions, deniedCount, requestCode)
        }
    }

    /**
     * With no denials the pending card share runs at once from the stored captureView. With
     * denials, if any permission can still show a rationale the snackbar retries shareCard.
     * Otherwise it opens the app's settings page with the same request code.
     */
    fun handlePermissionResults(
        permissionResults: HashMap<String, Int>,
        deniedCount: Int,
        requestCode: Int
    ) {
        if (deniedCount == 0) {
            shareCardScreenshot()
        } else {
            var showRationale = false
            for ((key, _) in permissionResults) {
                // One permission that can still show a rationale is enough to use the retry
                // snackbar instead of the settings link.
                if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), key)) {
                    showRationale = true
                }
            }
            if (showRationale) {
                Snackbar.make(binding.root, R.string.pb_allow_storage_2, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.contest_allow) { shareCard() }.show()
            } else {
                // permission permanently denied, send the user to the app settings
                Snackbar.make(binding.root, R.string.pb_allow_storage, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.contest_allow) {
                        if (consumeCallback()) return@setAction
                        val packageName = requireContext().packageName
                        startActivityForResult(
                            Intent(
                                "android.settings.APPLICATION_DETAILS_SETTINGS",
                                Uri.parse("package:$packageName")
                            ), requestCode
                        )
                    }.show()
            }
        }
    }

    /**
     * Choice ids are joined with commas, for example ["3","7"] gives "3,7". loadingState is set to
     * the last selected id as an Int, so the option chosen last shows the loading state. The vote
     * is sent only when the joined string is not empty.
     */
    override fun onPollAction(v: View, pollStateModel: PollStateModel) {
        if (consumeCallback()) return
        if (!NetworkUtils.isConnected(requireContext())) {
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                1
            )
            return
        }
        val userChoiceIds: String = pollStateModel.selectedChoiceIds.toList().joinToString(",")

        pollStateModel.loadingState
            .set(pollStateModel.selectedChoiceIds[pollStateModel.selectedChoiceIds.size - 1].toInt())

        if (!TextUtils.isEmpty(userChoiceIds)) {
            communityViewModel?.votePoll(
                pollStateModel.feed?.topic?.id.toString(),
                userChoiceIds
            )?.observe(
                viewLifecycleOwner
            ) {
                when (val result = it.getContentIfNotHandled()) {
                    is Success -> {
                        if (consumeCallback()) return@observe
                        // The poll row redraws from the server's data before any reward is
                        // handled. A reward is saved to preferences before it is shown.
                        pollStateModel.onPollLoaded(v, result.data)
                        result.data.rewardUpdate?.let { rewardUpdate ->
                            saveRewards(rewardUpdate)
                            // A host implementing RewardUpdateCallbacks handles the reward
                            // itself. Otherwise a reward snackbar opens screen intent 13 from the
                            // application.
                            if (requireContext() is RewardUpdateCallbacks) {
                                (requireContext() as RewardUpdateCallbacks).onRewardUpdated(rewardUpdate)
                            } else {
                                SnackbarUtils.showRewardSnackbar(
                                    binding.recyclerView,
                                    rewardUpdate
                                ) {
                                    // The host context is cast to Activity and opens screen intent
                                    // 13 from the CoreApp application.
                                    val activity = requireContext() as Activity
                                    activity.startActivity(
                                        (activity.applicationContext as CoreApp).getScreenIntent(13)
                                    )
                                }
                            }
                        }
                        CommunityEventTracker.trackPollVote(
                            pollStateModel,
                            userChoiceIds
                        )
                        // The generic vote event gets the poll's event data plus the selected
                        // choice ids and the poll type, in addition to the poll-specific event
                        // tracked above.
                        val eventMap = ReportEventMapper.toEventMap(pollStateModel.buildEventData())
                        eventMap["selected_choice_ids"] = userChoiceIds
                        eventMap["poll_type"] = pollStateModel.pollType

                        CommunityEventTracker.trackVote(eventMap)
                    }

                    is ApiError -> {
                        Logger.logError(TAG, "Error", result.data?.message)
                    }

                    is Failure -> {
                        Logger.logException(
                            TAG,
                            "onCommunityPollV2OptionClicked Exception",
                            result.data
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Serializes only the rewards part of the update with Moshi and stores it under
     * "tickled_rewards". apply() writes to disk asynchronously.
     */
    fun saveRewards(rewardUpdate: RewardUpdate) {
        val rewardsJson: String = MoshiFactory.getMoshi().adapter(
            Rewards::class.java
        ).toJson(rewardUpdate.rewards)
        AppPrefs.getPreferences(requireContext()).edit().putString("tickled_rewards", rewardsJson).apply()
    }

    /**
     * Offline returns without a toast. Errors are only logged, and the row's join state is not
     * changed back here.
     */
    override fun onJoinChanged(isJoin: Boolean, groupId: String, groupName: String) {
        if (consumeCallback()) return
        if (!NetworkUtils.isConnected(requireContext())) {
            return
        }
        // Observed with the fragment as lifecycle owner rather than the view.
        communityViewModel?.joinGroup(isJoin, groupId)?.observe(this) {
            when (val result = it.getContentIfNotHandled()) {
                is ApiError -> {
                    Logger.logError(TAG, "isCommunityTopicJoined Error", result.data?.message)
                }

                is Failure -> {
                    Logger.logException(TAG, "onJoinChanged Exception", result.data)
                }

                else -> {
                }
            }
        }
    }

    override fun onBrandSelected(brand: ProductBrands) {
        if (consumeCallback()) return
        // A brand without a direct-buy URL opens the product details screen with source "tracker".
        // A brand with one opens that URL in the product web view.
        if (brand.directBuyUrl.isNullOrEmpty()) {
            ProductDetailsActivityV2.open(
                requireContext(),
                brand.masterProductKey,
                "tracker"
            )
        } else {
            startActivity(
                ProductWebViewActivity.createIntent(
                    requireContext(),
                    brand.directBuyUrl ?: "",
                    brand.masterProductKey ?: ""
                )
            )
        }
    }

    override fun onProductClicked(relatedProducts: RelatedProducts) {

        if (consumeCallback()) return
        // Same split as onBrandSelected: no direct-buy URL opens the subcategory details screen,
        // and a direct-buy URL opens the web view.
        if (relatedProducts.directBuyUrl.isNullOrEmpty()) {
            ProductSubCategoryDetailsActivityV2.open(
                requireContext(),
                relatedProducts.masterProductKey ?: "",
                "tracker"
            )
        } else {
            startActivity(
                ProductWebViewActivity.createIntent(
                    requireContext(),
                    relatedProducts.directBuyUrl ?: "",
                    relatedProducts.masterProductKey ?: ""
                )
            )
        }
    }

    /**
     * Reply counterpart of togglePostLike, keyed by the reply's id. ApiError and Failure refresh
     * the icons, because updateLikeViews has already changed them.
     */
    fun toggleReplyLike(
        isCommunityReplyLiked: Boolean,
        reactionKey: String?,
        emojiStateHandler: ReactionLikeViewModel
    ) {

        if (consumeCallback()) return

        if (!NetworkUtils.isConnected(requireContext())) {
            emojiStateHandler.refreshReactionIcons(emojiStateHandler)
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                1
            )
            return
        }

        communityViewModel?.likeReply(
            isCommunityReplyLiked,
            reactionKey,
            emojiStateHandler.reply?.id.toString(),
        )?.observe(
            viewLifecycleOwner
        ) { event ->
            when (val result = event.getContentIfNotHandled()) {
                is ApiError -> {
                    ToastHelper.showToast(
                        requireContext(),
                        result.data?.message,
                        1
                    )
                    emojiStateHandler.refreshReactionIcons(emojiStateHandler)
                    Logger.logError(TAG, "isCommunityReplyLiked Exception", result.data?.message)
                }

                is Failure -> {
                    Logger.logException(TAG, "isCommunityReplyLiked Exception", result.data)
                    emojiStateHandler.refreshReactionIcons(emojiStateHandler)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Reached only for the "privario" screen type. The feed must be a PrivaRioFeed or the cast
     * throws.
     */
    fun toggleBoothLike(
        isLiked: Boolean,
        reactionKey: String?,
        emojiStateHandler: ReactionLikeViewModel
    ) {
        if (consumeCallback()) return
        if (!NetworkUtils.isConnected(requireContext())) {
            emojiStateHandler.refreshReactionIcons(emojiStateHandler)
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                1
            )
            return
        }

        // The payload carries boothId and reactionType, and isLiked chooses between adding and
        // removing the reaction.
        val data = HashMap<String, String?>()
        val boothId = (emojiStateHandler.feed as PrivaRioFeed).booth?.id
        data["boothId"] = boothId.toString()
        data["reactionType"] = reactionKey
        communityViewModel?.likeBooth(isLiked, data)
            ?.observe(viewLifecycleOwner) { event ->
                when (val result = event.getContentIfNotHandled()) {
                    is ApiError -> {
                        emojiStateHandler.refreshReactionIcons(emojiStateHandler)
                        ToastHelper.showToast(
                            requireContext(),
                            result.data?.message,
                            1
                        )
                        Logger.logError(TAG, "isCommunityPostLiked Exception", result.data?.message)
                    }

                    is Failure -> {
                        Logger.logException(TAG, "isCommunityPostLiked Exception", result.data)
                        emojiStateHandler.refreshReactionIcons(emojiStateHandler)
                    }

                    else -> {
                    }
                }
            }
    }

    /**
     * Loads the booth stories strip for this row. When offline, or when the response, its booth
     * list or the list contents are missing or empty, or on ApiError or Failure, the row is
     * removed from the feed.
     */
    override fun onBoothStoriesSelected(boothStoriesViewModel: BoothStoriesRow) {
        if (consumeCallback()) return
        if (!NetworkUtils.isConnected(requireContext())) {
            // The offline removal is delayed by 500 ms on a Handler for the current thread's
            // Looper instead of running at once.
            Handler().postDelayed({ baseRecyclerViewModel.removeItem(boothStoriesViewModel) }, 500L)
            return
        }
        communityViewModel?.loadBoothStories(boothStoriesViewModel.targetUrl!!)?.observe(this) { event ->
            when (val result = event.getContentIfNotHandled()) {
                is Success -> {
                    if (consumeCallback()) return@observe
                    if (result.data.response != null) {
                        val booths = result.data.response?.booths
                        if (booths != null) {
                            // A non-null booth list hides the banner before the empty check, so an
                            // empty list hides the banner and then removes the row.
                            boothStoriesViewModel.bannerVisibility.set(View.GONE)
                            if (booths.isNotEmpty()) {
                                val type = Types.newParameterizedType(
                                    List::class.java,
                                    PrivaRioFeed::class.java
                                )
                                val boothsJson = MoshiFactory.getMoshi()
                                    .adapter<List<PrivaRioFeed>>(type).toJson(booths)
                                // The booth list is cached as JSON in AppPrefs before the story
                                // rows are built.
                                AppPrefs.setBoothStoriesList(requireContext(), boothsJson)
                                // leading row opens the add booth screen
                                boothStoriesViewModel.adapter
                                    ?.appendModel(PrivaRioStoryRow(null, 0, this, Glide.with(this)))
                                for (feed in booths) {
                                    // Each booth row's index is the adapter size before it is
                                    // added. The null add-booth row takes 0, so with 3 booths the
                                    // booth rows get 1, 2 and 3, and onStoryClick receives that
                                    // index.
                                    val index = boothStoriesViewModel.adapter?.getModels()?.size
                                    val row = PrivaRioStoryRow(feed, index!!, this, Glide.with(this))
                                    boothStoriesViewModel.adapter?.appendModel(row)
                                }
                            } else {
                                baseRecyclerViewModel.removeItem(boothStoriesViewModel)
                            }
                        } else {
                            baseRecyclerViewModel.removeItem(boothStoriesViewModel)
                        }
                    } else {
                        baseRecyclerViewModel.removeItem(boothStoriesViewModel)
                    }
                }

                is ApiError -> {
                    baseRecyclerViewModel.removeItem(boothStoriesViewModel)
                }

                is Failure -> {
                    Logger.logException(TAG, "loadPrivaRioStories Exception - ", result.data)
                    baseRecyclerViewModel.removeItem(boothStoriesViewModel)
                }

                else -> {}
            }
        }
    }

    /**
     * A null feed comes from the leading add-booth row and starts the booth flow from the activity
     * with request code 23, so its result reaches the activity's onActivityResult (as the hashtag
     * and list fragments do). Otherwise the story pager opens at currentIndex.
     */
    override fun onStoryClick(feed: PrivaRioFeed?, currentIndex: Int) {
        if (feed != null) {
            CommunityEventTracker.trackStoryOpen()
            PrivaRioStoriesPagerActivity.open(requireContext(), currentIndex)
        } else {
            CommunityEventTracker.trackAddBoothOpen()
            val intent = PrivaRioActivity.createIntent(requireContext())
            intent.putExtra("addSticker", true)
            requireActivity().startActivityForResult(
                intent,
                23
            )
        }
    }

    /**
     * The food id is tracked as an Int when it is present, then the food screen opens with the id
     * as a string.
     */
    override fun onFoodItemClick(foodEntity: FoodEntity?, foodCategoryName: String?, imageView: ImageView?) {
        if (consumeCallback()) return
        foodEntity?.let {
            it.foodId?.let { id ->
                FoodAnalytics.trackFoodClick(id.toInt())
            }
            FoodAndNutritionActivity.start(requireContext(), true, it.foodId.toString())
        }
    }

    /**
     * Does nothing for a null contest. Otherwise it opens the contest screen with the contest id
     * and model and the source "explore TAP", with request code 254.
     */
    override fun showContestScreen(
        contestViewModel: ContestItem?,
        showContestListScreenUI: Boolean
    ) {
        contestViewModel?.let {
            if (consumeCallback()) return
            val intent = Intent(requireContext(), ContestActivity::class.java)
            intent.putExtra("extra_contest_id", it.contest.id)
            intent.putExtra("extra_contest_model", it.contest)
            intent.putExtra("contest_source", "explore TAP")
            startActivityForResult(intent, 254)
        }
    }

    /**
     * For post cards the follow or unfollow entry is corrected in place before the sheet is built,
     * so the sheet shows the post's current state. setListener runs after show() and passes the
     * row, which comes back in onActionChosen.
     */
    override fun onCardAction(
        cardType: String,
        actions: List<ParentTownNewActions?>?,
        model: RecyclerRow
    ) {
        if (consumeCallback()) return
        if (model is PostStateModel) {
            updateFollowAction(actions as List<ParentTownNewActions>?, model.unfollowed.get())
        }
        val sheet = CommunityActionBottomSheet.newInstance(actions, cardType)
        sheet.show(childFragmentManager, CommunityActionBottomSheet.TAG)
        sheet.setListener(this, model)
    }

    /**
     * Swaps the follow action for unfollow (or back) so the menu matches the current state.
     */
    fun updateFollowAction(actions: List<ParentTownNewActions>?, isFollowing: Boolean) {
        // Changes the list in place. Example: when following, [report, follow, hide] becomes
        // [report, unfollow, hide], and when not following the swap goes the other way. Only the
        // first matching entry is replaced, and a list with no match stays as it is.
        if (actions != null) {
            val list = actions as ArrayList<ParentTownNewActions>
            if (isFollowing) {
                for (i in 0 until list.size) {
                    if (list[i].type == "follow") {
                        list.removeAt(i)
                        val unfollowAction = ParentTownNewActions()
                        unfollowAction.type = "unfollow"
                        unfollowAction.title = getString(R.string.community_un_follow)
                        list.add(i, unfollowAction)
                        return
                    }
                }
                return
            }
            for (i in 0 until list.size) {
                if (list[i].type == "unfollow") {
                    list.removeAt(i)
                    val followAction = ParentTownNewActions()
                    followAction.type = "follow"
                    followAction.title = getString(R.string.community_follow)
                    list.add(i, followAction)
                    return
                }
            }
        }
    }

    /**
     * Opens the report screen for the booth comment reply
     * */
    override fun onReplyCardClicked(parentTownReply: ParentTownReply, communityCardEventData: CommunityCardEventData?) {
        // The report carries the card's event data plus the reply author's id, and is filed under
        // the type "booth_comment".
        val extra = ReportEventMapper.toEventMap(communityCardEventData)
        extra["reported_user_id"] = parentTownReply.userId.toString()
        val intent = ReportActivity.createReportContentIntent(
            requireContext(),
            parentTownReply.id,
            "booth_comment",
            extra
        )
        requireActivity().startActivity(intent)
    }

    /**
     * privaRioModel must be non-null because of the !!. The dialog opens on the activity's
     * fragment manager with the current caption and the row id. The caption listener is set after
     * show(), so onCaptionChanged receives the same model.
     */
    override fun onPrivaRioAction(privaRioModel: PrivaRioStateHolder?) {
        if (consumeCallback()) return
        activity?.let { activity ->
            val fragment = EditCaptionDialog()
            val args = Bundle()
            args.putString("msg", privaRioModel!!.feed.booth?.editedMessage)
            args.putInt("position", privaRioModel.modelId)
            fragment.arguments = args
            fragment.show(activity.supportFragmentManager, "edit caption")
            fragment.setCaptionListener(this, privaRioModel)
        }
    }

    /**
     * Success and ApiError both set the caption on the row locally, and only Success tracks the
     * edit event. Failure is only logged, so the row keeps its old caption.
     */
    override fun onCaptionChanged(caption: String, privaRioModel: PrivaRioStateHolder?) {
        if (consumeCallback()) return
        if (!NetworkUtils.isConnected(requireContext())) {
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                1
            )
            return
        }
        communityViewModel?.editBoothCaption(caption, privaRioModel?.feed?.booth?.id.toString())
            ?.observe(viewLifecycleOwner) { event ->
                when (val result = event.getContentIfNotHandled()) {
                    is Success -> {
                        privaRioModel?.setEditedMessage(caption)
                        CommunityEventTracker.trackEditSubmit(
                            ReportEventMapper.createEventMap(
                                "privario",
                                privaRioModel?.feed?.booth?.id.toString(),
                                privaRioModel?.screenName
                            )
                        )
                    }

                    is ApiError -> {
                        privaRioModel?.setEditedMessage(caption)
                    }

                    is Failure -> {
                        Logger.logException(TAG, "onEditPrivaRioCaption Exception", result.data)
                    }

                    else -> {}
                }
            }
    }

    /**
     * Loads the stored user image, circle-cropped, as the toolbar's navigation icon once the
     * bitmap is ready. The status bar theme is applied right away, without waiting for the image.
     * A null toolbar does nothing.
     */
    fun setupToolbarImage(toolbar: Toolbar?) {
        toolbar?.let {
            Glide.with(this)
                .asBitmap()
                .load(AppPrefs.getTickledUserImage(requireContext()))
                .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        toolbar.navigationIcon = BitmapDrawable(resources, resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            applyStatusBarTheme()
        }
    }

    companion object {
        /**
         * The log tag for every Logger call in this class.
         */
        private const val TAG = "CommunityBaseFragment"
    }
}
