/*
 * Backs one data-bound community post card. initialize copies a ParentFeed's topic into observable
 * fields: the collapsed message and title spans, image and photo-count visibility, reply text,
 * follow state and reply block level. The companion binding adapters read those fields to size and
 * load images through Glide and to set view visibility and text styles. Click handlers send user
 * actions to the most recently registered CommunityCallbacks listener, or open the detail,
 * gallery, group and hashtag screens. observeFields runs once from init and re-runs initialize
 * when reloadTrigger flips, rebuilds the message when collapsed changes, and recomputes screenName
 * when isDetailScreen changes.
 */
package app.community.rows

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import analytics.events.ImageLoader
import analytics.events.ReactionLikeViewModel
import analytics.events.RecentDateChecker
import analytics.events.ReportEventMapper
import app.cache.ModelCache
import app.community.listeners.CommunityCallbacks
import app.community.listeners.ParentTownCallbacks
import app.core.coroutines.DeviceInfo
import app.crashlytics.Logger
import app.resources2.AppPrefs
import app.ui.BitmapHelper
import app.ui.ColorHelper
import app.ui.NetworkUtils
import app.ui.SpannableLinkifier
import app.ui.TextFormatter
import app.userblock.analytics.UserBlockTracker
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.dallenia.community.data.dtos.ParentTownTopic
import com.dallenia.community.data.dtos.feed.BlockLevel
import com.dallenia.community.data.dtos.feed.ParentFeed
import com.dallenia.community.ui.CommunityHashTagActivity
import com.dallenia.community.ui.CommunityTopicActivity
import com.dallenia.community.ui.PostDetailsActivity
import com.dallenia.community.ui.PostDetailsFragment
import com.dallenia.community.utils.CommunityCardEventData
import com.dallenia.trackerx.data.models.RecommendedPosts
import com.dallenia.viewpagergallery.GalleryActivity
import com.dallenia.viewpagergallery.data.AppImage
import core.extensions.loadImage
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import jp.wasabeef.glide.transformations.CropTransformation
import app.resources12.ColorResources
import app.resources12.CommunityEventTracker
import app.resources12.Dimens
import app.resources12.DrawableIds
import app.resources12.StringRes
import app.resources12.StringRes2
import app.resources12.StyleIds

/**
 * identifier becomes the inherited state in initialize and is later sent as the "position" extra
 * when details open. isFromVip hides the reply row, makes resolveReply return null and stops
 * openPostDetails from navigating.
 */
open class PostStateModel(val fragment: Fragment, private val identifier: Int, var feed: ParentFeed?, private val source: String?, private val isFromVip:Boolean = false): InteractionRow() {

    val unfollowed = ObservableBoolean(false)
    val collapsed = ObservableBoolean(false)
    val nsfw = ObservableBoolean(false)
    val imageGroupVisibility = ObservableInt()
    val photoCountText = ObservableField<String>()
    val firstImage = ObservableField<AppImage>()
    val photoCountVisibility = ObservableInt(View.GONE)
    /**
     * Starts at -1 so that the first set from topic.replyCount in initialize is a change.
     * ObservableInt only notifies on a change, so that set reaches answerCountCallback and fills
     * replyText.
     */
    val answerCount = ObservableInt(-1)
    val replyCount = ObservableInt(-1)
    val replyText = ObservableField<String>()
    val spannedMessage = ObservableField<SpannableString>()
    val spannedTitle = ObservableField<SpannableString>()
    val visibleTime = ObservableField<String>()
    private val niceTime = ObservableField<String>()
    val timeVisibility = ObservableInt(View.GONE)
    val recommendedPosts = MutableLiveData<List<RecommendedPosts>>(ArrayList())
    val relatedPosts = MutableLiveData<List<RecommendedPosts>>(ArrayList())
    val reloadTrigger = ObservableBoolean(false)
    val bookmarked = ObservableBoolean(false)
    val isHidden = ObservableBoolean(false)
    val isExpertQna  = ObservableBoolean(false)
    private val appContext = fragment.requireContext()
    val actionVisibility = ObservableField<Int>(View.GONE)
    val hasGif = ObservableField<Boolean>()
    /**
     * Toggled between "" and "gif" on each tap of a GIF image in onImageClicked.
     */
    private val gifLabel = ObservableField<String>("")
    /**
     * Loaded in initialize and appended after a truncated message as the clickable suffix.
     */
    private var seeMoreText: String? = null
    var message: String? = null
        private set
    var interactionListener: ParentTownCallbacks? = null

