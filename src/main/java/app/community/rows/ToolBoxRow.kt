/*
 * Builds a feed row that holds a horizontal list of tools. The first bind creates a FeedController
 * and fills it with a leading "more" item and the stored tools, then applies any saved tool
 * updates. Later binds only reattach that same adapter, with a fresh horizontal layout manager, to
 * the recycler. The items are therefore built once per row.
 */
package app.community.rows

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.engine.database.tools.ToolEntity
import app.feed.FeedController
import app.network.MoshiFactory
import app.resources2.AppPrefs
import app.article.base.RecyclerRow
import analytics.events.FeedCardHelper
import com.bumptech.glide.RequestManager
import com.dallenia.recycler.view.customviews.HorizontalCustomRecyclerView
import com.dallenia.utils.network.ToolsUpdateResponse
import app.resources12.LayoutIds
import resources.StringRes

class ToolBoxRow(
    val tools: ArrayList<ToolEntity>?,
    val requestManager: RequestManager
) : RecyclerRow() {

    companion object {

        @JvmStatic
        fun bind(recyclerView: HorizontalCustomRecyclerView, viewModel: ToolBoxRow) {
            val context = recyclerView.context
            // A rebound view gets the existing adapter, which keeps its items and applied updates
            // without adding them again.
            if (viewModel.bound) {
                setupRecycler(viewModel, recyclerView)
                return
            }

            // This click listener ignores every item click passed to the controller.
            viewModel.adapter = FeedController(View.OnClickListener { })
            setupRecycler(viewModel, recyclerView)
            // Set before any model is appended.
            viewModel.bound = true
            // Appended first, so it always sits at position 0, ahead of every stored tool.
            val more = ToolItemModel(
                ToolEntity(
                    recyclerView.context.getString(StringRes.community_detail_more),
                    "more",
                    "",
                    0,
                    "",
                    null
                ), "Home Widget", viewModel.requestManager, 2
            )
            viewModel.adapter?.appendModel(more)

            viewModel.tools?.let { list ->
                list.mapIndexed { index, element ->
                    // A stored "more" entry is skipped here
                    if (element.type == "more")
                        // This returns from this element only, so later tools and applyToolUpdates
                        // still run.
                        return@mapIndexed
                    val model = ToolItemModel(list[index], "Home Widget", viewModel.requestManager, 2)
                    viewModel.adapter?.appendModel(model)
                }

                // Saved updates are read only when the tools list is non-null. When nothing is
                // saved, null is passed as the update list.
                val prefs = AppPrefs.getToolsUpdate(context)
                val toolUpdate: ToolsUpdateResponse? =
                    if (prefs == null) {
                        null
                    } else {
                        MoshiFactory.getMoshi().adapter(ToolsUpdateResponse::class.java).fromJson(prefs)
                    }
                FeedCardHelper.applyToolUpdates(viewModel.adapter, toolUpdate?.tools)
            }
        }

        /**
         * Creates a new horizontal, non-reversed LinearLayoutManager on every call.
         */
        fun setupRecycler(viewModel: ToolBoxRow, recyclerView: HorizontalCustomRecyclerView) {
            recyclerView.setAdapter(viewModel.adapter)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /**
     * Created on the first bind and kept for the row's life. It is null until then.
     */
    private var adapter: FeedController? = null
    private var bound = false

    override fun getLayoutId(): Int {
        return LayoutIds.layout_horizontal_scroll_tool_box
    }
}
