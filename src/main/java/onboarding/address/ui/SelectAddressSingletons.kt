/*
 * Holds reusable Compose content as mutable properties of one object: two gray text snippets that
 * resolve onboarding string resources, and three lambdas that render SelectAddressScreen from a
 * hard-coded SelectAddressUiState. The screen-rendering lambdas pass an empty effects flow and
 * no-op callbacks, so nothing the screen emits reaches a handler and the state never changes after
 * composition. Each property is a var, so any caller can swap in other content, and every later
 * reader sees the replacement.
 */
package onboarding.address.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dallenia.onboarding.address.data.models.AddressOption
import app.resources2.Country
import kotlinx.coroutines.flow.emptyFlow
import androidx.compose.ui.graphics.Color
import app.resources4.OnboardingStrings
import onboarding.address.state.SelectAddressUiState
import androidx.compose.ui.unit.sp

internal object SelectAddressSingletons {

    /**
     * The string is resolved inside the composable at composition time, so it follows the current
     * locale and configuration rather than being fixed when the object is initialized.
     */
    var zipcodeHintLambda: @Composable () -> Unit = {
        Text(
            stringResource(OnboardingStrings.address_zipcode_hint),
            color = Color.Gray
        )
    }
    /**
     * Follows the zipcode hint's pattern but pins the font size at 14 sp.
     */
    var streetPlaceholderLambda: @Composable () -> Unit = {
        Text(
            stringResource(OnboardingStrings.address_street_placeholder),
            fontSize = 14.sp,
            color = Color.Gray,
        )
    }
    /**
     * Fills every address level from province through village plus a zipcode, sets requestFocus to
     * true and leaves the backend error message empty. The seven callbacks are passed by name, and
     * each one ignores its input.
     */
    var provincePreviewLambda: @Composable () -> Unit = {
        SelectAddressScreen(
            SelectAddressUiState(
                selectedCountry = Country("id", "Indonesia"),
                countries = listOf(
                    Country("id", "Indonesia"),
                    Country("sg", "Singapore")
                ),
                countryID = "id",
                provinceLabel = "Provinsi",
                cityLabel = "Kota/Kabupaten",
                districtLabel = "Kecamatan",
                villageLabel = "Kelurahan",
                zipcode = "12840",
                selectedProvince = AddressOption("1", "DKI Jakarta"),
                selectedCity = AddressOption("2", "Jakarta Selatan"),
                selectedDistrict = AddressOption("3", "Tebet"),
                selectedVillage = AddressOption("4", "Kebon Baru"),
                requestFocus = true,
                backendValidationErrorMessage = "",
            ),
            effects = emptyFlow(),
            selectCountry = {

            },
            handleAction = {

            },
            onRetryLocationsClicked = {

            },
            selectAddressOption = {

            },
            changeAddressLabel = {

            },
            handleRequestFocusCompleted = {

            },
            onContinueListener = {

            },
        )
    }

    /**
     * Sets only the selected country, the two-entry country list and countryID, so every other
     * state field takes the defaults of SelectAddressUiState. After the named effects argument,
     * the seven callbacks are positional and fill the following parameters in declaration order.
     */
    var countryPreviewLambda: @Composable () -> Unit =
        {
            SelectAddressScreen(
                SelectAddressUiState(
                    selectedCountry = Country("id", "Indonesia"),
                    countries = listOf(
                        Country("id", "Indonesia"),
                        Country("sg", "Singapore")
                    ),
                    countryID = "id",
                ),
                effects = emptyFlow(),
                {

                },
                {

                },
                {

                },
                {

                },
                {

                },
                {

                },
                {

                },
            )
        }

    /**
     * Leaves selectedVillage null while supplying two villageOptions, and sets
     * showErrorBottomSheet to true. The countries list holds a single entry, which matches the
     * selected country.
     */
    var cityPreviewLambda: @Composable () -> Unit =
        {
            SelectAddressScreen(
                SelectAddressUiState(
                    selectedCountry = Country("id", "Indonesia"),
                    countries = listOf(Country("id", "Indonesia")),
                    countryID = "id",
                    provinceLabel = "Provinsi",
                    cityLabel = "Kota/Kabupaten",
                    districtLabel = "Kecamatan",
                    villageLabel = "Kelurahan",
                    zipcode = "15412",
                    selectedProvince = AddressOption("1", "BANTEN"),
                    selectedCity = AddressOption("2", "TANGERANG SELATAN"),
                    selectedDistrict = AddressOption("3", "CIPUTAT TIMUR"),
                    selectedVillage = null,
                    requestFocus = true,
                    villageOptions = listOf(
                        AddressOption("4", "CIREUNDEU"),
                        AddressOption("5", "PISANGAN")
                    ),
                    showErrorBottomSheet = true,
                ),
                effects = emptyFlow(),
                {

                },
                {

                },
                {

                },
                {

                },
                {

                },
                {

                },
                {

                },
            )
        }
}
