/*
 * Events that ProductAddReviewViewModel dispatches: Loading before the request, the fetched
 * details on success, or an error text otherwise.
 */
package com.dallenia.products.v2.viewmodels

import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2
import app.core.coroutines.Text

sealed class ReviewEvent {
    object Loading : ReviewEvent()
    data class OnProductDetailsFetched(val details: ProductDetailsEntityV2) : ReviewEvent()
    data class ShowError(val text: Text) : ReviewEvent()
}
