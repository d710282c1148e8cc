/*
 * Keeps three separate LiveData streams, for product detail, variation and full ingredients, each
 * filled by its own repository call on the IO dispatcher inside viewModelScope. Each launch adds a
 * matching error handler that posts a Failure to that same stream. Observers therefore get either
 * the repository result or a failure, always wrapped in ConsumableEvent. The three loads do not
 * depend on each other and can be started in any order.
 */
package com.dallenia.products.v2.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallenia.products.data.dtos.FullIngredientsResponse
import com.dallenia.products.data.dtos.ProductVariationResponse
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2
import com.dallenia.utils.network.Response
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.products.network.ProductRepository
import result.ApiResult
import app.ui.ConsumableEvent

class ProductDetailViewModel(private val repository: ProductRepository) :
    ViewModel() {

    val productDetailLiveData =
        MutableLiveData<ConsumableEvent<ApiResult<Response<ProductDetailsEntityV2>>>>()

    val variationLiveData =
        MutableLiveData<ConsumableEvent<ApiResult<Response<ProductVariationResponse>>>>()

    val ingredientsLiveData =
        MutableLiveData<ConsumableEvent<ApiResult<Response<FullIngredientsResponse>>>>()

    fun getProductDetail(masterProductKey: String) {
        // A new handler is made for each call. Its CoroutineExceptionHandler key is what lets the
        // coroutine context find it when the launched block throws.
        val exceptionHandler = DetailErrorHandler(CoroutineExceptionHandler, this)
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // postValue rather than setValue, because this block runs on an IO thread and not the
            // main thread.
            productDetailLiveData.postValue(ConsumableEvent(repository.getProductDetails(masterProductKey)))
        }
    }

    /**
     * The variant key is passed to the repository as masterKey, and it may be null.
     */
    fun getProductFullKeyIngredients(variantKey: String?) {
        val exceptionHandler = IngredientsErrorHandler(CoroutineExceptionHandler, this)
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            ingredientsLiveData.postValue(
                ConsumableEvent(
                    repository.getProductFullIngredients(
                        masterKey = variantKey
                    )
                )
            )
        }
    }

    fun getProductVariantDetail(productKey: String?, variantKey: String?) {
        // Failures here go to variationLiveData, not to the detail stream.
        val exceptionHandler = VariantErrorHandler(CoroutineExceptionHandler, this)
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            variationLiveData.postValue(
                ConsumableEvent(
                    repository.getProductVariantDetail(
                        productKey = productKey,
                        productVariantKey = variantKey
                    )
                )
            )
        }
    }
}
