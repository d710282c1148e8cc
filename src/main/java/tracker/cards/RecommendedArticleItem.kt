/*
 * Row model for a recommended article. A tap opens the article through DeepLinkRouter.
 * bindRecommended fills the observable views and read-time labels and then loads the thumbnail.
 * bindIsRead shows or hides a container based on a numeric string.
 */
package tracker.cards

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.resources18.DrawableIds
import app.resources18.LayoutIds
import app.resources18.StringIds
import app.ui.DeepLinkRouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.dallenia.data.TargetMetaData
import com.dallenia.trackerx.data.models.TrackerRecommendedArticle
import core.extensions.setGone
import core.extensions.show
import deeplink.UrlUtils

class RecommendedArticleItem(var article: TrackerRecommendedArticle?) : RecyclerRow() {
    /**
     * Both labels stay empty until bindRecommended fills them. They are not cleared when the
     * article lacks a value.
     */
    var views = ObservableField("")
    var readTime = ObservableField<String>("")

    override fun getLayoutId(): Int {
        return LayoutIds.row_tracker_card_recommended_article
    }

    fun onClick(view: View) {
        // The article is copied into a local val so it cannot change between the null check and
        // its use.
        val article = article
        article?.let {
            val context = view.context
            // The webView value is normalized before routing, while shareUrl is passed unchanged.
            // The event is tagged "tap_article" with source "tracker_article".
            val normalizedUrl = UrlUtils.normalizeUrl(context, article.webView)
            val metaData = TargetMetaData()
            metaData.targetUrl = normalizedUrl
            metaData.shareUrl = it.shareUrl
            metaData.source = "tracker_article"
            DeepLinkRouter.navigateToTarget(context, "tap_article", metaData, false, "")
        }
    }


    companion object {

        fun setViews(context: Context, model: RecommendedArticleItem) {
            if (!TextUtils.isEmpty(model.article?.views)) {
                model.views.set(String.format(context.getString(StringIds.tracker_lbl_views), model.article?.views))
            }
        }

        fun setReadTime(context: Context, model: RecommendedArticleItem) {
            // Only a positive read time produces a label: "5" is formatted with 5, and "0" leaves
            // readTime as it was.
            model.article?.readTime?.toInt()?.let {
                if (it > 0) {
                    model.readTime.set(String.format(context.getString(StringIds.articles_min_read), it))
                }
            }
        }

        @JvmStatic
        fun bindIsRead(view: LinearLayoutCompat, isRead: String?) {
            // Only a non-empty, all-digit string changes visibility: "3" shows the container and
            // "0" hides it. Null, "", "-1" and "abc" leave it untouched.
            if (isRead != null && isRead.isNotEmpty() && TextUtils.isDigitsOnly(isRead))
                if (isRead.toInt() > 0) {
                    view.show()
                } else {
                    view.setGone()
                }

        }

        @JvmStatic
        fun bindRecommended(view: AppCompatImageView, model: RecommendedArticleItem) {
            setViews(view.context, model)
            setReadTime(view.context, model)

            // With no image, any pending Glide request is cleared so an earlier load cannot land
            // in this view later. The square placeholder is then shown.
            if (TextUtils.isEmpty(model.article?.image)) {
                Glide.with(view).clear(view)
                view.setImageResource(DrawableIds.placeholder_square)
                return
            }
            val errorDrawable = DrawableIds.placeholder_square
            val requestOptions =
                    RequestOptions().error(errorDrawable).placeholder(errorDrawable).centerCrop()
            Glide.with(view).load(model.article?.image)
                    .transition(DrawableTransitionOptions.withCrossFade(1000)).apply(requestOptions).into(view)
        }
    }
}
