/*
 * Backs one reply row in the PrivaRio booth detail list. The companion's binding adapters
 * ("replyPhoto", "replySticker", "replyMessageText") call ReplyBindings. It shows the reply's
 * first image as either a photo or a sticker and renders the message as markdown with clickable
 * URLs and hashtags. The click handlers build CommunityCardEventData and pass user actions to the
 * CommunityCallbacks listener, or start the gallery or hashtag screens. The row's state is the
 * model identifier given at construction.
 */
package app.community.rows

import android.text.SpannableString
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.emoji.widget.EmojiAppCompatTextView
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestManager
import com.dallenia.community.data.dtos.ParentTownActions
import com.dallenia.community.data.dtos.ParentTownReply
import com.dallenia.community.ui.CommunityPrivaRioHashTagActivity
import com.dallenia.community.utils.CommunityCardEventData
import com.dallenia.viewpagergallery.GalleryActivity
import com.dallenia.viewpagergallery.data.AppImage
import app.ui.SpannableLinkifier
import app.ui.TextFormatter
import app.resources12.CommunityEventTracker
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.userblock.analytics.UserBlockTracker
import app.sharing.BaseFragment
import app.community.listeners.CommunityCallbacks

class PrivaRioReplyRow(var fragment: BaseFragment, modelIdentifier: Int, var reply: ParentTownReply?, var listener: CommunityCallbacks?, var requestManager: RequestManager) : InteractionRow() {

    /**
     * Holds the last linkified message produced by bindText.
     */
    val messageText = ObservableField<SpannableString>()
    /**
     * Used as the screen value in createEventData and in the profile-visit tracking.
     */
    var screenId: String = ""
    /** Id of the booth's author, set by the booth details screen when it adds the row. */
    var boothAuthorId: String = ""

    init {
        state = modelIdentifier
    }

