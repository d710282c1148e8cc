/*
 * Wraps one bought product as a recycler row. A tap first logs an analytics event and then opens
 * either the direct-buy web page or the product detail screen. The product image is loaded with
 * Glide bound to the given fragment.
 */
package app.products.bought

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import app.article.base.RecyclerRow
import app.product.ProductAnalytics
import app.resources19.DrawableIds
import app.resources19.LayoutIds
import com.bumptech.glide.Glide
import com.dallenia.products.data.dtos.ProductsBoughtEntity
import com.dallenia.products.v2.ProductWebViewActivity
import com.dallenia.products.v2.ui.ProductSubCategoryDetailsActivityV2

/**
 * One row of the products-bought list. A tap opens the direct-buy page when the product has one,
 * otherwise the product's detail screen.
 */
class ProductItemViewModel(
    val subCategory: ProductsBoughtEntity.SubCategory,
    private val fragment: Fragment,
    private val stageNumber: Int
) : RecyclerRow() {

    override fun getLayoutId(): Int = LayoutIds.layout_product_bought

    fun onItemClick(view: View) {
        val context = view.context
        // The analytics event is sent before either screen opens. A null product key is logged as
        // an empty string.
        ProductAnalytics.logProductBoughtClick(subCategory.masterProductKey.orEmpty())
        // Both a null and an empty directBuyUrl fall through to the detail screen.
        if (!subCategory.directBuyUrl.isNullOrEmpty()) {
            context.startActivity(
                ProductWebViewActivity.createIntent(
                    context,
                    subCategory.directBuyUrl.orEmpty(),
                    subCategory.masterProductKey.orEmpty()
                )
            )
        } else {
            // Opens the detail screen with "products bought" as its source text.
            ProductSubCategoryDetailsActivityV2.start(context, subCategory.masterProductKey.orEmpty(), "products bought")
        }
    }

    companion object {
        @JvmStatic
        fun bindImage(view: AppCompatImageView, model: ProductItemViewModel?) {
            model ?: return
            // Glide.with(fragment) ties the load to the fragment's lifecycle. A null model has
            // already returned above and leaves the view as it is.
            Glide.with(model.fragment).load(model.subCategory.image).placeholder(DrawableIds.placeholder_square).into(view)
        }
    }
}
