/*
 * Shows a horizontal strip of recommended posts inside a feed row. On each bind, the binding
 * adapter builds a fresh FeedController and appends one item per post. It uses question items when
 * the row is a poll and post items otherwise, then sets a horizontal layout and refreshes the
 * list.
 */
package app.community.rows

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.article.base.RecyclerRow
import app.feed.FeedController
import com.dallenia.recycler.view.customviews.CustomRecyclerview
import com.dallenia.trackerx.data.models.RecommendedPosts
import app.resources12.LayoutIds

class RecommendedPostsViewModel(private val posts: List<RecommendedPosts>?, private val isPoll: Boolean) :
    RecyclerRow() {
    private var adapter: FeedController? = null

    override fun getLayoutId(): Int {
        return LayoutIds.row_recommended_posts
    }

    fun getPosts(): List<RecommendedPosts>? {
        return posts
    }

    fun isPoll(): Boolean {
        return isPoll
    }

    companion object {
        @BindingAdapter("recommendedList")
        @JvmStatic
        fun bindPosts(recommendedRecyclerView: CustomRecyclerview, model: RecommendedPostsViewModel) {
            val ctx = recommendedRecyclerView.context
            val listener = View.OnClickListener {
                //no operation
            }
            model.adapter = FeedController(listener)
            recommendedRecyclerView.attachAdapter(model.adapter)
            model.posts?.let { list ->
                list.forEach {
                    if (!model.isPoll()) {
                        model.adapter?.appendModel(
                            RecommendedPostItem(
                                ctx, it,
                                list.indexOf(it), list.size
                            )
                        )
                    } else {
                        model.adapter?.appendModel(
                            RecommendedQuestionItem(
                                it,list.indexOf(it),list.size
                            )
                        )
                    }
                }
            }
            recommendedRecyclerView.layoutManager =
                LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
            recommendedRecyclerView.refresh()
        }
    }
}
