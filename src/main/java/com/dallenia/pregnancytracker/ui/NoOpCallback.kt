package com.dallenia.pregnancytracker.ui

/**
 * One shared instance, so every use passes the same callback reference.
 */
private object NoOpCallback : () -> Unit {
    override fun invoke() {
        // Intentionally empty - no-op callback
    }
}
