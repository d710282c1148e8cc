/*
 * Shows a horizontal list of product brands inside a single row. The "_bindBrandList" adapter
 * gives the model a fresh FeedController and attaches it to the view with a horizontal
 * LinearLayoutManager. It then appends one ProductBrandItemViewModel per brand in list order and
 * ends with a RelatedProductsViewAllViewModel for stageNumber.
 */
package tracker.cards

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.article.base.RecyclerRow
import app.feed.FeedController
import app.resources18.LayoutIds
import com.dallenia.recycler.view.customviews.HorizontalCustomRecyclerView
import com.dallenia.trackerx.data.models.ProductBrands
import tracker.cards.ProductBrandsItem.ProductBrandClickListener

class BrandListViewModel(
    val brandList: ArrayList<ProductBrands>?,
    val stageNumber: Int,
    val listener: ProductBrandClickListener?
) : RecyclerRow() {

    private var loaded = false
    /**
     * Assigned only by bindBrandList, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listApi: FeedController

    override fun getLayoutId(): Int {
        return LayoutIds.layout_brand_list
    }

    companion object Binder {
        @JvmStatic
        @BindingAdapter("_bindBrandList")
        fun bindBrandList(
            recyclerView: HorizontalCustomRecyclerView, rowViewModel: BrandListViewModel
        ) {

            // A new controller is built on every bind, and all items are appended to it again.
            rowViewModel.listApi = FeedController(View.OnClickListener { this.noOpClick(it) })
            recyclerView.setAdapter(rowViewModel.listApi)
            recyclerView.layoutManager = LinearLayoutManager(
                recyclerView.context, LinearLayoutManager.HORIZONTAL, false
            )
            rowViewModel.loaded = true
            rowViewModel.brandList?.forEach {
                // The position given to each item comes from indexOf, which returns the first
                // position holding an equal brand.
                rowViewModel.listApi.appendModel(
                    ProductBrandItemViewModel(
                        it, rowViewModel.brandList?.indexOf(it)!!, rowViewModel.listener
                    )
                )
            }
            rowViewModel.listApi.appendModel(
                RelatedProductsViewAllViewModel(rowViewModel.stageNumber)
            )
        }

        private fun noOpClick(view: View) { /* no-op */
        }
    }

}
