/*
 * Fetches product details, full ingredients and variation details through ProductEndPoint and maps
 * each HTTP response to an ApiResult. Every method builds a URL and awaits the suspend call. It
 * returns Success when the HTTP call succeeded and the body's isSuccess is true, ApiError carrying
 * the body when only the HTTP call succeeded, and Failure otherwise.
 */
package app.products.network

import android.content.Context
import app.commerce.CommerceUrls
import com.dallenia.products.data.dtos.FullIngredientsResponse
import com.dallenia.products.data.dtos.ProductVariationResponse
import com.dallenia.products.endpoints.ProductEndPoint
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2
import com.dallenia.utils.network.Response
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

class ProductNetworkRepository(
  private val orderEndPoint: ProductEndPoint, private val context: Context
) {

  suspend fun getProductDetails(
    masterProductKey: String
  ): ApiResult<Response<ProductDetailsEntityV2>> {
    // Unlike the other two methods, this base address is fixed and does not come from CommerceUrls
    // or the context.
    val response = orderEndPoint.getProductDetails("https://products.example/api/v3/products/" + masterProductKey)
    // isSuccess == true is false for a null body or a null flag, which sends those responses to
    // the else branch.
    return if (response.isSuccessful && response.body()?.isSuccess == true) {
      Success(response.body()!!)
    } else {
      // For an HTTP error, the Failure message is the error body text, or null when there is none.
      if (response.isSuccessful)
        ApiError(response.body()!!)
      else
        Failure(Throwable(response.errorBody()?.string()))
    }
  }

  suspend fun getProductFullIngredients(
    productId: String?
  ): ApiResult<Response<FullIngredientsResponse>> {
    // For productId 42 this is the "products/" endpoint URL followed by 42/full-ingredients; a
    // null id is inserted as the text null.
    val url =
      "${CommerceUrls.buildEndpointUrl(context, "products/")}${productId}/full-ingredients"
    val response = orderEndPoint.getProductFullKeyIngredients(url)
    return if (response.isSuccessful && response.body()?.isSuccess == true) {
      Success(response.body()!!)
    } else {
      if (response.isSuccessful)
        ApiError(response.body()!!)
      else
        Failure(Throwable(response.errorBody()?.string()))
    }
  }

  suspend fun getProductVariantDetail(
    productId: String?, variationId: String?
  ): ApiResult<Response<ProductVariationResponse>> {
    val url =
      "${CommerceUrls.buildEndpointUrl(context, "products/")}${productId}/variations/${variationId}"
    val response = orderEndPoint.getProductVariantDetail(url)
    return if (response.isSuccessful && response.body()?.isSuccess == true) {
      Success(response.body()!!)
    } else {
      if (response.isSuccessful)
        ApiError(response.body()!!)
      else
        Failure(Throwable(response.errorBody()?.string()))
    }
  }
}
