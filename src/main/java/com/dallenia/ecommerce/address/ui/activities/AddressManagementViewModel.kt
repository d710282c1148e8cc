/*
 * Fetches the shipping addresses through the address repository and reports each request phase as
 * an AddressManagementState: Loading, Loaded or Error.
 */
package com.dallenia.ecommerce.address.ui.activities

import android.app.Application
import base.BaseViewModel
import common.StringRes
import message.ResourceMessage
import message.TextMessage
import repository.AddressNetworkRepository

class AddressManagementViewModel(
    context: Application,
    private val addressNetworkRepository: AddressNetworkRepository
) : BaseViewModel<AddressManagementState>(context) {

    fun fetchShippingAddress() {
        // A null result becomes an empty list. A failure without text and any error both show the
        // same generic message, while a failure with text shows that text.
        launchRequest(
            onRequest = { addressNetworkRepository.getShippingAddresses(context) },
            onLoading = { setState(AddressManagementState.Loading) },
            onSuccess = { setState(AddressManagementState.Loaded(it ?: emptyList())) },
            onFailure = {
                setState(
                    if (it == null)
                        AddressManagementState.Error(ResourceMessage(StringRes.recycler_something_went_wrong))
                    else
                        AddressManagementState.Error(TextMessage(it))
                )
            },
            onError = { setState(AddressManagementState.Error(ResourceMessage(StringRes.recycler_something_went_wrong))) }
        )
    }
}
