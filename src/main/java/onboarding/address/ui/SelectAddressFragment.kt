package onboarding.address.ui

import activity.injection.InjectableActivity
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
import app.remoteconfig.ContactDetailConfig
import app.resources2.CountryRepository
import com.dallenia.onboarding.address.viewmodel.SelectAddressViewModel

class SelectAddressFragment : CoreWebViewHelper() {

    private val viewModel by viewModels<SelectAddressViewModel>()

    private fun navigateToTopics() {
        val activity = requireActivity()
        // Any other host activity makes onComplete a no-op.
        if (activity is InjectableActivity) {
            activity.navigate(2, null)
        }
    }

    private fun trackAddressView() {
        AnalyticsHub.newEvent()
            .eventName("address_view")
            .addParam("source", "onboarding")
            .send(notice = true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        // Resolved outside setContent, so recomposition never re-reads them.
        val defaultCountryCode = CountryRepository.resolveDefaultCountryCode(context)
        val countries = ContactDetailConfig.getContactDetailCountries()
        return ComposeView(context).apply {
            // Disposes the composition with the fragment's view lifecycle rather than on window
            // detach, so it survives the view being detached while the fragment stays alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by viewModel.state.collectAsState()

                // Keyed on Unit, so it runs once per composition. Each new view from onCreateView
                // starts a new composition, so the default selection and the view event repeat
                // after rotation or a return from the back stack.
                LaunchedEffect(Unit) {
                    viewModel.selectDefaultCountry(
                        defaultCountryCode = defaultCountryCode,
                        countries = countries
                    )
                    trackAddressView()
                }

                SelectAddressScreen(
                    state = state,
                    eventFlow = viewModel.eventFlow,
                    onSelectCountry = viewModel::onCountrySelected,
                    onZipcodeChange = viewModel::onZipcodeChanged,
                    onZipcodeDone = viewModel::lookupZipcode,
                    onSubdistrictSelected = viewModel::onSubdistrictSelected,
                    onStreetAddressChange = viewModel::onStreetAddressChanged,
                    onSave = viewModel::saveAddress,
                    onComplete = ::navigateToTopics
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
