/*
 * A section row that lists VIP polls in a horizontal nested recycler, with a "view all" action.
 * The `app:onBoardingPolls` adapter builds a FeedController on this row, sets up the layout and
 * decorations, and adds one VipPollRow for each poll. The row's bound flag works together with the
 * view's tag to decide when to rebuild. The section's RequestManager and listener are passed on to
 * every poll row.
 */
package app.vip.ui

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.article.base.RecyclerRow
import app.feed.FeedController
import app.listeners.VipPollSectionListener
import app.resources2.SpacingItemDecoration2
import com.bumptech.glide.RequestManager
import com.dallenia.recycler.view.customviews.CustomRecyclerview
import com.dallenia.vip.members.data.models.VipPolls
import core.extensions.clearItemDecorations
import androidx.core.view.ViewCompat

class VipPollSectionViewHolder(var requestManager: RequestManager,
                               var showViewAllPolls: Boolean,
                               var pollList: List<VipPolls>?,
                               var listener: VipPollSectionListener,
                               var page: Int) : RecyclerRow() {

    override fun getLayoutId(): Int = app.resources6.LayoutRes.row_vip_poll_section

    /**
     * The FeedController holding the poll rows. It is replaced on each full setup.
     */
    private var adapter: FeedController? = null
    /**
     * Spacing in pixels, read from the card padding dimension only while it is still 0.
     */
    private var spacing: Int = 0
    private var bound = false

    companion object {

        @BindingAdapter("app:onBoardingPolls")
        @JvmStatic
        fun CustomRecyclerview.bindRecycler(vh: VipPollSectionViewHolder) {
            setupRecycler(vh)
        }

        private fun CustomRecyclerview.setupRecycler(vh: VipPollSectionViewHolder) {
            // Logs the view's hash code, which shows whether repeated binds reach the same
            // recycler instance.
            app.crashlytics.Logger.instance.debug("VipPollSectionVH", "setData ${this.hashCode()}")
            // The bound flag lives on vh and the view is tagged with vh, so setup runs again
            // whenever this view last showed another holder.
            if (!vh.bound || this.tag !== vh) {
                // The view is tagged with this holder before setup, so a later bind of the same
                // holder to this view skips setup.
                this.tag = vh
                // A new controller is created on each setup instead of the old one being reused.
                vh.adapter = FeedController { noOp() }
                this.attachAdapter(vh.adapter)
                this.layoutManager = LinearLayoutManager(
                    this.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                vh.bound = true
                // Decorations are cleared before the two are added, so repeated setups on one view
                // do not stack spacing.
                this.clearItemDecorations()
                if (vh.spacing == 0) {
                    vh.spacing = this.context.resources.getDimension(
                        app.resources6.Dimen.card_padding
                    ).toInt()
                }
                this.addItemDecoration(SpacingItemDecoration2(vh.spacing))
                ViewCompat.setNestedScrollingEnabled(
                    this,
                    false
                )
                this.addItemDecoration(
                    this.mVerticalSpaceItemDecoration
                )

                // A null poll list leaves the section empty. Each poll becomes one row in list
                // order.
                vh.pollList?.forEach { poll ->
                    vh.adapter?.appendModel(
                        VipPollRow(
                            vh.requestManager,
                            poll,
                            true,
                            vh.listener
                        )
                    )
                }
            }

        }


        private fun noOp() {

        }

    }

    fun onViewAllClick(v: View) {
        // The clicked view is not used; the listener opens the full poll list.
        listener.openPollList()
    }
}
