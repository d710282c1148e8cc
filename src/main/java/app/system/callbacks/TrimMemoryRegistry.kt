package app.system.callbacks

import androidx.core.util.Consumer as Callback

/** Registers and unregisters listeners for trim memory events. */
interface TrimMemoryRegistry {
    /**
     * The Int delivered to listeners is the trim memory level.
     */
    fun addOnTrimMemoryListener(listener: Callback<Int>)
    fun removeOnTrimMemoryListener(listener: Callback<Int>)
}
