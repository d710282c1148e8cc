/*
 * Holds the order summary screen's four request results as state flows, each starting at null
 * until its first request finishes. Each public method launches one coroutine in viewModelScope.
 * That coroutine calls a repository and emits the returned response state unchanged onto its own
 * flow, and failures reach the same flow through a per-call exception handler. Cart removal and
 * quantity updates both write to the cart flow and run on the IO dispatcher, while the other calls
 * use the scope's own dispatcher. Calls are not queued, so when requests overlap on one flow, the
 * one that finishes last decides its value.
 */
package com.dallenia.ecommerce.order.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import state.ErrorState
import state.ResponseState

import com.dallenia.ecommerce.address.models.BillingInformation
import com.dallenia.ecommerce.cart.data.models.CartDataResponse
import com.dallenia.ecommerce.order.data.models.CreateOrderResponse
import com.dallenia.ecommerce.order.data.models.ShippingMethod
import com.dallenia.utils.network.Response

import orderdata.OrderRepository

import java.util.HashMap

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import addressdata.AddressNetworkRepository

class OrderSummaryViewModel constructor(
    private val addressNetworkRepository: AddressNetworkRepository,
    private val orderRepository: OrderRepository,
) : ViewModel() {
    /**
     * A null value means no cart request has finished yet. Because this is a StateFlow, emitting a
     * result equal to the current one does not notify collectors again.
     */
    private val cartMutableState =
        MutableStateFlow<ResponseState<Response<CartDataResponse>>?>(null)
    val cartState: MutableStateFlow<ResponseState<Response<CartDataResponse>>?> = cartMutableState
    private val billingAddressesMutable =
        MutableStateFlow<ResponseState<Response<List<BillingInformation>>>?>(null)
    val billingAddresses: StateFlow<ResponseState<Response<List<BillingInformation>>>?> =
        billingAddressesMutable
    private val orderCreationMutable =
        MutableStateFlow<ResponseState<Response<CreateOrderResponse>>?>(null)
    val orderCreation: StateFlow<ResponseState<Response<CreateOrderResponse>>?> =
        orderCreationMutable
    private val shippingMethodsMutable =
        MutableStateFlow<ResponseState<Response<List<ShippingMethod>?>>?>(null)
    val shippingMethods: StateFlow<ResponseState<Response<List<ShippingMethod>?>>?> =
        shippingMethodsMutable

    // Each request reports a failure as an error state on the flow it would have filled.
    fun createOrder(postData: HashMap<String, String>) {
        // The handler is not a suspend context, so it launches a fresh coroutine in order to call
        // emit. It fires only for an exception the request coroutine does not catch, and
        // cancellation when the scope is cleared never reaches it.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            viewModelScope.launch {
                orderCreationMutable.emit(ErrorState(throwable))
            }
        }
        viewModelScope.launch(exceptionHandler) {
            val response = orderRepository.createOrder(postData)
            orderCreationMutable.emit(response)
        }
    }

    fun fetchBillingAddress() {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            viewModelScope.launch {
                billingAddressesMutable.emit(ErrorState(throwable))
            }
        }
        viewModelScope.launch(exceptionHandler) {
            val response = addressNetworkRepository.fetchBillingAddress()
            billingAddressesMutable.emit(response)
        }
    }

    fun fetchShippingMethod(postData: HashMap<String, String>) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            viewModelScope.launch {
                shippingMethodsMutable.emit(ErrorState(throwable))
            }
        }
        viewModelScope.launch(exceptionHandler) {
            val response = orderRepository.fetchShippingMethod(postData)
            shippingMethodsMutable.emit(response)
        }
    }

    fun removeCartItem(postData: HashMap<String, String>, itemId: String?) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            viewModelScope.launch {
                cartMutableState.emit(ErrorState(throwable))
            }
        }
        // Runs on the IO dispatcher, and a StateFlow accepts emits from any thread, so collectors
        // still receive the result on their own context.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = orderRepository.removeCartItem(postData, itemId)
            cartMutableState.emit(response)
        }
    }

    fun updateItemQuantity(postData: HashMap<String, String>, quantity: String?) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            viewModelScope.launch {
                cartMutableState.emit(ErrorState(throwable))
            }
        }
        // Shares the cart flow with removeCartItem, so a quantity update and a removal in flight
        // together overwrite each other's result.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = orderRepository.updateItemQuantity(postData, quantity)
            cartMutableState.emit(response)
        }
    }
}
