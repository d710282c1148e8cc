package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Build a [ViewModelProvider.Factory] that knows how to create instances of different types using the given
 * initializers.
 */
internal class InitializerViewModelFactory internal constructor(vararg val initializers: ViewModelInitializer<*>) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: ViewModelExtras): T {
        // The last initializer registered for the class wins
        var viewModel: T? = null
        // The loop does not stop at the first match, so a later registration for the same class
        // replaces an earlier one. The match is by exact class, so a registration for a subclass
        // or superclass never matches.
        initializers.forEach {
            if (it.viewModelClass == modelClass) {
                viewModel = it.initializer(extras) as? T
            }
        }
        // This also throws when the matching initializer returns something that fails the cast,
        // because as? turns that into null.
        return viewModel ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
