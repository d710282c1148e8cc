/*
 * Backs one reply card in a community feed list and exposes the reply as observable fields for
 * data binding. The constructor copies the reply into those fields through bindReply. Click
 * handlers pass the reply and event data to a ParentTownCallbacks listener, or to a
 * CommunityCallbacks listener for the actions menu. The companion's binding adapters read these
 * fields to load images, stickers, the work logo, nested replies, blocked-user text and the
 * designation badge. Assigning model rebuilds the reaction tracker, and setInteractionListener
 * must run before the nested replies are rendered so that the child rows receive the same
 * listener.
 */
package app.community.rows

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.fragment.app.Fragment
import app.article.base.RecyclerRow
import app.cache.ModelCache
import app.community.listeners.CommunityCallbacks
import app.community.listeners.ParentTownCallbacks
import app.resources12.CommunityEventTracker
import app.resources12.DrawableIds
import app.resources12.Dimens
import app.resources12.LayoutIds
import app.resources12.StringRes
import app.resources12.StringRes2
import app.ui.BitmapHelper
import app.ui.NetworkUtils
import app.ui.SnackbarUtils
import app.ui.SpannableLinkifier
import app.ui.TextFormatter
import app.ui.binding5.ItemBinding
import app.ui.binding5.ItemRowBinding
import app.ui.binding5.ProfileDetailsBinding
import app.userblock.analytics.UserBlockTracker
import analytics.events.FeedCardHelper
import analytics.events.ImageLoader
import analytics.events.RecentDateChecker
import analytics.events.ReactionLikeViewModel
import analytics.events.ShareLauncher
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.alrato.AspectRatioImageViewV2
import com.dallenia.community.data.dtos.ParentTownReply
import com.dallenia.community.utils.CommunityCardEventData
import com.dallenia.recycler.view.customviews.CustomRecyclerview
import com.dallenia.utils.activity.WebViewActivity
import com.dallenia.viewpagergallery.GalleryActivity
import com.dallenia.viewpagergallery.data.AppImage
import core.extensions.loadImageWithTransition
import core.extensions.setGone

/**
 * Each instance wraps one ParentTownReply. modelIdentifiers becomes the row's state, which is
 * passed on to listener callbacks and to the nested reply view models.
 */
