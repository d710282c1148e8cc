/*
 * Runs an address entry screen. It picks a country, loads that country's names for the four zone
 * levels, turns a postal code into province, city, district and subdistrict selections, and saves
 * the result to the server and to local preferences. All screen data lives in one MutableStateFlow
 * that is exposed read-only. One-off save outcomes go through a Channel that is read as a Flow.
 * Two job handles keep only the latest label fetch and the latest zipcode lookup running. The
 * expected order is to pick a country, then setZipcode and lookupZipcode, then selectSubdistrict
 * if needed, then saveAddress.
 */
package com.dallenia.onboarding.address.viewmodel

import analytics.AnalyticsHub
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dallenia.onboarding.address.data.models.AddressOption
import com.dallenia.onboarding.address.data.models.ZoneItem
import app.resources2.AppPrefs
import app.resources2.Country
import app.resources2.CountryRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.crashlytics.Logger
import address.repository.AddressRepository
import app.resources4.OnboardingStrings
import result.ApiError
import result.Failure
import result.Success
import onboarding.address.state.SelectAddressUiState

/**
 * appContext is used only to write the saved address into AppPrefs after the server accepts it.
 */
class SelectAddressViewModel(
    private val repository: AddressRepository,
    private val appContext: Context
) : ViewModel() {

    companion object {
        /**
         * Tag passed to every Logger call in this view model.
         */
        private const val TAG = "SelectAddressViewModel"
    }

    /**
     * Every change goes through update, which applies the lambda atomically to the latest value,
     * so coroutines that change different fields do not drop each other's changes.
     */
    private val _state = MutableStateFlow(SelectAddressUiState())
    val state: StateFlow<SelectAddressUiState> = _state.asStateFlow()

    /**
     * An UNLIMITED capacity means send never suspends. receiveAsFlow hands each event to a single
     * collector, and events sent while nothing is collecting stay buffered until collection
     * starts.
     */
    private val _events = Channel<AddressEffect>(Channel.UNLIMITED)
    val eventFlow: Flow<AddressEffect> = _events.receiveAsFlow()

    /**
     * Handle of the running label fetch, cancelled before each new fetch.
     */
    private var labelsJob: Job? = null
    /**
     * Handle of the running zipcode lookup, cancelled on new input, on a country change and before
     * each new lookup.
     */
    private var lookupJob: Job? = null

    // ─── Init ──────────────────────────────────────────────────────────────

    fun selectDefaultCountry(deviceCountryCode: String, enabledCountryCodes: List<String>) {
        val countries = CountryRepository.findCountries(enabledCountryCodes)
        // The device code is lowercased before matching. A device code of "SG" therefore matches
        // only a country whose code is "sg". If no country matches, the first enabled country is
        // used.
        val defaultCountry = countries.find { it.code == deviceCountryCode.lowercase() }
            ?: countries.firstOrNull()

        _state.update {
            it.copy(
                availableCountries = countries,
                selectedCountry = defaultCountry,
                countryCode = defaultCountry?.code ?: deviceCountryCode
            )
        }
        defaultCountry?.let { fetchZoneLabels(it.code) }
    }

    fun selectCountry(country: Country) {
        // The pending lookup is cancelled first so that its result cannot fill in zones for the
        // previous country after the reset below.
        lookupJob?.cancel()
        _state.update {
            it.copy(
                selectedCountry = country,
                countryCode = country.code,
                // Reset everything when country changes
                zipcode = "",
                streetAddress = "",
                selectedProvince = null,
                selectedCity = null,
                selectedDistrict = null,
                selectedSubdistrict = null,
                isAddressLoaded = false,
                availableSubdistricts = emptyList(),
                hasMultipleSubdistricts = false,
                isLookingUpZipcode = false,
                zipcodeError = null,
                error = null
            )
        }
        // Labels are refetched on every country choice, even when the same country is chosen
        // again.
        fetchZoneLabels(country.code)
    }

    // ─── Zone Labels ───────────────────────────────────────────────────────

    private fun fetchZoneLabels(countryCode: String) {
        // An older, slower fetch is cancelled so it cannot overwrite labels with another country's
        // names.
        labelsJob?.cancel()
        labelsJob = viewModelScope.launch {
            // countryCode is written again here because this method also runs from
            // selectDefaultCountry.
            _state.update { it.copy(countryCode = countryCode, isLoadingLabels = true) }
            when (val result = repository.fetchZoneLabels(countryCode)) {
                is Success -> {
                    // A null response is treated as an empty list, so all four labels fall back to
                    // their English defaults.
                    val zones = result.value.response ?: emptyList()

                    // Singapore uses the English label; all other countries use the local label.
                    val useName = countryCode == "sg"

                    // Each label comes from the first zone at the matching level. For example, a
                    // response with only levels 1 and 2 keeps "District" and "Subdistrict" as the
                    // last two labels.
                    val provinceLabel = zones.firstOrNull { it.level == 1 }
                        ?.let { if (useName) it.label else it.labelLocal }
                        ?: "Province"
                    val cityLabel = zones.firstOrNull { it.level == 2 }
                        ?.let { if (useName) it.label else it.labelLocal }
                        ?: "City"
                    val districtLabel = zones.firstOrNull { it.level == 3 }
                        ?.let { if (useName) it.label else it.labelLocal }
                        ?: "District"
                    val subdistrictLabel = zones.firstOrNull { it.level == 4 }
                        ?.let { if (useName) it.label else it.labelLocal }
                        ?: "Subdistrict"

                    _state.update {
                        it.copy(
                            isLoadingLabels = false,
                            provinceLabel = provinceLabel,
                            cityLabel = cityLabel,
                            districtLabel = districtLabel,
                            subdistrictLabel = subdistrictLabel
                        )
                    }
                }
                is Failure -> {
                    // Both error branches only clear the loading flag and leave the previous
                    // labels in place.
                    Logger.logException(TAG, "Failed to fetch zone labels", result.value)
                    _state.update { it.copy(isLoadingLabels = false) }
                }
                is ApiError -> {
                    Logger.log(TAG, "Error fetching zone labels: ${result.value?.message}")
                    _state.update { it.copy(isLoadingLabels = false) }
                }
            }
        }
    }

    // ─── Zipcode Lookup ────────────────────────────────────────────────────

    fun setZipcode(zipcode: String) {
        // Editing the zipcode cancels any lookup and clears all selections, but it starts no
        // lookup; lookupZipcode must be called separately.
        lookupJob?.cancel()
        _state.update {
            it.copy(
                zipcode = zipcode,
                isLookingUpZipcode = false,
                zipcodeError = null,
                selectedProvince = null,
                selectedCity = null,
                selectedDistrict = null,
                selectedSubdistrict = null,
                isAddressLoaded = false
            )
        }
    }

    fun setStreetAddress(streetAddress: String) {
        _state.update { it.copy(streetAddress = streetAddress) }
    }

    fun lookupZipcode() {
        val currentState = _state.value
        val countryCode = currentState.countryCode
        // The trimmed value is used only for this lookup. The untrimmed zipcode stays in state and
        // is what saveAddress sends.
        val zipcode = currentState.zipcode.trim()

        // A blank code sets an error and launches nothing.
        if (zipcode.isBlank()) {
            _state.update { it.copy(zipcodeError = UiText.StringResource(OnboardingStrings.address_error_zipcode_empty)) }
            return
        }

        lookupJob?.cancel()
        lookupJob = viewModelScope.launch {
            // Earlier errors are cleared when the request starts, so a stale message does not show
            // during loading.
            _state.update { it.copy(isLookingUpZipcode = true, zipcodeError = null, error = null) }
            when (val result = repository.lookupZipcode(countryCode, zipcode)) {
                is Success -> {
                    val zones = result.value.response
                    if (!zones.isNullOrEmpty()) {
                        // Only the first top-level zone is used; any other matches in the response
                        // are ignored.
                        val rootZone = zones[0]
                        applyZoneSelection(rootZone)
                    } else {
                        _state.update {
                            it.copy(
                                isLookingUpZipcode = false,
                                zipcodeError = UiText.StringResource(OnboardingStrings.address_error_zipcode_not_found)
                            )
                        }
                    }
                }
                is Failure -> {
                    Logger.logException(TAG, "Failed to lookup zipcode", result.value)
                    // Thrown failures are both logged and reported to Crashlytics; the ApiError
                    // branch below records nothing.
                    Firebase.crashlytics.recordException(result.value)
                    _state.update {
                        it.copy(
                            isLookingUpZipcode = false,
                            zipcodeError = UiText.StringResource(OnboardingStrings.address_error_zipcode_lookup_failed)
                        )
                    }
                }
                is ApiError -> {
                    val message = result.value?.message
                    _state.update {
                        it.copy(
                            isLookingUpZipcode = false,
                            zipcodeError = if (message != null) {
                                // The server's message is shown when present; otherwise the
                                // generic lookup-failed text is used.
                                UiText.DynamicString(message)
                            } else UiText.StringResource(OnboardingStrings.address_error_zipcode_lookup_failed)
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds a linear chain from the looked-up zone by following each node's first child and
     * fills the province, city, district and subdistrict selections from it.
     * When the parent of the last node has more than one child, those children become the
     * subdistrict options and the subdistrict is left for the user to pick.
     */
    private fun applyZoneSelection(rootZone: ZoneItem) {
        // Build linear chain: [root, root.children[0], root.children[0].children[0], ...]
        val chain = buildList<ZoneItem> {
            // The walk follows first children until a node has no children, so the chain always
            // holds the root.
            var current: ZoneItem? = rootZone
            while (current != null) {
                add(current)
                current = current.children?.firstOrNull()
            }
        }

        if (chain.isEmpty()) {
            _state.update {
                it.copy(
                    isLookingUpZipcode = false,
                    zipcodeError = UiText.StringResource(OnboardingStrings.address_error_zipcode_not_found),
                    isAddressLoaded = false
                )
            }
            return
        }

        val terminalNode = chain.last()

        // Children of the second-to-last node are the siblings of the terminal node
        var siblings: List<ZoneItem> = if (chain.size >= 2) {
            // Example: R→P→C→D, where D has children [S1,S2,S3]. The chain is [R,P,C,D,S1], so the
            // siblings are D's three children.
            chain[chain.size - 2].children ?: emptyList()
        } else {
            emptyList()
        }
        val isMidChainExpansion = siblings.size > 1
        if (!isMidChainExpansion) {
            // With at most one sibling, the list becomes just the terminal node. For a one-node
            // chain it becomes empty, because the root then serves as the province and not as a
            // subdistrict.
            siblings = listOfNotNull(if (chain.size < 2) null else terminalNode)
        }

        // With several siblings the user has to pick the subdistrict
        val subdistrictZone = if (isMidChainExpansion) null else siblings.firstOrNull()
        // In the three-sibling example there are three options and no subdistrict is preselected.
        // In a single-child chain [R,P,C,D,S], S is both the only option and the selection.
        val availableSiblings = siblings.map { it.toAddressOption() }

        // Chain without the root node
        val nonRootChain = if (chain.size >= 2) chain.drop(1) else chain

        val provinceZone = nonRootChain.firstOrNull()
        val cityZone = if (nonRootChain.size >= 3) {
            nonRootChain[1]
        } else if (nonRootChain.size == 2) {
            nonRootChain[1]
        } else {
            null
        }
        // The district is the third non-root node. In a five-node chain the fourth non-root node
        // is the subdistrict.
        val districtZone = if (nonRootChain.size >= 3) nonRootChain[2] else null

        // The dropdowns show when a province exists and either the root alone was returned, a
        // subdistrict was chosen, or the user must pick one.
        val isShowDropdowns = provinceZone != null && (chain.size < 2 || subdistrictZone != null || isMidChainExpansion)

        _state.update {
            it.copy(
                isLookingUpZipcode = false,
                zipcodeError = if (provinceZone == null) UiText.StringResource(OnboardingStrings.address_error_zipcode_not_found) else null,
                selectedProvince = provinceZone?.toAddressOption(),
                selectedCity = cityZone?.toAddressOption(),
                selectedDistrict = districtZone?.toAddressOption(),
                selectedSubdistrict = subdistrictZone?.toAddressOption(),
                isAddressLoaded = isShowDropdowns,
                availableSubdistricts = availableSiblings,
                hasMultipleSubdistricts = isMidChainExpansion
            )
        }
    }

    // ─── Dropdown Selection ────────────────────────────────────────────────

    fun selectSubdistrict(subdistrict: AddressOption) {
        // The option is stored without checking that it is one of availableSubdistricts.
        _state.update { it.copy(selectedSubdistrict = subdistrict) }
    }

    // ─── Save Address ──────────────────────────────────────────────────────

    fun saveAddress() {
        val currentState = _state.value
        // The gate comes from the state's own isSaveEnabled. A province is still required, and
        // missing lower levels are sent as AddressOption.empty().
        if (!currentState.isSaveEnabled) return

        val province = currentState.selectedProvince ?: return
        val city = currentState.selectedCity ?: AddressOption.empty()
        val district = currentState.selectedDistrict ?: AddressOption.empty()
        val subdistrict = currentState.selectedSubdistrict ?: AddressOption.empty()

        // The submit event is logged before the request, so it counts every attempt that passes
        // the gate, including failed ones.
        logAddressSubmit()

        // The request uses the snapshot taken at call time, so edits made while saving are not
        // sent.
        viewModelScope.launch {
            _state.update { it.copy(isSaving = true, error = null) }
            when (val result = repository.saveAddress(
                countryCode = currentState.countryCode,
                postalCode = currentState.zipcode,
                province = province,
                city = city,
                district = district,
                subdistrict = subdistrict,
                streetAddress = currentState.streetAddress
            )) {
                is Success -> {
                    // The address is written to local preferences only after the server accepts
                    // it, and only option names are stored.
                    _state.update { it.copy(isSaving = false) }
                    AppPrefs.saveUserAddress(
                        appContext,
                        countryCode = currentState.countryCode,
                        postalCode = currentState.zipcode,
                        streetAddress = currentState.streetAddress,
                        province = province.name,
                        city = city.name,
                        district = district.name,
                        subdistrict = subdistrict.name
                    )
                    logAddressSuccess()
                    // Idle is the success signal the screen receives through eventFlow.
                    _events.send(AddressEffect.Idle)
                }
                is Failure -> {
                    Logger.logException(TAG, "Failed to save address", result.value)
                    Firebase.crashlytics.recordException(result.value)
                    _state.update { it.copy(isSaving = false) }
                    // Both failure branches report the same reason, "api_error", to analytics.
                    logAddressFailed("api_error")
                    _events.send(AddressEffect.ShowError(UiText.StringResource(OnboardingStrings.address_error_save_failed)))
                }
                is ApiError -> {
                    val message = result.value?.message
                    _state.update { it.copy(isSaving = false) }
                    logAddressFailed("api_error")
                    _events.send(
                        AddressEffect.ShowError(
                            if (message != null) {
                                // The server's message takes priority over the generic save-failed
                                // text.
                                UiText.DynamicString(message)
                            } else {
                                UiText.StringResource(OnboardingStrings.address_error_save_failed)
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * Fired once per accepted save attempt, before the network call.
     */
    private fun logAddressSubmit() {
        AnalyticsHub.newEvent()
            .setName("address_submit")
            .send(true)
    }

    /**
     * Fired only in the Success branch, after the preferences write.
     */
    private fun logAddressSuccess() {
        AnalyticsHub.newEvent()
            .setName("address_success")
            .send(true)
    }

    /**
     * Fired from both failure branches, with the reason as a parameter.
     */
    private fun logAddressFailed(reason: String) {
        AnalyticsHub.newEvent()
            .setName("address_failed")
            .addParam("reason", reason)
            .send(true)
    }
}
