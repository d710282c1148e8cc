/*
 * Shows recommended tools in a horizontal CustomRecyclerview. Every "setData" bind builds a new
 * FeedController for the model, resets the view's item decorations and appends one
 * RecommendedToolCardViewModel per tool. As a result, each bind rebuilds the list from the tools
 * field.
 */
package tracker.cards

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.article.base.RecyclerRow
import app.crashlytics.Logger
import app.feed.FeedController
import app.resources18.DimensionIds
import app.resources18.LayoutIds
import app.resources2.SpacingItemDecoration2
import com.dallenia.recycler.view.customviews.CustomRecyclerview
import com.dallenia.trackerx.data.models.RecommendedTool
import core.extensions.clearItemDecorations

class RecommendedToolsViewModel(
    var tools: ArrayList<RecommendedTool>?
) : RecyclerRow() {

    private var adapter: FeedController? = null
    /**
     * A value of 0 means the padding has not been read yet; the first bind stores card_padding in
     * pixels here for later binds.
     */
    private var horizontalPadding: Int = 0

    override fun getLayoutId(): Int {
        return LayoutIds.row_tracker_card_recommended_tools
    }

    companion object Binder {
        private fun noOpClick(view: View) { /* Do nothing */
        }

        @JvmStatic
        @BindingAdapter("setData")
        fun bindRecyclerView(
            recyclerView: CustomRecyclerview, model: RecommendedToolsViewModel
        ) {
            Logger.log("RecommendedToolsVM", "setData ${recyclerView.hashCode()}")
            val onClickListener = View.OnClickListener { noOpClick(it) }
            model.adapter = FeedController(onClickListener)
            recyclerView.setAdapter(model.adapter)
            recyclerView.layoutManager = LinearLayoutManager(
                recyclerView.context, LinearLayoutManager.HORIZONTAL, false
            )

            // Clearing first keeps repeated binds of one view from stacking the two decorations
            // added below.
            recyclerView.clearItemDecorations()

            // If card_padding resolves to less than one pixel, toInt gives 0 and the dimension is
            // read again on every bind.
            if (model.horizontalPadding == 0) {
                model.horizontalPadding = recyclerView.context.resources.getDimension(
                    DimensionIds.card_padding
                ).toInt()
            }
            recyclerView.addItemDecoration(SpacingItemDecoration2(model.horizontalPadding))
            recyclerView.addItemDecoration(recyclerView.mVerticalSpaceItemDecoration)

            // A null or empty tools list leaves the new controller empty.
            model.tools?.let { recommendedTools ->
                if (recommendedTools.isNotEmpty()) {
                    recommendedTools.forEach { tool ->
                        model.adapter?.appendModel(RecommendedToolCardViewModel(tool))
                    }
                }
            }
        }
    }
}
