/*
 * Passes each product request straight to ProductNetworkRepository and returns its ApiResult
 * unchanged. Only the parameter names differ: masterKey is sent as productId, and productKey and
 * productVariantKey are sent as productId and variationId.
 */
package app.products.network

import com.dallenia.products.data.dtos.FullIngredientsResponse
import com.dallenia.products.data.dtos.ProductVariationResponse
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2
import com.dallenia.utils.network.Response
import result.ApiResult

class ProductRepository(private val networkRepository: ProductNetworkRepository) {
  suspend fun getProductDetails(masterProductKey: String): ApiResult<Response<ProductDetailsEntityV2>> {
    return networkRepository.getProductDetails(masterProductKey)
  }

  suspend fun getProductFullIngredients(masterKey: String?): ApiResult<Response<FullIngredientsResponse>> {
    return networkRepository.getProductFullIngredients(masterKey)
  }

  suspend fun getProductVariantDetail(
    productKey: String?, productVariantKey: String?
  ): ApiResult<Response<ProductVariationResponse>> {
    return networkRepository.getProductVariantDetail(productKey, productVariantKey)
  }
}
