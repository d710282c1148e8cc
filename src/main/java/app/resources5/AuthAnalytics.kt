/*
 * Sends analytics events for email and mobile verification. Most methods pair a caller-supplied
 * event name with a fixed action_detail text and send it through trackEvent. Screen views go to
 * AnalyticsTracker instead. Registration cancel and continue use the fixed loginSignup event. The
 * verified methods add "_successful" to the name, which can change which channels trackEvent
 * enables.
 */
package app.resources5

import analytics.AnalyticsHub
import analytics.AnalyticsTracker

/**
 * Analytics events for the email and mobile verification flows.
 */
object AuthAnalytics {

    fun trackEmailOtpError(analyticsEventName: String) {
        trackEvent(analyticsEventName, "OTP Error by Email Address")
    }

    fun trackEmailResendOtp(analyticsEventName: String) {
        trackEvent(analyticsEventName, "Resend OTP by Email Address")
    }

    fun trackValidateEmailScreenView(screenName: String) {
        AnalyticsTracker.trackScreenView(screenName, "ValidateEmailFragment")
    }

    /**
     * Appends the suffix, so "userProfile_verification" becomes
     * "userProfile_verification_successful", which matches the success rule in trackEvent.
     */
    fun trackEmailVerified(analyticsEventName: String) {
        trackEvent(analyticsEventName + "_successful", "Email Address Verified")
    }

    /* ===================== PRIVATE HELPERS ===================== */

    private fun trackEvent(eventName: String, value: String) {
        // AppsFlyer is enabled for every event. The checks below only decide whether
        // setNetcoreEnabled(true) is called.
        val eventBuilder = AnalyticsHub.newEvent()
            .setEventName(eventName)
            .putString("action_detail", value)
            .setAppsFlyerEnabled(true)

        // Netcore is enabled for any name containing contest_verification, whatever the value.
        if (eventName.contains("contest_verification")) {
            eventBuilder.setNetcoreEnabled(true)
        }

        // For userProfile_verification names, Netcore is enabled only for the Cancel or Continue
        // Verification values or a "_successful" name. For example, the same name with "Resend OTP
        // by Mobile Number" leaves Netcore unset.
        if (eventName.contains("userProfile_verification")) {
            if (value == "Cancel Verification") {
                eventBuilder.setNetcoreEnabled(true)
            }
            if (value == "Continue Verification") {
                eventBuilder.setNetcoreEnabled(true)
            }
            if (eventName.contains("_successful")) {
                eventBuilder.setNetcoreEnabled(true)
                    .setAppsFlyerEnabled(true)
            }
        }

        eventBuilder.sendWithNaming(true)
    }

    fun trackMobileOtpError(analyticsEventName: String) {
        trackEvent(analyticsEventName, "OTP Error by Mobile Number")
    }

    fun trackMobileResendOtp(analyticsEventName: String) {
        trackEvent(analyticsEventName, "Resend OTP by Mobile Number")
    }

    fun trackValidateMobileScreenView(screenName: String) {
        AnalyticsTracker.trackScreenView(screenName, "ValidateMobileFragment")
    }

    fun trackMobileVerified(analyticsEventName: String) {
        trackEvent(analyticsEventName + "_successful", "Mobile Number Verified")
    }

    fun trackOpenMail(analyticsEventName: String) {
        trackEvent(analyticsEventName, "Open Email App")
    }

    fun trackOpenMessage(analyticsEventName: String) {
        trackEvent(analyticsEventName, "Open Message App")
    }

    fun trackCancelRegistration() {
        trackLoginSignupEvent("Cancel Registration - OTP Screen")
    }

    fun trackContinueRegistration() {
        trackLoginSignupEvent("Continue Registration - OTP Screen")
    }

    fun trackCancelVerification(analyticsEventName: String) {
        trackEvent(analyticsEventName, "Cancel Verification")
    }

    fun trackContinueVerification(analyticsEventName: String) {
        trackEvent(analyticsEventName, "Continue Verification")
    }

    fun trackOtpVerificationScreenView(screenName: String) {
        AnalyticsTracker.trackScreenView(screenName, "OtpVerificationFragment")
    }

    fun trackEmailSendOtp(analyticsEventName: String) {
        trackEvent(analyticsEventName, "Send OTP by Email Address")
    }

    fun trackMobileSendOtp(analyticsEventName: String) {
        trackEvent(analyticsEventName, "Send OTP by Mobile Number")
    }

    /**
     * Skips trackEvent, so the event name is always "loginSignup" and Netcore is enabled
     * unconditionally.
     */
    private fun trackLoginSignupEvent(value: String) {
        AnalyticsHub.newEvent()
            .setEventName("loginSignup")
            .putString("action_detail", value)
            .setNetcoreEnabled(true)
            .setAppsFlyerEnabled(true)
            .sendWithNaming(true)
    }

    fun trackEmailVerifyOtp(analyticsEventName: String) {
        trackEvent(analyticsEventName, "Verify OTP by Email Address")
    }

    fun trackMobileVerifyOtp(analyticsEventName: String) {
        trackEvent(analyticsEventName, "Verify OTP by Mobile Number")
    }
}
