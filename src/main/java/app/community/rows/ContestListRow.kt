/*
 * Shows a row's contests in a horizontally scrolling list and handles its "view all" tap. On the
 * first bind, bindContestList creates a FeedController, attaches it and appends one ContestItem
 * per ContestModel. Every item shares the row's RequestManager and ContestNavigator. Later binds
 * reattach the stored adapter with a new layout manager and do not rebuild the items. An empty
 * contestList gives an empty adapter.
 */
package app.community.rows

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.article.base.RecyclerRow
import com.bumptech.glide.RequestManager
import com.dallenia.contest.data.ContestModel
import com.dallenia.recycler.view.customviews.HorizontalCustomRecyclerView
import contest.ContestNavigator
import app.contest.viewmodel.ContestItem
import app.feed.FeedController
import app.resources12.CommunityEventTracker
import app.resources12.LayoutIds

class ContestListRow(
    val contestList: List<ContestModel>,
    var requestManager: RequestManager,
    var onContestClickedListener: ContestNavigator,
    var onContestSeeAllTargetClickListener: OnSeeAllClickListener?
) : RecyclerRow() {

    var adapter: FeedController? = null
    var initialized = false

    override fun getLayoutId(): Int {
        return LayoutIds.row_profile_contest_list
    }

    /**
     * The event is tracked even when no see-all listener is set; the tap then does nothing more.
     */
    fun onViewAllClicked(view: View) {
        CommunityEventTracker.trackProfileClick("View All Contest")
        onContestSeeAllTargetClickListener?.onClick()
    }

    interface OnSeeAllClickListener {
        fun onClick()
    }

    companion object {
        @JvmStatic
        fun bindContestList(recyclerView: HorizontalCustomRecyclerView, viewModel: ContestListRow) {
            val context = recyclerView.context
            if (!viewModel.initialized) {
                viewModel.adapter = FeedController(View.OnClickListener { ignoreClick(it) })
                recyclerView.attachAdapter(viewModel.adapter)
                recyclerView.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))

                viewModel.initialized = true

                // One item per contest, each told its position in the list.
                for (contest in viewModel.contestList) {
                    // context!! throws if the view has no context.
                    val items = ContestItem(context!!, contest, viewModel.requestManager)
                    items.listener = viewModel.onContestClickedListener
                    // The adapter was assigned a few lines above, so this check always passes
                    // here.
                    if (viewModel.adapter != null) {
                        viewModel.adapter?.appendModel(items)
                    }
                }
            } else {
                // The items appended on the first bind are reused as they are.
                recyclerView.attachAdapter(viewModel.adapter)
                recyclerView.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
            }
        }

        private fun ignoreClick(view: View?) {}
    }
}
