/*
 * Builds the address step of onboarding as a Compose screen. The user picks a country, looks up a
 * zipcode, reviews the province, city, district and subdistrict the lookup resolved, enters a
 * street address and saves. All displayed values come from SelectAddressUiState, and every user
 * action goes back out through a callback; the screen never changes that state itself. One-shot
 * AddressEffect values arrive on a Flow that is collected once. Idle calls onSaveSuccess and
 * ShowError shows a snackbar. The root composable first swaps LocalContext when countryCode is
 * "sg", so every stringResource call below it resolves through the swapped context.
 */
package onboarding.address.ui

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.util.Locale
import app.resources2.Country
import com.dallenia.onboarding.address.data.models.AddressOption
import com.dallenia.onboarding.address.viewmodel.AddressEffect
import com.dallenia.onboarding.address.viewmodel.UiText
import address.ui.AddressDropdownField
import onboarding.address.state.SelectAddressUiState
import app.resources4.DrawableIds
import app.resources4.OnboardingStrings

// MARK: - Color Constants
private val DropdownBackgroundColor = Color(0xFFF5F5F5)
/**
 * Used only for the "required" marker beside the street label, not for error text, which uses
 * Color.Red.
 */
private val ErrorRedColor = Color(0xFFE91E8C)
private val PrimaryBlueColor = Color(0xFF007AFF)
/**
 * Same value as DropdownBackgroundColor, but used for the text fields' containers rather than the
 * country box.
 */
private val FieldBackgroundColor = Color(0xFFF5F5F5)
/**
 * Despite the name, used as the colour of section labels, typed field text and the country name,
 * not only hints.
 */
private val HintTextColor = Color(0xFF3A3A3A)
private val LightGrayColor = Color(0xFF8E8E93)

/**
 * Root composable that composes SelectAddressScreenContent with the correct context based on country.
 * When Singapore is selected we use English locale for the whole screen; otherwise the current context is kept.
 */
@Composable
fun SelectAddressScreen(
    uiState: SelectAddressUiState,
    events: Flow<AddressEffect>,
    onCountrySelected: (Country) -> Unit,
    onZipcodeChanged: (String) -> Unit,
    onLookupClick: () -> Unit,
    onSubdistrictSelected: (AddressOption) -> Unit,
    onStreetAddressChanged: (String) -> Unit,
    onSaveClick: () -> Unit,
    onSaveSuccess: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Read before the CompositionLocalProvider below, so this is always the outer context and
    // never the one this screen provides.
    val baseContext = LocalContext.current
    // Keyed only on countryCode, so the derived context is built once per code and reused across
    // recompositions. For example, a switch from "sg" to another code recomputes and returns
    // baseContext unchanged, and a switch back to "sg" builds a fresh English context.
    val contentContext = remember(uiState.countryCode) {
        val countryCode = uiState.countryCode
        when (countryCode) {
            "sg" -> {
                // Copying the configuration before setLocale leaves the base context's own
                // configuration untouched; only the copy carries the English locale.
                val config = Configuration(baseContext.resources.configuration).apply {
                    setLocale(Locale.ENGLISH)
                }
                // Returns a new Context whose resources resolve against the copied configuration,
                // so string lookups through it use English while other configuration values stay
                // as they were.
                baseContext.createConfigurationContext(config)
            }
            else -> baseContext
        }
    }

    // Provide the locale-adjusted context so stringResource resolves with it
    androidx.compose.runtime.CompositionLocalProvider(
        LocalContext provides contentContext
    ) {
        // Everything inside reads LocalContext as contentContext. Resource strings and
        // UiText.resolve calls therefore follow the forced locale, but literal strings such as
        // "Unit No." and "Select country" do not.
        SelectAddressScreenContent(
            uiState = uiState,
            events = events,
            onCountrySelected = onCountrySelected,
            onZipcodeChanged = onZipcodeChanged,
            onLookupClick = onLookupClick,
            onSubdistrictSelected = onSubdistrictSelected,
            onStreetAddressChanged = onStreetAddressChanged,
            onSaveClick = onSaveClick,
            onSaveSuccess = onSaveSuccess,
            modifier = modifier
        )
    }
}

/**
 * Lays out the whole screen and wires effect handling. It receives the same state and callbacks as
 * the root, and only adds focus clearing before a lookup and the snackbar for errors.
 */
