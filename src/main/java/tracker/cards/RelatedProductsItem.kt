/*
 * Row that hosts a horizontal list of related product cards followed by a single view-all card.
 * bindRecycler builds a new FeedController on every bind, attaches it with a horizontal layout
 * manager and appends the cards in list order. The stage number and click listener are passed to
 * each card.
 */
package tracker.cards

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.article.base.RecyclerRow
import app.feed.FeedController
import app.resources18.LayoutIds
import com.dallenia.recycler.view.customviews.CustomRecyclerview
import com.dallenia.trackerx.data.models.RelatedProducts

class RelatedProductsItem(val subCategories: ArrayList<RelatedProducts>?, val stageNumber: Int, val subCategoryClickListener: RelatedProductCardViewModel.RelatedProductClickListener?) : RecyclerRow() {
    override fun getLayoutId(): Int {
        return LayoutIds.layout_related_product_parent
    }

    /**
     * Assigned only in bindRecycler; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listApi: FeedController
    private var loaded = false
    companion object {

        @JvmStatic
        fun bindRecycler(carouselView: CustomRecyclerview, model: RelatedProductsItem) {

            // Item clicks are handled by the product cards themselves
            model.listApi = FeedController(View.OnClickListener { })
            carouselView.setFeedAdapter(model.listApi)
            carouselView.reset()
            val layoutManager = LinearLayoutManager(carouselView.context, LinearLayoutManager.HORIZONTAL, false)
            carouselView.setLayoutManager(layoutManager)
            model.loaded = true

            model.subCategories?.map {
                // indexOf returns the first position of an equal element, which matches the card's
                // position when the entries are distinct.
                model.listApi.appendModel(RelatedProductCardViewModel(it, model.stageNumber, model.subCategories.indexOf(it), model.subCategoryClickListener))
            }

            // The view-all card is always appended last, even when subCategories is null.
            model.listApi.appendModel(RelatedProductsViewAllViewModel(model.stageNumber))


        }
    }
}
