/*
 * Zero-argument function object that, when invoked, calls onRetrySection with
 * TrackerSection.JOURNEY on the given callbacks.
 */
package com.dallenia.pregnancytracker.ui

import app.overview.model.TrackerCallbacks
import app.overview.model.TrackerSection

private class JourneyClick(private val callbacks: TrackerCallbacks) : () -> Unit {
    override fun invoke() {
        callbacks.onRetrySection(TrackerSection.JOURNEY)
    }
}
