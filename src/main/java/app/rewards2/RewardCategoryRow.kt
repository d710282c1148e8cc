/*
 * Represents one reward category as a row that holds a horizontal list of LoyaltyRewardRow cards.
 * Its binding adapter creates a FeedController on the first bind and keeps it in the adapter
 * field. Every later bind reattaches that controller, so a recycled view shows the same cards
 * without adding them twice.
 */
package app.rewards2

import android.content.Context
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.article.base.RecyclerRow
import app.feed.FeedController
import app.resources2.SpacingItemDecoration2
import app.resources16.DimenRes
import app.resources16.LayoutRes
import com.bumptech.glide.RequestManager
import com.velvovan.rewards.data.dtos.LoyaltyCategoryRewardListBean
import com.velvovan.rewards.ui.RewardListFragment
import com.dallenia.recycler.view.customviews.CustomRecyclerview
import com.dallenia.utils.network.Rewards

class RewardCategoryRow(
    val categoryListBean: LoyaltyCategoryRewardListBean,
    val rewards: Rewards,
    val isFromHistory: Boolean,
    val requestManager: RequestManager
) : RecyclerRow() {

    /**
     * Null until the first bind. After that it holds this category's cards, and being non-null
     * stops them from being appended again.
     */
    var adapter: FeedController? = null

    override fun getLayoutId(): Int = LayoutRes.row_reward_category

    companion object RewardCategoryBindings {
        @JvmStatic
        @BindingAdapter(value = ["init_reward_category_model"], requireAll = true)
        fun bindRewardCategory(
            recyclerView: CustomRecyclerview,
            rewardModel: RewardCategoryRow?
        ) {
            val context: Context = recyclerView.context
            rewardModel?.let {
                val isNewAdapter = it.adapter == null
                if (isNewAdapter) {
                    it.adapter = FeedController { }
                }
                recyclerView.attachController(it.adapter!!)
                recyclerView.layoutManager = LinearLayoutManager(
                    context, RecyclerView.HORIZONTAL, false
                )
                // Checks the existing decorations so a view that has been bound before does not
                // get a second spacing decoration.
                if ((0 until recyclerView.itemDecorationCount).none { i -> recyclerView.getItemDecorationAt(i) is SpacingItemDecoration2 }) {
                    recyclerView.addItemDecoration(

                        SpacingItemDecoration2(
                            context.resources.getDimension(DimenRes.card_padding).toInt()
                        )
                    )
                }

                // The elvis operator makes a null reward list count as size 0, which calls
                // setHasMore(false) instead of adding rows.
                if (it.categoryListBean?.rewards?.size ?: 0 > 0) {
                    // The listener comes from the recycler view's context. If that context does
                    // not implement RewardClickListener, the cards get no listener and their
                    // clicks only log analytics.
                    val listener = context as? RewardListFragment.RewardClickListener
                    // takeIf limits filling to the bind that created the adapter.
                    it.categoryListBean?.rewards?.takeIf { isNewAdapter }?.let {
                        for (i in 0 until it.size) {
                            val row = LoyaltyRewardRow(
                                it.get(i), rewardModel.rewards, rewardModel.isFromHistory,
                                rewardModel.requestManager, "Reward Listing"
                            )
                            listener?.let { listener -> row.setListener(listener) }
                            rewardModel.adapter?.appendModel(row)
                        }
                    }
                } else {
                    rewardModel.adapter?.setHasMore(false)
                }
            }
        }
    }


}
