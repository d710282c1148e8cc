/*
 * Zero-argument function object that, when invoked, calls onRetrySection with
 * TrackerSection.WEEKLY_RECORD on the given callbacks.
 */
package com.dallenia.pregnancytracker.ui

import app.overview.model.TrackerCallbacks
import app.overview.model.TrackerSection

private class WeeklyRecordClick(private val callbacks: TrackerCallbacks) : () -> Unit {
    override fun invoke() {
        callbacks.onRetrySection(TrackerSection.WEEKLY_RECORD)
    }
}