@Composable
private fun SelectAddressScreenContent(
    uiState: SelectAddressUiState,
    events: Flow<AddressEffect>,
    onCountrySelected: (Country) -> Unit,
    onZipcodeChanged: (String) -> Unit,
    onLookupClick: () -> Unit,
    onSubdistrictSelected: (AddressOption) -> Unit,
    onStreetAddressChanged: (String) -> Unit,
    onSaveClick: () -> Unit,
    onSaveSuccess: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same host instance survives recomposition; the effect collector and the
    // Scaffold must share one instance for snackbars to appear.
    val snackbarHostState = remember { SnackbarHostState() }
    // Used only to dismiss the keyboard when a zipcode lookup starts.
    val focusManager = LocalFocusManager.current
    // Captured inside the provider, so error messages resolved below use the "sg" English context
    // when it applies.
    val context = LocalContext.current

    // Handle single-shot effects
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) starts this collector once when the screen enters composition and
        // does not restart it, so it keeps the events flow and onSaveSuccess captured on first
        // composition even if new ones are passed later.
        events.collect { effect ->
            when (effect) {
                is AddressEffect.Idle -> {
                    // The Idle effect is treated as the signal that saving finished, and it hands
                    // control to the caller through onSaveSuccess.
                    onSaveSuccess()
                }
                is AddressEffect.ShowError -> {
                    // showSnackbar suspends until the snackbar is dismissed or times out, and
                    // collect handles effects one at a time. Any effect emitted meanwhile is
                    // therefore processed only after the current snackbar ends.
                    snackbarHostState.showSnackbar(effect.message.resolve(context))
                }
            }
        }
    }

    // The Scaffold hosts the snackbar, and its paddingValues are applied to the content so nothing
    // sits under the Scaffold's insets.
    Scaffold(
        modifier = modifier,
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Top gap above the subtitle; the spacers in this column set every vertical gap, since
            // the column has no arrangement spacing.
            Spacer(modifier = Modifier.height(32.dp))

            // Subtitle
            Text(
                text = stringResource(OnboardingStrings.address_subtitle),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = LightGrayColor,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(28.dp))

            // Country Dropdown
            CountryDropdownSection(
                selectedCountry = uiState.selectedCountry,
                countries = uiState.availableCountries,
                onCountrySelected = onCountrySelected
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Zipcode Input with Search Button
            ZipcodeInputSection(
                zipcode = uiState.zipcode,
                onZipcodeChanged = onZipcodeChanged,
                onLookupClick = {
                    focusManager.clearFocus()
                    onLookupClick()
                },
                isLookingUp = uiState.isLookingUpZipcode,
                zipcodeError = uiState.zipcodeError
            )

            // Show address form after successful zipcode lookup
            if (uiState.isAddressLoaded) {
                // Kept inside the if so the gap appears only together with the address card;
                // before a lookup, the zipcode section is followed directly by the save area.
                Spacer(modifier = Modifier.height(24.dp))

                // Address Fields Card (Province, City, District, Subdistrict)
                AddressFieldsCard(
                    selectedProvince = uiState.selectedProvince,
                    selectedCity = uiState.selectedCity,
                    selectedDistrict = uiState.selectedDistrict,
                    selectedSubdistrict = uiState.selectedSubdistrict,
                    availableSubdistricts = uiState.availableSubdistricts,
                    isSubdistrictEditable = uiState.hasMultipleSubdistricts,
                    onSubdistrictSelected = onSubdistrictSelected,
                    provinceLabel = uiState.provinceLabel,
                    cityLabel = uiState.cityLabel,
                    districtLabel = uiState.districtLabel,
                    subdistrictLabel = uiState.subdistrictLabel
                )

                // Separates the card from the street field; like the card, the street field exists
                // only once isAddressLoaded is true.
                Spacer(modifier = Modifier.height(24.dp))

                // Street Address Input
                StreetAddressInput(
                    value = uiState.streetAddress,
                    onValueChange = onStreetAddressChanged,
                    enabled = !uiState.isSaving,
                    countryCode = uiState.countryCode
                )
            }

            Spacer(modifier = Modifier.weight(1f))

            // Save Button
            Spacer(modifier = Modifier.height(24.dp))

            // isSaveEnabled comes straight from state; SaveButton additionally disables itself
            // while isSaving is true.
            SaveButton(
                isSaving = uiState.isSaving,
                enabled = uiState.isSaveEnabled,
                onClick = onSaveClick
            )

            // Bottom margin so the save button is not flush with the end of the scrollable column.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/**
 * MARK: - Zipcode Input Section
 */
@Composable
private fun ZipcodeInputSection(
    zipcode: String,
    onZipcodeChanged: (String) -> Unit,
    onLookupClick: () -> Unit,
    isLookingUp: Boolean,
    zipcodeError: UiText?
) {
    // Stacks the label, the field-plus-button row and an optional error line. The error line is
    // composed only when zipcodeError is non-null.
    Column(modifier = Modifier.fillMaxWidth()) {
        // Label above the zipcode input; the same resource string is reused as the field's
        // placeholder.
        Text(
            text = stringResource(OnboardingStrings.address_zipcode),
            color = HintTextColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The field takes all width left after the button, and both share the 52dp height so they
        // line up. The keyboard Done action calls the same onLookupClick lambda the button uses,
        // which clears focus before delegating.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Zipcode TextField
            OutlinedTextField(
                value = zipcode,
                onValueChange = onZipcodeChanged,
                modifier = Modifier
                    .weight(1f)
                    .height(52.dp),
                placeholder = { Text(stringResource(OnboardingStrings.address_zipcode)) },
                isError = zipcodeError != null,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { onLookupClick() }),
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = HintTextColor,
                    unfocusedTextColor = HintTextColor,
                    focusedContainerColor = FieldBackgroundColor,
                    unfocusedContainerColor = FieldBackgroundColor,
                    focusedBorderColor = Color(0xFFEDEDED),
                    unfocusedBorderColor = Color(0xFFEDEDED)
                )
            )

            // Fixed gap between the zipcode field and the search button.
            Spacer(modifier = Modifier.width(12.dp))

            // Search Button
            Button(
                onClick = onLookupClick,
                modifier = Modifier.height(52.dp),
                enabled = zipcode.isNotBlank() && !isLookingUp,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = PrimaryBlueColor,
                    disabledContainerColor = Color.LightGray
                )
            ) {
                // While a lookup runs, the spinner replaces the icon and text. The button's
                // enabled flag is also false then, so a second lookup cannot be started from it.
                // It is equally disabled for blank input, e.g. "   ".
                if (isLookingUp) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = Color.White,
                        strokeWidth = 2.dp
                    )
                } else {
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = Color.White
                    )
                    // Separates the search icon from the search label inside the button.
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(stringResource(OnboardingStrings.address_search), fontWeight = FontWeight.SemiBold)
                }
            }
        }

        // Zipcode error message
        zipcodeError?.let {
            // Gap and message are inside let, so with no error no space is reserved under the row.
            Spacer(modifier = Modifier.height(4.dp))
            // Resolved with the current LocalContext, which is the context provided by the root,
            // so the message follows the same locale as the rest of the screen.
            Text(
                text = it.resolve(LocalContext.current),
                color = Color.Red,
                fontSize = 12.sp
            )
        }
    }
}

