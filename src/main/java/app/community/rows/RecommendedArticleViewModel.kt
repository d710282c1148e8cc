/*
 * Backs a recommended-article row whose article, text field and Glide request manager are assigned
 * after construction. Sharing sends the share URL through a chooser, opening starts the article
 * detail screen with the URLs and id in a bundle, and binding adapters load the image and show or
 * hide a read-status view.
 */
package app.community.rows

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.dallenia.articles.ui.activities.SingleArticleDetailActivity
import com.dallenia.community.data.dtos.RecommendedArticle
import core.extensions.setGone
import core.extensions.show
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.resources12.StringRes2

class RecommendedArticleViewModel : RecyclerRow() {

    override fun getLayoutId(): Int = LayoutIds.row_recommended_articles

    /**
     * These lateinit fields must be assigned before binding or any click, or reading them throws.
     */
    lateinit var article: RecommendedArticle
    lateinit var observableText: ObservableField<String>
    lateinit var requestManager: RequestManager

    fun shareArticle(view: View) {
        val context = view.context
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, article.shareUrl)
        sendIntent.type = "text/plain"
        // Only the share URL is sent, with no fallback to the web URL.
        val shareIntent = Intent.createChooser(sendIntent, context.resources.getText(StringRes2.community_send_to))
        context.startActivity(shareIntent)
    }

    fun openArticle(view: View) {
            val context = view.context
            val bundle = Bundle()
            bundle.putString("web_url", article.webUrl)
            bundle.putString("share_url", article.shareUrl)
            // The source key is the same for every article opened from this row.
            bundle.putString("key_source", "cmnty_article_recmnd")
            bundle.putString("article_id", article.id)
            context.startActivity(SingleArticleDetailActivity.createIntent(context, bundle))
    }

    companion object {

        @JvmStatic
        fun loadImage(view: AppCompatImageView, viewModel: RecommendedArticleViewModel) {
            // A null image leaves the view as it is; the supplied request manager, not one made
            // from the view, does the loading.
            viewModel.article.image?.let { image ->
                val placeHolder = DrawableIds.placeholder_square
                val options = RequestOptions()
                    .placeholder(placeHolder)
                    .error(placeHolder)
                    .centerCrop()
                viewModel.requestManager
                    .load(image)
                    .transition(DrawableTransitionOptions.withCrossFade(1000))
                    .apply(options)
                    .into(view)
            }
        }

        // Shows the view when the read count is a positive number, hides it when it is zero
        @JvmStatic
        fun bindReadStatus(view: LinearLayoutCompat, readStatus: String?) {
            readStatus?.let {
                if(TextUtils.isDigitsOnly(it)){
                    // A digits-only value too large for an int, such as "99999999999", parses to
                    // null and leaves visibility unchanged, as do null and non-digit values.
                    val status = it.toIntOrNull() ?: return@let
                    if(status > 0) view.show() else view.setGone()
                }
            }
        }
    }

}
