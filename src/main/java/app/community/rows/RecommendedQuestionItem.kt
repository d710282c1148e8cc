/*
 * A recycler row for one recommended question, with the same click, share and card-sizing rules as
 * the recommended post row but its own layout and an extra user-image loader. openPost gets the
 * details intent from the core app by a numeric key, adds the post id and source extras, starts it
 * and logs the click. sharePost sends the share URL through a chooser. The three static binders
 * carry no BindingAdapter annotation, so they run only when called explicitly.
 */
package app.community.rows

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.article.base.RecyclerRow
import app.core.base.CoreApp
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.dallenia.trackerx.data.models.RecommendedPosts
import core.extensions.setLeftMargin
import app.resources12.CommunityEventTracker
import resources.Dimens
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.resources12.StringRes2

class RecommendedQuestionItem(
    val post: RecommendedPosts,
    val index : Int,
    val size: Int
) : RecyclerRow() {

    fun openPost(v: View) {
        val context: Context = v.context

        // The cast assumes the application context is a CoreApp and throws ClassCastException if
        // it is not.
        val application = context.applicationContext as CoreApp
        // This intent is not used; the one started below is requested again
        application.getIntent(17)

        val bundle = Bundle();
        bundle.putInt("position", -1)
        bundle.putInt("id", post.id)
        bundle.putBoolean("is_from_simillar_question", true)
        bundle.putString("key_source", "cmnty_post_recmnd")
        bundle.putBoolean("is_from_privario", false)
        // The extras are the same ones the post row passes to its details screen. They are put
        // onto a fresh intent fetched with the same key.
        context.startActivity(application.getIntent(17).putExtras(bundle))
        CommunityEventTracker.trackRelatedQuestionClick(post.id)
    }

    fun sharePost(v: View) {
        val context: Context = v.context

        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        // Only the share URL is sent, as plain text. Neither the title nor the image goes with it.
        sendIntent.putExtra(Intent.EXTRA_TEXT, post.shareUrl)
        sendIntent.type = "text/plain"

        context.startActivity(
            Intent.createChooser(
                sendIntent,
                context.resources.getText(StringRes2.community_send_to)
            )
        )
    }

    override fun getLayoutId(): Int
        = LayoutIds.row_feed_recommended_poll

     companion object {

        @JvmStatic
        fun bindUserImage(view: AppCompatImageView, model: RecommendedQuestionItem) {
            // A null or empty user image URL leaves the view untouched. Otherwise the image is
            // circle-cropped, with ic_placeholder_circle shown while loading and on error.
            if (model.post.userImage == null || TextUtils.isEmpty(model.post.userImage)) {
                return
            }
            Glide.with(view).load(model.post.userImage)
                .apply(
                    RequestOptions.circleCropTransform().error(DrawableIds.ic_placeholder_circle)
                        .placeholder(DrawableIds.ic_placeholder_circle)
                )
                .into(view)
        }

        @JvmStatic
        fun bindPostImage(view: AppCompatImageView, model: RecommendedQuestionItem) {
            // These are the same loading rules as the post row image: a 1000 ms crossfade, the
            // square placeholder for loading and errors, and a center crop.
            if (model.post.image == null || TextUtils.isEmpty(model.post.image)) {
                return
            }
            Glide.with(view).load(model.post.image)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(1000))
                .apply(
                    RequestOptions()
                        .placeholder(DrawableIds.placeholder_square)
                        .error(DrawableIds.placeholder_square)
                        .centerCrop()
                )
                       .into(view)
        }

        @JvmStatic
        fun bindCard(view: MaterialCardView, model: RecommendedQuestionItem) {
            val context = view.context
            val width = context.resources.displayMetrics.widthPixels
            // Sizing matches the post card. The first card gets a left margin of card_padding. A
            // lone card fills the width less twice card_padding. With more cards, each takes 80
            // percent of the screen width; for example, 720 px gives 576 px.
            if (model.index == 0) {
                setLeftMargin(
                    view,
                    context.resources.getDimension(Dimens.card_padding).toInt()
                )
            } else {
                setLeftMargin(view, 0)
            }

            if (model.size == 1) {
                view.layoutParams.width =
                    (width - context.resources.getDimension(Dimens.card_padding) * 2).toInt()
            } else {
                view.layoutParams.width =
                    (width * 0.80).toInt()
            }
        }

    }
}
