/*
 * Holds the immutable screen state for picking a country, looking up a zipcode, choosing province
 * through subdistrict, entering a street and saving; isSaveEnabled is derived again on each read.
 */
package onboarding.address.state

import app.resources2.Country
import com.dallenia.onboarding.address.data.models.AddressOption
import com.dallenia.onboarding.address.viewmodel.UiText

/**
 * With all defaults, the state is idle and empty, with fallback labels and no selections.
 */
data class SelectAddressUiState(
    val selectedCountry: Country? = null,
    val availableCountries: List<Country> = emptyList(),
    val countryCode: String = "",
    val isLoadingLabels: Boolean = false,
    val provinceLabel: String = "Province",
    val cityLabel: String = "City",
    val districtLabel: String = "District",
    val subdistrictLabel: String = "Subdistrict",
    val zipcode: String = "",
    val isLookingUpZipcode: Boolean = false,
    val zipcodeError: UiText? = null,
    val selectedProvince: AddressOption? = null,
    val selectedCity: AddressOption? = null,
    val selectedDistrict: AddressOption? = null,
    val selectedSubdistrict: AddressOption? = null,
    val isAddressLoaded: Boolean = false,
    val availableSubdistricts: List<AddressOption> = emptyList(),
    val hasMultipleSubdistricts: Boolean = false,
    val streetAddress: String = "",
    val isSaving: Boolean = false,
    val error: UiText? = null
) {
    /**
     * City, district and subdistrict are not required, and a whitespace-only zipcode or street
     * keeps saving disabled.
     */
    val isSaveEnabled: Boolean
        get() = zipcode.isNotBlank() && isAddressLoaded && 
                selectedProvince != null && 
                streetAddress.isNotBlank() && 
                !isSaving
}
