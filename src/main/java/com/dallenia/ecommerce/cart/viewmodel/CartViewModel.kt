/*
 * Runs cart repository calls on the IO dispatcher inside viewModelScope and posts each outcome to
 * LiveData as a one-shot Event. A thrown exception becomes an ErrorState. Fetches and quantity
 * updates share cartStatus and are told apart by the Boolean in the Pair, while removals and
 * additions each have their own stream. The register and unregister methods both pass the same
 * scope and customer repository to CartSyncHelper.
 */
package com.dallenia.ecommerce.cart.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import state.ErrorState
import state.ResponseState

import com.dallenia.ecommerce.cart.data.models.CartDataResponse
import com.dallenia.utils.network.Response

import ecommerce.CartListener

import java.util.HashMap

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import events.Event

import repository.CartRepository

import sync.CartSyncHelper

import customer.CustomerRepository

class CartViewModel(
    private val cartRepository: CartRepository,
    private val customerRepository: CustomerRepository,
) : ViewModel() {

    /**
     * The Boolean marks the source: true comes from fetchCartItems and false from
     * updateItemQuantity, so an observer can react differently to each.
     */
    val cartStatus = MutableLiveData<Event<Pair<Boolean, ResponseState<Response<CartDataResponse>>>>>()
    /**
     * The Boolean here is always false, which keeps the Pair shape the same as in cartStatus.
     */
    val removeStatus = MutableLiveData<Event<Pair<Boolean, ResponseState<Response<CartDataResponse>>>>>()
    val addProductStatus = MutableLiveData<Event<ResponseState<Response<CartDataResponse>>>>()

    fun registerCartListener(context: Context, listener: CartListener) {
        CartSyncHelper.register(context, viewModelScope, customerRepository, listener)
    }

    fun fetchCartItems() {
        // postValue is needed because both the handler and the coroutine run off the main thread.
        // A repository exception ends up on the same stream as an ErrorState instead of escaping
        // the scope.
        val handler = CoroutineExceptionHandler { _, exception ->
            cartStatus.postValue(Event(true to ErrorState(exception)))
        }
        viewModelScope.launch(Dispatchers.IO + handler)
        {
            cartStatus.postValue(
                Event(
                    true to cartRepository.fetchCartItems()
                )
            )
        }
    }

    fun removeCartItem(itemId: String?) {
        val handler = CoroutineExceptionHandler { coroutine, exception ->
            removeStatus.postValue(Event(false to ErrorState(exception)))
        }
        viewModelScope.launch(Dispatchers.IO + handler)
        {
            removeStatus.postValue(Event(false to cartRepository.removeCartItem(itemId)))
        }
    }

    fun updateItemQuantity(data: HashMap<String, String>, itemId: String?) {
        val handler = CoroutineExceptionHandler { coroutine, exception ->
            cartStatus.postValue(Event(false to ErrorState(exception)))
        }
        viewModelScope.launch(Dispatchers.IO + handler)
        {
            cartStatus.postValue(Event(false to cartRepository.updateItemQuantity(data, itemId)))
        }
    }

    /**
     * addProductStatus has a single source, so its events carry no Boolean flag.
     */
    fun addProductToCart(data: HashMap<String, String>) {
        val handler = CoroutineExceptionHandler { coroutine, exception ->
            addProductStatus.postValue(Event(ErrorState(exception)))
        }
        viewModelScope.launch(Dispatchers.IO + handler)
        {
            addProductStatus.postValue(Event(cartRepository.addProductToCart(data)))
        }
    }

    fun unregisterCartListener(cartListener: CartListener) {
        CartSyncHelper.unregister(viewModelScope, customerRepository, cartListener)
    }
}
