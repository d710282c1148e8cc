/*
 * Turns each emitted snackbar event into a shown snackbar, so an instance can be handed to a
 * Flow's collect call. emit suspends inside showSnackbar, so the next event is handled only after
 * the current snackbar is finished.
 */
package com.dallenia.pregnancytracker.ui

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector

internal class SnackbarEventCollector(
    private val snackbarHostState: SnackbarHostState,
    private val context: Context
) : FlowCollector<SnackbarEvent> {

    override suspend fun emit(value: SnackbarEvent) {
        when (value) {
            is SnackbarEvent.ShowSnackbar -> {
                // Resource-id events are resolved to text with the held Context before showing.
                snackbarHostState.showSnackbar(context.getString(value.messageRes))
            }
            is SnackbarEvent.ShowSnackbarText -> {
                snackbarHostState.showSnackbar(value.message)
            }
        }
    }
}
