@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Controller for a SavedStateOwner. Can perform attach, restore, and save
 * operations for the owner's SavedStateRegistry.
 */
class SavedStateController private constructor(val owner: SavedStateOwner) {
    /**
     * The [SavedStateRegistry] owned by this controller.
     */
    val savedStateRegistry: SavedStateRegistry = SavedStateRegistry()
    private var attached = false

    /**
     * Attach this controller to the owner's lifecycle.
     */
    fun attach() {
        val lifecycle = owner.lifecycle
        // The double negation reduces to requiring INITIALIZED, so attach throws
        // IllegalStateException once the owner has reached any later state.
        check(!(lifecycle.currentState !== Lifecycle.State.INITIALIZED)) { "Restarter must be created only during owner's initialization stage" }
        lifecycle.addObserver(Recreator(object : SavedStateRegistryOwner {
            override val lifecycle: Lifecycle get() = owner.lifecycle
            override val savedStateRegistry: SavedStateRegistry get() = owner.savedStateRegistry
        }))
        savedStateRegistry.performAttach(lifecycle)
        // Set only after both steps return, so a failed state check leaves the controller
        // unattached.
        attached = true
    }

    /**
     * Restores the registry from the given bundle, attaching first if needed.
     * @param savedState The bundle to restore from.
     */
    fun performRestore(savedState: Bundle?) {
        // Attaching lazily lets callers restore without a separate attach call, but attach's own
        // INITIALIZED check still applies here.
        if (!attached) {
            attach()
        }
        val lifecycle = owner.lifecycle
        // Restore is allowed only while the owner is below STARTED; STARTED and RESUMED throw.
        check(!(lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))) { "performRestore cannot be called when owner is " + lifecycle.currentState }
        savedStateRegistry.performRestore(savedState)
    }

    /**
     * Saves the registry's state into the given bundle.
     * @param outBundle The bundle to write into.
     */
    fun performSave(outBundle: Bundle) {
        savedStateRegistry.performSave(outBundle)
    }

    companion object {
        /**
         * Create a new SavedStateController for the given owner.
         * @return a new SavedStateController instance.
         */
        @JvmStatic
        fun create(owner: SavedStateOwner): SavedStateController {
            return SavedStateController(owner)
        }
    }
}
