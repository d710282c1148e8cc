/*
 * Shows a recommended community post. A tap launches the screen that CoreApp.getIntent(17)
 * returns. The post id, a position of -1, a source key and two flags are added as extras. Sharing
 * sends the post's shareUrl as plain text through a system chooser. Two adapters load images. The
 * author's image is circle-cropped, and the post image is center-cropped with a cross-fade. Both
 * skip null or empty URLs.
 */
package tracker.cards

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.dallenia.trackerx.data.models.RecommendedPosts
import app.article.base.RecyclerRow
import app.core.base.CoreApp
import app.resources18.DrawableIds
import app.resources18.LayoutIds
import app.resources18.StringIds

class RecommendedPostCardViewModel(private val mRecommendedPost: RecommendedPosts) : RecyclerRow() {
    override fun getLayoutId(): Int = LayoutIds.row_recommended_poll

    /**
     * Read-only accessor for the private constructor value. The binding adapters read the post
     * through it.
     */
    val recommendedPost
        get() = mRecommendedPost


    fun onClick(view: View) {
        val context = view.context
        val coreApp = context.applicationContext as CoreApp

        coreApp.getIntent(17)
        val extras = Bundle()
        extras.putInt("position", -1)
        extras.putInt("id", recommendedPost.id)
        extras.putBoolean("is_from_simillar_question", true)
        extras.putString("key_source", "cmnty_post_recmnd")
        extras.putBoolean("is_from_privario", false)
        // A fresh intent is fetched from CoreApp here, and the extras bundle is merged into it
        // before the activity starts.
        context.startActivity(coreApp.getIntent(17).putExtras(extras))
    }

    /**
     * Builds an ACTION_SEND intent of type text/plain. It is wrapped in a chooser whose title is
     * the community_send_to string.
     */
    fun onShare(v: View) {
        val context = v.context
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, recommendedPost.shareUrl)
        sendIntent.type = "text/plain"
        context.startActivity(
            Intent.createChooser(
                sendIntent,
                context.resources.getText(StringIds.community_send_to)
            )
        )
    }

    companion object RecommendedPostBindings {
        @JvmStatic
        @BindingAdapter("image_url")
        fun bindUserImage(
            imageView: AppCompatImageView,
            model: RecommendedPostCardViewModel
        ) {
            // With a null or empty URL the method returns early, so the view keeps whatever
            // drawable it already had.
            val imgUrl = model.recommendedPost.userImage
            imgUrl?.let {
                if (TextUtils.isEmpty(imgUrl))
                    return
                // Circle crop, with ic_placeholder_circle shown both while loading and if loading
                // fails.
                val requestOptions: RequestOptions =
                    RequestOptions.circleCropTransform().error(DrawableIds.ic_placeholder_circle)
                        .placeholder(DrawableIds.ic_placeholder_circle)

                Glide.with(imageView)
                        .load(imgUrl)
                        .apply(requestOptions)
                        .into(imageView)
            }

        }

        @JvmStatic
        @BindingAdapter("post_image_url")
        fun bindImage(
            imageView: AppCompatImageView,
            model: RecommendedPostCardViewModel
        ) {
            // Same early-return rule as bindUserImage, applied to the post's own image URL.
            val imgUrl = model.recommendedPost.image
            imgUrl?.let {
                if (TextUtils.isEmpty(imgUrl))
                    return
                // Center-cropped, with placeholder_square for both pending and error states, and a
                // 1000 ms cross-fade.
                val requestOptions: RequestOptions =
                    RequestOptions().placeholder(DrawableIds.placeholder_square)
                        .error(DrawableIds.placeholder_square).centerCrop()

                Glide.with(imageView)
                        .load(imgUrl)
                        .transition(DrawableTransitionOptions.withCrossFade(1000))
                        .apply(requestOptions)
                        .into(imageView)
            }

        }
    }
}