    object ReplyBindings {
        @JvmStatic
        fun bindPhoto(view: AppCompatImageView, data: PrivaRioReplyRow) {
            // The photo and the sticker never show together, because isSticker picks one: with
            // isSticker 1 and one image, bindPhoto hides its view and bindSticker loads the image.
            // A null reply or any other isSticker value hides both views.
            if (data.reply?.isSticker == 0 && data.reply?.images?.isNotEmpty() == true) {
                val path = data.reply?.images?.get(0)?.image
                // A first image whose path is null or empty hides the view instead of starting a
                // load.
                if (path.isNullOrEmpty().not()) {
                    view.visibility = View.VISIBLE
                    data.requestManager.load(data.reply?.images?.get(0)?.image).apply(RequestOptions().error(DrawableIds.placeholder_rect).placeholder(DrawableIds.placeholder_rect))
                        .into(view)
                } else {
                    view.visibility = View.GONE
                }
            } else {
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        fun bindSticker(view: AppCompatImageView, data: PrivaRioReplyRow) {
            if (data.reply?.isSticker == 1 && data.reply?.images?.isNotEmpty() == true) {
                val path = data.reply?.images?.get(0)?.image
                if (path.isNullOrEmpty().not()) {
                    view.visibility = View.VISIBLE
                    data.requestManager.load(data.reply?.images?.get(0)?.image).apply(RequestOptions().error(DrawableIds.placeholder_rect).placeholder(DrawableIds.placeholder_rect))
                        .into(view)
                } else {
                    view.visibility = View.GONE
                }
            } else {
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        fun bindText(view: EmojiAppCompatTextView, data: PrivaRioReplyRow) {
            // A null or empty message hides the text view.
            if (data.reply?.message.isNullOrEmpty().not()) {
                // Markdown is applied first, then URLs and hashtags are linkified on the same
                // spannable; the hashtag pass also gets the raw message text.
                val markDownText = TextFormatter.formatMarkdown(data.reply?.message)
                val spannedComment = SpannableString(markDownText)
                SpannableLinkifier.linkifyUrls(view.context, spannedComment, null, false)
                SpannableLinkifier.linkifyHashTags(view.context, spannedComment, data.reply?.message, false, object : SpannableLinkifier.OnHashTagClickListener {
                    // Tapping a hashtag records the click, then opens the hashtag screen for that
                    // tag.
                    override fun onHashTagClick(hashTagValue: String) {
                        CommunityEventTracker.trackHashtagClick(hashTagValue)
                        CommunityPrivaRioHashTagActivity.start(view.context, hashTagValue)
                    }
                })
                // The spannable is stored in messageText and also set directly on the view.
                data.messageText.set(spannedComment)
                view.text = spannedComment
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }
    }

    @LayoutRes
    override fun getLayoutId(): Int
        = LayoutIds.row_community_comment_privario_list

    override fun getActions(): ParentTownActions {
        return reply?.action()!!
    }

    /**
     * Builds the event with type "privario_reply" and the "Detail Screen" label. A missing author
     * id is passed as null. A missing reply or reply id becomes the string "null", because
     * toString runs on the nullable value.
     */
    fun createEventData(): CommunityCardEventData {
        return CommunityCardEventData(
            "privario_reply",
            screenId,
            "Detail Screen",
            null,
            null,
            reply?.parentTownUser?.id?.toString(),
            null,
            reply?.id.toString()
        )
    }

    /**
     * Makes exactly one onBlockAction call when the reply id exists, using the author's id or 0
     * when there is none. For example, with no author id and reply id 42 it calls onBlockAction(0,
     * "booth_comment", 42, eventData). With no reply id it makes no call.
     */
    fun sendReplyEvent(eventData: CommunityCardEventData) {
        // Set only when the first branch has called the listener, so the fallback with user id 0
        // never runs a second call.
        var done = false
        reply?.parentTownUser?.id?.let {
            val id = it.toInt()
            reply?.id?.let { action ->
                listener?.onBlockAction(id, "booth_comment", action, eventData)
                done = true
            }
        }
        if (!done) {
            reply?.id?.let {
                listener?.onBlockAction(0, "booth_comment", it, eventData)
            }
        }
    }

    fun forwardReplyEvent(eventData: CommunityCardEventData) {
        // Nothing is forwarded when the row has no reply.
        reply?.let { listener?.onReplyCardClicked(it, eventData) }
    }

    fun onReplyClick() {
        // Passes the whole row, not just the reply, to the listener.
        listener?.onCommentPrivaRioAction(this)
    }

    fun openImageGallery(view: View) {
        // Opens the gallery on the reply's images, with "community feed" as the source label.
        view.context.startActivity(GalleryActivity.createIntent(view.context, reply?.images as ArrayList<AppImage>?, "community feed"))
    }

    fun openComments(view: View) {
        // When the fragment's consumeCallback() returns true, the tap is swallowed and the
        // listener is not told.
        if (fragment.consumeCallback()) return
        listener?.onCardAction("booth_comment", reply?.parentTownActions, this)
    }


    fun openUserProfile(view: View) {
        // Nothing happens when the reply has no author.
        reply?.parentTownUser?.let {
            listener?.onUserSelected(it)
        }
    }

    fun trackProfileClick() {
        // Runs only when the author id exists. The same id goes in as both the entity and the
        // target of the "profile" action, and the profile visit is then recorded with screenId and
        // the reply id.
        reply?.parentTownUser?.id?.let {
            val id = it.toInt()
            listener?.onEntityAction(id, "profile", id, null, 2, 1)
            UserBlockTracker.trackProfileVisit(screenId, reply?.id.toString(), id.toString())
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["replyPhoto"])
        fun bindReplyImage(view: AppCompatImageView, data: PrivaRioReplyRow) {
            ReplyBindings.bindPhoto(view, data)
        }

        @JvmStatic
        @BindingAdapter(value = ["replySticker"])
        fun bindStickerImage(view: AppCompatImageView, data: PrivaRioReplyRow) {
            ReplyBindings.bindSticker(view, data)
        }

        @JvmStatic
        @BindingAdapter(value = ["replyMessageText"])
        fun bindReplyText(view: EmojiAppCompatTextView, data: PrivaRioReplyRow) {
            ReplyBindings.bindText(view, data)
        }
    }
}
