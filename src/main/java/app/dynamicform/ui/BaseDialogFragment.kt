package app.dynamicform.ui

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

/**
 * Base of the dialogs of the dynamic form screens. Their view models come from the Hilt view-model factory of the
 * form's activity, as the form fragment's own do.
 */
abstract class BaseDialogFragment : DialogFragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory
}
