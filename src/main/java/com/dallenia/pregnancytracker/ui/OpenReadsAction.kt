/*
 * A no-argument function object that, when invoked, asks the tracker callbacks to retry the reads
 * section.
 */
package com.dallenia.pregnancytracker.ui

import app.overview.model.TrackerCallbacks
import app.overview.model.TrackerSection

class OpenReadsAction(private val callbacks: TrackerCallbacks) : () -> Unit {
    override operator fun invoke() {
        callbacks.onRetrySection(TrackerSection.READS)
    }
}
