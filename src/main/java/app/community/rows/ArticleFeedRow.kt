/*
 * Backs one article card in a community feed. At construction the row marks itself and its feed
 * model with the card type "article". A tap on the card records the click against the row's topic
 * and opens the article's URL. The companion's "articleThumbnail" binding adapter hands off to
 * ArticleBindings, which loads the thumbnail with Glide.
 */
package app.community.rows

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.dallenia.community.data.dtos.ParentTownTopic
import com.dallenia.community.data.dtos.article.ParentTownArticle
import com.dallenia.community.data.dtos.feed.ArticleFeed
import app.ui.SpannableLinkifier
import app.resources12.CommunityEventTracker
import app.resources12.DrawableIds

class ArticleFeedRow(mFragment: Fragment, modelIdentifier: Int, val articleFeed: ArticleFeed, source: String?) : PostStateModel(mFragment, modelIdentifier, articleFeed, source) {
    private val source: String? = source

    init {
        sourceTag = "article"
        // The safe call means the card type is set only when a feed model exists.
        feedModel?.cardType = "article"
    }

    /**
     * Changes of the row's reload trigger, which ArticleRow turns into a selection of the row.
     */
    fun getObservable(): androidx.databinding.Observable = reloadTrigger

    /**
     * The row's content was loaded again: the same flag as the reload trigger.
     */
    val loaded: androidx.databinding.ObservableBoolean
        get() = reloadTrigger

    /**
     * Does nothing when the feed entry has no article.
     */
    fun onArticleClick(view: View) {
        articleFeed.article?.let {
            ArticleBindings.openArticle(view, topic, it)
        }
    }

    object ArticleBindings {
        @JvmStatic
        fun loadThumbnail(view: AppCompatImageView, data: ArticleFeedRow) {
            // When there is no article or no thumbnail, no request is made and the view is left as
            // it is.
            data.articleFeed.article?.let {
                it.articleThumbnail?.run {
                    Glide.with(view)
                        .load(this)
                        .apply(RequestOptions.noTransformation().error(DrawableIds.placeholder_rect).placeholder(DrawableIds.placeholder_rect))
                        .into(view)
                }
            }
        }

        fun openArticle(
            view: View,
            topic: ParentTownTopic?,
            article: ParentTownArticle
        ) {
            // Tracking and opening are independent: a null topic skips only the tracking, and a
            // null URL skips only the navigation.
            topic?.run {
                CommunityEventTracker.trackFeedArticleClick(topic)
            }
            article.articleUrl?.run {
                SpannableLinkifier.openUrlFromView(view, this)
            }
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["articleThumbnail"])
        fun bindThumbnail(view: AppCompatImageView, data: ArticleFeedRow) {
            ArticleBindings.loadThumbnail(view, data)
        }
    }
}
