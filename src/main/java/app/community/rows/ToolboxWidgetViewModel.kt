/*
 * Shows a grid of tool shortcuts, four columns wide, with the layout chosen by isFromHomeScreen.
 * The first bindRecycler creates the adapter, adds one ToolItemModel per tool entity, and applies
 * any stored tool updates. It then sets loaded, so later binds only reattach the same adapter and
 * layout manager. bindTitle always shows the same fixed label.
 */
package app.community.rows

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import analytics.events.FeedCardHelper
import app.article.base.RecyclerRow
import app.engine.database.tools.ToolEntity
import app.feed.FeedController
import app.network.MoshiFactory
import app.resources12.LayoutIds
import app.resources12.StringRes2
import app.resources2.AppPrefs
import com.bumptech.glide.RequestManager
import com.squareup.moshi.JsonAdapter
import com.dallenia.recycler.view.customviews.CustomRecyclerview
import core.extensions.clearItemDecorations
import com.dallenia.utils.network.ToolsUpdateResponse

class ToolboxWidgetViewModel(
    var isFromHomeScreen: Boolean,
    var toolEntityList: ArrayList<ToolEntity>?,
    val requestManager: RequestManager,
    val entrance: String = "Home Widget"
) : RecyclerRow() {


    override fun getLayoutId(): Int {
        return if (isFromHomeScreen)
            LayoutIds.row_toolbox_widget
        else {
            isFromHomeScreen = false
            LayoutIds.row_profile_toolbox_widget
        }
    }

    // Set once the adapter has been created and filled with the tool rows
    private var loaded = false
    /**
     * Kept across binds so the tool rows are built only once for each view model.
     */
    private var adapter: FeedController? = null


    val title = ObservableField<String>("")

    companion object {

        @JvmStatic
        fun bindRecycler(
            recyclerView: CustomRecyclerview,
            viewModel: ToolboxWidgetViewModel
        ) {
            val context = recyclerView.context
            if (!viewModel.loaded) {
                // Item clicks are not handled here
                viewModel.adapter = FeedController { }

                recyclerView.setAdapter(viewModel.adapter)

                recyclerView.clearItemDecorations()
                recyclerView.setLayoutManager(recyclerView.prepareLayoutManager(GridLayoutManager(context, 4)))
                // loaded is set even when toolEntityList is null. In that case the adapter stays
                // empty, and a list assigned later is never added.
                viewModel.loaded = true

                val tools = viewModel.toolEntityList
                tools?.let {
                    // Each entity becomes one row, in list order. Every row shares the widget's
                    // entrance label and request manager, and is given the value 1.
                    it.mapIndexed { toolIdx, toolEntity ->
                        val toolsViewModel = ToolItemModel(
                            toolEntity, viewModel.entrance,
                            viewModel.requestManager, 1
                        )
                        viewModel.adapter?.appendModel(toolsViewModel)
                    }


                    // Reads the saved update JSON. If nothing is stored, null is passed to
                    // applyToolUpdates.
                    val toolsUpdate = AppPrefs.getToolsUpdate(context)
                    var toolsUpdateResponse: ToolsUpdateResponse? = null
                    if (toolsUpdate != null) {
                        val toolsUpdateResponseAdapter: JsonAdapter<ToolsUpdateResponse> =
                            MoshiFactory.getMoshi().adapter(ToolsUpdateResponse::class.java)
                        // Moshi's fromJson throws on malformed JSON and can return null.
                        toolsUpdateResponse = toolsUpdateResponseAdapter.fromJson(toolsUpdate)
                    }
                    FeedCardHelper.applyToolUpdates(viewModel.adapter, toolsUpdateResponse?.tools)
                }


            } else {
                // Later binds reuse the filled adapter and set a fresh four-column grid, clearing
                // decorations the same way the first bind does.
                recyclerView.setAdapter(viewModel.adapter)

                recyclerView.clearItemDecorations()
                recyclerView.setLayoutManager(recyclerView.prepareLayoutManager(GridLayoutManager(context, 4)))
            }

        }

        @JvmStatic
        fun bindImage(imageView: AppCompatImageView, viewModel: ToolboxWidgetViewModel) {
            imageView.context
        }

        @JvmStatic
        fun bindTitle(textView: AppCompatTextView, viewModel: ToolboxWidgetViewModel) {
            // The label comes from a fixed string resource, so the view model and its title field
            // do not affect it.
            textView.setText(
                textView.context.getString(
                    StringRes2.community_label_explore_tap
                )
            )
        }

    }


}
