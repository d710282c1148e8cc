/*
 * Backs one reply row in a community post thread. The constructor prepares observable fields (a
 * linkified message, a recent-time label and the first image URL) only when the fragment is still
 * attached, so these may stay null or at their defaults. Click handlers forward work to the
 * ParentTownCallbacks listener, which is widened to CommunityCallbacks where needed, and to
 * analytics trackers. The companion binding adapters size and load the reply image, sticker badge
 * and designation ribbon. The image tap and the image adapter share the gifPlaying, imageUrl and
 * visibility fields.
 */
package app.community.rows

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import analytics.events.FeedCardHelper
import analytics.events.ImageLoader
import analytics.events.RecentDateChecker
import app.cache.ModelCache
import app.community.listeners.CommunityCallbacks
import app.community.listeners.ParentTownCallbacks
import app.ui.BitmapHelper
import app.ui.NetworkUtils
import app.ui.SpannableLinkifier
import app.ui.TextFormatter
import app.userblock.analytics.UserBlockTracker
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dallenia.community.data.dtos.ParentTownReply
import com.dallenia.community.ui.CommunityActionBottomSheet
import com.dallenia.community.utils.CommunityCardEventData
import com.dallenia.profile.data.dtos.ParentTownNewActions
import com.dallenia.recycler.view.customviews.CustomRecyclerview
import com.dallenia.viewpagergallery.GalleryActivity
import com.dallenia.viewpagergallery.data.AppImage
import core.extensions.loadImage
import app.resources12.Dimens
import app.resources12.DrawableIds
import app.resources12.LayoutIds

