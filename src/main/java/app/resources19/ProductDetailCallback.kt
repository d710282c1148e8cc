/*
 * Receives a write-review request for a product; both arguments may be null.
 */
package app.resources19

import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2

interface ProductDetailCallback {
    fun onWriteReview(productDetail: ProductDetailsEntityV2.ProductDetail?, productId: String?)
}
