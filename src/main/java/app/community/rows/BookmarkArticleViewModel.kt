/*
 * Backs a bookmarked-article row: a minutes-read label is formatted once at construction, a
 * binding adapter loads the article image, opening hands the article's URL pair to the share
 * listener, and sharing starts a system chooser and records a share event. The HTML message is
 * turned into styled text on each call.
 */
package app.community.rows

import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.community.listeners.ShareCallbacks
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.dallenia.community.data.dtos.article.BookMarkArticle
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.resources12.StringRes2
import text.html.HtmlUtils
import app.resources12.CommunityEventTracker
import app.resources2.AppPrefs

class BookmarkArticleViewModel(context: Context, val bookmarkArticle: BookMarkArticle, private val listener: ShareCallbacks?) : RecyclerRow() {

    override fun getLayoutId(): Int
        = LayoutIds.row_article_community
    /**
     * Stays empty when the article has no nice time or it is zero, so the label shows nothing.
     */
    val readTime = ObservableField<String?>("")

    init {
        setReadTime(context)
    }

    private fun setReadTime(context: Context) {
        if(!TextUtils.isEmpty(bookmarkArticle.niceTime)) {
            // Example: a nice time of "5" becomes 5 and is formatted into the read-time string;
            // this.readTime below names the field, because this local shadows it.
            val readTime = bookmarkArticle.niceTime!!.toInt()
            if (readTime != 0) {
                val text = context.getString(StringRes2.articles_min_read)
                this.readTime.set(java.lang.String.format(text, readTime))
            }
        }
    }

    companion object {

        @JvmStatic
        fun loadImage(imageView: ImageView, model: BookmarkArticleViewModel) {
            // An empty or null image leaves the view untouched, with no placeholder set.
            if (TextUtils.isEmpty(model.bookmarkArticle.image)) return

            val placeHolder = DrawableIds.placeholder_rect
            val options = RequestOptions()
                .placeholder(placeHolder)
                .error(placeHolder)
                .centerCrop()

            Glide.with(imageView)
                .load(model.bookmarkArticle.image)
                .transition(DrawableTransitionOptions.withCrossFade(1000))
                .apply(options)
                .into(imageView)
        }
    }

    fun openArticle(view: View) {
        // Both the URL and the share URL must be present; if either is null the listener is not
        // called.
        val articleUrl = bookmarkArticle.url ?: return
        val articleSlug = bookmarkArticle.shareUrl ?: return
        listener?.onShareArticle(articleUrl, articleSlug, bookmarkArticle.targetId)
    }

    fun shareArticle(view: View) {
        val context = view.context
        // The share URL is preferred; the plain URL is used only when it is empty.
        var url = bookmarkArticle.shareUrl
        if (TextUtils.isEmpty(url)) {
            url = bookmarkArticle.url
        }

        if (!TextUtils.isEmpty(url)) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, url)

            var text: String? = AppPrefs.getTickledFooterText(context)
            // When footer text is stored, the extra is replaced by the URL, a space and the
            // footer, so "u" and "f" give "u f".
            if (!TextUtils.isEmpty(text)) {
                text = url + " " + text
                intent.putExtra(Intent.EXTRA_TEXT, text)
            }

            context.startActivity(Intent.createChooser(intent, context.getString(StringRes2.media_share)))
            CommunityEventTracker.trackArticleShare(url, "listing")
        }
    }

    fun getMessage(): Spanned {
        return HtmlUtils.fromHtml(bookmarkArticle.message)
    }
}
