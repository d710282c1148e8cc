/*
 * Backs one notification row. It keeps an observable unread flag seeded from the notification and
 * forwards taps, with the event type, campaign id and target URL, to a NotificationCallback.
 */
package app.vip.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import app.article.base.RecyclerRow
import app.resources6.DrawableIds
import app.resources6.LayoutRes
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.dallenia.vip.members.data.models.UserNotifications

class UpdateViewModel(
    private val callback: NotificationCallback,
    val notifications: UserNotifications.Notifications,
    val requestManager: RequestManager
) : RecyclerRow() {

    override fun getLayoutId(): Int =
        LayoutRes.row_vip_updates

    /**
     * Reflected in the row's unread styling; it changes only through init and onViewClick.
     */
    val unread: ObservableBoolean = ObservableBoolean()

    fun onViewClick(view: View) {
        // Marks the row read locally even when there is no campaign id and no callback follows.
        unread.set(false)
        notifications.campaignId?.let {
            callback.onEventClicked(
                notifications.eventType,
                it,
                notifications.targetUrl
            )
        }
    }

    interface NotificationCallback {
        fun onEventClicked(eventType: String?, id: String, detailsUrl: String?)
    }

    init {
        // Only ifRead == 1 counts as read; any other value, including 0, leaves the row unread.
        if (notifications.ifRead == 1) {
            unread.set(false)
        } else {
            unread.set(true)
        }
    }

    companion object UpdateBindings {
        @JvmStatic
        @BindingAdapter("vipEventImage")
        fun bindImage(view: AppCompatImageView, model: UpdateViewModel) {
            // Circle-cropped, with the same circular placeholder shown while loading and on error.
            model.requestManager.load(model.notifications.image)
                .apply(
                    RequestOptions.circleCropTransform()
                        .placeholder(DrawableIds.ic_placeholder_circle)
                        .error(DrawableIds.ic_placeholder_circle)
                )
                .into(view)
        }

    }
}
