/*
 * A row for one job on the VIP edit-profile screen. Its `app:text` adapter renders a string as
 * HTML into a text view. Its `app:loadImage` adapter loads the job image with a circular
 * placeholder. The apply button passes the job's targetUrl to the listener.
 */
package app.vip.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import app.article.base.RecyclerRow
import listeners.VipEditProfileListener
import com.bumptech.glide.RequestManager
import com.dallenia.vip.members.data.models.VipEditProfileData
import core.extensions.loadImageWithTransition
import text.html.HtmlUtils

class VipEditProfileJobViewHolder(
    var jobData: VipEditProfileData,
    var requestManager: RequestManager,
    var listener: VipEditProfileListener
) : RecyclerRow() {

    override fun getLayoutId(): Int = app.resources6.LayoutRes.row_vip_edit_profile_job

    companion object {
        @BindingAdapter("app:text")
        @JvmStatic
        fun AppCompatTextView.bindText(item: String?) {
            // HtmlUtils.fromHtml turns the markup into styled text before it is shown.
            setHtmlText(item)
        }

        @BindingAdapter("app:loadImage")
        @JvmStatic
        fun AppCompatImageView.bindImage(vh: VipEditProfileJobViewHolder) {
            vh.loadImage(this)
        }

        private fun AppCompatTextView.setHtmlText(item: String?) {
            // A null string leaves the view's current text unchanged, so a reused view keeps
            // whatever it showed before.
            item?.run {
                text = HtmlUtils.fromHtml(this)
            }
        }

        private fun VipEditProfileJobViewHolder.loadImage(imageView: AppCompatImageView) {
            // The image string is trimmed first, so leading or trailing whitespace in the data
            // does not reach the loader.
            imageView.loadImageWithTransition(
                requestManager,
                jobData.image.trim(),
                app.resources6.DrawableIds.ic_placeholder_circle
            )
        }

    }

    fun onApplyClick(v: View) {
        // The clicked view is not used; the job's targetUrl is sent unchanged.
        listener.openDynamicForm(jobData.targetUrl)
    }
}
