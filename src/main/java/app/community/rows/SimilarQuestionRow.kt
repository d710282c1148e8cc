package app.community.rows

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ObservableInt
import app.article.base.RecyclerRow
import app.cache.ModelCache
import com.bumptech.glide.RequestManager
import com.dallenia.community.data.dtos.SimilarQuestion
import com.dallenia.community.ui.PostDetailsActivity
import core.extensions.loadImage as loadUrl
import core.extensions.setGone
import core.extensions.show
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.resources12.StringRes2

/**
 * Similar questions view model.
 */
class SimilarQuestionRow(val similarQuestion: SimilarQuestion, val requestManager: RequestManager) : RecyclerRow() {

    /**
     * Observable image visibility.
     */
    val imageVisibility: ObservableInt = ObservableInt(View.GONE)

    /**
     * RecyclerView Layout id.
     */
    override fun getLayoutId(): Int {
        return LayoutIds.row_similar_question
    }

    /**
     * Starts post details activity for this question.
     *
     * @param view clicked view.
     */
    fun onQuestionClicked(view: View) {
        val context = view.context
        val replyBundle = Bundle()
        ModelCache.reset()
        // These keys are literal strings and must match the ones the details screen reads,
        // spelling included.
        replyBundle.putInt("position", -1)
        replyBundle.putInt("id", similarQuestion.id)
        replyBundle.putBoolean("is_from_simillar_question", true)
        replyBundle.putBoolean("is_from_privario", false)
        context.startActivity(PostDetailsActivity.createIntent(context!!, replyBundle))
    }

    companion object {
        /**
         * Sets visibility(consumed by xml) of image based on group model.
         *
         * @param group view model.
         */
        @JvmStatic
        fun loadImage(imageView: AppCompatImageView, group: SimilarQuestionRow?) {
            // A null group also counts as empty here, and the ?. calls then make the whole bind a
            // no-op. An empty or null image URL hides the image.
            if (group?.similarQuestion?.image.isNullOrEmpty()) {
                group?.imageVisibility?.set(View.GONE)
            } else {
                group?.imageVisibility?.set(View.VISIBLE)
                group?.let {
                    imageView.loadUrl(it.requestManager, it.similarQuestion.image, DrawableIds.placeholder_square)
                }
            }
        }

        /**
         * Hides the view when the question is not relevant, shows it otherwise.
         *
         * @param view view to show or hide.
         * @param isRelevant relevence state.
         */
        @JvmStatic
        fun setRelevanceVisibility(view: LinearLayoutCompat, isRelevant: String) {
            // toInt throws on an empty or non-numeric string. "0" hides the view, and any other
            // integer such as "1" or "-1" shows it.
            if(isRelevant.toInt() == 0){
              view.setGone()
            }else{
               view.show()
            }
        }

        /**
         * Sets the reply count text.
         *
         * @param view reply count text view.
         */
        @SuppressLint("SetTextI18n")
        @JvmStatic
        fun setReplyCountText(view: AppCompatTextView, replyCount: Int) {
            // Counts of 0 and 1 use the singular string, and 2 and up use the plural. The number
            // is joined with a plain space.
            if (replyCount > 1) {
                view.text = replyCount.toString() + " " + view.context.resources.getString(StringRes2.community_similar_question_replies)
            } else {
                view.text = replyCount.toString() + " " + view.context.resources.getString(StringRes2.community_similar_question_reply)
            }
        }

    }
}
