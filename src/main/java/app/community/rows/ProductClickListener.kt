/*
 * Receives the product list entry that a row reports as selected.
 */
package app.community.rows

import com.dallenia.products.v2.data.dtos.ProductSubCategoryDetailEntityV2

interface ProductClickListener {
    fun onProductSelected(product: ProductSubCategoryDetailEntityV2.ProductList)
}
