/*
 * Row for a configurable widget card. A click records the widget's target, then hands an Intent
 * carrying only the parsed targetUrl to DeepLinkHelper. The companion's adapters load the left and
 * right images with a new Glide request on each bind. They also apply optional background and text
 * colours given as strings.
 */
package app.community.rows

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import app.article.base.RecyclerRow
import app.resources12.CommunityEventTracker
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import com.bumptech.glide.Glide
import com.dallenia.community.data.dtos.WidgetResponse
import core.extensions.loadImageWithTransition
import deeplink.DeepLinkHelper

class WidgetRow(var widget: WidgetResponse) : RecyclerRow() {
    override fun getLayoutId(): Int = LayoutIds.row_expert_ask_question

    fun onWidgetClick(view: View) {
        CommunityEventTracker.openTargetScreen(widget.target)
        val intent = Intent()
        // Only the data URI is set on the Intent, so DeepLinkHelper gets no action or component
        // with it.
        intent.data = Uri.parse(widget.targetUrl)
        DeepLinkHelper.handleDeepLink(view.context, intent)
    }

    companion object WidgetBindings {

        @JvmStatic
        @BindingAdapter("left_image")
        fun bindLeftImage(view: AppCompatImageView, model: WidgetRow) {
            // Gets its request from Glide.with(view) rather than from a stored RequestManager.
            // placeholder_rect is shown as the placeholder.
            view.loadImageWithTransition(Glide.with(view), model.widget.leftImage, DrawableIds.placeholder_rect)
        }

        @JvmStatic
        @BindingAdapter("right_image")
        fun bindRightImage(view: AppCompatImageView, model: WidgetRow) {
            view.loadImageWithTransition(Glide.with(view), model.widget.rightImage, DrawableIds.placeholder_rect)
        }

        @JvmStatic
        @BindingAdapter("background")
        fun bindBackground(view: ConstraintLayout, bgColor: String?) {
            // A null colour leaves the current background as it is. A non-null value must be a
            // string Color.parseColor accepts, such as "#FFAA00".
            bgColor?.let { view.setBackgroundColor(Color.parseColor(it)) }
        }

        @JvmStatic
        @BindingAdapter("text_color")
        fun bindTextColor(view: AppCompatTextView, textColor: String?) {
            // Follows the same rule as bindBackground: null keeps the current text colour, and any
            // other value must parse as a colour.
            textColor?.let { view.setTextColor(Color.parseColor(it)) }
        }
    }
}
