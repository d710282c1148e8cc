package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/**
 * Builder for adding ViewModelInitializers for particular ViewModels.
 */
internal class InitializerBuilder {
    /**
     * Order matters because the factory uses the last match for a class. build() copies this list
     * into a new array, so initializers added after build() never reach a factory that was already
     * built.
     */
    internal val initializers = mutableListOf<ViewModelInitializer<*>>()

    /**
     * Add an initializer to build a ViewModel of the given type using the given block. The block uses an instance of
     * [ViewModelExtras] to provide the dependencies to the class being built
     *
     * @param clazz class to use key for initializer
     * @param initializer kotlin lambda to invoke when creating the ViewModel.
     */
    fun <T : ViewModel> addInitializer(
        clazz: KClass<T>,
        initializer: (ViewModelExtras) -> T
    ) {
        // The key is the Java Class because the factory compares it with the Class that create
        // receives.
        initializers.add(ViewModelInitializer(clazz.java, initializer))
    }

    /**
     * Build the [ViewModelProvider.Factory] instance to pass to [ViewModelProvider].
     *
     * @return a new [ViewModelProvider.Factory] with the initializers from this builder
     */
    // can't just pass the initializers here for some reason, toTypedArray is needed for vararg parsing
    fun build(): ViewModelProvider.Factory = InitializerViewModelFactory(*initializers.toTypedArray())
}
