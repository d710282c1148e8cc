/*
 * Wraps one Notification as a list row, choosing a welcome or custom layout from its event type
 * and exposing its fields, plus static binding adapters for images and the ribbon label. buildText
 * copies the text into a SpannableString, and linkifyText then marks each web URL in it with a
 * clickable span. openTarget marks the row read through an observable flag and routes to the
 * notification's target with metadata chosen by target kind. Images load through the
 * RequestManager passed in at construction.
 */
package notifications.ui

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import app.article.base.RecyclerRow
import app.crashlytics.Logger
import app.dimen2.DrawableIds
import app.dimen2.LayoutIds
import app.ui.DeepLinkRouter
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.dallenia.data.TargetMetaData
import com.dallenia.notifications.data.Notification
import androidx.core.graphics.drawable.DrawableCompat
import core.extensions.setGone
import core.extensions.show
import java.util.Locale
import androidx.core.content.ContextCompat

// RecyclerRow item for a Notification
class NotificationItem(
    private var notification: Notification,
    private var requestManager: RequestManager
) : RecyclerRow() {

    /**
     * Created only by buildText, which links it right away; each buildText call replaces the
     * previous instance.
     */
    private var spannableText: SpannableString? = null
    /**
     * Seeded from the notification's read flag and set to true by openTarget, so bound views can
     * change without reloading the list.
     */
    private var readState = ObservableBoolean(notification.isRead)
    private var pending = ObservableBoolean(false)

    override fun getLayoutId(): Int {
        // The welcome layout is used only when the event type is exactly "welcome_to_pt".
        return if (isWelcome()) LayoutIds.row_notification_welcome else LayoutIds.row_notification_custom
    }

    fun getEventType(): String? {
        return notification.eventType()
    }

    fun linkifyText() {
        val m =
            android.util.Patterns.WEB_URL.matcher(spannableText.toString())
        while (m.find()) {
            val url = m.group()
            Logger.e(
                "NotificationViewModel",
                "URL extracted: %s",
                url.lowercase(Locale.getDefault())
            )
            spannableText!!.setSpan(LinkClickSpan(), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    class LinkClickSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent()
        }
    }

    fun getNotification(): Notification {
        return notification
    }


    fun getRequestManager(): RequestManager {
        return requestManager
    }

    val id: Int
        get() = notification.id()

    fun getImageUrl(): String? {
        return notification.image()
    }

    fun getImageBigUrl(): String? {
        return notification.imageBig()
    }

    fun getReadState(): ObservableBoolean {
        return readState
    }

    fun isWelcome(): Boolean {
        // The isEmpty check returns false for a null or empty event type; otherwise the comparison
        // is exact and case-sensitive.
        return if (TextUtils.isEmpty(getEventType())) false else "welcome_to_pt" == getEventType()
    }

    fun getNiceTime(): String? {
        return notification.niceTime()
    }

    fun openTarget(view: View) {
        readState.set(true)
        val targetMetaData = TargetMetaData()
        // For "answer", the question id comes from targetId and the target id from the reply id,
        // which must be non-null and numeric or the !! or toInt throws.
        if (notification.target() == "answer") {
            targetMetaData.questionId = notification.targetId
            targetMetaData.targetId = notification.replyId()!!.toInt()
        } else if (notification.target() == "question" ||
            notification.target() == "user" ||
            notification.target() == "booth"
        ) {
            // Question, user and booth targets use targetId directly; only question and booth also
            // get a source tag. Any other target keeps default metadata but is still routed.
            targetMetaData.targetId = notification.targetId
            if (notification.target == "question" || notification.target == "booth") {
                targetMetaData.source = "community_notification"
            }
        }
        DeepLinkRouter.navigateToTarget(
            view.context,
            notification.target(),
            targetMetaData,
            true
        )
    }


    fun getText(): String? {
        return notification.text()
    }

    fun buildText(): SpannableString? {
        // Rebuilding from the raw text drops spans from earlier calls before links are applied
        // again.
        spannableText = SpannableString(notification.text())
        linkifyText()
        return spannableText
    }


    fun getTitle(): String? {
        return notification.title()
    }

    companion object {

        @JvmStatic
        fun bindBigImage(view: ImageView, item: NotificationItem?) {
            item?.let {
                // Circle-cropped, with the same placeholder shown while loading and on error; a
                // null item leaves the view untouched.
                val options = RequestOptions.circleCropTransform()
                    .error(DrawableIds.ic_placeholder_circle)
                    .placeholder(DrawableIds.ic_placeholder_circle)
                it.getRequestManager().load(it.getImageBigUrl()).apply(options).into(view)
            }
        }

        @JvmStatic
        fun bindImage(view: ImageView, item: NotificationItem?) {
            item?.let {
                // Same options as bindBigImage, but loads the regular image URL.
                val options = RequestOptions.circleCropTransform()
                    .error(DrawableIds.ic_placeholder_circle)
                    .placeholder(DrawableIds.ic_placeholder_circle)
                it.getRequestManager().load(it.getImageUrl()).apply(options).into(view)
            }
        }

        @JvmStatic
        fun bindRibbon(textView: TextView, item: NotificationItem?) {
            item?.let {
                // Hidden unless the ribbon has a designation to show
                it.getNotification().ribbon?.let { ribbon ->
                    ribbon.designationColorCode?.let { colorCode ->
                        if (!TextUtils.isEmpty(colorCode)) {
                            // mutate gives this view its own drawable state, so the tint does not
                            // recolor other users of the same resource; Color.parseColor throws
                            // for a malformed color code.
                            val drawable = ContextCompat.getDrawable(textView.context, DrawableIds.ic_ribbon)?.mutate()
                            drawable?.let { drawModel ->
                                val color = Color.parseColor(colorCode)
                                DrawableCompat.setTint(drawModel, color)
                                textView.background = drawModel
                            }
                        }
                        if (!TextUtils.isEmpty(ribbon.designationTextColorCode)) {
                            textView.setTextColor(Color.parseColor(ribbon.designationTextColorCode))
                        }
                    }

                    if (!TextUtils.isEmpty(ribbon.designationTextColorCode)) {
                        textView.setTextColor(Color.parseColor(ribbon.designationTextColorCode))
                    }

                    // A null designation makes this block yield null, which falls through to the
                    // elvis and hides the view, just as a missing ribbon does.
                    ribbon.designation?.let { designation ->
                        textView.text = designation
                        show(textView)
                    }
                } ?: setGone(textView)
            }
        }

    }
}
