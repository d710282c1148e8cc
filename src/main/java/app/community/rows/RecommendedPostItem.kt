/*
 * A recycler row for one recommended post, holding its answer-count label, two click actions and
 * two binding adapters. The constructor turns the post's reply count into a plural answers label,
 * once. openPost starts the post details screen with the post id and source extras, then logs the
 * click. sharePost sends the post's share URL through a system chooser. The adapters load the post
 * image and size the card from the row's index and the list size.
 */
package app.community.rows

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.dallenia.community.ui.PostDetailsActivity
import com.dallenia.trackerx.data.models.RecommendedPosts
import app.resources18.DimensionIds
import app.resources12.CommunityEventTracker
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.resources12.StringRes
import app.resources12.StringRes2
import core.extensions.setLeftMargin

class RecommendedPostItem(
    context: Context,
    var post: RecommendedPosts,
    var index : Int,
    var size: Int
) : RecyclerRow() {

    /**
     * The label is set only once, in init, so it does not follow later changes to post.replyCount
     * or a reassigned post.
     */
    var answersText = ObservableField<String>("");

    init {
        // The reply count serves both as the plural selector and as the format argument. For
        // example, 1 picks the singular form and fills in 1.
        answersText.set(context.resources.getQuantityString(StringRes.community_answers_title, post.replyCount, post.replyCount))
    }

    override fun getLayoutId(): Int
        = LayoutIds.row_feed_recommended_post

    fun openPost(v: View) {
        val context: Context = v.context
        val bundle = Bundle();
        bundle.putInt("position", -1)
        bundle.putInt("id", post.id)
        bundle.putBoolean("is_from_simillar_question", true)
        bundle.putBoolean("is_from_privario", false)
        bundle.putString("key_source", "cmnty_post_recmnd")
        context.startActivity(PostDetailsActivity.newIntent(context, bundle))
        // The click is logged only after the details activity has been started, and it uses the
        // same post id.
        CommunityEventTracker.trackRelatedQuestionClick(post.id)
    }

    fun sharePost(v: View) {
        val context: Context = v.context

        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, post.shareUrl)
        sendIntent.type = "text/plain"

        // createChooser makes the user pick the receiving app each time instead of using a saved
        // default.
        context.startActivity(Intent.createChooser(sendIntent, context.resources.getText(
            StringRes2.community_send_to)))
    }


     companion object {

        @JvmStatic
        @BindingAdapter("recommendedPostImage")
        fun bindImage(view: AppCompatImageView, model: RecommendedPostItem) {
            // A null or empty URL returns without a request and leaves the view as it is.
            if (model.post.image == null || TextUtils.isEmpty(model.post.image)) {
                return
            }
            // The image fades in over 1000 ms, shows placeholder_square while loading and on
            // error, and is center-cropped to the view.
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
        @BindingAdapter("recommendedPostCard")
        fun bindCard(view: MaterialCardView, model: RecommendedPostItem) {
            val context = view.context
            // Only the first card gets a left margin of card_padding. A single card spans the
            // screen width less card_padding on both sides; for example, 1080 px minus 2 × 40 px
            // gives 1040 px. With more cards, each takes 80 percent of the width, which is 864 px.
            val width = context.resources.displayMetrics.widthPixels
            if (model.index == 0) {
                setLeftMargin(
                    view,
                    context.resources.getDimension(DimensionIds.card_padding).toInt()
                )
            } else {
                setLeftMargin(view, 0)
            }

            if (model.size == 1) {
                view.layoutParams.width =
                    (width - context.resources.getDimension(DimensionIds.card_padding) * 2).toInt()
            } else {
                view.layoutParams.width =
                    (width * 0.80).toInt()
            }
        }

    }
}
