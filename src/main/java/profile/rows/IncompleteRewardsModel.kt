/*
 * Row model hosting a horizontal list of reward cards. bindRecyclerView builds the adapter and its
 * IncompleteRewardModel rows only on the first bind, passing each card its index and the total
 * count for margin and width. Later binds reattach that same adapter. loaded and adapter live on
 * the model, so they survive the row's view being recycled.
 */
package profile.rows

import androidx.recyclerview.widget.LinearLayoutManager
import app.article.base.RecyclerRow
import app.feed.FeedController
import app.resources10.LayoutIds
import callbacks2.ToolEventListener
import com.bumptech.glide.RequestManager
import com.dallenia.profile.data.dtos.ProfileIncompleteRewardsWidget
import com.dallenia.recycler.view.customviews.HorizontalCustomRecyclerView

class IncompleteRewardsModel(
    val profileIncompleteRewards: List<ProfileIncompleteRewardsWidget>,
    var requestManager: RequestManager,
    val listener: ToolEventListener,
) : RecyclerRow() {

    var loaded = false
    var adapter: FeedController? = null

    override fun getLayoutId(): Int = LayoutIds.row_profile_incomplete_reward_widget_list

    companion object Binding {
        @JvmStatic
        fun bindRecyclerView(recyclerView: HorizontalCustomRecyclerView, viewModel: IncompleteRewardsModel) {
            val context = recyclerView.context
            if (!viewModel.loaded) {
                viewModel.adapter = FeedController { }
                recyclerView.setAdapter(viewModel.adapter)
                // A fresh LayoutManager is created on every bind because one instance can be
                // attached to only a single RecyclerView at a time.
                recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                viewModel.loaded = true
                for ((index, widget) in viewModel.profileIncompleteRewards.withIndex()) {
                    // Each card gets its own position in the list, even when widgets compare equal.
                    val row = IncompleteRewardModel(index, widget, viewModel.profileIncompleteRewards.size, viewModel.requestManager, viewModel.listener)
                    viewModel.adapter?.appendModel(row)
                }
            } else {
                // Rebinding reuses the rows already built, so the cards are not rebuilt from
                // profileIncompleteRewards.
                recyclerView.setAdapter(viewModel.adapter)
                recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
        }
    }

}
