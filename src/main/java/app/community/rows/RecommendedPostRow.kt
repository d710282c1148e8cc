package app.community.rows

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.community.listeners.ReportCallback
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.resources12.StringRes
import app.ui.TextFormatter
import com.bumptech.glide.RequestManager
import com.dallenia.community.ui.PostDetailsActivity
import com.dallenia.trackerx.data.models.RecommendedPosts
import core.extensions.loadImageWithTransition

class RecommendedPostRow(
    val mRecommendedPosts: RecommendedPosts,
    val paramToHighlight: String,
    private val listener: ReportCallback?,
    val requestManager: RequestManager
) : RecyclerRow() {

    override fun getLayoutId(): Int {
        return LayoutIds.row_search_result_post
    }

    /**
     * Stays empty until bindImage fills it, so the reply count depends on the image binding
     * running.
     */
    val replyCountText = ObservableField<String>("")

    fun onItemClick(view: View) {
        val context = view.context
        val extras = Bundle()
        extras.putInt("position", -1)
        extras.putInt("id", mRecommendedPosts.id)
        extras.putBoolean("is_from_simillar_question", true)
        extras.putBoolean("is_from_privario", false)
        extras.putString("key_source", "search")
        context.startActivity(
            PostDetailsActivity.newIntent(context,
                extras)
        )
        // Runs after the details screen is started; with a null listener nothing is reported.
        listener?.onReport("trending post", "post")
    }

    companion object {

        @JvmStatic
        fun bindExpertBadge(badgeView: AppCompatTextView, model: RecommendedPostRow) {
            // The badge shows only for the exact post type "expert_qna"; an empty or any other
            // type hides it.
            if (TextUtils.isEmpty(model.mRecommendedPosts.postType)
                || model.mRecommendedPosts.postType != "expert_qna"
            ) {
                badgeView.visibility = View.GONE
            } else {
                badgeView.visibility = View.VISIBLE
            }
        }

        @JvmStatic
        fun bindImage(imageView: AppCompatImageView, model: RecommendedPostRow) {
            // Uses the plural string for the count, so a reply count of 1 and 5 pick different
            // forms.
            model.replyCountText.set(
                imageView.getContext().getResources().getQuantityString(
                    StringRes.community_answers_title, model.mRecommendedPosts.replyCount,
                    model.mRecommendedPosts.replyCount
                )
            )
            imageView.loadImageWithTransition(model.requestManager, model.mRecommendedPosts.image, DrawableIds.placeholder_square)

        }

        @JvmStatic
        fun bindAnswer(titleView: AppCompatTextView, model: RecommendedPostRow) {

            // An empty answer leaves the view's current text untouched.
            if (!TextUtils.isEmpty(model.mRecommendedPosts.answer)) {
                titleView.text =
                    TextFormatter.highlight(model.mRecommendedPosts.answer, model.paramToHighlight)
            }
        }

        @JvmStatic
        fun bindTitle(titleView: AppCompatTextView, model: RecommendedPostRow) {
            // An empty title leaves the view's current text untouched.
            if (!TextUtils.isEmpty(model.mRecommendedPosts.title)) {
                titleView.text =
                    TextFormatter.highlight(model.mRecommendedPosts.title, model.paramToHighlight)
            }
        }
    }
}
