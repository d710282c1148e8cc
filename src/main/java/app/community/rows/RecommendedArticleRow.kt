/*
 * Backs one recommended-article row on the search landing screen. All lateinit fields must be
 * assigned before the row binds: the "trendingArticleImage" adapter reads requestManager,
 * recommendedArticle and readTimeText. Binding the image also fills the read-time text as a side
 * effect. A tap opens the article detail screen with the article's URLs and id in a bundle, then
 * reports to the listener.
 */
package app.community.rows

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.bumptech.glide.RequestManager
import com.dallenia.articles.ui.activities.SingleArticleDetailActivity
import com.dallenia.community.data.dtos.RecommendedArticle
import app.article.base.RecyclerRow
import app.resources12.LayoutIds
import app.resources12.StringRes2
import core.extensions.loadImage
import app.community.listeners.ReportCallback

class RecommendedArticleRow : RecyclerRow() {
    lateinit var recommendedArticle: RecommendedArticle
    var listener: ReportCallback? = null
    lateinit var requestManager: RequestManager
    /**
     * Filled only by setReadTimeText, so it is never set unless the thumbnail adapter runs.
     */
    lateinit var readTimeText: ObservableField<String>

    object RecommendedArticleBindings {
        @JvmStatic
        fun loadThumbnail(view: AppCompatImageView, data: RecommendedArticleRow) {
            val context = view.context
            // The read-time text is set before the image load starts, on every bind.
            data.setReadTimeText(context)
            view.loadImage(data.requestManager, data.recommendedArticle.image)
        }
    }

    @LayoutRes
    override fun getLayoutId(): Int
        = LayoutIds.layout_article

    fun onArticleClick(view: View) {
        val context = view.context
        val bundle = Bundle()
        bundle.putString("web_url", recommendedArticle.webUrl)
        bundle.putString("share_url", recommendedArticle.shareUrl)
        // Marks the detail screen as opened from the search landing page.
        bundle.putString("key_source", "search_landing")
        bundle.putString("article_id", recommendedArticle.id)
        context.startActivity(SingleArticleDetailActivity.createIntent(context, bundle))
        // Reports with an empty id and the "trending article" type, after the detail screen has
        // been started.
        listener?.onReport("", "trending article")
    }

    private fun setReadTimeText(context: Context) {
        recommendedArticle.readTime?.let {
            // A read time of 5 is formatted into the "min read" string. A null, zero or negative
            // value leaves readTimeText as it was.
            if (it.toInt() > 0) {
                val date = context.getString(StringRes2.articles_min_read)
                readTimeText.set(String.format(date, recommendedArticle.readTime))
            }
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["trendingArticleImage"])
        fun bindImage(view: AppCompatImageView, data: RecommendedArticleRow) {
            RecommendedArticleBindings.loadThumbnail(view, data)
        }
    }
}
