package app.system.callbacks

import androidx.core.util.Consumer

/** Registers and unregisters listeners for trim memory events. */
interface TrimMemoryRegistry {
    /**
     * The Int delivered to listeners is the trim memory level.
     */
    fun addOnTrimMemoryListener(listener: Consumer<Int>)
    fun removeOnTrimMemoryListener(listener: Consumer<Int>)
}
