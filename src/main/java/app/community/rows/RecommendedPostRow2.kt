/*
 * Wraps a recommended post for a list and builds a pluralized answers title when constructed.
 * Click handlers open the post's detail screen or a share chooser, and a static binding helper
 * loads the post image through the supplied Glide request manager.
 */
package app.community.rows

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.resources12.CommunityEventTracker
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.resources12.PluralIds
import app.resources12.StringIds
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.dallenia.community.ui.PostDetailsActivity
import com.dallenia.trackerx.data.models.RecommendedPosts

class RecommendedPostRow2(context: Context, var post : RecommendedPosts, var requestManager: RequestManager) : RecyclerRow() {

    /**
     * Starts empty and is set once in init, so a later change to post.replyCount does not update
     * it.
     */
    var answersTitle = ObservableField("")

    init {
        // replyCount is both the plural selector and the format argument, so a count of 1 picks
        // the singular form with 1 inserted.
        answersTitle.set(context.resources.getQuantityString(PluralIds.community_answers_title,post.replyCount,post.replyCount))
    }

    override fun getLayoutId(): Int {
        return LayoutIds.row_recommended_post
    }

    fun openPost(view: View) {
        val context = view.context
        val bundle = Bundle()
        // Position is fixed at -1, and the source string tags this entry point for the details
        // screen.
        bundle.putInt("position", -1)
        bundle.putInt("id", post.id)
        bundle.putBoolean("is_from_simillar_question", true)
        bundle.putBoolean("is_from_privario", false)
        bundle.putString("key_source", "cmnty_post_recmnd")
        context.startActivity(PostDetailsActivity.createIntent(context, bundle))

        // Tracking runs after startActivity, so it is skipped if starting the activity throws.
        CommunityEventTracker.trackRelatedQuestionClick(post.id)
    }

    fun sharePost(view : View) {

        val context = view.context
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, post.shareUrl)
        sendIntent.type = "text/plain"

        // The chooser asks for a target app each time, titled with community_send_to.
        context.startActivity(Intent.createChooser(sendIntent, context.resources.getText(StringIds.community_send_to)))
    }

    companion object Companion {

        @JvmStatic
        fun bindImage(imageView: AppCompatImageView, model : RecommendedPostRow2){
            val image = model.post.image
            // A null or empty image returns without loading. Otherwise the square placeholder
            // shows while loading and on error, and the image is center-cropped and cross-fades in
            // over 1000 ms.
            if (image != null){
                if (TextUtils.isEmpty(image)) return

                val placeholderRes = DrawableIds.placeholder_square
                val options: RequestOptions = RequestOptions()
                    .placeholder(placeholderRes)
                    .error(placeholderRes)
                    .centerCrop()

                model.requestManager.load(image).transition(DrawableTransitionOptions.withCrossFade(1000)).apply(options).into(imageView)
            }
        }
    }
}
