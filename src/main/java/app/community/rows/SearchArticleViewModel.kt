/*
 * Presents one recommended article in search results. bindTitle and bindDescription highlight
 * paramToHighlight inside the article's title and description. bindImage loads the thumbnail
 * through the shared RequestManager and also fills readTimeText. A click opens
 * SingleArticleDetailActivity with the article's URLs and id, then reports the action to the
 * listener.
 */
package app.community.rows

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.community.listeners.ReportCallback
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.resources12.StringRes2
import app.ui.TextFormatter
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestManager
import com.dallenia.articles.ui.activities.SingleArticleDetailActivity
import com.dallenia.community.data.dtos.RecommendedArticle
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * mArticle can be null, and every binding reads it with safe calls.
 */
class SearchArticleViewModel(
    var mArticle: RecommendedArticle?,
    val paramToHighlight: String,
    private val listener: ReportCallback?,
    val requestManager: RequestManager
) : RecyclerRow() {


    override fun getLayoutId(): Int {
        return LayoutIds.row_search_result_article
    }

    /**
     * Remains empty until bindImage calls formatReadTime with a positive read time.
     */
    val readTimeText = ObservableField<String>("")

    fun openArticle(view: View) {
        (view.context).apply {
            // If the article or a field is null, that key is stored with a null value rather than
            // left out.
            val bundle = Bundle()
            bundle.putString(
                "web_url",
                mArticle?.webUrl
            )
            bundle.putString("share_url", mArticle?.shareUrl)
            bundle.putString("key_source", "search_results")
            bundle.putString("article_id", mArticle?.id)

            // The view's context serves both to build the intent and to start the activity.
            val intent = SingleArticleDetailActivity.getIntent(this, bundle)
            startActivity(intent)
        }

        // The report is sent after the activity is started, with an empty first argument and the
        // type "article".
        listener?.onReport("", "article")
    }

    private fun formatReadTime(context: Context) {
        mArticle?.let {
            // Only a read time that converts to more than 0 updates the text. A value of 0 or less
            // leaves the previous text as it was. For a read time of 5, the min-read format string
            // is filled with 5.
            if (it.readTime != null && it.readTime?.toInt()!! > 0) {
                readTimeText.set(String.format(context.getString(StringRes2.articles_min_read), it.readTime))
            }
        }
    }

    companion object {

        @JvmStatic
        fun bindTitle(titleView: AppCompatTextView, model: SearchArticleViewModel) {
            // A null or empty title leaves the text view unchanged.
            if (!TextUtils.isEmpty(model.mArticle?.title)) {
                titleView.setText(TextFormatter.highlight(model.mArticle?.title, model.paramToHighlight));
            }
        }

        @JvmStatic
        fun bindDescription(
            titleView: AppCompatTextView,
            model: SearchArticleViewModel
        ) {
            // Works the same way as bindTitle, but for the description.
            if (!TextUtils.isEmpty(model.mArticle?.desc)) {
                titleView.setText(TextFormatter.highlight(model.mArticle?.desc, model.paramToHighlight));
            }
        }

        @JvmStatic
        fun bindImage(imageView: ImageView, model: SearchArticleViewModel) {
            val context = imageView.context
            // The read time is computed before the empty-URL check, so it is set even for articles
            // that have no image.
            model.formatReadTime(context)
            val pUrl = model.mArticle?.image
            if (TextUtils.isEmpty(pUrl)) {
                return
            }
            // The same square placeholder is shown while loading and on failure. The image is
            // center-cropped to the view.
            val options =
                RequestOptions()
                    .placeholder(DrawableIds.placeholder_square)
                    .error(DrawableIds.placeholder_square)
                    .centerCrop()
            model.requestManager
                .load(model.mArticle?.image)
                .transition(DrawableTransitionOptions.withCrossFade(1000))
                .apply(options)

                .into((imageView));
        }
    }

}
