/*
 * Runs as a plain callback that clears the current focus first and only then invokes onDismissed.
 */
package onboarding.address.ui

import androidx.compose.ui.focus.FocusManager

class DismissThenCallback(
    private val focusManager: FocusManager,
    private val onDismissed: () -> Unit
) : () -> Unit {
    override operator fun invoke() {
        focusManager.clearFocus()
        onDismissed()
    }
}
