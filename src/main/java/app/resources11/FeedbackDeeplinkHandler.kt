/*
 * Handles deeplinks that begin with the feedback prefix string resource by opening the feature
 * detail screen. canProcess only tests the prefix; process logs, runs the base processing, then
 * repeats the same test and returns true only when it launched the screen.
 */
package app.resources11

import android.content.Context
import android.net.Uri
import app.R
import app.navigation.FeatureLauncher
import app.crashlytics.Logger
import deeplink.BaseDeeplinkProcessor

class FeedbackDeeplinkHandler(private val context: Context) : BaseDeeplinkProcessor() {

    override fun process(deeplink: String, uriFromIntent: Uri): Boolean {
        Logger.log(LOG_TAG, "Executing Feedback deeplink :: $deeplink")
        // metaData is inherited and is handed to openFeatureDetail below. The base process call comes
        // first.
        super.process(deeplink, uriFromIntent)
        val feedbackScheme = context.getString(R.string.cm_feedback_prefix)
        // The prefix is read from resources on each call, so both methods test the same value, and
        // a link without it returns false and launches nothing.
        if (deeplink.startsWith(feedbackScheme)) {
            FeatureLauncher.openFeatureDetail(context, metaData)
            return true
        }
        return false
    }

    override fun canProcess(deeplink: String): Boolean {
        Logger.log(LOG_TAG, "Matching Feedback deeplink :: $deeplink")
        val feedbackScheme = context.getString(R.string.cm_feedback_prefix)
        if (deeplink.startsWith(feedbackScheme)) {
            return true
        }
        return false
    }

    companion object {

        private const val LOG_TAG = "FeedbackDeeplink"
    }
}
