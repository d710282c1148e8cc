/*
 * Row model whose only role is to supply the reward-list layout id.
 */
package app.rewards2

import app.article.base.RecyclerRow
import app.resources16.LayoutRes

class RewardListViewModel : RecyclerRow() {
    override fun getLayoutId(): Int {
        return LayoutRes.fragment_rewardlist
    }

}
