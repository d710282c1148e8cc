/*
 * Holds a process-wide debug flag that can only be switched on, since nothing here resets it.
 */
package app.debug

object DebugState {

    val CLASS_NAME = DebugState::class.java.canonicalName

    var enabled: Boolean = false
        private set

    fun enable() {
        enabled = true
    }
}
