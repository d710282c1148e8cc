/*
 * Keeps a list of shipping addresses in a state flow and drives loading, error and success states
 * through the base class's request helper. fetchShippingAddress loads the list from the
 * repository, puts the default address first and marks the first entry as selected. Marking a
 * default or deleting goes through the same request path, with the address id sent in a string
 * map; a delete then reloads the list with progress shown. Selection and default flags are changed
 * on the address objects already held in the list, and selectedAddress reads back whichever flag
 * was set last.
 */
package com.dallenia.ecommerce.address.ui.fragments

import android.app.Application
import base.BaseViewModel
import com.dallenia.ecommerce.address.models.ShippingDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import message.ResourceMessage
import message.TextMessage
import recycler.R
import repository.AddressNetworkRepository

class SelectShippingAddressViewModel(
    context: Application,
    private val addressNetworkRepository: AddressNetworkRepository
) : BaseViewModel<ShippingState>(context) {

    /**
     * Null until the first successful fetch; an empty or null response gives an empty list
     * instead.
     */
    private val shippingDetailsFlow = MutableStateFlow<List<ShippingDetails>?>(null)

    /**
     * Returns the first address whose flag is set, or null when nothing is loaded or none is
     * selected.
     */
    val selectedAddress: ShippingDetails?
        get() = shippingDetailsFlow.value?.firstOrNull { it.isSelected }

    /**
     * isProgress only decides whether the progress indicator is shown and hidden around the call;
     * the Loading state is set either way.
     */
    fun fetchShippingAddress(isProgress: Boolean = false) {
        request(setLoadingState = {
            setState(ShippingState.Loading)
        }, onStart = null, onProgressStart = {
            if (isProgress) {
                showProgress()
            }
        }, onProgressStop = {
            if (isProgress) {
                hideProgress()
            }
        }, defaultError = {
            setState(ShippingState.Error(ResourceMessage(R.string.recycler_something_went_wrong)))
        }, definedError = { errorMessage ->
            if (errorMessage == null) {
                setState(ShippingState.Error(ResourceMessage(R.string.recycler_something_went_wrong)))
            } else {
                setState(ShippingState.Error(TextMessage(errorMessage)))
            }
        }, onSuccess = { addresses ->
            // Default address first; the first entry becomes the selected one
            val sortedAddresses = (addresses ?: emptyList()).sortedByDescending { ship ->
                ship.isDefault
            }.apply {
                firstOrNull()?.isSelected = true
            }
            shippingDetailsFlow.update {
                // The new list replaces whatever was loaded before, so any earlier selection is
                // dropped.
                sortedAddresses.toList()
            }
        }, call = {
            addressNetworkRepository.getAddresses(context)
        })
    }

    /**
     * Clears the flag on every loaded address, then sets it on the given one; the flow keeps the
     * same list instance, so no new value is emitted.
     */
    fun selectAddress(shippingDetails: ShippingDetails) {
        shippingDetailsFlow.value?.forEach { details ->
            details.isSelected = false
        }
        shippingDetails.isSelected = true
    }

    fun getShippingAddresses(): StateFlow<List<ShippingDetails>?> = shippingDetailsFlow.asStateFlow()

    fun markDefaultShippingAddress(shippingDetails: ShippingDetails) {
        // On success every loaded address gets "0" and the chosen one "1", then the list is
        // re-sorted by isDefault and Success is set.
        request(setLoadingState = {
            setState(ShippingState.Loading)
        }, defaultError = {
            setState(ShippingState.Error(ResourceMessage(R.string.recycler_something_went_wrong)))
        }, definedError = { errorMessage ->
            if (errorMessage == null) {
                setState(ShippingState.Error(ResourceMessage(R.string.recycler_something_went_wrong)))
            } else {
                setState(ShippingState.Error(TextMessage(errorMessage)))
            }
        }, onSuccess = {
            shippingDetailsFlow.value?.forEach { details ->
                details.setDefault("0")
            }
            shippingDetails.setDefault("1")
            shippingDetailsFlow.update { addresses ->
                addresses?.sortedByDescending { ship ->
                    ship.isDefault
                }?.toList()
            }
            setState(ShippingState.Success)
        }, call = {
            val request = hashMapOf<String, String?>()
            request[ADDRESS_ID] = shippingDetails.addressId.toString()
            addressNetworkRepository.markDefault(context, request)
        })
    }

    /**
     * After a successful delete, the list is fetched again with progress shown rather than edited
     * locally, so order and selection are rebuilt from the response.
     */
    fun deleteShippingAddress(shippingDetails: ShippingDetails) {
        request(setLoadingState = {
            setState(ShippingState.Loading)
        }, defaultError = {
            setState(ShippingState.Error(ResourceMessage(R.string.recycler_something_went_wrong)))
        }, definedError = { errorMessage ->
            if (errorMessage == null) {
                setState(ShippingState.Error(ResourceMessage(R.string.recycler_something_went_wrong)))
            } else {
                setState(ShippingState.Error(TextMessage(errorMessage)))
            }
        }, onSuccess = {
            fetchShippingAddress(isProgress = true)
        }, call = {
            val request = hashMapOf<String, String?>()
            request[ADDRESS_ID] = shippingDetails.addressId.toString()
            addressNetworkRepository.deleteAddress(context, request)
        })
    }

    companion object {
        /**
         * Key under which the address id is sent for both markDefault and deleteAddress.
         */
        private const val ADDRESS_ID = "address_id"
    }
}
