/*
 * Row model for a "view all" entry that opens the products landing screen for its stage number,
 * with -1 used when no stage is given.
 */
package tracker.cards

import android.view.View
import app.article.base.RecyclerRow
import app.resources18.LayoutIds
import com.dallenia.products.ui.ProductsLandingActivity

class RelatedProductsViewAllViewModel(val stageNumber: Int = -1) : RecyclerRow() {
    override fun getLayoutId(): Int {
        return LayoutIds.layout_related_product_view_all
    }

    fun onViewAllClick(view: View) {

        ProductsLandingActivity.launch(view.context, stageNumber)
    }
}
