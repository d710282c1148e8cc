/*
 * Backs a shipping address form: it loads the user's contact details and phone country options,
 * looks up postal codes, and saves contact details or a shipping address through
 * AddressNetworkRepository. Each network method hands execute a set of lambdas. One sets Loading.
 * Two set Error, using either a fixed resource string or the exception text when there is one. A
 * success block publishes the result. Form data lives in mutable properties that persist between
 * calls. addressCount and setShippingDetails should be set before saving, because they decide
 * whether contact details are skipped, whether a new address is the default, and whether saving
 * adds or updates.
 */
package com.dallenia.ecommerce.address.ui.fragments

import android.app.Application

import com.dallenia.ecommerce.address.models.ContactDetails
import com.dallenia.ecommerce.address.models.CountryOption
import com.dallenia.ecommerce.address.models.ShippingDetails

import base.BaseViewModel
import common.NavigationHelper
import common.R
import message.ResourceMessage
import message.TextMessage
import repository.AddressNetworkRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ShippingAddressDetailsViewModel(
    context: Application, private val addressNetworkRepository: AddressNetworkRepository
) :
    BaseViewModel<ShippingAddressState>(context) {

    companion object

    /**
     * Replaced only through setShippingDetails. saveShippingAddress reads its fields one by one
     * into request parameters.
     */
    var shippingDetails: ShippingDetails = ShippingDetails()
        private set
    /**
     * Public and mutable. fetchContactDetails writes the server copy into it, and the
     * contactDetails getter below reads its current value for validation and saving.
     */
    val contactDetailsFlow = MutableStateFlow(ContactDetails())
    private val _countryOptions = MutableStateFlow(emptyList<CountryOption>())
    val countryOptions: StateFlow<List<CountryOption>>
        get() = _countryOptions.asStateFlow()

    /**
     * Zero means the user has no saved addresses yet. It gates saveContactDetails and picks the
     * default flag for a new address.
     */
    var addressCount = 0
    /**
     * True only after setShippingDetails received a non-null address. It switches saving between
     * update and add.
     */
    var isEditing = false
        private set

    val contactDetails: ContactDetails
        get() = contactDetailsFlow.value

    /**
     * Length bounds come from the selected phone country, and both ends are inclusive. Without
     * country info the range is 6 to 12, so a 5-digit number fails and a 9-digit number passes.
     */
    fun isPhoneValid(phone: String): Boolean {
        return phone.length >= (contactDetails.phoneCountryInfo?.minLength ?: 6) &&
                phone.length <= (contactDetails.phoneCountryInfo?.maxLength ?: 12)
    }

    fun saveContactDetails() {
        // Contact details are sent only while no address exists. With addressCount of 1 or more,
        // this returns without emitting any state.
        if (addressCount > 0) return
        execute({
            setState(ShippingAddressState.Loading)
        }, error = {
            setState(ShippingAddressState.Error(ResourceMessage(R.string.recycler_something_went_wrong)))
        }, exceptionError = {
            if (it == null) {
                setState(ShippingAddressState.Error(ResourceMessage(R.string.recycler_something_went_wrong)))
            } else {
                setState(
                    ShippingAddressState.Error(
                        TextMessage(it)
                    )
                )
            }
        }, successBlock = {
            setState(ShippingAddressState.ContactSaved)
        }, networkCall = {
            val params = hashMapOf<String, String>()
            params["fullname"] = contactDetails.fullName ?: ""
            params["email"] = contactDetails.email ?: ""
            params["phone"] = contactDetails.mobileNumber ?: ""
            params["phone_country_code"] = contactDetails.phoneCountryInfo?.optionKey ?: ""
            addressNetworkRepository.saveContactDetails(params)
        })
    }

    private fun updateContactDetails(details: ContactDetails?) {
        // A null response resets the flow to an empty ContactDetails rather than keeping earlier
        // values.
        contactDetailsFlow.update { details ?: ContactDetails() }
    }

    fun setShippingDetails(details: ShippingDetails?) {
        isEditing = details != null
        // A null argument starts a new home address instead of editing one.
        shippingDetails = details ?: ShippingDetails().apply {
            addressType = "home"
            // The flag is a string. The first address becomes the default: addressCount 0 gives
            // "1", any other count gives "0".
            isDefault = if (addressCount == 0) "1" else "0"
        }
    }

    fun fetchContactDetails() {
        execute({
            setState(ShippingAddressState.Loading)
        }, error = {
            setState(ShippingAddressState.Error(ResourceMessage(R.string.recycler_something_went_wrong)))
        }, exceptionError = {
            if (it == null) {
                setState(ShippingAddressState.Error(ResourceMessage(R.string.recycler_something_went_wrong)))
            } else {
                setState(
                    ShippingAddressState.Error(
                        TextMessage(it)
                    )
                )
            }
        }, successBlock = {
            updateContactDetails(it)
        }, networkCall = {
            addressNetworkRepository.fetchContactDetails()
        })
    }

    /**
     * On success the option list is replaced by the response's valueList. A null response leaves
     * an empty list.
     */
    fun fetchPhoneCountries() {
        execute({
            setState(ShippingAddressState.Loading)
        }, error = {
            setState(ShippingAddressState.Error(ResourceMessage(R.string.recycler_something_went_wrong)))
        }, exceptionError = {
            if (it == null) {
                setState(ShippingAddressState.Error(ResourceMessage(R.string.recycler_something_went_wrong)))
            } else {
                setState(
                    ShippingAddressState.Error(
                        TextMessage(it)
                    )
                )
            }
        }, successBlock = { response ->
            _countryOptions.update { response?.valueList ?: emptyList() }
        }, networkCall = {
            addressNetworkRepository.fetchPhoneCountries()
        })
    }

    /**
     * Every failure path emits Error and then PinCodes(null). Success maps a null list to an empty
     * one, so null marks a failed lookup and an empty list marks no matches.
     */
    fun fetchPinCodes(areaCode: String, country: String) {
        execute({
            setState(ShippingAddressState.Loading)
        }, null, null, null, error = {
            setState(ShippingAddressState.Error(ResourceMessage(R.string.recycler_something_went_wrong)))
            setState(ShippingAddressState.PinCodes(null))
        }, exceptionError = {
            if (it == null) {
                setState(ShippingAddressState.Error(ResourceMessage(R.string.recycler_something_went_wrong)))
            } else {
                setState(
                    ShippingAddressState.Error(
                        TextMessage(it)
                    )
                )
            }
            setState(ShippingAddressState.PinCodes(null))
        }, successBlock = {
            setState(ShippingAddressState.PinCodes(it ?: emptyList()))
        }, networkCall = {
            addressNetworkRepository.fetchPinCodes(areaCode, country)
        })
    }

    fun hasNoAddresses(): Boolean = addressCount == 0

    fun saveShippingAddress() {
        execute({
            setState(ShippingAddressState.Loading)
        }, error = {
            setState(ShippingAddressState.Error(ResourceMessage(R.string.recycler_something_went_wrong)))
        }, exceptionError = {
            if (it == null) {
                setState(ShippingAddressState.Error(ResourceMessage(R.string.recycler_something_went_wrong)))
            } else {
                setState(
                    ShippingAddressState.Error(
                        TextMessage(it)
                    )
                )
            }
        }, successBlock = {
            setState(ShippingAddressState.ShippingSaved)
            if (!isEditing) {
                // Only a newly added address closes the screen. After an edit, observers just
                // receive ShippingSaved.
                NavigationHelper.instance.closeScreen()
            }
        }, networkCall = {
            val params = hashMapOf<String, String>()
            if (isEditing) {
                // When editing, shippingDetails must carry an addressId, since it is forced
                // non-null here.
                params["address_id"] = shippingDetails.addressId!!.toString()
            }
            params["full_name"] = shippingDetails.fullName ?: ""
            params["mobile_number"] = shippingDetails.mobileNumber ?: ""
            params["country_code"] = shippingDetails.countryCode ?: ""
            params["iso_code"] = shippingDetails.isoCode ?: ""
            params["address_field"] = shippingDetails.address ?: ""
            params["postal_code"] = shippingDetails.postalCode ?: ""
            params["sub_district"] = shippingDetails.subDistrict ?: ""
            params["district"] = shippingDetails.district ?: ""
            params["province"] = shippingDetails.province ?: ""
            params["country"] = shippingDetails.country ?: ""
            params["is_default"] = shippingDetails.isDefault ?: "0"
            params["address_type"] = shippingDetails.addressType ?: ""
            if (isEditing) {
                // Add and update send the same parameter map. Only update also carries address_id.
                addressNetworkRepository.updateShippingAddress(context, params)
            } else {
                addressNetworkRepository.addShippingAddress(context, params)
            }
        })
    }
}
