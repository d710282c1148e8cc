/*
 * Fills a horizontal recycler view with tile cards each time the updateView binding runs. A new
 * FeedController replaces the previous adapter on every bind, and the item decorations are cleared
 * and added again. Each card item is then turned into a row. "small" items become a pair of their
 * first two tiles, and "big" items become a large card that shares this model's 3D click listener.
 */
package tracker.cards

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.feed.FeedController
import app.resources18.DimensionIds
import app.resources18.LayoutIds
import app.resources2.SpacingItemDecoration2
import app.crashlytics.Logger
import com.dallenia.recycler.view.customviews.CustomRecyclerview
import com.dallenia.trackerx.data.models.AboveTheFoldCardItem
import core.extensions.clearItemDecorations
import app.article.base.RecyclerRow
import com.dallenia.trackerx.listener.Card3DClickListener

class CardListViewModel(
    var cardItems: ArrayList<AboveTheFoldCardItem>?,
    var on3DCardClickListener: Card3DClickListener?
) : RecyclerRow() {

    private var adapter: FeedController? = null

    override fun getLayoutId(): Int {
        return LayoutIds.row_above_the_fold_card_list
    }

    private var itemSpacing = 0

    companion object CardListBindingAdapters {
        @BindingAdapter("updateView")
        @JvmStatic
        fun setData(recyclerView: CustomRecyclerview, cardListViewModel: CardListViewModel) {


            // The adapter's own click listener is empty; card clicks are handled by the card view
            // models.
            Logger.debug("AboveTheFoldCardVM", "setData ${recyclerView.hashCode()}")
            // Card clicks are handled by the individual card view models
            cardListViewModel.adapter = FeedController(View.OnClickListener { })
            recyclerView?.setAdapter(cardListViewModel.adapter)
            recyclerView?.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)


            // Clearing first stops a rebound view from stacking another set of spacing decorations
            // on each bind.
            recyclerView.clearItemDecorations()
            // The spacing is read from resources once and then cached on the model; zero marks it
            // as not yet computed.
            if (cardListViewModel.itemSpacing == 0)
                cardListViewModel.itemSpacing = recyclerView.context.resources.getDimension(DimensionIds.card_padding).toInt()
            recyclerView?.addItemDecoration(SpacingItemDecoration2(cardListViewModel.itemSpacing))
            recyclerView?.addItemDecoration(recyclerView.mVerticalSpaceItemDecoration)
            val cards: ArrayList<AboveTheFoldCardItem>? = cardListViewModel.cardItems
            if (!cards.isNullOrEmpty()) {

                cards.forEach {
                    // Tile types other than "small" and "big", including null, add no row. A small
                    // item with one tile gets a pair whose second entry is null.
                    if (it.tileType == "small") {
                        if (it.tiles.isNullOrEmpty().not()) {
                            cardListViewModel.adapter?.appendModel(SmallCardPairViewModel(it.tiles?.get(0), it.tiles?.getOrNull(1)))
                        }
                    } else if (it.tileType == "big") {
                        cardListViewModel.adapter?.appendModel(AboveTheFoldBigCardViewModel(it, cardListViewModel.on3DCardClickListener))
                    }
                }
            }
        }
    }
}
