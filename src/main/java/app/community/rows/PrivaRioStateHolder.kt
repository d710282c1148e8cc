/*
 * Holds the view state for one booth card in a community feed, built from a PrivaRioFeed and
 * exposed to a data-binding layout through observable fields. The constructor prepares Glide
 * options, event tracking, the comment count, the block level, the first comment and the message
 * text. It also registers callbacks so that toggling collapseState rebuilds the shown text and
 * toggling detailScreenFlag updates screenName. Click handlers either open PostDetailsActivity
 * after caching this holder, or forward to the last entry of interactionListeners cast to
 * CommunityCallbacks. Companion binding adapters load booth images, with the holder acting as the
 * Glide request listener.
 */
package app.community.rows

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import analytics.events.ReactionLikeViewModel
import analytics.events.ReportEventMapper
import app.sharing.BaseFragment
import app.cache.ModelCache
import app.community.listeners.CommunityCallbacks
import app.resources12.ColorResources
import app.resources12.CommunityEventTracker
import app.resources12.Dimens
import app.resources12.DrawableIds
import app.resources12.StringRes2
import app.ui.SpannableLinkifier
import app.userblock.analytics.UserBlockTracker
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.dallenia.community.data.dtos.feed.BlockLevel
import com.dallenia.community.data.dtos.feed.PrivaRioFeed
import com.dallenia.community.ui.CommunityPrivaRioHashTagActivity
import com.dallenia.community.ui.PostDetailsActivity
import com.dallenia.community.utils.CommunityCardEventData
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.viewpagergallery.data.AppImage