class CommunityReplyViewModel(
    private val fragment: Fragment?,
    val reply: ParentTownReply,
    private val parentModelId: Int,
    private var listener: ParentTownCallbacks?
) : InteractionRow() {


    /**
     * bindStickerImage sets this flag to VISIBLE when a gif falls back to its thumbnail (not
     * playing and offline) and to GONE otherwise; onImageClick also clears it.
     */
    private val visibility: ObservableField<Int> = ObservableField(View.GONE)
    /**
     * Stays null when the fragment was unusable at construction; niceTime behaves the same way.
     */
    private var spannableMessage: ObservableField<SpannableString>? = null
    /**
     * Becomes true on a tap on a gif. While it is true, bindStickerImage loads the full gif even
     * when offline.
     */
    private val gifPlaying = ObservableField(false)
    /**
     * Holds the reply's niceTime only for replies created within the last day; otherwise it holds
     * null.
     */
    private var niceTime: ObservableField<String?>? = null
    private val imageVisibility = ObservableInt(View.GONE)
    /**
     * Starts as the first image URL, but onImageClick reuses it for gifs as a toggle between empty
     * and a marker value.
     */
    private val imageUrl = ObservableField("")
    private var feedModel: PostStateModel? = null

    /**
     * Setup runs only for a fragment that is attached, not being removed and has a context,
     * because linkifying needs a Context.
     */
    init {
        if (fragment != null && !fragment.isDetached && !fragment.isRemoving && fragment.context != null) {
            val message = SpannableString(TextFormatter.format(reply.message))
            SpannableLinkifier.linkifyUrls(fragment.requireContext(), message)
            spannableMessage = ObservableField(message)
            niceTime =
                ObservableField(if (RecentDateChecker.isCreatedWithinLastDay(reply.createdAt)) reply.niceTime else null)

            if (!reply.images.isNullOrEmpty()) {
                imageUrl.set(reply.images!![0].image)
                imageVisibility.set(View.VISIBLE)
            } else {
                imageUrl.set("")
                imageVisibility.set(View.GONE)
            }
        }
    }

    /**
     * Does nothing if the reply has no user or if the listener is not a CommunityCallbacks.
     */
    fun onProfileClick(view: View) {
        val user = reply.parentTownUser ?: return
        (listener as? CommunityCallbacks)?.onUserSelected(user)
    }

    fun onReplyEvent(data: CommunityCardEventData) {
        listener?.onReplyReport(reply, data)
    }

    fun setFeedModel(feedModel: PostStateModel?) {
        this.feedModel = feedModel
    }

    /**
     * The comment id comes from the passed row, while the user comes from this row's reply. With
     * no user, the entity action is sent as a comment keyed by the reply id with user 0, and the
     * tracker gets "N/A". Otherwise a profile action keyed by the user id is sent. Without a feed
     * model, postId becomes the string "null" through nullable toString, while groupId, groupName
     * and postType stay null.
     */
    fun trackReplyClick(data: CommunityReplyViewModel) {
        val userId = reply.parentTownUser?.id
        val commentId = data.reply.id.toString()
        val postId = feedModel?.feed?.topic?.id.toString()
        val groupId = feedModel?.feed?.topic?.parentTownGroup?.id?.toString()
        val groupName = feedModel?.feed?.topic?.parentTownGroup?.name
        val postType = feedModel?.feed?.type

        if (userId == null) {
            (listener as? CommunityCallbacks)?.onEntityAction(
                0,
                "comment",
                data.reply.id,
                null,
                2,
                1
            )
            UserBlockTracker.blockComment(
                postId,
                commentId,
                groupId,
                groupName,
                "N/A",
                postType
            )
        } else {
            (listener as? CommunityCallbacks)?.onEntityAction(
                userId, "profile", userId, null, 2, 1
            )
            UserBlockTracker.blockComment(
                postId,
                commentId,
                groupId,
                groupName,
                userId.toString(),
                postType
            )
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.row_community_comment_v2
    }

    /**
     * Throws a NullPointerException when the reply carries no actions; showActionSheet relies on
     * this call.
     */
    override fun getActions(): List<ParentTownNewActions> {
        return reply.parentTownActions!!
    }

    /**
     * The user id is null when the reply has no user.
     */
    fun buildEventData(): CommunityCardEventData {
        val entityId = reply.id.toString()
        val userId = reply.parentTownUser?.id?.toString()
        return CommunityCardEventData(
            "comment",
            entityId,
            "Detail Screen",
            null, null, userId
        )
    }

    /**
     * let runs even for a null user, so a null or empty designation yields an empty string.
     */
    fun getDesignation(): String {
        return reply.parentTownUser?.designation.let {
            if (it.isNullOrEmpty()) "" else it
        }
    }

    fun getNiceTimeField(): ObservableField<String?>? {
        return niceTime
    }

    fun getVisibilityField(): ObservableField<Int> {
        return visibility
    }

    fun getImageUrlField(): ObservableField<String> {
        return imageUrl
    }

    fun getSpannableMessageField(): ObservableField<SpannableString>? {
        return spannableMessage
    }

    /**
     * The reply property already generates a JVM getter named getReply, so this function needs
     * another JVM name to avoid a signature clash.
     */
    @JvmName("getReplyValue")
    fun getReply(): ParentTownReply {
        return reply
    }

    fun getGifPlayingField(): ObservableField<Boolean> {
        return gifPlaying
    }

    /**
     * A reply with no user yields null, which is not 0, so its designation counts as visible.
     */
    fun isDesignationVisible() = reply.parentTownUser?.designationType != 0

    /**
     * Sends the block action with the reply author's id, or with 0 when there is no author.
     * Nothing is sent unless the listener is a CommunityCallbacks.
     */
    fun onReplyEventSent(data: CommunityCardEventData) {
        val userId = reply.parentTownUser?.id
        if (userId != null && listener is CommunityCallbacks) {
            (listener as CommunityCallbacks).onBlockAction(
                userId,
                "comment",
                reply.id,
                data
            )
            return
        }
        (listener as? CommunityCallbacks)?.onBlockAction(
            0,
            "comment",
            reply.id,
            data
        )
    }

    /**
     * Requires ModelCache to hold a CommunityReplyViewModel2 under parentModelId; any other entry
     * makes the cast throw.
     */
    fun openReplyDetail() {
        val pModel = ModelCache.get(parentModelId) as CommunityReplyViewModel2
        listener?.onReplyModelAction(pModel, reply)
    }

    /**
     * Requires a non-empty image list, because the first image is read through !!.
     */
    fun onImageClick(view: View) {
        visibility.set(View.GONE)
        reply.images!![0].let {
            val (_, _, image, thumbnailUrl) = it
            it.component5()
            it.component6()
            // For gifs, each tap flips the URL field between empty and the marker "gif". The value
            // itself is never loaded, since bindStickerImage ignores its image_url argument and
            // reads the reply's own image.
            if (BitmapHelper.isGifUrl(image)) {
                // Toggles the gif url between playing and stopped
                gifPlaying.set(true)
                if (!imageUrl.get().isNullOrEmpty()) {
                    imageUrl.set("")
                } else {
                    imageUrl.set("gif")
                }
            }  else {
                // Caches this row before launching the gallery with the reply's full image list.
                ModelCache.put(this)
                with(view.context) {
                    startActivity(GalleryActivity.newIntent(this, reply.images as ArrayList<AppImage>?, "community feed"))
                }
            }
        }
    }

    /**
     * Shows card options bottom sheet
     */
    fun showActionSheet(view: View) {
        // The hosting fragment must implement ActionSelectionListener, or the cast below throws
        // ClassCastException.
        if (fragment == null)
            return
        with(
            CommunityActionBottomSheet.newInstance(
                getActions(),
                "comment"
            )
        ) {
            show(
                fragment.childFragmentManager,
                CommunityActionBottomSheet.TAG
            )
            setListener(
                fragment as CommunityActionBottomSheet.ActionSelectionListener,
                this@CommunityReplyViewModel
            )
        }
    }

    /**
     * Reports the reply without event data, unlike onReplyEvent.
     */
    fun onReplyTapped() {
        listener?.onReplyReport(reply, null)
    }

    companion object {

        /**
         * imgUrl may be null because requireAll is false, and its value is unused. The image spans
         * the screen width minus card padding on both sides, and its height keeps the image's
         * aspect ratio. At 1080px width and 16px padding, maxWidth is 1048, so an 800x600 image
         * gets a height of 1048*600/800 = 786 by integer division. Missing or non-positive
         * dimensions hide the view.
         */
        @BindingAdapter("model", "image_url", requireAll = false)
        @JvmStatic
        fun bindStickerImage(
            imageView: ImageView,
            model: CommunityReplyViewModel,
            imgUrl: String?
        ) {
            // Shows the reply's first image only when the reply is not a sticker
            if (model.reply.isSticker == 0 && !model.reply.images.isNullOrEmpty()) {
                imageView.visibility = View.VISIBLE
                val (_, _, image, thumbnailUrl, _, _, imageWidth, imageHeight) = model.reply.images!![0]

                val ctx = imageView.context
                if (imageWidth != null && imageWidth > 0 && imageHeight != null && imageHeight > 0) {
                    imageView.visibility = View.VISIBLE
                    val maxWidth = (ctx.resources.displayMetrics.widthPixels - 2 * ctx.resources.getDimension(
                        Dimens.card_padding
                    )).toInt()
                    imageView.layoutParams.width = maxWidth
                    imageView.layoutParams.height = (maxWidth * imageHeight) / imageWidth
                    if (BitmapHelper.isGifUrl(image)) {
                        // Loads the full gif when it was tapped or the device is online. Otherwise
                        // it shows the thumbnail and raises the visibility flag.
                        if (model.getGifPlayingField().get() == true || NetworkUtils.isConnected(imageView.context)){
                            model.getVisibilityField().set(View.GONE)
                            ImageLoader.loadImageWithRectPlaceholder(
                                imageView,
                                imageUrl = image,
                                Glide.with(imageView.context)
                            )
                        }else {
                                model.getVisibilityField().set(View.VISIBLE)
                                imageView.loadImage(
                                    Glide.with(imageView.context),
                                    thumbnailUrl
                                )
                        }
                    } else {
                        Glide.with(imageView.context)
                            .load(image)
                            .apply(
                                RequestOptions()
                                    .placeholder(DrawableIds.placeholder_rect)
                                    .error(DrawableIds.placeholder_rect)
                            ).into(
                                imageView
                            )
                    }
                } else {
                    imageView.visibility = View.GONE
                }
            } else {
                imageView.visibility = View.GONE
            }
        }

        /**
         * With requireAll false, an unbound isSticker arrives as 0 and hides the badge. The badge
         * shows only for isSticker 1 with a non-empty first image URL.
         */
        @BindingAdapter("isSticker","model",requireAll = false)
        @JvmStatic
        fun bindStickerBadge(
            imageView: AppCompatImageView,
            isSticker: Int,
            model: CommunityReplyViewModel,
        ) {
            if (isSticker == 1) {
                imageView.visibility = View.VISIBLE
                if (model.reply.images != null) {
                    if (model.reply.images!!.isEmpty()) {
                        imageView.visibility = View.GONE
                    } else {
                        model.reply.images!![0].image.let {
                            if (TextUtils.isEmpty(it)) {
                                imageView.visibility = View.GONE
                            } else {
                                imageView.visibility = View.VISIBLE
                                Glide.with(imageView.context)
                                    .load(it)
                                    .placeholder(DrawableIds.ic_placeholder_circle)
                                    .error(DrawableIds.ic_placeholder_circle).into(imageView)
                            }
                        }
                    }
                } else {
                    imageView.visibility = View.GONE
                }
            } else {
                imageView.visibility = View.GONE
            }
        }

        @BindingAdapter("designation")
        @JvmStatic
        fun bindDesignation(
            textView: TextView,
            reply: ParentTownReply,
        ) {
            // Without a background color code the text view is left unchanged. Without a text
            // color code the text keeps its current color.
            reply.parentTownUser?.designationColorCode.let { colorCode ->
                if (colorCode.isNullOrEmpty()) {
                    return
                }
                // mutate keeps the tint from changing other users of the same ribbon drawable.
                val drawable: Drawable? =
                    ContextCompat.getDrawable(textView.context, DrawableIds.ic_ribbon)?.mutate()
                val textColorCode = reply.parentTownUser?.designationTextColorCode
                if (!textColorCode.isNullOrEmpty()) {
                    // Color.parseColor throws IllegalArgumentException for a malformed code, both
                    // here and for the background tint.
                    textView.setTextColor(Color.parseColor(textColorCode))
                }
                drawable?.let {
                    DrawableCompat.setTint(
                        it,
                        Color.parseColor(colorCode)
                    )
                    textView.background = it
                }
            }

        }

        @BindingAdapter("previewList")
        @JvmStatic
        fun bindGenericPreviews(
            previewRecyclerview: CustomRecyclerview,
            model: CommunityReplyViewModel
        ) {
            // Hands the reply's preview card to the shared helper under the large preview card
            // style.
            FeedCardHelper.bindPreviewCard(
                previewRecyclerview,
                model.reply.genericPreviewCard, "large_preview_card"
            )
        }

    }
}
