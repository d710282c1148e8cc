/*
 * Row for a link preview card attached to a reply. The constructor copies the card's non-empty
 * title, description and image URL into observable fields. The layout is chosen from cardType. A
 * tap opens targetUrl through the deep-link helper, and the close control reports to the listener.
 */
package app.community.rows

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.resources12.R
import com.bumptech.glide.Glide
import com.dallenia.community.data.dtos.GenericPreviewCard
import core.extensions.loadImageWithDominantColor
import deeplink.DeepLinkHelper

class ReplyPreviewCardViewModel(
    val previewCard: GenericPreviewCard?,
    private val cardType: String,
    private var listener: ActionCallback?
) :
    RecyclerRow() {
    val title = ObservableField<String>()
    val description = ObservableField<String>()
    private val imageUrl = ObservableField<String>()

    /**
     * Empty or null card values leave their fields unset, so a null card gives null title and
     * description; the description is stored trimmed.
     */
    init {
        if (previewCard != null) {
            if (!previewCard.cardTitle.isNullOrEmpty()) {
                title.set(previewCard.cardTitle)
            }
            if (!previewCard.cardDescription.isNullOrEmpty()) {
                description.set(previewCard.cardDescription.trim())
            }
            if (!previewCard.imageUrl.isNullOrEmpty()) {
                imageUrl.set(previewCard.imageUrl)
            }
        }
    }

    fun openTargetUrl(view: View) {
        val deeplinkIntent = Intent()
        // Returns without acting when the card or its targetUrl is null; otherwise the parsed URL
        // becomes the intent's data, and DeepLinkHelper routes it.
        val tickledUri = Uri.parse(previewCard?.targetUrl ?: return)
        deeplinkIntent.data = tickledUri
        DeepLinkHelper
            .handleDeepLink(view.context, deeplinkIntent)
    }

    override fun getLayoutId(): Int {
        // Only "large_preview_card" picks the big layout; "small_preview_card" and any other value
        // fall back to the small one.
        return if (cardType == "small_preview_card") R.layout.reply_preview_card_small else if (cardType == "large_preview_card") R.layout.reply_preview_card_big else R.layout.reply_preview_card_small
    }

    fun onCloseClicked(view: View) {
        listener?.onActionClicked()
    }

    companion object {
        @BindingAdapter("image_resource")
        @JvmStatic
        fun bindPreviewImage(view: ImageView, model: ReplyPreviewCardViewModel) {
            // Loads previewCard.imageUrl through a Glide manager tied to the view's context,
            // rather than through the imageUrl field.
            view.loadImageWithDominantColor(
                Glide.with(view.context),
                model.previewCard?.imageUrl
            )
        }
    }
}