class PrivaRioStateHolder(
    val fragment: BaseFragment,
    val feed: PrivaRioFeed, val modelId: Int,
    private val communityListener: CommunityCallbacks?,
    private val source: String?
) : InteractionRow(),
    RequestListener<Drawable?>, Cloneable {

    companion object {
        /**
         * Shared by all instances; it is filled from the first holder constructed and then kept,
         * unless the dimension itself is 0.
         */
        var verticalMargin = 0f
        private val binder4 = PrivaRioImageBinder()
        /**
         * Sets minimumHeight before the load starts so the view keeps its height while the
         * placeholder shows.
         */
        @JvmStatic
        @BindingAdapter("bind:privaRioImages")
        fun bindImageView(view: ImageView, image: AppImage) {
            binder4.bindImage(view, image)
        }


        @JvmStatic
        @BindingAdapter("bind:privaRioImageWithModel", "bind:privaRioModel")
        fun bindImageWithModel(view: ImageView, image: AppImage, privaRioModel: PrivaRioStateHolder) {
            binder4.bindImageWithModel(view, image, privaRioModel)
        }

        @JvmStatic
        @BindingAdapter("bind:appCompatImageView")
        fun bindAppCompatImage(view: AppCompatImageView, privaRioModel: PrivaRioStateHolder) {
            binder4.bindAppCompatImage(view, privaRioModel)
        }
    }

    var expanded = ObservableBoolean(false)
    /**
     * Starts false but is set to true in init before its callback is registered; every later
     * change rebuilds displayText.
     */
    var collapseState = ObservableBoolean()
    var isLoading = ObservableBoolean(false)
    var commentCountField = ObservableInt(0)
    /**
     * Written only by updateEditedMessage, and only when the edited message is non-empty;
     * otherwise it keeps its previous value.
     */
    var displayText = ObservableField<SpannableString?>()
    var detailScreenFlag = ObservableBoolean(false)
    val isDeleted = ObservableBoolean(false)

    /**
     * Filled by bindFirstComment from the first comment's message, or set empty when that
     * comment's level is not 0.
     */
    private var commentText: SpannableString? = null
    private var commentUser: ParentTownUser? = null
    lateinit var rectRequestOptions: RequestOptions
    lateinit var squareRequestOptions: RequestOptions
    /**
     * Ends up as the booth id text, or null when the feed has no booth; eventData falls back to an
     * empty string in that case.
     */
    var boothId: String? = null
    lateinit var eventTracker: ReactionLikeViewModel
    private lateinit var seeMoreText: String
    var screenName: String = ""
    /**
     * Holds the last entry of feed.blockLevels whose level is "booth_comment", or null when none
     * matches.
     */
    var boothCommentLevel: BlockLevel? = null

    /**
     * Reports a card event to the last listener through onBlockAction, passing the user's id, or 0
     * when the user or the id is null. Nothing is sent when there are no listeners or no booth.
     * The last listener must be a CommunityCallbacks or null, since any other type fails the cast.
     */
    fun trackCardEvent(eventData: CommunityCardEventData) {
        if (interactionListeners.isNotEmpty()) {
            val user = feed.user
            if (user != null && user.id != null) {
                feed.booth?.let { booth ->
                    (interactionListeners[interactionListeners.size - 1] as CommunityCallbacks?)?.onBlockAction(
                            user.id!!.toInt(), "booth", booth.id, eventData
                    )
                }
            } else {
                feed.booth?.let { booth ->
                    (interactionListeners[interactionListeners.size - 1] as CommunityCallbacks?)?.onBlockAction(
                            0, "booth", booth.id, eventData
                    )
                }
            }
        }

    }

    /**
     * Order matters here. seeMoreText is lateinit and must be set before updateEditedMessage runs.
     * editedMessage is copied from the booth message just before the first text build.
     * collapseState is set before its callback is added, so that first set does not trigger a
     * rebuild.
     */
    init {
        rectRequestOptions = RequestOptions().placeholder(ColorResources.grey_light)
            .placeholder(DrawableIds.placeholder_rect)
            .error(DrawableIds.placeholder_rect) as RequestOptions
        squareRequestOptions = RequestOptions().placeholder(ColorResources.grey_light).centerCrop()
            .placeholder(DrawableIds.placeholder_square)
            .error(DrawableIds.placeholder_square) as RequestOptions
        boothId = ""
        screenName = ""
        eventTracker = ReactionLikeViewModel(
            feed,
            "privario",
            fragment, source, null
        )
        boothId = feed.booth?.let { it.id.toString() }
        seeMoreText = fragment.getString(StringRes2.products_see_more_q)
        collapseState.set(true)
        // The inherited state is later sent as "position" when post details open.
        state = modelId
        isLoading.set(false)
        feed.booth?.commentCount?.let { commentCountField.set(it.toInt()) }
        collapseState.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateEditedMessage(collapseState.get())
            }

        })
        feed.booth?.let { it.editedMessage = feed.booth?.message }
        // Builds the text explicitly the first time, because the callback only fires on later
        // changes to collapseState.
        updateEditedMessage(collapseState.get())
        bindFirstComment()
        if (verticalMargin == 0f) {
            verticalMargin = fragment.resources.getDimension(Dimens.activity_vertical_margin)
        }
        if (!feed.blockLevels.isNullOrEmpty()) {
            // Each match overwrites the previous one, so with two "booth_comment" entries the
            // second is kept.
            feed.blockLevels?.let { blockLevels ->
                blockLevels.forEach { blockLevel ->
                    blockLevel.level?.let{ level->
                        if (level == "booth_comment") {
                            boothCommentLevel = blockLevel
                        }
                    }
                }
            }
        }
        // screenName stays "" until this flag changes or setScreenName is called; when the flag
        // turns false, getScreenName() reads the flag as false.
        detailScreenFlag.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                screenName = if (detailScreenFlag.get()) {
                    "Detail Screen"
                } else {
                    getScreenName()
                }
            }

        })
    }


    fun onTextClick(view: View) {
        // The view must be a TextView; the cast throws for any other view.
        view as TextView
        // Ignore clicks that come from selecting text
        if (view.selectionStart == -1 && view.selectionEnd == -1) {
            onCardClick(view)
        }
    }

    /**
     * Outside PostDetailsActivity a tap opens the details screen; inside it, the tap goes to the
     * last listener with modelId instead.
     */
    fun onCardClick(view: View) {
        val context = view.context
        if (context !is PostDetailsActivity) {
            openPostDetails(context)
        } else {
            if (interactionListeners.isNotEmpty()) {
                (interactionListeners[interactionListeners.size - 1] as CommunityCallbacks?)?.onPrivaRioModelAction(
                    this,
                    modelId
                )
            }
        }
    }

    /**
     * This method and onInfoClick do nothing when no listener is registered.
     */
    fun openComments() {
        if (interactionListeners.isNotEmpty()) {
            (interactionListeners[interactionListeners.size - 1] as CommunityCallbacks?)?.onPrivaRioSelected(
                this
            )
        }
    }

    fun onInfoClick() {
        if (interactionListeners.isNotEmpty()) {
            (interactionListeners[interactionListeners.size - 1] as CommunityCallbacks?)?.onPrivaRioAction(
                this
            )
        }
    }

    private class PrivaRioImageBinder {
        fun bindImage(view: ImageView, image: AppImage) {
            view.minimumHeight = image.viewImageHeight
            Glide.with(view.context).load(image.image).apply(
                RequestOptions().error(DrawableIds.placeholder_square)
                    .placeholder(DrawableIds.placeholder_square)
            ).into(view)
        }

        fun bindImageWithModel(view: ImageView, image: AppImage, privaRioModel: PrivaRioStateHolder) {
            Glide.with(view).load(image.image).apply(
                privaRioModel.squareRequestOptions.error(DrawableIds.placeholder_square)
                    .placeholder(DrawableIds.placeholder_square)
            ).into(view)
        }

        fun bindAppCompatImage(view: AppCompatImageView, privaRioModel: PrivaRioStateHolder) {
                // Loads only the first booth image. An empty images list loads null. This holder is
                // passed to H0, and both d and f return false.
                Glide.with(view).load(privaRioModel.feed.booth?.images?.firstOrNull()?.image).apply(
                        privaRioModel.rectRequestOptions.error(DrawableIds.placeholder_square)
                                .placeholder(DrawableIds.placeholder_square)
                ).listener(privaRioModel).into(view)
        }
    }

    /**
     * Returning false lets Glide put the loaded drawable into the target as usual.
     */
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: com.bumptech.glide.request.target.Target<Drawable?>?,
        dataSource: com.bumptech.glide.load.DataSource,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    /**
     * Returning false lets Glide show the error drawable set in the request options.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: com.bumptech.glide.request.target.Target<Drawable?>,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    fun onUserClick(view: View) {
        if (feed == null)
            return
        // Stops when the feed has no user; otherwise that user is handed to the last listener's
        // onUserSelected.
        val user = feed.user ?: return
        val (_, _, _, _, _, _, _, _, _, _, _, _, _, _, userInfo) = user
        if (interactionListeners.isNotEmpty()) {
            (interactionListeners[interactionListeners.size - 1] as CommunityCallbacks?)?.onUserSelected(
                feed.user
            )
        }
    }

    /**
     * Returns at once when the booth or its id is missing, so no tracking or caching happens then.
     * Otherwise the holder goes into ModelCache, the open is tracked, and the activity starts with
     * the card position, the booth id and fixed source flags.
     */
    private fun openPostDetails(context: Context) {
        val id = feed.booth?.id ?: return
        ModelCache.put(this)
        CommunityEventTracker.trackOpenDetails(
            ReportEventMapper.createEventMap(
                "privario",
                boothId.toString(),
                getScreenName()
            )
        )
        val b = Bundle()
        b.putInt("position", state)
        // Nothing opens when the feed has no booth or the booth id is null.
        b.putInt("id", id)
        b.putBoolean("is_from_simillar_question", true)
        b.putBoolean("is_from_privario", true)
        b.putString("key_source", "booth_feed")
        context.startActivity(PostDetailsActivity.newIntent(context, b))
    }

    /**
     * Reads only the first comment. Destructuring picks the user, level and message by position,
     * as components 2, 12 and 28 of the comment type, so reordering that type's properties changes
     * what is read. commentUser is set for every level, even when the method returns early.
     */
    fun bindFirstComment() {
        if (feed.comments?.isNotEmpty() == true) {
            feed.comments?.let { comments ->
                val reply = comments[0]

                val (_, user, _, _, _, _, _, _, _, _, _, level, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, message) = reply

                commentUser = user
                if (level == 0) {
                    if (fragment is BaseFragment){
                        // When consumeCallback() returns true the method stops here, leaving
                        // commentText at its previous value.
                        if (fragment.consumeCallback()) return
                    }
                    commentText = SpannableString(message)
                    SpannableLinkifier.linkifyUrls(
                        fragment.requireContext(),
                        SpannableString(message), null, false
                    )
                    SpannableLinkifier.linkifyHashTags(
                        fragment.requireContext(),
                        SpannableString(message), message
                    ) { hashTagValue ->
                        CommunityEventTracker.trackHashtagClick(hashTagValue)
                        CommunityPrivaRioHashTagActivity.start(fragment.requireContext(), hashTagValue)
                    }
                } else {
                    commentText = SpannableString("")
                }
            }

        }

    }

    /**
     * Sends onEntityAction to the last listener with the user id in both id positions. The fifth
     * argument is 2 when more than one listener is registered and 1 otherwise, so three listeners
     * give 2. The block tracker then receives the booth and user ids. Nothing happens without
     * listeners or a user id.
     */
    fun onProfileClick() {
        if (interactionListeners.isNotEmpty()) {
            feed.user?.id?.let { userId ->
                val id = userId.toInt()
                (interactionListeners[interactionListeners.size - 1] as CommunityCallbacks?)?.onEntityAction(
                    id,
                    "profile",
                    id,
                    null,
                    if (interactionListeners.size > 1) 2 else 1,
                    1
                )
                UserBlockTracker.blockPrivario(feed.booth?.id.toString(), id.toString())
            }
        }
    }

    /**
     * Builds displayText from the booth's edited message. With collapse on and more than 140
     * characters, the text is cut to its first 140 characters and seeMoreText is appended, with a
     * clickable span over exactly the appended part; in every other case the full message is used.
     * Example: a 200-character message with a 10-character seeMoreText gives 150 characters, with
     * the span on 140 to 150. A message of exactly 140 characters is shown whole.
     */
    private fun updateEditedMessage(collapse: Boolean) {
        val editedMessage = feed.booth?.editedMessage
        if (!TextUtils.isEmpty(editedMessage)) {
            val fullMessage = SpannableString(editedMessage)
            var spannableString: SpannableString = fullMessage
            if (collapse) {
                // Long messages are cut at 140 characters and followed by a "see more" link
                if (editedMessage!!.length > 140) {
                    val seeMoreButton = editedMessage.substring(0, 140) + seeMoreText
                    val seeMoreQuestion = SpannableString(seeMoreButton)
                    val clickableSpan: ClickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            seeMoreQuestion.removeSpan(this)
                            openPostDetails(widget.context)
                        }
                    }
                    seeMoreQuestion.setSpan(
                        clickableSpan,
                        140,
                        140 + seeMoreText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString = seeMoreQuestion


                }
            }
            if (fragment is BaseFragment){
                // Returning here leaves displayText unchanged, even though the text was already
                // built.
                if (fragment.consumeCallback()) return
            }
            SpannableLinkifier.linkifyUrls(
                fragment.requireContext(),
                spannableString,
                fullMessage.toString(),
                false
            )
            SpannableLinkifier.linkifyHashTags(
                fragment.requireContext(),
                spannableString,
                fullMessage.toString()
            ) { hashTagValue ->
                CommunityEventTracker.trackHashtagClick(hashTagValue)
                CommunityPrivaRioHashTagActivity.start(fragment.requireContext(), hashTagValue)
            }
            displayText.set(spannableString)
        }
    }


    /**
     * JvmName avoids a JVM clash with the setter generated for the screenName property, so Java
     * callers use applyScreenName.
     */
    @JvmName("applyScreenName")
    fun setScreenName(screenName: String) {
        this.screenName = screenName
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): PrivaRioStateHolder {
        return super.clone() as PrivaRioStateHolder
    }

    /**
     * Always rebuilds the collapsed form, whatever collapseState holds, and leaves collapseState
     * unchanged.
     */
    fun setEditedMessage(editedMessage: String?) {
        feed.booth?.editedMessage = editedMessage
        updateEditedMessage(true)
    }

    /**
     * Computed on each read: eventId is "" when boothId is null, and userId is null when the user
     * or its id is missing.
     */
    val eventData: CommunityCardEventData get() {
        val eventId = boothId ?: ""
        val screenTitle = getScreenName()
        val userId = if (feed.user == null) null else feed.user?.id?.toString()
        return CommunityCardEventData(
            "privario",
            eventId, screenTitle, null, null, userId
        )
    }

    /**
     * JvmName keeps this from clashing with the getter of the screenName property; the title
     * depends on source and detailScreenFlag.
     */
    @JvmName("getSourceScreenName")
    fun getScreenName(): String {
        return ReportEventMapper.getScreenTitle(source, detailScreenFlag.get())
    }
}
