package app.countrycode2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.sharing.BaseFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * Base of the verification screens. Its subclasses carry no Hilt base of their own, so their
 * view models come from the host activity's Hilt factory.
 */
abstract class BaseVerificationFragment : BaseFragment() {

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(
            requireActivity() as ComponentActivity,
            super.defaultViewModelProviderFactory
        )
}
