package app.products.ui

import app.article.base.RecyclerRow
import app.resources19.LayoutIds
import com.bumptech.glide.RequestManager
import com.dallenia.products.v2.data.dtos.ProductSubCategoryDetailEntityV2

/**
 * Row for one article related to a product: image, title and excerpt.
 */
class RelatedArticleViewModel(
    val articleDetails: ProductSubCategoryDetailEntityV2.ProductArticleDetails,
    val requestManager: RequestManager
) : RecyclerRow() {

    override fun getLayoutId(): Int = LayoutIds.row_layout_related_product_articles
}
