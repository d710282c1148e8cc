package app.system.callbacks

import android.content.res.Configuration
import androidx.core.util.Consumer

/**
 * Removal must be given the same listener instance that was added.
 */
interface ConfigurationChangeRegistry {
    /**
     * Adds a listener that will be called when the configuration changes.
     */
    fun addOnConfigurationChangedListener(listener: Consumer<Configuration>)

    /**
     * Removes a previously added listener.
     */
    fun removeOnConfigurationChangedListener(listener: Consumer<Configuration>)
}
