package com.dallenia.flutterutils

import android.content.Context

/**
 * The interface that provides limited access to the feature module's internals.
 */
interface FlutterUtils {
    /**
     * The dependencies that this feature module requires from the main app module.
     *
     * The main app module must provide implementations for each of the fields.
     */
    interface Dependencies {
        val context: Context
    }
    /**
     * Flutter may call this on every getFlutterUtils call, so repeated calls with the same context
     * must be tolerated.
     */
    fun initializeFlutterEngine(applicationContext: Context)
    /**
     * page is a route such as "/trackers/poop"; entrance may be null here, though Flutter passes a
     * non-null value.
     */
    fun openFlutterPage(activityContext: Context, page: String, entrance: String?)

    /**
     * The interface for a class that provides access to this feature.
     */
    interface Provider {

        /**
         * Returns [FlutterUtils] for accessing the feature module.
         */
        fun get(dependencies: Dependencies?): FlutterUtils
    }
}
