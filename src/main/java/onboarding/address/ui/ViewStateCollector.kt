/*
 * Collects address effects from a flow and reacts to each one. Idle runs the onIdle callback.
 * ShowError resolves its message against the context and shows it in a snackbar.
 */
package onboarding.address.ui

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.dallenia.onboarding.address.viewmodel.AddressEffect
import kotlinx.coroutines.flow.FlowCollector

class ViewStateCollector(
    private val onIdle: () -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context
) : FlowCollector<AddressEffect> {
    override suspend fun emit(value: AddressEffect) {
        handleState(value)
    }

    suspend fun handleState(effect: AddressEffect) {
        when (effect) {
            is AddressEffect.Idle -> {
                onIdle()
            }
            is AddressEffect.ShowError -> {
                // showSnackbar suspends until the snackbar is dismissed, so the next effect is not
                // handled until then.
                snackbarHostState.showSnackbar(effect.message.resolve(context))
            }
        }
    }
}
