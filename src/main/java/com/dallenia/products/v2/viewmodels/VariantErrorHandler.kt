/*
 * Turns any exception that escapes a variant-detail coroutine into a Failure, wrapped in
 * ConsumableEvent and posted to variationLiveData.
 */
package com.dallenia.products.v2.viewmodels

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext
import result.Failure
import app.ui.ConsumableEvent

class VariantErrorHandler(
    key: CoroutineContext.Key<CoroutineExceptionHandler>,
    private val model: ProductDetailViewModel
) : CoroutineExceptionHandler, CoroutineContext.Element {

    /**
     * This is the CoroutineExceptionHandler key passed in by ProductDetailViewModel.
     */
    override val key: CoroutineContext.Key<*> = key

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.variationLiveData.postValue(
            ConsumableEvent(
                Failure(exception)
            )
        )
    }
}
