/*
 * Row model hosting a horizontal list of incomplete-profile widgets, each wrapped in a
 * ProfileIncompleteWidgetRow. The first bind creates the adapter, marks loaded and appends one row
 * per widget. Later binds only reattach the stored adapter. Both paths also call refresh on the
 * recycler view.
 */
package profile.rows

import androidx.recyclerview.widget.LinearLayoutManager
import app.article.base.RecyclerRow
import app.feed.FeedController
import app.resources10.LayoutIds
import callbacks2.ToolEventListener
import com.bumptech.glide.RequestManager
import com.dallenia.profile.data.dtos.ProfileIncompleteWidget
import com.dallenia.recycler.view.customviews.CustomRecyclerview

class IncompleteWidgetsModel(
    val incompleteWidgetList: List<ProfileIncompleteWidget>,
    val listener: ToolEventListener,
    var requestManager: RequestManager
) : RecyclerRow() {

    var loaded = false
    var adapter: FeedController? = null

    override fun getLayoutId(): Int = LayoutIds.row_profile_incomplete_widget

    companion object Binding {
        @JvmStatic
        fun bindRecyclerView(recyclerView: CustomRecyclerview, viewModel: IncompleteWidgetsModel) {
            val context = recyclerView.context
            if (!viewModel.loaded) {
                viewModel.adapter = FeedController { }
                recyclerView.setAdapter(viewModel.adapter)
                // A new LayoutManager per bind is needed since one instance cannot be attached to
                // two RecyclerViews at once.
                recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                viewModel.loaded = true
                recyclerView.refresh()
                // An empty list leaves the adapter with no rows.
                if (viewModel.incompleteWidgetList.isNotEmpty()) {
                    for (widget in viewModel.incompleteWidgetList) {
                        val row = ProfileIncompleteWidgetRow(widget, viewModel.listener, viewModel.requestManager)
                        viewModel.adapter?.appendModel(row)
                    }
                }
            } else {
                recyclerView.setAdapter(viewModel.adapter)
                recyclerView.refresh()
                recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
        }
    }
}