/**
 * Street address (Unit No. for SG) input.
 */
@Composable
private fun StreetAddressInput(
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    countryCode: String
) {
    // Renders the street label row with a "required" marker, then a multi-line text field. The
    // parent composes this only after an address has loaded.
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // For "sg" the label is the literal "Unit No."; every other code uses the
            // address_street resource. The placeholder below always uses address_street.
            val streetLabel = when (countryCode) {
                "sg" -> "Unit No."
                else -> stringResource(OnboardingStrings.address_street)
            }
            // Street label shown on the left of the row, opposite the required marker.
            Text(
                text = streetLabel,
                color = HintTextColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // The required marker is always shown, whatever the field holds; whether saving is
            // allowed is decided by isSaveEnabled in state, not here.
            Text(
                text = stringResource(OnboardingStrings.address_street_required),
                color = ErrorRedColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Light,
            )
        }

        // Gap between the label row and the street field.
        Spacer(modifier = Modifier.height(8.dp))

        // minLines = 3 keeps the field at least three lines tall even when empty. enabled comes
        // from !isSaving in the parent, so the text is frozen during a save.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            placeholder = { Text(stringResource(OnboardingStrings.address_street)) },
            singleLine = false,
            minLines = 3,
            shape = RoundedCornerShape(12.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = HintTextColor,
                unfocusedTextColor = HintTextColor,
                focusedContainerColor = FieldBackgroundColor,
                unfocusedContainerColor = FieldBackgroundColor,
                focusedBorderColor = Color(0xFFEDEDED),
                unfocusedBorderColor = Color(0xFFEDEDED)
            )
        )
    }
}

