/*
 * Backs one recommended-post card inside a horizontal list and sizes the card from its position
 * and the list length. The binding adapter gives the first card a left margin of card_padding and
 * every other card a margin of zero. Width is 70% of the screen when there are several cards, or
 * the screen minus padding on both sides when there is only one. A click packs the post id and
 * fixed flags into a bundle and starts the activity from the app's intent.
 */
package tracker.cards

import android.os.Bundle
import android.view.View
import androidx.databinding.BindingAdapter
import com.google.android.material.card.MaterialCardView
import app.article.base.RecyclerRow
import app.resources18.R
import app.core.base.CoreApp
import com.dallenia.trackerx.data.models.RecommendedPosts
import core.extensions.setLeftMargin

/**
 * RelatedQuestionsViewModel sets index to the post's position and size to the list length.
 */
class RecommendedQuestionViewModel (var post: RecommendedPosts,var index:Int,var size:Int) : RecyclerRow() {
    override fun getLayoutId() = R.layout.row_recommended_questions

    companion object {
        private val binder = RecommendedQuestionBinder()

        @JvmStatic
        @BindingAdapter(value = ["bindCard"], requireAll = true)
        fun bindCard(view: MaterialCardView, model: RecommendedQuestionViewModel) = binder.applyLayout(view, model)
    }

    private class RecommendedQuestionBinder {
        fun applyLayout(view: MaterialCardView, model: RecommendedQuestionViewModel){
            val context = view.context
            val displayWidth:Int = context.resources.displayMetrics.widthPixels
            if(model.index===0){
                view.setLeftMargin(context.resources.getDimension(R.dimen.card_padding).toInt())
            }
            else{
                view.setLeftMargin(0)
            }
            if(model.size!=1)
                // For example, on a 1080 px wide display each card becomes 756 px wide.
                view.layoutParams.width = (displayWidth*0.7).toInt()
            else
                view.layoutParams.width = (displayWidth-(2*context.resources.getDimension(R.dimen.card_padding))).toInt()
        }
    }

    fun onCardClick(view: View){
        val context=view.context
        val appInstance=context.applicationContext as CoreApp
        // 17 selects the post detail screen intent
        appInstance.getIntent(17)
        // Only the post id varies between cards, and every other extra has the same value on each
        // click.
        val bundle = Bundle()
        bundle.putInt("position", -1)
        bundle.putInt("id", post.id)
        bundle.putBoolean("is_from_simillar_question", true)
        bundle.putString("key_source", "cmnty_post_recmnd")
        bundle.putBoolean("is_from_privario", false)
        context.startActivity(appInstance.getIntent(17).putExtras(bundle))
    }
}
