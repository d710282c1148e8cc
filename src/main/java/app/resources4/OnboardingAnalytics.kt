package app.resources4

import analytics.AnalyticsHub
import android.content.Context
import com.facebook.appevents.AppEventsLogger

/**
 * Onboarding events, sent either through AppEventsLogger, which is created from the Context on every
 * call, or through AnalyticsHub, which needs no Context.
 */
object OnboardingAnalytics {
    fun logCompleteFacebook(context: Context) {
        AppEventsLogger.newLogger(context).logEvent("pt_onboarding_complete")
    }

    fun logStepFacebook(context: Context, step: String) {
        AppEventsLogger.newLogger(context).logEvent("PT Onboard Step")
    }

    fun logTutorialCompletionFacebook(context: Context) {
        AppEventsLogger.newLogger(context).logEvent("fb_mobile_tutorial_completion")
    }

    fun logStepAnalytics(context: Context, stepName: String) {
        AnalyticsHub.newEvent().event("PT Onboard Step").putString("step_name", stepName).log()
    }

    /**
     * A null networkType is passed on unchanged; this completion event is also sent to marketing
     * and attribution.
     */
    fun logOnboardingCompleteAnalytics(networkType: String?) {
        AnalyticsHub.newEvent().event("pt_onboarding_complete").putString("network_type", networkType)
            .sendToMarketing(true).sendToAttribution(true).log()
    }

    fun logStepComplete(stepName: String) {
        AnalyticsHub.newEvent().event("onboarding_step_complete").putString("source", "onboarding")
            .putString("step_name", stepName).logEvent(true)
    }

    fun logLoginNotificationClicked() {
        AnalyticsHub.newEvent().event("PT Login Notification Clicked").log()
    }

    /**
     * The same step is sent to both AnalyticsHub and AppEventsLogger, with AnalyticsHub first.
     */
    fun logOnboardingStep(context: Context, stepName: String) {
        logStepAnalytics(context, stepName)
        logStepFacebook(context, stepName)
    }

    fun logBackPressed() {
        AnalyticsHub.newEvent().event("PT Onboarding Back Pressed").log()
    }

    fun logTopicSelectionComplete() {
        AnalyticsHub.newEvent().event("topicSelection_complete").putString("source", "onboarding").logEvent(true)
    }

    fun logTopicSelectionView() {
        AnalyticsHub.newEvent().event("topicSelection_view").putString("source", "onboarding").logEvent(true)
    }

    fun logStepView(stepName: String) {
        AnalyticsHub.newEvent().event("onboarding_step_view").putString("source", "onboarding")
            .putString("step_name", stepName).logEvent(true)
    }

    /**
     * One completion sends three events: the AnalyticsHub one with the network type, then two
     * AppEventsLogger events.
     */
    fun logOnboardingCompleted(context: Context, networkType: String) {
        logOnboardingCompleteAnalytics(networkType)
        logCompleteFacebook(context)
        logTutorialCompletionFacebook(context)
    }
}
