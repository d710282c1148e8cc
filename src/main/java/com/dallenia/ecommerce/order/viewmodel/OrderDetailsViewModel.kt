/*
 * Loads one order's details off the main thread and publishes the result, or any thrown exception
 * as an ErrorState, through a single LiveData wrapped in Event.
 */
package com.dallenia.ecommerce.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import state.ErrorState
import state.ResponseState

import com.dallenia.ecommerce.order.data.models.OrderDetailsResponse
import com.dallenia.utils.network.Response

import repository.OrderRepository

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import common.Event

class OrderDetailsViewModel(private val repository: OrderRepository) : ViewModel() {

    private val orderDetailsLiveData = MutableLiveData<Event<ResponseState<Response<OrderDetailsResponse>>>>()

    fun getOrderDetails(): MutableLiveData<Event<ResponseState<Response<OrderDetailsResponse>>>> {
        return orderDetailsLiveData
    }

    fun fetchOrderDetails(orderId: String?) {
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            orderDetailsLiveData.postValue(Event(ErrorState(exception)))
        }
        // Work runs on the IO dispatcher, so values are posted rather than set; a failure in the
        // repository call skips the success post and reaches the handler instead.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = repository.getOrderDetails(orderId)
            orderDetailsLiveData.postValue(Event(response))
        }
    }
}
