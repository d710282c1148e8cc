/*
 * Hosts the onboarding address-entry screen, built in Compose, inside a fragment. The view model
 * comes from a hand-written factory that wires AddressModule's endpoint, remote source and
 * repository to the application context. On first composition the fragment picks a default country
 * from the device country code and the configured country list, then logs a view event. Each
 * screen callback is wired to a view model method. A successful save asks the host activity to
 * move to step 2.
 */
package onboarding.address.ui

import app.onboarding2.OnboardingStepFragment
import analytics.AnalyticsHub
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import address.di.AddressModule
import app.remoteconfig.ContactDetailConfig
import app.resources2.CountryRepository
import com.dallenia.onboarding.address.viewmodel.SelectAddressViewModel

class SelectAddressFragment : Hilt_SelectAddressFragment() {

    /**
     * The factory ignores modelClass and always builds SelectAddressViewModel. The viewModels
     * delegate creates it on first access, which must happen while the fragment is attached,
     * because it calls requireContext.
     */
    private val viewModel by viewModels<SelectAddressViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SelectAddressViewModel(
                    AddressModule.createRepository(
                        AddressModule.createRemoteSource(AddressModule.provideAddressEndPoint())
                    ),
                    requireContext().applicationContext
                ) as T
        }
    }

    private fun navigateToTopics() {
        val activity = requireActivity()
        // If the host activity does not implement StepListener, a successful save does nothing.
        if (activity is OnboardingStepFragment.StepListener) {
            activity.onStepUpdated(2, null)
        }
    }

    private fun trackAddressView() {
        AnalyticsHub.newEvent()
            .eventName("address_view")
            .addParam("source", "onboarding")
            .send(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        // Both values are read once per view creation, outside composition, so recompositions
        // reuse them.
        val defaultCountryCode = CountryRepository.resolveDefaultCountryCode(context)
        val countries = ContactDetailConfig.getContactDetailCountries()
        return ComposeView(context).apply {
            // The composition is released with the fragment's view lifecycle, not the fragment's
            // own lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by viewModel.state.collectAsState()

                // The Unit key runs this once per composition. A recreated view, such as one
                // restored from the back stack, selects the default country again and sends
                // another event.
                LaunchedEffect(Unit) {
                    viewModel.selectDefaultCountry(
                        deviceCountryCode = defaultCountryCode,
                        enabledCountryCodes = countries
                    )
                    trackAddressView()
                }

                SelectAddressScreen(
                    uiState = state,
                    events = viewModel.eventFlow,
                    onCountrySelected = viewModel::selectCountry,
                    onZipcodeChanged = viewModel::setZipcode,
                    onLookupClick = viewModel::lookupZipcode,
                    onSubdistrictSelected = viewModel::selectSubdistrict,
                    onStreetAddressChanged = viewModel::setStreetAddress,
                    onSaveClick = viewModel::saveAddress,
                    onSaveSuccess = ::navigateToTopics
                )
            }
        }
    }

    companion object {
        fun createInstance(): SelectAddressFragment {
            return SelectAddressFragment()
        }
    }
}