    // Most recently registered listener
    private val callbacks: CommunityCallbacks?
        get() {
            // The safe cast gives null when the last listener is not a CommunityCallbacks. In that
            // case every call made through callbacks does nothing, even if an earlier listener
            // would qualify.
            return interactionListeners.lastOrNull() as? CommunityCallbacks
        }
    /**
     * Built by the first successful resolveReply and returned unchanged on every later call,
     * including calls after a reload.
     */
    private var replyViewModel: CommunityReplyViewModel2? = null
    /**
     * Kept so that initialize can remove the previous callback before it adds a new one, leaving
     * exactly one active answer-count callback across reloads.
     */
    private var answerCountCallback: Observable.OnPropertyChangedCallback? = null
    var replyBlockLevel: BlockLevel? = null
        private set
    var topicId: String = ""
        private set
    var feedModel: ReactionLikeViewModel? = null
        private set
    var sourceTag :String = "post"
    var screenName = ""
    val isDetailScreen = ObservableBoolean(false)

    /**
     * initialize runs before observeFields. The collapsed.set(true) inside initialize therefore
     * fires no callback, and the message spans are not built twice on construction.
     */
    init {
        initialize(fragment.requireContext())
        observeFields(fragment.requireContext())
    }

    companion object {
        // Maximum characters of a message shown before the "see more" link, shared by all posts
        @JvmField
        var collapseLimit = 0

        @JvmStatic
        @BindingAdapter(value = ["community_question_card_source"])
        fun bindReplyVisibility(view: View, viewModel: PostStateModel) {
            // Only ever hides the view; it never sets it to VISIBLE. A VIP card is always hidden,
            // and other cards are hidden when resolveReply yields nothing.
            when {
                viewModel.isFromVip -> view.visibility = View.GONE
                else -> viewModel.hideIfNoReplies(view)
            }
        }

        fun getFeedImageSize(context: Context): IntArray {
            val res = context.resources
            // Example: a screen width of 1080 px minus a total margin of 48 px gives a 1032 px
            // wide crop target, paired with the fixed feed_image_height.
            val imageWidth = DeviceInfo.getScreenWidth(context) -
                    res.getDimensionPixelOffset(Dimens.feed_image_total_margin)
            val imageHeight = res.getDimensionPixelOffset(Dimens.feed_image_height)
            return intArrayOf(imageWidth, imageHeight)
        }

        fun getPollImageSize(context: Context): IntArray {
            val res = context.resources
            // Both entries use poll_small_image_option_width, so the poll crop target is square.
            val imageWidth = res.getDimensionPixelOffset(Dimens.poll_small_image_option_width)
            val imageHeight = res.getDimensionPixelOffset(Dimens.poll_small_image_option_width)
            return intArrayOf(imageWidth, imageHeight)
        }

        @JvmStatic
        @BindingAdapter(value = ["photoFeedImage", "isFeature", "model"])
        fun bindFeedImage(view: ImageView, appImage: AppImage?, isBlur: Boolean, postStateModel: PostStateModel) {
            val context = view.context
            val size = getFeedImageSize(context)
            val crop = CropTransformation(size[0], size[1], CropTransformation.CropType.TOP)
            val filter = ColorFilterTransformation(ContextCompat.getColor(context, ColorResources.nsfw_color_filter))
            val transformation = MultiTransformation<Bitmap>(BlurTransformation(25),crop,filter)
            val imageWidth = appImage?.thumbWidth
            val imageHeight = appImage?.thumbHeight
            // Hides the image when there is no thumbnail, when initialize marked the image group
            // GONE, or when either thumbnail dimension is missing or not positive. This also keeps
            // the division below from dividing by zero.
            if (appImage == null || TextUtils.isEmpty(appImage.thumbnail) || postStateModel.imageGroupVisibility.get()==View.GONE
                    || imageWidth== null || imageHeight == null || imageWidth <=0 || imageHeight <= 0) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                // Width is the screen width minus four card paddings, and height keeps the
                // thumbnail's aspect ratio. Example: 1080 − 4×16 = 1016 px wide; a 400×300
                // thumbnail then gives 1016×300/400 = 762 px high, with integer division
                // truncating.
                view.layoutParams.width = (context.resources.displayMetrics.widthPixels - 4 * context.resources.getDimension(Dimens.card_padding)).toInt()
                view.layoutParams.height = view.layoutParams.width * imageHeight / imageWidth
                if (BitmapHelper.isGifUrl(appImage.image)) {
                    // The GIF plays only after onImageClicked has set hasGif, or in data saver
                    // mode, and the action overlay is then hidden. Otherwise the static thumbnail
                    // shows with the overlay visible.
                    if (postStateModel.hasGif.get() == true || NetworkUtils.isDataSaverMode(view.context)) {
                        postStateModel.actionVisibility.set(View.GONE)
                        ImageLoader.loadGif(view, appImage.image, Glide.with(context))
                    } else {
                        postStateModel.actionVisibility.set(View.VISIBLE)
                        view.loadImage(Glide.with(context), appImage.thumbnail)
                    }
                } else {
                    // When blurred, the thumbnail gets a radius-25 blur, a top crop to the feed
                    // size and the nsfw colour filter, applied in that order.
                    if (isBlur) {
                        Glide.with(context)
                                .load(appImage.thumbnail)
                                .apply(RequestOptions.bitmapTransform(transformation))
                                .into(view)
                    } else {
                        Glide.with(context)
                                .load(appImage.thumbnail)
                                .into(view)
                    }
                }
            }
        }


