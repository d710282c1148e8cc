/*
 * Loads product details for the review screen through the base view model's makeApiCall. It
 * reports Loading first, then dispatches either the fetched details or a ShowError event carrying
 * a text.
 */
package com.dallenia.products.v2.viewmodels

import android.app.Application
import app.base.BaseViewModel
import app.products.network.ProductRepository
import app.core.coroutines.StringText

class ProductAddReviewViewModel(context: Application, private val repository: ProductRepository) :
    BaseViewModel<ReviewEvent>(context) {

    companion object

    fun fetchProductDetail(productId: String) {
        makeApiCall(
            beforeRequest = {
                dispatchEvent(ReviewEvent.Loading)
            },
            onFailure = {
                dispatchEvent(ReviewEvent.ShowError(StringText("Something went wrong")))
            },
            onError = {
                dispatchEvent(ReviewEvent.ShowError(StringText(it ?: "Something went wrong")))
            },
            onSuccess = {
                dispatchEvent(ReviewEvent.OnProductDetailsFetched(it!!))
            },
            networkCall = {
                repository.getProductDetails(productId)
            }
        )
    }
}
