/*
 * A recycler row for one VIP job that carries the job, a Glide request manager, a listener and a
 * submitted flag. The companion's static binders each take a view and the row, and fill the view
 * from the row's job. The duration and payment binders go through loadLeadingIcon, which starts an
 * asynchronous Glide load into CreatorJobThumbTarget; that target sets the image as the text's
 * leading drawable once it is ready. The click handlers either forward the job's id and category
 * to the listener or open a share chooser.
 */
package app.vip.ui

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.RequestManager
import com.google.android.material.button.MaterialButton
import com.dallenia.vip.members.data.models.VIPJob
import app.article.base.RecyclerRow
import app.ui.ShareHelper
import app.listeners.CreatorJobListener
import analytics.events.ImageLoader
import app.ui.TextFormatter
import text.html.HtmlUtils
import core.extensions.getDimensionPx
import core.extensions.loadImageWithTransition
import core.extensions.show

/**
 * The companion binders reach job and requestManager through the row passed to them, so these stay
 * public.
 */
class CreatorJobRow(
    val job: VIPJob,
    val requestManager: RequestManager,
    private val listener: CreatorJobListener,
    val isSubmitted: Boolean,
) : RecyclerRow() {
    override fun getLayoutId() = R.layout.row_content_creator_job

    // Shows the text with the loaded image as its leading compound drawable.
    fun loadLeadingIcon(view: AppCompatTextView, imageUrl: String, text: String?) {
        // Null or empty text skips both the text update and the image load, so the view keeps the
        // text and drawable it already had.
        if (!text.isNullOrEmpty()) {
            view.text = text
            // This pixel size is used for both the width and the height that the target requests.
            val iconSize = view.context.getDimensionPx(R.dimen.feed_image_total_margin)
            requestManager.asDrawable().load(imageUrl).into(CreatorJobThumbTarget(iconSize, view))
        }
    }

    fun onOpenClick(v: View) {
        // A null id makes the tap do nothing; otherwise the listener also gets the category and
        // preview link.
        job.id?.let { listener.onOpen(it, job.category, job.previewLink) }
    }

    fun onDetailClick(v: View) {
        // As with the open tap, a null id turns this tap into a no-op.
        job.id?.let { listener.onDetail(it, job.category) }
    }

    fun onShareClick(v: View) {
        // Without a published link the tap does nothing; otherwise the share text intent is
        // wrapped in a chooser titled with the community_share string.
        job.publishedLink?.let {
            v.context.startActivity(
                Intent.createChooser(
                    ShareHelper.createShareTextIntent(it),
                    v.context.getString(R.string.community_share)
                )
            )
        }
    }

    companion object {
        @JvmStatic
        fun bindPublishedLink(text: AppCompatTextView, model: CreatorJobRow) {
            // A null or empty link leaves the view's visibility unchanged; a non-empty one shows
            // the view and replaces its text with TextFormatter's highlighted form of the text it
            // already holds.
            model.job.publishedLink?.takeIf { it.isNotEmpty() }?.let {
                text.show()
                text.text = TextFormatter.highlight(text.text.toString(), text.text.toString())
            }
        }


        @JvmStatic
        fun bindCtaButton(button: MaterialButton, model: CreatorJobRow) {
            // The button is enabled and activated whatever the data holds; only the tint depends
            // on a color being present.
            button.isEnabled = true
            button.isActivated = true
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as "FF0000" without its leading #.
            model.job.ctaDetails?.ctaBgColor?.let { androidx.core.view.ViewCompat.setBackgroundTintList(button, ColorStateList.valueOf(Color.parseColor(it))) }
        }


        @JvmStatic
        fun bindJobImage(imageView: AppCompatImageView, model: CreatorJobRow) {
            imageView.loadImageWithTransition(model.requestManager, model.job.jobImage, R.drawable.placeholder_rect)
        }

        @JvmStatic
        fun bindPageviewsIcon(imageView: ImageView, model: CreatorJobRow) {
            ImageLoader.loadImage(
                imageView,
                model.job.pageviews_icon,
                R.drawable.placeholder_square,
                model.requestManager
            )
        }

        @JvmStatic
        fun bindDuration(view: AppCompatTextView, model: CreatorJobRow) {
            // A null icon URL becomes an empty string to fit loadLeadingIcon's non-null parameter,
            // so only the duration text decides whether anything is shown.
            model.loadLeadingIcon(view, model.job.calendarIcon ?: "", model.job.durationText)
        }

        @JvmStatic
        fun bindPayment(view: AppCompatTextView, model: CreatorJobRow) {
            // Same pattern as duration, with the payment type image and payment string.
            model.loadLeadingIcon(view, model.job.paymentTypeImage ?: "", model.job.paymentString)
        }

        @JvmStatic
        fun bindPageviews(textView: AppCompatTextView, model: CreatorJobRow) {
            // The pageviews value is parsed as HTML, so its markup is shown as styled text.
            textView.text = HtmlUtils.fromHtml(model.job.pageviews)
        }
    }

    /**
     * CustomTarget(size, size) asks Glide for a square image.
     * setCompoundDrawablesWithIntrinsicBounds puts it on the left, at the drawable's own size, and
     * clears the top, right and bottom drawables.
     */
    class CreatorJobThumbTarget(size: Int, private val view: AppCompatTextView) : CustomTarget<Drawable>(size, size) {
        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            view.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }


}