class CommunityReplyViewModel2(
    modelIdentifiers: Int,
    reply: ParentTownReply,
    listener: CommunityCallbacks?,
    fragment: Fragment
) : RecyclerRow() {
    /**
     * Set by renderReplies to the LinearLayout that holds the nested rows. It is null until that
     * adapter has run.
     */
    var container: LinearLayout? = null
    /**
     * Every assignment, including null, calls initTracker. The tracker is then rebuilt from the
     * new model's feed and source screen, and replyType is read again from the new sourceTag.
     */
    var model: PostStateModel? = null
        set(value) {
            field = value
            initTracker()
        }
    private var interactionListener: ParentTownCallbacks? = null
    /**
     * Stays null until model is first assigned. Until then renderReplies skips the comment-count
     * update.
     */
    var tracker: ReactionLikeViewModel? = null
        private set
    private val actionListener: CommunityCallbacks? = listener
    val fragment: Fragment = fragment
    val hasWorkLogo = ObservableField<Boolean>()
    /**
     * Written by bindReply only when the reply has a parentTownLike. Otherwise it keeps its
     * previous value, which is 0 at construction.
     */
    val commentCount = ObservableInt()
    /**
     * Shows the reply's updatedAt time. showProgress and the failure branch of handleCommentResult
     * overwrite it with a message.
     */
    private val niceTime = ObservableField<String>()
    /**
     * Holds the first image's URL. onMediaClick switches it between "" and "gif" only so that the
     * value changes and the image binding runs again.
     */
    val imageUrl = ObservableField<String?>("")
    val imageVisibility = ObservableInt(View.GONE)
    val dateVisibility = ObservableInt(View.GONE)
    /**
     * ObservableField notifies only when the new value differs from the current one. Setting the
     * value it already holds does not rebind the reply.
     */
    val refreshTrigger = ObservableField(false)
    var displayMode: Int = 1
    val showMore = ObservableField(false)
    val isGifPlaying = ObservableField<Boolean>()
    /**
     * Controls the play overlay. loadImage makes it visible when a GIF shows only its thumbnail.
     */
    val mediaVisibility = ObservableField(View.GONE)
    /**
     * INVISIBLE rather than GONE, so the view keeps its space in the layout when the reply has no
     * URL.
     */
    val urlVisibility = ObservableField(View.VISIBLE)
    val replyId = ObservableField("")
    /**
     * Set to true on refresh and cleared by showPreviewCard. bindPreviewIfVisible rebuilds the
     * preview card only while it is true.
     */
    val expandFlag = ObservableField<Boolean>(false)
    var reply: ParentTownReply = reply
    val messageText = ObservableField<SpannableString>()

    init {
        // state comes from RecyclerRow and is forwarded unchanged to the callbacks and child
        // models.
        state = modelIdentifiers
        // Runs before the callback below is registered, so the first bind does not also set
        // expandFlag.
        bindReply(reply)
        refreshTrigger.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Reads the reply field, not the constructor argument, so a reply assigned after
                // construction is the one that gets rebound.
                this@CommunityReplyViewModel2.bindReply(this@CommunityReplyViewModel2.reply)
                expandFlag.set(true)
            }
        })

        // The logo flag is computed once here. bindReply does not update it on a refresh.
        val expertInfoImageUrl = reply.parentTownUser?.expertInfo?.workLogoInfo?.imageUrl
        if (!expertInfoImageUrl.isNullOrBlank()) {
            hasWorkLogo.set(true)
        } else {
            hasWorkLogo.set(false)
        }

        if (!reply.url.isNullOrEmpty()) {
            urlVisibility.set(View.VISIBLE)
        } else {
            urlVisibility.set(View.INVISIBLE)
        }
        isGifPlaying.set(false)
        mediaVisibility.set(View.GONE)
        // Example: a reply id of 42 becomes "42". This string goes into the event data built for
        // sharing and for the card events.
        replyId.set(reply.id.toString())
    }

    override fun getLayoutId(): Int {
        return LayoutIds.row_community_post_reply
    }


    private val replyType: String
        get() {
            // Yields "reply" both when model is null and when sourceTag is anything other than
            // "poll".
            return if (model?.sourceTag == "poll") {
                "poll_reply"
            } else {
                "reply"
            }
        }


    val designation: String
        get() = reply.parentTownUser?.designation?.takeIf { it.isNotEmpty() } ?: ""

    /**
     * A null user also yields true, because a null designationType is not equal to 0.
     */
    val hasDesignation: Boolean
        get() = reply.parentTownUser?.designationType != 0

    /**
     * Called at construction and again on every refreshTrigger change, so every field it sets must
     * reflect the reply passed in.
     */
    fun bindReply(reply: ParentTownReply) {
        setMessage(reply.message)
        // Only the first image is shown on the card. The full list is opened only by onMediaClick.
        if (!reply.images.isNullOrEmpty()) {
            imageUrl.set(reply.images!![0].image)
            imageVisibility.set(View.VISIBLE)
        } else {
            imageUrl.set("")
            imageVisibility.set(View.GONE)
        }
        // The like object only gates these two fields; neither value is read from it.
        reply.parentTownLike?.also {
            commentCount.set(reply.commentCount)
            niceTime.set(reply.updatedAt)
        }
        dateVisibility.set(
            if (RecentDateChecker.isCreatedWithinLastDay(reply.createdAt)) View.VISIBLE else View.GONE
        )
    }

    /**
     * Captures the current model's feed and source screen and the current reply. It has to run
     * again whenever model changes.
     */
    fun initTracker() {
        tracker = ReactionLikeViewModel(
            model?.feed,
            replyType,
            fragment,
            model?.resolveSourceScreen(),
            reply
        )
    }

    /**
     * The text is formatted first, then URLs are turned into links inside the same
     * SpannableString. Only after that is it published, so observers never see the unlinked text.
     */
    fun setMessage(msg: String?) {
        val text = TextFormatter.format(msg)
        val spannableString = SpannableString(text)
        SpannableLinkifier.linkifyUrls(null, spannableString, null, false)
        messageText.set(spannableString)
    }

    fun setInteractionListener(listener: ParentTownCallbacks?) {
        interactionListener = listener
    }

    fun updateNiceTime(text: String?) {
        niceTime.set(text)
    }

    fun incrementCommentCount() {
        commentCount.set(commentCount.get() + 1)
    }

    /**
     * Decrements by exactly one with no lower bound. Example: 0 becomes -1, which
     * setCommentCountText then shows as the plain comment label.
     */
    fun decrementCommentCount() {
        commentCount.set(commentCount.get() - 1)
    }


    /**
     * While a request on this reply runs (a delete, for example), its message takes the place of
     * the time text, as an error message does in handleCommentResult.
     */
    fun showProgress(message: String?) {
        niceTime.set(message)
    }

    /**
     * On success the listener is told this row was selected. On failure the error replaces the
     * time text until something sets it again.
     */
    fun handleCommentResult(isSuccess: Boolean, errMsg: String?) {
        if (isSuccess) {
            interactionListener?.onViewModelSelected(this)
        } else {
            niceTime.set(errMsg)
        }
    }

    /**
     * Requires the reply to have at least one image. The !! below throws when the image list is
     * null.
     */
    fun onMediaClick(view: View) {
        // Hides the play overlay at once. For a GIF, loadImage then runs with isGifPlaying true
        // and keeps the overlay hidden.
        mediaVisibility.set(View.GONE)
        reply.images?.get(0)!!.also {
            // A GIF plays in place. Any other image opens the gallery with all of the reply's
            // images.
            if (BitmapHelper.isGifUrl(it.image)) {
                isGifPlaying.set(true)
                // Toggling the url forces the image binding to reload and start the GIF
                if (imageUrl.get()?.isNotEmpty() == true) {
                    imageUrl.set("")
                } else {
                    imageUrl.set("gif")
                }
            } else {
                // Puts this view model into ModelCache before the gallery activity starts.
                ModelCache.put(this)
                view.context.also {
                    it.startActivity(
                        GalleryActivity.createIntent(
                            it,
                            reply.images as ArrayList<AppImage>?,
                            "community feed"
                        )
                    )
                }
            }
        }
    }

    fun onReplyAction() {
        interactionListener?.onViewModelAction(this)
    }

    /**
     * Does nothing when the reply has no actions. The type passed is always "reply", whatever
     * replyType is.
     */
    fun onActionsClick(view: View) {
        reply.parentTownActions?.also {
            actionListener?.onCardAction("reply", it, this)
        }
    }

    fun onTopicClick() {
        model?.topic?.also {
            interactionListener?.onTopicAction(it, this, state)
        }
    }

    fun onReplyTap(view: View?) {
        interactionListener?.onReplyAction(reply, state)
    }

    fun onCardShare(result: CommunityCardEventData) {
        interactionListener?.onReplyShare(reply, result)
    }

    /**
     * The share event is tracked whenever a topic exists, even when the reply has no URL and
     * nothing is shared. With no topic, topic?.id.toString() yields the text "null".
     */
    fun onQuestionClick(v: View) {
        val context = fragment
        val topic = model?.feed?.topic
        topic?.also { CommunityEventTracker.trackReplyShare(it, reply) }
        val eventData = CommunityCardEventData(
            "reply",
            topic?.id.toString(),
            model?.resolveSourceScreen(),
            topic?.parentTownGroup?.id?.toString(),
            topic?.parentTownGroup?.name,
            null,
            null,
            replyId.get()
        )
        reply.url?.let {
            ShareLauncher.sendShare(context.requireContext(), it, "question", eventData)
        }
    }

    fun onProfileClick(view: View) {

        if (reply.parentTownUser != null) {
            interactionListener?.onUserSelected(reply.parentTownUser!!)
        }
    }

    /**
     * The user id is converted with toInt. When the user or the id is missing, 0 is sent instead
     * of an id.
     */
    fun blockUser(result: CommunityCardEventData) {
        (reply.parentTownUser)?.id?.toInt()?.also {
            interactionListener?.onBlockAction(it, "reply", reply.id, result);
        } ?: run {
            interactionListener?.onBlockAction(0, "reply", reply.id, result);
        }
    }

    fun onReact(result: CommunityCardEventData) {
        interactionListener?.onReplyCardAction(reply, result)
    }

    /** Reports this reply to the listener with the event data of the report. */
    fun reportCardEvent(eventData: CommunityCardEventData) {
        interactionListener?.onReplyReport(reply, eventData)
    }

    /**
     * When offline, a snackbar is shown and nothing opens. When online, the logo's target URL
     * opens in a web view only if one is set.
     */
    fun onWorkLogoClick(v: View) {
        val context = v.context
        if (!NetworkUtils.isConnected(context)) {
            SnackbarUtils.makeCustomSnackbar(v, context.getString(StringRes2.recycler_internet_msg))
                .show()
            return
        }
        reply.parentTownUser?.expertInfo?.workLogoInfo?.targetUrl?.also {
            context.startActivity(
                WebViewActivity.createIntentWithoutPage(context, it, "", true)
            )
        }
    }

    /**
     * With a known user, the listener gets the user id as both entity ids and the tracker gets
     * that id. Without one, the reply id and "N/A" are used instead.
     */
    fun trackProfileView() {
        val userId = reply.parentTownUser?.id
        val topic = model?.feed?.topic
        val postId = topic?.id.toString()
        val replyId = reply.id.toString()
        val groupId = topic?.parentTownGroup?.id?.toString()
        val groupName = topic?.parentTownGroup?.name
        val feedType = model?.feed?.type
        // userId is checked separately because a user can be present with a null id.
        if (reply.parentTownUser != null && userId != null) {

            interactionListener?.onEntityAction(userId.toInt(), "profile", userId.toInt(),
                null, 2, 1)

            UserBlockTracker.blockReply(
                postId,
                replyId,
                groupId,
                groupName,
                userId.toString(),
                feedType
            )

        } else {
            interactionListener?.onEntityAction(0, "reply", reply.id, null, 2, 1)

            UserBlockTracker.blockReply(
                postId,
                replyId,
                groupId,
                groupName,
                "N/A",
                feedType
            )

        }
    }

    /**
     * Builds a new object on each read from the current model and reply. Unlike onQuestionClick,
     * it includes the author's id and uses replyType.
     */
    val cardEventData: CommunityCardEventData
        get() = CommunityCardEventData(
            replyType,
            model?.feed?.topic?.id.toString(),
            model?.resolveSourceScreen(),
            model?.feed?.topic?.parentTownGroup?.id?.toString(),
            model?.feed?.topic?.parentTownGroup?.name,
            reply.parentTownUser?.id?.toString(),
            null,
            replyId.get()
        )

    fun buildCardEventData(): CommunityCardEventData = cardEventData

    companion object {
        @JvmStatic
        @BindingAdapter("nestedReplies")
        fun renderReplies(container: LinearLayout, model: CommunityReplyViewModel2) {
            container.removeAllViews()
            val inflater = LayoutInflater.from(container.context)
            model.container = container
            (model.reply).apply {
                // The load-more row is added only for a positive count, so 0 or a negative count
                // adds nothing.
                moreCommentCount.takeIf { it > 0 }?.also {
                    DataBindingUtil.inflate<ItemBinding>(
                        inflater,
                        LayoutIds.row_community_load_more_comment,
                        container,
                        false
                    ).apply {
                        this.setModel(
                            LoadMoreCommentViewModel(
                                container,
                                model.state,
                                model.reply,
                                model.interactionListener
                            )
                        )
                        container.addView(root)
                    }
                }
                levelTwoReply?.forEach {
                    val commentBinding = DataBindingUtil.inflate<ProfileDetailsBinding>(
                        inflater,
                        LayoutIds.row_community_comment_v2,
                        container, false
                    )
                    val nestedViewModel = CommunityReplyViewModel(
                        model.fragment,
                        it,
                        model.state,
                        model.interactionListener
                    )
                    commentBinding.setViewModel(nestedViewModel)
                    // The parent's model may still be null here. The child gets whatever value is
                    // current.
                    nestedViewModel.setFeedModel(model.model)
                    container.addView(commentBinding.root)
                }
                if (!levelTwoReply.isNullOrEmpty()) {
                    val commentBinding = DataBindingUtil.inflate<ItemRowBinding>(
                        inflater,
                        LayoutIds.row_community_comment_reply,
                        container, false
                    )
                    commentBinding.setViewModel(
                        CommentReplyModel(
                            model.reply,
                            model.state,
                            model.interactionListener
                        )
                    )
                    container.addView(commentBinding.root)
                    // Example: three second-level replies set the tracker's commentCount to 3.
                    // This is skipped while the tracker is null.
                    model.tracker?.apply {
                        commentCount = levelTwoReply?.size ?: 0
                        updateVisibility()
                    }
                }
            }
        }

        @JvmStatic
        @BindingAdapter("commentCount")
        fun setCommentCountText(view: EmojiAppCompatTextView, commentCount: Int) {
            var count = view.resources.getString(StringRes2.community_comment)
            if (commentCount > 0) {
                count =
                    view.resources.getQuantityString(
                        StringRes.community_number_of_comments_pb,
                        commentCount,
                        commentCount
                    )
            }
            view.text = count
        }


        @JvmStatic
        @BindingAdapter("imageURL", "model")
        fun loadImage(view: ImageView, model: CommunityReplyViewModel2?, imgUrl: String?) {
            model?.also { viewModel ->
                if (viewModel.reply.isSticker == 0) {
                    if (viewModel.imageVisibility.get() == View.VISIBLE) {
                        view.visibility = View.VISIBLE
                        viewModel.reply.images?.get(0)!!.also {
                            val width = it.thumbWidth
                            val height = it.thumbHeight
                            val context = view.context
                            if (width != null && width > 0 && height != null && height > 0) {
                                view.visibility = View.VISIBLE
                                // The width is the screen width minus card padding on both sides.
                                // Example: 1080 px with 16 px padding gives 1048.
                                view.layoutParams.width =
                                    (context.resources.displayMetrics.widthPixels - 2 * context.resources.getDimension(
                                        Dimens.card_padding
                                    )).toInt()
                                // Keeps the thumbnail's aspect ratio, using integer division.
                                // Example: a 400×300 thumbnail at width 1048 gives 1048*300/400 =
                                // 786.
                                view.layoutParams.height = view.layoutParams.width * height / width
                                // GIFs play right away only on Wi-Fi or once the user asked for it
                                if (BitmapHelper.isGifUrl(it.image)) {
                                    // A GIF loads in full only after the user tapped play or on
                                    // Wi-Fi. Otherwise only the thumbnail loads and the play
                                    // overlay is shown.
                                    if (viewModel.isGifPlaying.get() == true || NetworkUtils.isWifiConnected(
                                            view.context
                                        )
                                    ) {
                                        viewModel.mediaVisibility.set(View.GONE)
                                        ImageLoader.loadImageWithRectPlaceholder(
                                            view,
                                            it.image,
                                            Glide.with(view.context)
                                        )
                                    } else {
                                        viewModel.mediaVisibility.set(View.VISIBLE)
                                        view.loadImageWithTransition(
                                            Glide.with(view.context),
                                            it.thumbnail
                                        )
                                    }
                                } else {
                                    Glide.with(view.context).load(it.image)
                                        .apply(RequestOptions().placeholder(DrawableIds.placeholder_rect).error(DrawableIds.placeholder_rect))
                                        .into(view)
                                }
                            } else {
                                // A missing or non-positive thumbnail size hides the image rather
                                // than guessing its height.
                                view.visibility = View.GONE
                            }
                        }
                    } else {
                        view.visibility = View.GONE
                    }
                } else {
                    view.visibility = View.GONE
                }
            }
        }

        @JvmStatic
        @BindingAdapter("stickerImageURL", "model")
        fun loadStickerImage(
            view: AppCompatImageView,
            model: CommunityReplyViewModel2?,
            imgUrl: String?
        ) {
            model?.also { viewModel ->
                if (viewModel.reply.isSticker == 1) {
                    if (viewModel.imageVisibility.get() == View.VISIBLE) {
                        view.visibility = View.VISIBLE
                        Glide.with(view.context).load(imgUrl)
                            .apply(
                                RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(DrawableIds.ic_placeholder_circle)
                                    .error(DrawableIds.ic_placeholder_circle)
                                    .skipMemoryCache(true)
                            )
                            .into(view)
                    } else {
                        view.visibility = View.GONE
                    }
                } else {
                    view.visibility = View.GONE
                }
            } ?: run {
                view.visibility = View.GONE
            }

        }

        @JvmStatic
        @BindingAdapter("workLogoUrl")
        fun loadWorkLogo(view: AspectRatioImageViewV2, group: CommunityReplyViewModel2) {
            group.reply.parentTownUser?.expertInfo?.workLogoInfo?.also {
                it.imageUrl?.takeIf { url -> url.isNotBlank() }?.also { url ->
                    it.aspectRatio?.also { ratio ->
                        view.setAspectRatio(ratio.toFloat())
                    }
                    Glide.with(view.context).load(it.imageUrl).apply(
                        RequestOptions().centerCrop()
                    ).into(view)
                } ?: run {
                    view.setGone()
                }
            } ?: run {
                view.setGone()
            }
        }

        @JvmStatic
        @BindingAdapter("model")
        fun bindReplies(container: LinearLayout, model: CommunityReplyViewModel2) {
            renderReplies(container, model)
        }

        @JvmStatic
        @BindingAdapter("model")
        fun bindPreviewIfVisible(view: CustomRecyclerview, model: CommunityReplyViewModel2) {
            if (model.expandFlag.get() == true) {
                showPreviewCard(view, model)
            }


        }


        @JvmStatic
        @BindingAdapter("model")
        fun bindBlockedContent(view: AppCompatTextView, model: CommunityReplyViewModel2?) {
            val context = view.context
            val notificationText =
                context.getString(StringRes2.community_blocked_user_content)
            val spannableNotification =
                SpannableString(TextFormatter.format(notificationText))
            val spannableUnblock =
                SpannableString(context.getString(StringRes2.community_blocked_user_here))
            val fullSpannable = SpannableString(
                SpannableStringBuilder()
                    .append(spannableNotification)
                    .append(" ")
                    .append(spannableUnblock)
            )
            fullSpannable.setSpan(
                BlockUserSpan(fullSpannable, model), fullSpannable.length - spannableUnblock.length,
                fullSpannable.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            view.text = fullSpannable
            // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
            view.movementMethod = LinkMovementMethod.getInstance()
        }

        @JvmStatic
        @BindingAdapter("model")
        fun bindDesignationBadge(view: TextView, answerModel: CommunityReplyViewModel2?) {
            if (answerModel == null) {
                return
            }
            val code = answerModel.reply.parentTownUser?.designationColorCode
            if (code.isNullOrEmpty()) {
                return
            }
            // mutate gives this view its own drawable state, so the tint does not carry over to
            // other users of the same ribbon drawable.
            val backgroundDrawable =
                view.context.resources.getDrawable(DrawableIds.ic_ribbon).mutate()
            // Without a text colour code the text keeps its current colour.
            val textCode = answerModel.reply.parentTownUser?.designationTextColorCode
            if (!textCode.isNullOrEmpty()) {
                view.setTextColor(Color.parseColor(textCode))
            }
            DrawableCompat.setTint(backgroundDrawable, Color.parseColor(code))
            view.background = backgroundDrawable

        }




        @JvmStatic
        @BindingAdapter("model")
        fun showPreviewCard(recyclerview: CustomRecyclerview?, model: CommunityReplyViewModel2?) {
            recyclerview ?: return
            model ?: return
            FeedCardHelper.bindPreviewCard(
                recyclerview,
                model.reply.genericPreviewCard,
                "large_preview_card"
            )
            model.expandFlag.set(false)
        }
    }

    /**
     * Handles a tap on the unblock text. It holds the string it was attached to so that it can
     * remove itself from that string.
     */
    class BlockUserSpan(
        private val spannableString: SpannableString,
        private val model: CommunityReplyViewModel2?
    ) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            // Removes this span from the SpannableString it was built with before any tracking or
            // callback runs.
            spannableString.removeSpan(this)
            model?.also {
                val replyType = it.replyType
                val topic = it.model?.feed?.topic
                val postId = topic?.id.toString()
                val replyId = it.reply.id.toString()
                val groupId = topic?.parentTownGroup?.id?.toString()
                val groupName = topic?.parentTownGroup?.name
                // When blockUser or its id is missing, this yields the text "null".
                val blockedUserId = it.reply.blockUser?.blockedUserId.toString()
                val feedType = it.model?.feed?.type

                UserBlockTracker.unblockCard(
                    replyType,
                    postId,
                    replyId,
                    groupId,
                    groupName,
                    blockedUserId,
                    feedType
                )

                // Requires blockUser and its blockedUserId to be present. The !! throws otherwise,
                // after the tracking call above has already run.
                it.interactionListener?.onEntityAction(
                    it.reply.blockUser?.blockedUserId!!,
                    "profile",
                    it.reply.blockUser?.blockedUserId!!,
                    null,
                    3, 0)
            }

        }
    }
}
