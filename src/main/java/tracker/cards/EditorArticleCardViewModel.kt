/*
 * Shows an editor article card. The readTime, views and bookmarks fields hold formatted labels for
 * the layout. They are filled by the image_url adapter before it loads the article image, so
 * binding the image also updates the counters. A tap normalises the article's web-view URL and
 * hands it to DeepLinkRouter. The share URL and a fixed source tag go along with it. A separate
 * adapter shows or hides a view based on a numeric likes string.
 */
package tracker.cards

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.dallenia.data.TargetMetaData
import com.dallenia.trackerx.data.models.TrackerEditorArticle
import app.article.base.RecyclerRow
import app.ui.DeepLinkRouter
import deeplink.UrlUtils
import core.extensions.setGone
import core.extensions.show
import app.resources18.DrawableIds
import app.resources18.LayoutIds
import app.resources18.StringIds

class EditorArticleCardViewModel(var article: TrackerEditorArticle?) : RecyclerRow() {
    /**
     * These three labels start empty. Each is set only when the article's matching value is
     * present: a positive readTime or bookmarks count, or a non-empty views string.
     */
    val readTime = ObservableField("")
    val views = ObservableField("")
    val bookmarks = ObservableField("")
    override fun getLayoutId() = LayoutIds.row_tracker_card_editor_article

    /**
     * The normalised URL, the article's share URL and the source "tracker_article" go into
     * TargetMetaData. The router then receives it under the action name "tap_article".
     */
    fun onCardClick(view: View) {
        val context = view.context
        val targetUrl = UrlUtils.normalizeUrl(context, article?.webViewURL)
        val targetMetaData = TargetMetaData()
        targetMetaData.targetUrl = targetUrl
        targetMetaData.shareUrl = article?.shareUrl
        targetMetaData.source = "tracker_article"
        DeepLinkRouter.navigateToTarget(context, "tap_article", targetMetaData, false, "")
    }

    /**
     * These are used in row_tracker_card_editor_article layout file via EditorArticleBindings
     */
    companion object EditorArticleBindings {
        /**
         * Only strings made of digits change visibility, so "12" shows the view and "0" hides it.
         * Null, "-3" or "1.5" leave the current visibility as it is.
         */
        @JvmStatic
        @BindingAdapter("bind:likes")
        fun bindLikes(
            view: AppCompatTextView,
            likes: String?
        ) {
            // An empty string passes isDigitsOnly but cannot be parsed
            if (!likes.isNullOrEmpty() && TextUtils.isDigitsOnly(likes)) {
                if (Integer.parseInt(likes) > 0) {
                    view.show()
                } else {
                    view.setGone()
                }
            }
        }

        @JvmStatic
        @BindingAdapter("image_url")
        fun bindCardImage(
            imageView: AppCompatImageView,
            model: EditorArticleCardViewModel
        ) {
            // The counters are bound here, before the image branch, so they are filled even when
            // the early return below is taken.
            bindReadTime(imageView.context, model)
            bindViews(imageView.context, model)
            bindBookmarks(imageView.context, model)
            // With no image URL, any pending load is cleared and the placeholder is shown. The
            // counters above are still set.
            if (model.article?.image.isNullOrEmpty()) {
                Glide.with(imageView).clear(imageView)
                imageView.setImageResource(DrawableIds.placeholder_rect)
                return
            }
            // Center-crops the image, uses placeholder_rect both while loading and on error, and
            // cross-fades in over 1000 ms.
            val requestOptions =
                RequestOptions().placeholder(DrawableIds.placeholder_rect).error(DrawableIds.placeholder_rect).centerCrop()
            Glide.with(imageView)
                .load(model.article?.image)
                .transition(DrawableTransitionOptions.withCrossFade(1000))
                .apply(requestOptions)
                .into(imageView)
        }

        /**
         * Formats the count into the localised bookmarks string, for example 5 fills the format
         * argument with 5. A count of zero or less leaves the field unchanged.
         */
        private fun bindBookmarks(context: Context, model: EditorArticleCardViewModel) {
            model.article?.let { article ->
                if (article.bookmarks > 0)
                    model.bookmarks.set(context.getString(StringIds.tracker_lbl_bookmarks).format(article.bookmarks))
            }
        }

        /**
         * Same pattern as bindBookmarks, using the readTime count and the minutes-read string.
         */
        private fun bindReadTime(context: Context, model: EditorArticleCardViewModel) {
            model.article?.let { article ->
                if (article.readTime > 0)
                    model.readTime.set(context.getString(StringIds.articles_min_read).format(article.readTime))
            }
        }

        /**
         * views is a string, so any non-empty value is formatted, including "0". A null article or
         * empty value leaves the field unchanged.
         */
        private fun bindViews(context: Context, model: EditorArticleCardViewModel) {
            if (!model.article?.views.isNullOrEmpty())
                model.views.set(context.getString(StringIds.tracker_lbl_views).format(model.article?.views))
        }
    }
}