/**
 * Save button. Shows a progress indicator while saving.
 */
@Composable
private fun SaveButton(
    isSaving: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // enabled && !isSaving means the button is clickable only when state allows saving and no save
    // is running. For example, isSaveEnabled true with isSaving true gives a disabled button,
    // which blocks a second submit.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp),
        enabled = enabled && !isSaving,
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = PrimaryBlueColor,
            disabledContainerColor = Color(0xFFB0C4DE)
        )
    ) {
        // The spinner replaces the label and arrow for the whole save; the button keeps its fixed
        // 52dp height, so the layout does not shift.
        if (isSaving) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
        } else {
            // Save label in the default branch, followed by a spacer and an arrow glyph.
            Text(
                stringResource(OnboardingStrings.address_save_button),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            // Gap between the save label and the arrow glyph.
            Spacer(modifier = Modifier.width(8.dp))
            // Literal arrow glyph, not a resource, so it looks the same in every locale.
            Text(text = "→", color = Color.White, fontSize = 18.sp)
        }
    }
}

/**
 * MARK: - Country Dropdown Section
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CountryDropdownSection(
    selectedCountry: Country?,
    countries: List<Country>,
    onCountrySelected: (Country) -> Unit
) {
    // Local UI state only: the bottom sheet is composed while this is true. It is not part of
    // SelectAddressUiState, so it resets if this composable leaves composition.
    var isExpanded by remember { mutableStateOf(false) }
    // Needed so a selection can animate the sheet closed before it is removed from composition.
    val sheetState = rememberModalBottomSheetState()
    // Sheet hiding is a suspend call, and item clicks are not suspend, so it runs in this
    // composition-bound scope.
    val scope = rememberCoroutineScope()

    // Label plus a rounded box that shows the selected country and opens the sheet.
    Column(modifier = Modifier.fillMaxWidth()) {
        // Country label above the box; the same resource is reused as the sheet's title.
        Text(
            text = stringResource(OnboardingStrings.address_country_label),
            color = HintTextColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )

        // Gap between the label and the country box.
        Spacer(modifier = Modifier.height(8.dp))

        // Dropdown Container
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
                .background(DropdownBackgroundColor)
                .clickable(enabled = countries.size > 1) { isExpanded = true }
                .padding(horizontal = 20.dp, vertical = 14.dp)
        ) {
            // Country name on the left; the arrow on the right only when there is a choice to
            // make.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With no selected country the box shows an empty string but keeps its padding and
                // height.
                Text(
                    text = selectedCountry?.name ?: "",
                    color = HintTextColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )

                // With zero or one country, the box is not clickable and shows no arrow, so the
                // sheet can never open.
                if (countries.size > 1) {
                    Icon(
                        painter = painterResource(DrawableIds.ic_arrow_down),
                        contentDescription = "Select country",
                        modifier = Modifier.size(20.dp),
                        tint = HintTextColor
                    )
                }
            }
        }
    }

    // Country Selection Bottom Sheet
    if (isExpanded) {
        // onDismissRequest covers a swipe or a scrim tap and clears the flag directly, without the
        // hide animation used on selection.
        ModalBottomSheet(
            onDismissRequest = { isExpanded = false },
            sheetState = sheetState
        ) {
            // Sheet body: title, then the scrollable country list, then bottom padding.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                // Sheet title, reusing the country label resource.
                Text(
                    text = stringResource(OnboardingStrings.address_country_label),
                    modifier = Modifier.padding(bottom = 16.dp),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )

                // LazyColumn composes only the visible rows, so long country lists stay cheap
                // inside the sheet.
                LazyColumn {
                    // Each row is marked selected by equality with selectedCountry, so the
                    // highlight depends on how Country implements equals. The callback runs
                    // immediately, and the sheet then animates shut.
                    items(countries) { country ->
                        CountryOptionItem(
                            country = country,
                            selected = country == selectedCountry,
                            onClick = {
                                onCountrySelected(country)
                                scope.launch { sheetState.hide() }.invokeOnCompletion {
                                    // Checked after the hide job completes. The sheet is removed
                                    // from composition only if it really ended hidden, so
                                    // isExpanded stays true if the hide did not leave the sheet
                                    // hidden.
                                    if (!sheetState.isVisible) {
                                        isExpanded = false
                                    }
                                }
                            }
                        )
                    }
                }

                // Bottom padding inside the sheet below the list.
                Spacer(modifier = Modifier.height(32.dp))
            }
        }
    }
}

/**
 * MARK: - Country Option Item
 */
