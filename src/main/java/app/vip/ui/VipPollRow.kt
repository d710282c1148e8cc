/*
 * A recycler row for one poll model. It picks a small or full layout from a fixed orientation flag
 * and ignores taps while the poll is blurred. The companion's static binders map the model onto a
 * button, image, blur overlay, points label and progress bar. The points label loads its icon
 * through a private target, which sets the image as the label's left compound drawable at a square
 * size read from a dimension resource.
 */
package app.vip.ui

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.article.base.RecyclerRow
import app.resources6.Dimen
import app.resources6.DrawableIds
import app.resources6.LayoutRes
import com.bumptech.glide.RequestManager
import com.google.android.material.button.MaterialButton
import com.dallenia.utils.blurview.RealtimeBlurView
import com.dallenia.vip.members.data.models.VipPolls
import core.extensions.getDimensionPx
import core.extensions.loadImageWithTransition
import core.extensions.setGone
import core.extensions.show
import app.listeners.VipPollSectionListener

class VipPollRow(
    val requestManager: RequestManager,
    val vipPolls: VipPolls,
    private val isHorizontalList: Boolean,
    private var listener: VipPollSectionListener?
) : RecyclerRow() {

    /**
     * The flag is fixed at construction, so a given row always reports the same layout.
     */
    override fun getLayoutId(): Int = if (isHorizontalList) {
        LayoutRes.row_vip_poll_small
    } else {
        LayoutRes.row_vip_poll
    }

    fun onClick(v: View) {
        // This matches bindBlurView, which shows the overlay only when isBlur is true, so covered
        // polls cannot be opened.
        if (vipPolls.isBlur) return
        listener?.openPollDetail(vipPolls)
    }

    companion object VipPollBinder {

        @JvmStatic
        fun bindCtaButton(materialButton: MaterialButton, model: VipPollRow) {
            // Sets the button activated on every bind, whatever the label text is.
            materialButton.isActivated = true
            materialButton.text = model.vipPolls.ctaLabel
        }

        @JvmStatic
        fun bindPollImage(view: AppCompatImageView, model: VipPollRow) {
            view.loadImageWithTransition(
                model.requestManager,
                model.vipPolls.pollImage,
                DrawableIds.placeholder_rect
            )
        }

        @JvmStatic
        fun bindBlurView(blurView: RealtimeBlurView, model: VipPollRow) {
            if (model.vipPolls.isBlur) {
                blurView.show()
            } else {
                blurView.setGone()
            }
        }

        @JvmStatic
        fun bindPointsText(
            view: AppCompatTextView, model: VipPollRow
        ) {
            val context: Context = view.context
            val points = model.vipPolls.points
            // When points is null, the label is hidden and no icon request is started.
            if (points != null) {
                view.show()
                view.text = points
                // This one pixel value becomes both the width and the height of the icon target.
                val pointDimen: Int =
                    context.getDimensionPx(Dimen.feed_image_total_margin)
                model
                    .requestManager
                    .asDrawable()
                    .load(
                        model
                            .vipPolls
                            .pointImage
                    )
                    .into(PointImageTarget(pointDimen, view))
            } else {
                view.setGone()
            }
        }

        @JvmStatic
        fun bindProgressBar(
            progress: ProgressBar, model: VipPollRow
        ) {
            progress.max = model.vipPolls.totalPolls
            progress.progress = model.vipPolls.completedPolls
            progress.max = 0
            progress.progress = 0
            progress.max = model.vipPolls.totalPolls
            progress.progress = model.vipPolls.completedPolls
        }

        /**
         * Passing dimenPx for both dimensions asks Glide for a square drawable.
         */
        private class PointImageTarget(
            dimenPx: Int, private val view: AppCompatTextView
        ) : CustomTarget<Drawable>(dimenPx, dimenPx) {
            /**
             * Only the left slot is filled, and the top, right and bottom drawables are set to
             * null.
             */
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.setCompoundDrawablesWithIntrinsicBounds(
                    resource,
                    null,
                    null,
                    null
                )
            }

            /**
             * Replaces the left drawable with the placeholder, so the text view stops drawing the
             * cleared image.
             */
            override fun onLoadCleared(placeholder: Drawable?) {
                view.setCompoundDrawablesWithIntrinsicBounds(
                    placeholder,
                    null,
                    null,
                    null
                )
            }
        }
    }
}