        @JvmStatic
        @BindingAdapter(value = ["photoPollImage", "isFeature", "model"])
        fun bindPollImage(view: ImageView, appImage: AppImage?, isBlur: Boolean, model: PostStateModel) {
            val context = view.context
            val size = getPollImageSize(context)
            val crop = CropTransformation(size[0], size[1], CropTransformation.CropType.TOP)
            val transformation = MultiTransformation<Bitmap>(BlurTransformation(25),crop)
            val imageWidth = appImage?.thumbWidth
            val imageHeight = appImage?.thumbHeight

            if (appImage == null || TextUtils.isEmpty(appImage.thumbnail) || imageWidth== null
                    || imageHeight==null || imageWidth <=0 || imageHeight <= 0) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                    if (isBlur) {
                        Glide.with(context)
                                .load(appImage.thumbnail)
                                .apply(RequestOptions.bitmapTransform(transformation))
                                .into(view)
                    } else {
                        Glide.with(context)
                                .load(appImage.thumbnail)
                                .into(view)
                    }
            }

        }

        @JvmStatic
        @BindingAdapter(value = ["question_card_bookmark_state"])
        fun bindBookmarkCheckBox(checkBox: AppCompatCheckBox, viewModel: PostStateModel?) {
            checkBox.setButtonDrawable(DrawableIds.community_bookmark_button)
        }

        @JvmStatic
        @BindingAdapter("font")
        fun bindTitleFont(textView: EmojiAppCompatTextView, viewModel: PostStateModel) {
            val topic = viewModel.topic
            // A missing or empty title gives Headline5_SemiBold; any title gives Body1.
            if (TextUtils.isEmpty(topic?.title)) {
                TextViewCompat.setTextAppearance(textView, StyleIds.Headline5_SemiBold)
            } else {
                TextViewCompat.setTextAppearance(textView, StyleIds.Body1)
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["question_card_topic_source"])
        fun bindTopicVisibility(view: View, viewModel: PostStateModel) {
            // Shown only for cards created with source "topic" whose interactionListener is not a
            // PostDetailsFragment.
            if (viewModel.source == "topic" && viewModel.interactionListener !is PostDetailsFragment) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }


        @JvmStatic
        @BindingAdapter(value = ["question_card_topic_source"])
        fun bindTitleVisibility(textView: EmojiAppCompatTextView, viewModel: PostStateModel) {
            val topic = viewModel.topic
            // Applies the headline style only when a title exists; otherwise it leaves the current
            // style as it is.
            if (!TextUtils.isEmpty(topic?.title)) {
                TextViewCompat.setTextAppearance(textView, StyleIds.Headline5_SemiBold)
            }
        }
    }

    val topic: ParentTownTopic?
        get() = feed?.topic


    fun onFollowClicked(source : String) {
        // Toggles before notifying, so onFollowChanged receives the new unfollowed value.
        toggleUnfollowed()
        callbacks?.onFollowChanged(unfollowed.get(), this, source)
    }

    fun reportTopicClick() {
        val t = topic
        if (t == null) return

        if (interactionListeners.isNotEmpty()) {
            // Example: with three registered listeners the counter is 2, and with one it is 1.
            val counter = if(interactionListeners.size > 1) 2 else 1
            val user = t.parentTownUser
            val id = user?.id
            // Without a user id, the action targets the topic as a "question" with user 0, and the
            // tracker records "N/A". With an id, the id is passed both as the user and as the
            // "profile" entity id.
            if (user == null || id == null) {
                callbacks?.onEntityAction(0, "question", t.id, null, counter, 1)
                UserBlockTracker.blockPost("${t.id}", "${t.parentTownGroup?.id}", t.parentTownGroup?.name, "N/A")
            } else {
                val userId = id.toInt()
                callbacks?.onEntityAction(
                    userId,
                    "profile", userId, null, counter, 1
                )
                UserBlockTracker.blockPost("${t.id}", "${t.parentTownGroup?.id}", t.parentTownGroup?.name, "$userId")
            }
        }
    }

    fun onDetailsClicked(view: View) {
        val context = view.context
        // On the detail activity a tap only asks the listener to refresh. Any other
        // AppCompatActivity opens the detail screen. A context that is not an activity also falls
        // back to a refresh.
        if (context is PostDetailsActivity) {
            interactionListener?.onRefresh()
        } else if (context is AppCompatActivity) {
            openPostDetails(context, source)
        } else {
            interactionListener?.onRefresh()
        }
    }

    fun onHeaderClicked(){
        callbacks?.onPostStateChanged(this)
    }

    fun resolveBackgroundColor(): Int {
        val topic = topic
        return try {
            val startColor = topic?.parentTownGroup?.gradientStart()
            // Any exception thrown while reading or parsing the group's gradient start colour
            // falls back to the default community topic colour.
            Color.parseColor(startColor)
        } catch (e: Exception) {
            ColorHelper.getCommunityTopicStartColor()
        }
    }

    fun reportHide() {
        if (interactionListeners.isNotEmpty()) {
            // Nothing is sent unless a listener exists and the feed carries a hideUrl.
            feed?.hideUrl?.let {
                callbacks?.onHideAction(it, this)
            }
        }
    }

    fun onBookmarkClicked(v: View?) {
        onFollowClicked("bookmark_icon")
    }

    fun onImageClicked(v: View) {
        actionVisibility.set(View.GONE)
        // Only the first image decides the behaviour.
        val (_, _, imageUrl) = topic?.images?.get(0)!!
        if (BitmapHelper.isGifUrl(imageUrl)){
            // Setting hasGif makes the next bindFeedImage pass play the animation instead of the
            // thumbnail. gifLabel flips between "" and "gif" on each tap.
            hasGif.set(true)
            if (gifLabel.get().isNullOrEmpty()){
                gifLabel.set("gif")
            }else {
                gifLabel.set("")
            }
        } else {
            // On an nsfw post the first tap only clears nsfw and returns. The gallery opens on a
            // later tap.
            if (nsfw.get()){
                nsfw.set(!nsfw.get())
                return
            }
            // Stores this model in ModelCache, then opens the gallery with all of the topic's
            // images.
            ModelCache.put(this)
            val context = v.context
            context.startActivity(GalleryActivity.newIntent(context, topic?.images as ArrayList<AppImage>?,
                    "community feed"))
        }

    }

    fun onActionsClicked(view: View) {
        callbacks?.onCardAction("question",feed?.actions, this)
    }

    fun onUserClicked(view: View) {
        if (topic == null) return
        topic?.parentTownUser?.let { user ->
            if (interactionListeners.isNotEmpty()) {
                callbacks?.onUserSelected(user)
            }
        }
    }

    fun toggleUnfollowed() {
        unfollowed.set(!unfollowed.get())
    }

    fun onResult(result: Boolean, text: String?) {
        // True clears and notifies every listener through STATE_CLEAR; false shows the given text
        // in the visibleTime slot.
        if (result) {
            onState(InteractionRow.STATE_CLEAR)
        } else {
            visibleTime.set(text)
        }
    }

    fun onContentClicked(view: View){
        // On the detail activity itself, content taps do nothing.
        if (view.context !is PostDetailsActivity ) {
            onDetailsClicked(view)
        }
    }

    fun onGroupClicked(v: View) {
        // A missing group turns into the string "null" through the template.
        CommunityTopicActivity.start(v.context, "${topic?.parentTownGroup?.id}", -1,null)
    }

    private fun hideIfNoReplies(view: View) {
        if (resolveReply() == null) {
            view.visibility = View.GONE
        }
    }

    /**
     * Also re-run by reloadTrigger, so each call builds a new ReactionLikeViewModel and recomputes
     * every field from the current feed.
     */
    fun initialize(context: Context) {
        Logger.log("PostStateModel", "source is $source")
        feedModel = ReactionLikeViewModel(feed, sourceTag, fragment, source)
        topicId = "${feed?.topic?.id}"
        state = identifier
        seeMoreText = context.getString(StringRes2.products_see_more_q)
        actionVisibility.set(View.GONE)
        if (collapseLimit == 0) {
            collapseLimit = AppPrefs.getCommunityFeedPostMaxChars(context)
        }
        feed?.topic?.let { replyCount.set(it.replyCount) }
        answerCountCallback?.let { answerCount.removeOnPropertyChangedCallback(it) }
        // Registered before the topic block sets answerCount, so that set recomputes replyText.
        // Example: a count of 3 gives the plural answers title for 3; 0 or -1 gives the plain
        // reply label. Each change also sends STATE_REFRESH to the listeners.
        answerCountCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (answerCount.get() > 0) {
                    replyText.set(context.resources.getQuantityString(
                            StringRes.community_answers_title,
                            answerCount.get(), answerCount.get()))
                } else {
                    replyText.set(context.resources.getString(StringRes2.community_reply))
                }
                onState(InteractionRow.STATE_REFRESH)
            }

        }.also { answerCount.addOnPropertyChangedCallback(it) }
        topic?.let { topic ->
            message = topic.message
            // Every initialize, including a reload, collapses the message again before building
            // its spans.
            collapsed.set(true)
            applyCollapsedText(context,collapsed.get(), message)
            nsfw.set(topic.nsfw == 1)
            applyTitle(context,topic.title)
            if (topic.imageCount > 0) {
                imageGroupVisibility.set(View.VISIBLE)
                topic.images?.get(0)?.let { firstImage.set(it) }
            } else {
                imageGroupVisibility.set(View.GONE)
            }
            val photoCount = topic.imageCount
            // Counts the photos beyond the first one. Example: 4 images show "3" and are visible.
            // One image gives 0 and stays hidden. No images give -1 in the text, but the text
            // stays hidden.
            photoCountText.set(context.resources.getString(StringRes2.community_number_of_photos, (photoCount -1)))
            if (photoCount - 1 > 0) {
                photoCountVisibility.set(View.VISIBLE)
            } else {
                photoCountVisibility.set(View.GONE)
            }
            // The time row is shown only to admin users for posts created within the last day.
            // visibleTime and niceTime are filled either way.
            val showTime = AppPrefs.isAdminUser(context) && RecentDateChecker.isCreatedWithinLastDay(topic.createdAt)
            visibleTime.set(topic.visibleTime)
            niceTime.set(topic.niceTime)
            timeVisibility.set(if (showTime) View.VISIBLE else View.GONE )
            answerCount.set(topic.replyCount)
        }
        feed?.let { f ->
            unfollowed.set(f.action()?.unfollow()!!)
            isHidden.set(false)
            // Keeps the last block level whose name contains "reply", ignoring case. If none
            // matches, the earlier replyBlockLevel stays.
            f.blockLevels?.let {
                for(level in it){
                    level.level?.let{
                        if (it.contains("reply",true)){
                            replyBlockLevel = level
                        }
                    }
                }
            }
            // isExpertQna changes only when post_type is present.
            f.topic?.post_type?.let {
                isExpertQna.set(it == "expert_qna")
            }
        }
    }

    override fun onState(what: Int) {
        if(interactionListeners.isEmpty()) return
        if (what == InteractionRow.STATE_REFRESH) {
            // A refresh asks every CommunityCallbacks listener, in registration order, to act on
            // the like button.
            val iterator =  interactionListeners.iterator()
            while (iterator.hasNext()) {
                val listener = iterator.next()
                (listener as? CommunityCallbacks)?.onModelActionRequested(
                    this,
                    "action_like_button_button"
                )
            }
        } else if (what == InteractionRow.STATE_CLEAR) {
            // A clear works from the newest listener back. Each listener is notified through
            // onViewModelSelected and then removed, until the list is empty.
            while (interactionListeners.size > 0) {
                val listener = interactionListeners.last()
                (listener as? CommunityCallbacks)?.onViewModelSelected(this)
                interactionListeners.remove(listener)
            }
        }
    }

    private fun applyCollapsedText(context: Context, collapse: Boolean, stringInput: String?) {
        var string = stringInput
        if (string != null) {
            // Newlines become <br> before the HTML parse so that line breaks survive. Each newline
            // then counts as four characters toward collapseLimit.
            string = string.replace("\n", "<br>")
                .replace("\r", "<br>")
            val textMessage = TextFormatter.fromHtml(string)
            val spannableString = SpannableString(textMessage)
            var seeMore: SpannableString = spannableString

            // Example: with collapseLimit 200 and a 350-character string, the first 200 characters
            // are parsed and seeMoreText is appended. A string of 200 characters or fewer is shown
            // whole.
            if (collapse && string.length > collapseLimit) {
                val spannableCollapse = TextFormatter.fromHtml(string.substring(0, collapseLimit))
                val ts = SpannableString(seeMoreText)
                seeMore = SpannableString(SpannableStringBuilder().append(spannableCollapse).append(ts))
                // The span covers only the appended suffix, so the message text itself keeps its
                // own links.
                seeMore.setSpan(HashtagClickSpan(seeMore, this),
                        spannableCollapse.length, seeMore.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // The full parsed text is passed as the source string, while the spans go onto
            // seeMore, which may be the truncated version.
            SpannableLinkifier.linkifyUrls(context,seeMore,spannableString.toString(),false)
            // Hashtags are linked only when the topic reports a positive hashtagCount. A tap
            // records the group id and slug, as "null" strings when missing, and then opens the
            // hashtag screen.
            if ((topic?.hashtagCount ?: 0) > 0) {
                SpannableLinkifier.linkifyHashTags(context, seeMore,spannableString.toString(),false, object:
                        SpannableLinkifier.OnHashTagClickListener {
                    override fun onHashTagClick(hashTagValue: String) {
                        val groupId = "${feed?.topic?.groupId}"
                        val slug = "${feed?.topic?.slug}"
                        CommunityEventTracker.trackCommunityHashtagClick(groupId,slug)
                        CommunityHashTagActivity.start(context,hashTagValue)
                    }

                })
            }
            // A null message leaves spannedMessage unchanged.
            spannedMessage.set(seeMore)
        }
    }

    fun buildEventData(): CommunityCardEventData {
        // The group id and user id are turned into strings, or stay null when absent.
        return CommunityCardEventData(sourceTag,
            topicId, resolveSourceScreen(),
            feed?.topic?.parentTownGroup?.id?.toString(),
            feed?.topic?.parentTownGroup?.name, feed?.topic?.parentTownUser?.id?.toString())
    }

    fun reportCardEvent(eventData: CommunityCardEventData) {
        val t = topic

        if (t == null) return

        // A topic with a user reports that user's id, or 0 when the id is null. A topic without a
        // user reports 0. Nothing is sent when no listener is registered.
        when {
            t.parentTownUser != null -> {
                if (interactionListeners.isNotEmpty()) {
                        val id = t.parentTownUser?.id
                        if (id != null && callbacks != null) {
                            callbacks?.onBlockAction(
                                id.toInt(),
                                "question",
                                t.id,
                                eventData
                            )
                        } else {
                            callbacks?.onBlockAction(0, "question", t.id,eventData)
                        }
                }
            }
            interactionListeners.isNotEmpty() ->  {
                callbacks?.onBlockAction(0, "question", t.id,eventData)
            }
        }
    }

    fun resolveSourceScreen(): String {
        return ReportEventMapper.getScreenTitle(source,isDetailScreen.get())
    }

    /**
     * Same HTML parse and linking as the message, but without newline conversion or truncation. A
     * null title leaves spannedTitle unchanged.
     */
    private fun applyTitle(context: Context, titleInput: String?) {
        val string = titleInput
        if (string != null) {
            val textMessage = SpannableString(TextFormatter.fromHtml(string))
            SpannableLinkifier.linkifyUrls(context,textMessage)
            if ((topic?.hashtagCount ?: 0) > 0) {
                SpannableLinkifier.linkifyHashTags(context,textMessage,textMessage.toString(),true,object:
                        SpannableLinkifier.OnHashTagClickListener {
                    override fun onHashTagClick(hashTagValue: String) {
                        val groupId = "${feed?.topic?.groupId}"
                        val slug = "${feed?.topic?.slug}"
                        CommunityEventTracker.trackCommunityHashtagClick(groupId,slug)
                        CommunityHashTagActivity.start(context,hashTagValue)
                    }

                })
            }

            spannedTitle.set(textMessage)
        }
    }

    /**
     * Attached to the see-more suffix. On click it first removes itself from that SpannableString,
     * so the suffix stops being clickable, then opens details with source "hashtag".
     */
    class HashtagClickSpan(private val spannable: SpannableString,private val model: PostStateModel) : ClickableSpan() {
        override fun onClick(widget: View) {
            spannable.removeSpan(this)
            model.openPostDetails(widget.context, "hashtag")
        }
    }

    /**
    * Registers callbacks that react to reload, collapse and detail-screen changes.
    */
    private fun observeFields(context: Context) {
        // Any change of the value, true or false, rebuilds the model and refreshes the listeners.
        // Setting the same value again does not notify, so callers toggle it.
        reloadTrigger.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                initialize(context)
                onState(InteractionRow.STATE_REFRESH)
            }
        })
        collapsed.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // Example: setting collapsed to false rebuilds spannedMessage with the full text and
            // no see-more suffix.
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                applyCollapsedText(context, collapsed.get(), message)
            }
        })
        isDetailScreen.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // screenName becomes "Detail Screen" on the detail screen and otherwise the title
                // mapped from source.
                screenName = if (isDetailScreen.get()){
                    "Detail Screen"
                }else{
                    resolveSourceScreen()
                }
            }
        })
    }

    fun resolveReply(): CommunityReplyViewModel2? {
        // The order of checks matters. An empty reply list returns null before the cache is read.
        // A cached model is then returned before the anonymity check. A first reply with
        // anonStatus 1, a missing reply, or a VIP card also gives null.
        if (feed?.replies?.isEmpty() == true) {
            return null
        }
        if (replyViewModel != null) {
            return replyViewModel
        }
        val reply = feed?.replies?.get(0)
        if (reply?.anonStatus == 1) {
            return null
        }
        val rowResource = ModelCache.nextId()
        return if (reply == null || isFromVip) {
            null
        } else {
            // fragment must implement CommunityCallbacks, or this cast throws. The new reply model
            // is linked back to this card and shares its interactionListener.
            replyViewModel = CommunityReplyViewModel2(rowResource, reply, fragment as CommunityCallbacks, fragment).apply {
                this.model = this@PostStateModel
                this.setInteractionListener(interactionListener)
            }
            replyViewModel
        }
    }

    /**
     * Does nothing on VIP cards. context must be an Activity and topic must be non-null, or the
     * casts and the !! throw. This model is stored in ModelCache and the open event is tracked
     * before the detail activity starts with request code 1001.
     */
    private fun openPostDetails(context: Context, source: String?) {
        if(isFromVip)
            return
        ModelCache.put(this@PostStateModel)
        CommunityEventTracker.trackOpenDetails(ReportEventMapper.createEventMap(sourceTag,topicId,
                resolveSourceScreen(),"${feed?.topic?.groupId}","${feed?.topic?.parentTownGroup?.name}"))
        val it = context as Activity
        val bundle = Bundle()
        bundle.putInt("position", state)
        bundle.putInt("id", (topic)!!.id)
        bundle.putString("key_source", source)
        bundle.putBoolean("is_from_simillar_question", false)
        bundle.putBoolean("is_from_privario", false)
        val intent = PostDetailsActivity.newIntent(it, bundle)
        it.startActivityForResult(intent, 1001)
    }
}
