/*
 * Wraps one product subcategory as a recycler row. It supplies the row's layout id, forwards taps
 * to the listener and loads the subcategory image through the RequestManager given at
 * construction.
 */
package app.productimage

import android.view.View
import com.google.android.material.imageview.ShapeableImageView
import app.article.base.RecyclerRow
import app.resources19.DrawableIds
import app.resources19.LayoutIds
import com.bumptech.glide.RequestManager
import com.dallenia.products.data.dtos.ProductSubCategoriesEntity

/**
 * One subcategory tile of a product category. A tap hands the subcategory to the listener.
 */
class ProductImageViewModel(
    val subCategory: ProductSubCategoriesEntity.SubCategory,
    private val requestManager: RequestManager,
    private val listener: SubCategoryClickListener
) : RecyclerRow() {

    override fun getLayoutId(): Int = LayoutIds.layout_sub_category

    fun onItemClick(view: View) {
        listener.onSubCategoryClicked(subCategory)
    }

    interface SubCategoryClickListener {
        fun onSubCategoryClicked(subCategory: ProductSubCategoriesEntity.SubCategory)
    }

    companion object {
        @JvmStatic
        fun bindImage(view: ShapeableImageView, model: ProductImageViewModel?) {
            // A null model returns at once and leaves the view as it is, including any image it
            // already shows.
            model ?: return
            // The square placeholder is shown until the subcategory image has loaded.
            model.requestManager.load(model.subCategory.image).placeholder(DrawableIds.placeholder_square).into(view)
        }
    }
}
