/*
 * Backs a tracker summary card. The primary constructor defaults to a full-width card, and the
 * secondary one builds a fixed-width card from a dimension resource. The binding adapters load
 * either the image URL or the placeholder resource, and size the card from isFullWidthCard. A
 * click records an analytics event with the stored tracker type, then forwards the tap to the
 * hosting context if that context implements TrackerRefreshListener.
 */
package app.community.rows

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.article.base.RecyclerRow
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import imaging.ImageOptions
import app.resources2.AppPrefs
import app.resources12.CommunityEventTracker
import app.resources12.Dimens
import app.resources12.DrawableIds
import app.resources12.LayoutIds

class TrackerSummaryViewModel(val title: String?, val subTitle: String?,
                              val resPlaceHolder: Int,
                              val imgUrl: String?,
                              var isFullWidthCard: Boolean? = true) : RecyclerRow() {

    /**
     * Holds a dimension resource id rather than pixels, and is read only when the card is not full
     * width.
     */
    var cardWidth: Int = Dimens.tracker_home_widgets_default_width

    companion object {

        @JvmStatic
        fun bindImage(view: AppCompatImageView, model: TrackerSummaryViewModel) {
            loadImage(view, model)
        }

        @JvmStatic
        fun bindWidth(view: MaterialCardView, model: TrackerSummaryViewModel) {
            applyWidth(view, model)
        }

        @JvmStatic
        private fun loadImage(view: AppCompatImageView, model: TrackerSummaryViewModel) {
            // Without an image URL the placeholder resource itself is shown
            val any: Any? = if (TextUtils.isEmpty(model.imgUrl)) model.resPlaceHolder else model.imgUrl
            // A URL gets the placeholder for both loading and error; a resource id is loaded
            // directly without those options.
            if (any is String) {
                Glide.with(view).load(any)
                        .apply(ImageOptions.defaultOptions()
                                .error(model.resPlaceHolder)
                                .placeholder(model.resPlaceHolder)
                                .error(model.resPlaceHolder))
                        .into(view)
            } else if (any is Int) {
                Glide.with(view).load(any).into(view)
            }
            // Only the healing leaf icon gets inset padding. Other icons have no padding, so a
            // recycled view does not keep the inset.
            if (model.resPlaceHolder == DrawableIds.ic_tracker_healing_leaf) {
                val padding = view.resources.getDimension(Dimens.activity_vertical_margin).toInt()
                view.setPadding(padding, padding, padding, padding)
            } else {
                view.setPadding(0, 0, 0, 0)
            }

        }

        @JvmStatic
        private fun applyWidth(view: MaterialCardView, model: TrackerSummaryViewModel) {
            val context: Context = view.context
            // For example, a 1080px-wide screen with a 16px card padding gives a width of 1080 -
            // 32 = 1048px.
            if (model.isFullWidthCard!!) {
                // Full-width cards span the screen minus the card padding on both sides
                view. layoutParams . width = (context.resources.displayMetrics.widthPixels - 2 * context.resources.getDimension(Dimens.card_padding)).toInt()
            } else {
                // getDimension turns the cardWidth resource id into pixels, truncated to an Int.
                view. layoutParams . width = view.context.resources.getDimension(model.cardWidth).toInt()
            }
        }
    }

    /**
     * The secondary constructor always creates a fixed-width card with isFullWidthCard false.
     */
    constructor(title: String?, subTitle: String?, resPlaceHolder: Int, imgUrl: String?, cardWidth: Int) : this(title, subTitle, resPlaceHolder, imgUrl, false) {
        this.cardWidth = cardWidth
    }

    override fun getLayoutId(): Int {
        return LayoutIds.row_tracker_summary
    }

    fun onClick(view: View) {
        val context: Context = view.context
        CommunityEventTracker.trackWheelWidgetClick(AppPrefs.getTrackerType(context))
        // The tap is forwarded only when the view's context itself implements the listener.
        if (context is TrackerRefreshListener) {
            context.onTap()
        }
    }

    /**
     * Implemented by the hosting context to react to a card tap.
     */
    interface TrackerRefreshListener {
        fun onTap()
    }
}
