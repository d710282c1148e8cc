/*
 * Renders a section of tools as a nested four-column grid. The first bind creates a
 * FeedController, attaches it and fills it with one ToolItemModel per tool. It then overlays any
 * tool updates saved in preferences. After that, the bound flag makes later binds reuse the same
 * adapter, so they only reattach it and rebuild the layout manager.
 */
package app.community.rows

import androidx.recyclerview.widget.GridLayoutManager
import app.article.base.RecyclerRow
import app.resources12.LayoutIds
import app.feed.FeedController
import app.network.MoshiFactory
import app.resources2.AppPrefs
import com.bumptech.glide.RequestManager
import com.dallenia.community.data.dtos.SectionToolsResponse
import com.dallenia.recycler.view.customviews.CustomRecyclerview
import com.dallenia.utils.network.ToolsUpdateResponse

class ToolsSectionModel(val section: SectionToolsResponse, val requestManager: RequestManager) :
        RecyclerRow() {
    /**
     * Kept across binds so a recycled view shows the same row models without rebuilding them.
     */
    private var adapter: FeedController? = null
    private var bound = false

    companion object {

        @JvmStatic
        fun bind(recyclerView: CustomRecyclerview, viewModel: ToolsSectionModel) {
            val context = recyclerView.context
            if (!viewModel.bound) {
                viewModel.adapter = FeedController { }
                recyclerView.attachAdapter(viewModel.adapter)
                recyclerView.setupLayout()
                recyclerView.setLayoutManager(recyclerView.prepareLayoutManager(GridLayoutManager(context, 4)))
                viewModel.bound = true
                val sectionName = "All Tool Box"
                // A null tools list leaves the adapter empty. bound is already true at this point,
                // so later binds never refill it.
                viewModel.section.tools?.forEach {
                    val rowModel = ToolItemModel(it, sectionName, viewModel.requestManager)
                    viewModel.adapter?.appendModel(rowModel)
                    /**
                     * Apply any tool updates stored in preferences to this row.
                     */

                    val toolsUpdate = AppPrefs.getToolsUpdate(context)
                    // Preferences are read and parsed again for each tool. An update applies only
                    // when its type equals the tool's type. For example, a saved update of type
                    // "feeding" changes only rows whose tool type is "feeding".
                    val toolsUpdateResponse = if (toolsUpdate != null) {
                        val adapter = MoshiFactory.getMoshi().adapter(ToolsUpdateResponse::class.java)
                        adapter.fromJson(toolsUpdate)
                    } else null

                    toolsUpdateResponse?.tools?.forEach { toolUpdate ->
                        val type = toolUpdate.type
                        if (type != null && type == rowModel.tool.type)
                            rowModel.onToolUpdated(toolUpdate)
                    }

                }
            } else {
                // Rebinding reuses the existing adapter, so rows keep any state from earlier
                // updates. Only the grid layout is set up again for the new view.
                recyclerView.attachAdapter(viewModel.adapter)
                recyclerView.setupLayout()
                recyclerView.setLayoutManager(recyclerView.prepareLayoutManager(GridLayoutManager(context, 4)))
            }
        }

    }

    override fun getLayoutId(): Int
        = LayoutIds.row_more_tools_section

}
