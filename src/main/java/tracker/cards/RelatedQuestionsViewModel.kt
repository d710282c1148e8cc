/*
 * Holds a nested list of post cards. Its binding adapter creates a fresh FeedController, installs
 * it as the adapter and appends one child row per post. It then sets a horizontal
 * LinearLayoutManager and refreshes the list. When isPoll is false each post becomes a
 * RecommendedQuestionViewModel that carries its index and the list size. Otherwise each post
 * becomes a RecommendedPostCardViewModel.
 */
package tracker.cards

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.article.base.RecyclerRow
import app.feed.FeedController
import app.resources18.R
import com.dallenia.recycler.view.customviews.CustomRecyclerview
import com.dallenia.trackerx.data.models.RecommendedPosts

class RelatedQuestionsViewModel (val posts: List<RecommendedPosts>?, var isPoll:Boolean, private var isHorizontal:Boolean):RecyclerRow() {
    companion object {
        private val binder = RelatedQuestionsBinder()

        @JvmStatic
        @BindingAdapter(value = ["bindRecycler"], requireAll = true)
        fun bindRecycler(recyclerView: CustomRecyclerview, viewModel: RelatedQuestionsViewModel) =
            binder.bind(recyclerView, viewModel)
    }

    override fun getLayoutId() = R.layout.row_related_questions

    /**
     * Holds the controller from the latest bind and is replaced each time bind runs.
     */
    private var listener: FeedController? = null

    private class RelatedQuestionsBinder {

        fun bind(recyclerView: CustomRecyclerview, viewModel: RelatedQuestionsViewModel) {
                val context = recyclerView.context
                // A new controller on every bind means rows from an earlier bind are not appended
                // a second time.
                viewModel.listener = FeedController { onItemClick(it) }
                recyclerView.setAdapter(viewModel.listener)
                // A null posts list leaves the new adapter empty, but the layout manager and
                // refresh still run.
                if (viewModel.posts != null) {
                    for (posts in viewModel.posts) {
                        if (!viewModel.isPoll)
                        viewModel.listener?.let {
                            it.appendModel(
                                RecommendedQuestionViewModel(
                                    posts,
                                    viewModel.posts.indexOf(posts),
                                    viewModel.posts.size
                                )
                            )
                        } else {
                            // Poll cards get no index or size, so the margin and width rules of
                            // RecommendedQuestionViewModel do not apply to them.
                            viewModel.listener?.appendModel(RecommendedPostCardViewModel(posts))
                        }
                    }
                }
                // Orientation is fixed to horizontal here, and the layout manager is set after all
                // rows have been appended.
                recyclerView.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
                recyclerView.refresh()
        }

        private fun onItemClick(view: View) {

        }
    }
}
