/*
 * Shows a horizontal, scrolling strip of feed rows inside a single feed row. The binding adapter
 * passes the recycler view and model to one shared binder. That binder builds a fresh
 * FeedController, stores it on the model, sets a horizontal layout and spacing decorations, then
 * appends each non-null row from communityWidgetItems. The model holds the only state: the
 * controller from the latest bind and the cached card padding.
 */
package app.community.rows

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.article.base.RecyclerRow
import app.crashlytics.Logger
import app.feed.FeedController
import app.resources12.Dimens
import app.resources12.LayoutIds
import app.resources2.SpacingItemDecoration2
import com.dallenia.recycler.view.customviews.CustomRecyclerview
import core.extensions.clearItemDecorations

class CommunityWidgetModel(
        val communityWidgetItems: ArrayList<RecyclerRow>?) : RecyclerRow() {

    override fun getLayoutId(): Int {
        return LayoutIds.row_community_widget_view_model
    }

    private var cardPadding = 0
    private var adapter: FeedController? = null

    companion object {
        /**
         * One binder serves every model and keeps no fields, so all per-row state lives on the
         * model.
         */
        private val binder = CommunityWidgetBinder()

        @JvmStatic
        @BindingAdapter("bind:communityWidgetView")
        fun bindRecyclerView(recyclerview: CustomRecyclerview, model: CommunityWidgetModel) {
            binder.bind(recyclerview, model)
        }
    }

    private class CommunityWidgetBinder {

        fun bind(recyclerView: CustomRecyclerview, model: CommunityWidgetModel) {
            Logger.log("CommunityWidgetVM", "setData " + recyclerView.hashCode())
            model.adapter = FeedController {  }
            recyclerView.setAdapter(model.adapter)
            val mLayoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.layoutManager = mLayoutManager
            // Decorations are cleared first so that a view bound again does not stack a second
            // copy of each spacing.
            recyclerView.clearItemDecorations()
            // Card padding is resolved once and reused on later binds
            if (0==model.cardPadding) {
                // A dimension that resolves to 0 is read again on every bind.
                model.cardPadding = recyclerView.context.resources.getDimension(Dimens.card_padding).toInt()
            }
            recyclerView.addItemDecoration(SpacingItemDecoration2(model.cardPadding))
            recyclerView.addItemDecoration(recyclerView.mVerticalSpaceItemDecoration)
            // A null or empty list leaves the new controller with no rows.
            if (!model.communityWidgetItems.isNullOrEmpty()) {
                for (recyclerRow in model.communityWidgetItems) {
                    if (recyclerRow!=null) {
                        if (model.adapter!=null) {
                            model.adapter!!.appendModel(recyclerRow)
                        }
                    }
                }
            }
        }
    }
}