@Composable
internal fun CountryOptionItem(
    country: Country,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The whole row, padding included, is the tap target; the divider sits inside the same column,
    // so it scrolls with its item.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp)
    ) {
        // A selected country is shown in the primary blue at Medium weight; others are black at
        // Normal weight.
        Text(
            text = country.name,
            color = if (selected) PrimaryBlueColor else Color.Black,
            fontSize = 16.sp,
            fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal
        )

        // Every item draws its divider, the last one included.
        Divider(
            modifier = Modifier.padding(top = 12.dp),
            color = Color(0xFFE0E0E0)
        )
    }
}

/**
 * MARK: - Address Fields Card
 */
@Composable
private fun AddressFieldsCard(
    selectedProvince: AddressOption?,
    selectedCity: AddressOption?,
    selectedDistrict: AddressOption?,
    selectedSubdistrict: AddressOption?,
    availableSubdistricts: List<AddressOption>,
    isSubdistrictEditable: Boolean,
    onSubdistrictSelected: (AddressOption) -> Unit,
    provinceLabel: String,
    cityLabel: String,
    districtLabel: String,
    subdistrictLabel: String
) {
    // Shows the address levels the lookup resolved, in fixed order: province, city, district,
    // subdistrict. Only the subdistrict can offer choices, and only when isSubdistrictEditable,
    // which the parent fills from hasMultipleSubdistricts.
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // Inner column with 16dp padding; the rows inside are separated by 12dp spacers.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // Province - View only (non-clickable, always locked)
            AddressDropdownField(
                label = provinceLabel,
                value = selectedProvince?.name,
                options = emptyList(), // No options = read-only
                onOptionSelected = {}, // Not used when options is empty
                readOnly = true
            )

            // Province is always composed, even when selectedProvince is null; that case passes a
            // null value to the field.
            Spacer(modifier = Modifier.height(12.dp))

            // City - View only (non-clickable, always locked)
            if (selectedCity != null) {
                // City and district rows are skipped entirely when null, along with their trailing
                // spacers, so no gap is left behind.
                AddressDropdownField(
                    label = cityLabel,
                    value = selectedCity?.name,
                    options = emptyList(), // No options = read-only
                    onOptionSelected = {}, // Not used when options is empty
                    readOnly = true
                )
                // Spacer kept inside the if, so it exists only when the city row does.
                Spacer(modifier = Modifier.height(12.dp))
            }

            // District - View only (non-clickable, always locked)
            if (selectedDistrict != null) {
                // District row, composed only when a district is set.
                AddressDropdownField(
                    label = districtLabel,
                    value = selectedDistrict?.name,
                    options = emptyList(), // No options = read-only
                    onOptionSelected = {}, // Not used when options is empty
                    readOnly = true
                )
                // Spacer kept inside the if, so it exists only when the district row does.
                Spacer(modifier = Modifier.height(12.dp))
            }

            // Subdistrict - selectable when editable, otherwise shown locked if one is set
            if (isSubdistrictEditable) {
                // Editable case: options come from availableSubdistricts and choices go up through
                // onSubdistrictSelected. The displayed value still comes from selectedSubdistrict
                // in state, so it changes only after the caller updates it.
                AddressDropdownField(
                    label = subdistrictLabel,
                    value = selectedSubdistrict?.name,
                    options = availableSubdistricts,
                    onOptionSelected = onSubdistrictSelected
                )
            } else if (selectedSubdistrict != null) {
                // Reached when there is no choice to make. It is shown locked when a subdistrict
                // is set; when none is set, no subdistrict row is drawn, and the card ends after
                // the last spacer above.
                AddressDropdownField(
                    label = subdistrictLabel,
                    value = selectedSubdistrict?.name,
                    options = emptyList(), // No options = read-only
                    onOptionSelected = {}, // Not used when options is empty
                    readOnly = true
                )
            }
        }
    }
}
