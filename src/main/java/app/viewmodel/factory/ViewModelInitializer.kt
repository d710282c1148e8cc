package app.viewmodel.factory

import androidx.lifecycle.ViewModel

/**
 * Class for managing initialization of ViewModels.
 * This class takes a [Class] object and a lambda to initialize the ViewModel when needed.
 * The lambda has type (ViewModelExtras) -> T where T is a subclass of [ViewModel].
 * This allows us to build ViewModels with complex dependencies.
 *
 * @property viewModelClass the ViewModel subclass to use as the key
 * @property initializer the lambda to initialize the ViewModel with.
 */
internal class ViewModelInitializer<T : ViewModel>(
    val viewModelClass: Class<T>, val initializer: (ViewModelExtras) -> T
)
