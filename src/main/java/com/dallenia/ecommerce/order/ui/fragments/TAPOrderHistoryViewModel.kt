/*
 * Loads the user's order list and exposes it alongside the screen state. fetchOrders hands the
 * repository call to launchRequest, moves the state to Loading, and reports failures as Error
 * messages. A successful list goes into orders, which the screen reads through ordersState.
 */
package com.dallenia.ecommerce.order.ui.fragments

import android.app.Application
import com.dallenia.ecommerce.order.data.models.OrderDetailsResponse
import orderdata.OrderRepository
import ecommerce.StringRes
import viewmodels.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import messages.ResourceMessage
import messages.TextMessage

class TAPOrderHistoryViewModel(
    context: Application,
    private val repository: OrderRepository
) : BaseViewModel<OrderHistoryState>(context) {

    /**
     * Null means no list has arrived yet. A successful response with no payload is stored as an
     * empty list instead, so the two cases stay distinct.
     */
    private val orders: MutableStateFlow<List<OrderDetailsResponse>?> = MutableStateFlow(null)
    val ordersState: StateFlow<List<OrderDetailsResponse>?> ;get() = orders.asStateFlow()

    fun fetchOrders() {
        launchRequest(loading = {
            setState(OrderHistoryState.Loading)
        },
            serverErrorHandler = null,
            networkErrorHandler = null,
            authErrorHandler = null,
            otherErrorHandler = {
                setState(OrderHistoryState.Error(ResourceMessage(StringRes.recycler_something_went_wrong)))
            },
            messageCode = {
                if (it == null)
                    setState(OrderHistoryState.Error(ResourceMessage(StringRes.recycler_something_went_wrong)))
                else {
                    setState(OrderHistoryState.Error(TextMessage(it)))
                }
            },
            onSuccess = { payload ->
                orders.update { payload ?: emptyList() }
            },
            doOnRequest = {
                repository.loadOrders()
            })


    }
}
