/*
 * Describes one row of the product category menu and binds it to its layout. The companion's
 * static helpers are called with the row itself as model: they load the icon through the row's
 * Glide RequestManager and hide the icon and title when the category has no image or label. A
 * click first logs the category click with tabKey, then passes index and category to the listener.
 */
package app.categories

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.article.base.RecyclerRow
import app.product.ProductAnalytics
import app.resources19.ColorResources
import app.resources19.DrawableIds
import app.resources19.LayoutIds
import com.bumptech.glide.RequestManager
import com.dallenia.products.data.dtos.ProductCategoriesEntity
import core.extensions.setBackgroundFromRes

/**
 * Row of the product category menu. index is handed back unchanged on click, together with the
 * category; tabKey is the stage key sent with the click event.
 */
class ProductCategoryRow(
    private val index: Int,
    val category: ProductCategoriesEntity.Category?,
    private val requestManager: RequestManager,
    private val listener: CategoryClickListener,
    private val tabKey: String
) : RecyclerRow() {

    override fun getLayoutId(): Int = LayoutIds.layout_products_category

    fun onCategoryClick(view: View) {
        // A null category, or a category with a null key, is logged with an empty string as the
        // key.
        ProductAnalytics.logProductCategoryClick(tabKey, category?.key ?: "")
        listener.onCategorySelected(index, category)
    }

    interface CategoryClickListener {
        fun onCategorySelected(index: Int, categoryEntity: ProductCategoriesEntity.Category?)
    }

    companion object {
        @JvmStatic
        fun bindIcon(view: AppCompatImageView, model: ProductCategoryRow?) {
            // With no row, the view keeps the image it already has.
            model ?: return
            // A null category gives Glide a null model, which shows the square placeholder because
            // no fallback or error drawable is set.
            model.requestManager.load(model.category?.image).placeholder(DrawableIds.placeholder_square).into(view)
        }

        /**
         * The icon shows only when the category has an image.
         */
        @JvmStatic
        fun bindIconVisibility(view: AppCompatImageView, model: ProductCategoryRow?) {
            view.visibility = if (model?.category?.image.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        /**
         * A null category or model counts as unselected.
         */
        @JvmStatic
        fun bindRootBackground(view: ConstraintLayout, model: ProductCategoryRow?) {
            if (model?.category?.isSelected == true) {
                view.setBackgroundFromRes(ColorResources.activity_category_selected_bg)
            } else {
                view.setBackgroundFromRes(ColorResources.activity_category_unselected_bg)
            }
        }

        @JvmStatic
        fun bindTitleVisibility(view: AppCompatTextView, model: ProductCategoryRow?) {
            // A null model, category or label hides the title, the same rule the icon follows for
            // its image.
            view.visibility = if (model?.category?.label.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
