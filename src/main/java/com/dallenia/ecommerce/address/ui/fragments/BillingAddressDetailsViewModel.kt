/*
 * Loads the user's contact details, prepares a billing address as either a new or an existing
 * record, and saves it through the address repository, with a pin code lookup for the address
 * form. Contact details live in a StateFlow that both the save request and the default billing
 * information read, so fetchContactDetails should succeed before updateBillingInformation or
 * saveBillingAddress is called. Each request reports progress as a BillingAddressDetailsState and
 * falls back to a generic resource message when the server gives no text.
 */
package com.dallenia.ecommerce.address.ui.fragments

import android.app.Application
import base.BaseViewModel
import com.dallenia.ecommerce.address.models.BillingInformation
import com.dallenia.ecommerce.address.models.ContactDetails
import common.AddressAnalytics
import common.StringRes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import message.ResourceMessage
import message.TextMessage
import repository.AddressNetworkRepository

class BillingAddressDetailsViewModel(
    context: Application,
    private val addressNetworkRepository: AddressNetworkRepository
) : BaseViewModel<BillingAddressDetailsState>(context) {

    /**
     * Starts as null and is written only by setContactDetails after fetchContactDetails succeeds;
     * it stays null if that request returns no details.
     */
    private val contactDetailsFlow = MutableStateFlow<ContactDetails?>(null)

    val contactDetails: StateFlow<ContactDetails?>
        get() = contactDetailsFlow.asStateFlow()

    var billingInformation = BillingInformation()
        private set

    /**
     * True only when updateBillingInformation received a record. It chooses update over add, adds
     * address_id to the request and skips the new-address analytics event.
     */
    var hasExistingBillingInformation = false
        private set

    /**
     * Unlike the other requests, success sets no state; observers learn of the result only through
     * contactDetails.
     */
    fun fetchContactDetails() {
        launchRequest(
            onRequest = {
                addressNetworkRepository.getContactDetails()
            },
            onSuccess = {
                setContactDetails(it)
            },
            onLoading = { setState(BillingAddressDetailsState.Loading) },
            onFailure = {
                setState(
                    it?.let { message ->
                        BillingAddressDetailsState.Error(TextMessage(message))
                    } ?: BillingAddressDetailsState.Error(ResourceMessage(StringRes.recycler_something_went_wrong))
                )
            },
            onError = {
                setState(
                    BillingAddressDetailsState.Error(ResourceMessage(StringRes.recycler_something_went_wrong))
                )
            }
        )
    }

    /**
     * On any failure the Error state is followed by PinCodesLoaded(null), so the last state set
     * clears the pin code list after the message is reported.
     */
    fun fetchPinCodes(areaCode: String, country: String) {
        // The three optional request arguments are passed as explicit nulls here.
        launchRequest(
            { setState(BillingAddressDetailsState.Loading) },
            null,
            null,
            null,
            onRequest = {
                addressNetworkRepository.getPinCodes(areaCode, country)
            },
            onSuccess = {
                setState(BillingAddressDetailsState.PinCodesLoaded(it ?: emptyList()))
            },
            onFailure = {
                setState(
                    it?.let { message ->
                        BillingAddressDetailsState.Error(TextMessage(message))
                    } ?: BillingAddressDetailsState.Error(ResourceMessage(StringRes.recycler_something_went_wrong))
                )
                setState(BillingAddressDetailsState.PinCodesLoaded(null))
            },
            onError = {
                setState(BillingAddressDetailsState.Error(ResourceMessage(StringRes.recycler_something_went_wrong)))
                setState(BillingAddressDetailsState.PinCodesLoaded(null))
            }
        )
    }

    /**
     * Contact fields come from contactDetails and address fields from billingInformation, all sent
     * as string parameters; any missing value is sent as an empty string.
     */
    fun saveBillingAddress() {
        launchRequest(
            onRequest = {
                val params = HashMap<String, String>().also {
                    if (hasExistingBillingInformation) {
                        // Requires a non-null addressId whenever the record is an existing one; a
                        // null one makes the non-null assertion throw.
                        it["address_id"] = billingInformation.addressId!!.toString()
                    }
                    it["full_name"] = contactDetails.value?.fullName ?: ""
                    it["mobile_number"] = contactDetails.value?.mobileNumber ?: ""
                    it["email"] = contactDetails.value?.email ?: ""
                    it["country_code"] = contactDetails.value?.phoneCountryInfo?.optionKey ?: ""
                    it["iso_code"] = contactDetails.value?.phoneCountryInfo?.optionIsoCode ?: ""
                    it["address_field"] = billingInformation.address ?: ""
                    it["postal_code"] = billingInformation.postalCode ?: ""
                    it["sub_district"] = billingInformation.subDistrict ?: ""
                    it["district"] = billingInformation.district ?: ""
                    it["province"] = billingInformation.province ?: ""
                    it["country"] = billingInformation.country ?: ""
                    // Sent as the text true or false.
                    it["sync_with_profile"] = billingInformation.syncWithProfile.toString()
                }
                if (hasExistingBillingInformation) {
                    addressNetworkRepository.updateBillingAddress(context, params)
                } else {
                    addressNetworkRepository.addBillingAddress(context, params)
                }
            },
            onSuccess = {
                setState(BillingAddressDetailsState.Saved)
                if (!hasExistingBillingInformation) {
                    // Tracked only after a successful add, never for an update.
                    AddressAnalytics.trackNewBillingAddress()
                }
            },
            onLoading = { setState(BillingAddressDetailsState.Loading) },
            onFailure = {
                setState(
                    it?.let { message ->
                        BillingAddressDetailsState.Error(TextMessage(message))
                    } ?: BillingAddressDetailsState.Error(ResourceMessage(StringRes.recycler_something_went_wrong))
                )
            },
            onError = {
                setState(BillingAddressDetailsState.Error(ResourceMessage(StringRes.recycler_something_went_wrong)))
            }
        )
    }

    /**
     * Passing null marks the record as new and builds defaults from the contact details held at
     * this moment, so if contactDetails is still null here, the name, email and phone fields stay
     * null.
     */
    fun updateBillingInformation(billingInformation: BillingInformation?) {
        hasExistingBillingInformation = billingInformation != null
        this.billingInformation = billingInformation ?: createBillingInformation()
    }

    /**
     * Address fields keep their defaults; only contact data is copied, and syncing with the
     * profile is switched on.
     */
    private fun createBillingInformation(): BillingInformation = BillingInformation(
        fullName = contactDetails.value?.fullName,
        email = contactDetails.value?.email,
        mobileNumber = contactDetails.value?.mobileNumber,
        mobileNumberVerified = contactDetails.value?.mobileNumberVerified,
        countryCode = contactDetails.value?.phoneCountryInfo?.optionKey,
        isoCode = contactDetails.value?.phoneCountryInfo?.optionIsoCode,
        syncWithProfile = true
    )

    /**
     * The bounds are inclusive and come from the phone country info, or else 6 to 12 characters.
     * With no country info, a 10-character number passes while 5 or 13 characters fail.
     */
    fun isValidPhone(phone: String): Boolean =
        phone.length >= (
            contactDetails.value?.phoneCountryInfo?.minLength ?: 6
            ) && phone.length <= (
            contactDetails.value?.phoneCountryInfo?.maxLength ?: 12
            )

    private fun setContactDetails(contactDetails: ContactDetails?) {
        contactDetailsFlow.update { contactDetails }
    }
}
