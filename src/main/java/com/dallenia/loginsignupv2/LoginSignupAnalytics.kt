/*
 * Sends login and sign-up analytics through three paths: AnalyticsHub event builders,
 * AnalyticsTracker screen views, and Facebook AppEventsLogger events built from Bundles. Most
 * plain click and outcome events funnel through trackLoginSignUpEvent, which files them all under
 * the single name loginSignup and puts the specific label in action_detail. Onboarding events
 * instead get their own names, a fixed onboarding source and per-event destination flags. The
 * composite methods for login, sign-up and login-option clicks each fan one call out to several
 * sinks. The object keeps no state, so its methods can be called in any order.
 */
package com.dallenia.loginsignupv2

import android.content.Context
import android.os.Bundle
import analytics.AnalyticsHub
import analytics.AnalyticsTracker
import com.facebook.appevents.AppEventsLogger
import app.ui.NetworkUtils

object LoginSignupAnalytics {

    fun trackEmailCheckedForExistingUser() {
        trackLoginSignUpEvent("Registered User by Email Address")
    }

    fun trackEmailCheckedForNewUser() {
        trackLoginSignUpEvent("Non-Registered User by Email Address")
    }

    /**
     * Unlike the loginSignup funnel, email-collection events get their own names, a fixed
     * onboarding source and only the Firebase flag set explicitly. The reason string is passed
     * through unchanged.
     */
    fun trackEmailCollectionError(reason: String) {
        AnalyticsHub.newEvent()
            .setName("emailCollection_error")
            .addParam("source", "onboarding")
            .addParam("reason", reason)
            .setFirebaseEnabled(true)
            .send()
    }

    fun trackEmailCollectionSubmit() {
        AnalyticsHub.newEvent()
            .setName("emailCollection_submit")
            .addParam("source", "onboarding")
            .setFirebaseEnabled(true)
            .send()
    }

    fun trackEmailCollectionView() {
        AnalyticsHub.newEvent()
            .setName("emailCollection_view")
            .addParam("source", "onboarding")
            .setFirebaseEnabled(true)
            .send()
    }

    fun trackEmailForgotPasswordClick() {
        trackLoginSignUpEvent("Forgot Password via Email Address")
    }

    /**
     * Screen views pass a readable screen name and a fragment class name. The email and mobile
     * forgot-password views share ForgotPasswordFragment and differ only by screen name.
     */
    fun trackEmailForgotPasswordScreenView() {
        AnalyticsTracker.trackScreenView(
            "Email Address Forgot Password",
            "ForgotPasswordFragment"
        )
    }

    fun trackEmailForgotPasswordSendLinkClick() {
        trackLoginSignUpEvent("Forgot Password - Send Link via Email Address")
    }

    fun trackEmailLoginScreenView() {
        AnalyticsTracker.trackScreenView("Login/Sign Up with Email", "EmailLoginFragment")
    }

    fun trackEmailSignUpSubmitClicked() {
        trackLoginSignUpEvent("Submit Details via Email Address")
    }

    /**
     * Email verification events, unlike the phone verification ones, also enable Facebook and
     * explicitly disable Branch, so the two verification flows set different destinations.
     */
    fun trackEmailVerificationFailed(reason: String) {
        AnalyticsHub.newEvent()
            .setName("emailVerification_failed")
            .addParam("source", "onboarding")
            .addParam("reason", reason)
            .setFacebookEnabled(true)
            .setBranchEnabled(false)
            .setFirebaseEnabled(true)
            .send()
    }

    fun trackEmailVerificationSuccess() {
        AnalyticsHub.newEvent()
            .setName("emailVerification_success")
            .addParam("source", "onboarding")
            .setFacebookEnabled(true)
            .setBranchEnabled(false)
            .setFirebaseEnabled(true)
            .send()
    }

    fun trackEmailVerificationView() {
        AnalyticsHub.newEvent()
            .setName("emailVerification_view")
            .addParam("source", "onboarding")
            .setFacebookEnabled(true)
            .setBranchEnabled(false)
            .setFirebaseEnabled(true)
            .send()
    }

    /**
     * Sets no destination flags and passes error as given, possibly null. device_type is always
     * the literal android.
     */
    fun trackErrorLoginFailed(authType: String, error: String?) {
        AnalyticsHub.newEvent()
            .setName("PT Login Failed")
            .addParam("login_type", authType)
            .addParam("device_type", "android")
            .addParam("error", error)
            .send()
    }

    fun trackLoginError() {
        trackLoginSignUpEvent("Login Error")
    }

    /**
     * Reports a successful login twice: once through AnalyticsHub with Branch, AppsFlyer and
     * Firebase enabled, then as a Facebook app event, both tagged with authType.
     */
    fun trackLoginEvent(context: Context, authType: String) {
        trackSuccessfulLoginEvent(authType)
        logFBLoginEvent(context, authType)
    }

    fun trackLoginNotificationClicked() {
        AnalyticsHub.newEvent()
            .setName("PT Login Notification Clicked")
            .send()
    }

    /**
     * Reads the current network type first so the hub click event can carry it. For a loginType of
     * Google, the shared event gets action_detail Log in with Google. Both the hub and Facebook
     * then receive an event named PT Sign Up Click with login_type Google.
     */
    fun trackLoginOptionClick(context: Context, loginType: String) {
        val networkType = NetworkUtils.getNetworkType(context)
        trackLoginSignUpEvent("Log in with $loginType")
        trackFirebaseSignUpButtonClickEvent(loginType, networkType)
        trackFacebookSignUpButtonClick(context, loginType)
    }

    fun trackLoginOptionScreenView() {
        AnalyticsTracker.trackScreenView("Start Screen", "LoginOptionsFragment")
    }

    fun trackMobileCheckedForExistingUser() {
        trackLoginSignUpEvent("Registered User by Mobile Number")
    }

    fun trackMobileCheckedForNewUser() {
        trackLoginSignUpEvent("Non-Registered User by Mobile Number")
    }

    fun trackMobileForgotPasswordClick() {
        trackLoginSignUpEvent("Forgot Password via Mobile Number")
    }

    fun trackMobileForgotPasswordScreenView() {
        AnalyticsTracker.trackScreenView(
            "Mobile Number Forgot Password",
            "ForgotPasswordFragment"
        )
    }

    fun trackMobileForgotPasswordSendLinkClick() {
        trackLoginSignUpEvent("Forgot Password - Send Link via Mobile Number")
    }

    fun trackMobileLoginScreenView() {
        AnalyticsTracker.trackScreenView("Login/Sign Up with Mobile", "MobileLoginFragment")
    }

    fun trackMobileSignUpSubmitClicked() {
        trackLoginSignUpEvent("Submit Details via Mobile Number")
    }

    /**
     * Like the notification click event, this sends only a name, with no params and no destination
     * flags of its own.
     */
    fun trackOnBoardingBackButtonPressed() {
        AnalyticsHub.newEvent()
            .setName("PT Onboarding Back Pressed")
            .send()
    }

    fun trackPhoneVerificationFailed(reason: String) {
        AnalyticsHub.newEvent()
            .setName("phoneVerification_failed")
            .addParam("source", "onboarding")
            .addParam("reason", reason)
            .setFirebaseEnabled(true)
            .send()
    }

    fun trackPhoneVerificationSuccess() {
        AnalyticsHub.newEvent()
            .setName("phoneVerification_success")
            .addParam("source", "onboarding")
            .setFirebaseEnabled(true)
            .send()
    }

    fun trackPhoneVerificationView() {
        AnalyticsHub.newEvent()
            .setName("phoneVerification_view")
            .addParam("source", "onboarding")
            .setFirebaseEnabled(true)
            .send()
    }

    fun trackRegisterUserSuccess() {
        AnalyticsHub.newEvent()
            .setName("registerUser_success")
            .addParam("source", "onboarding")
            .setFirebaseEnabled(true)
            .send()
    }

    fun trackRegisterUserView() {
        AnalyticsHub.newEvent()
            .setName("registerUser_view")
            .addParam("source", "onboarding")
            .setFirebaseEnabled(true)
            .send()
    }

    fun trackRegistrationDetailsCancelled() {
        trackLoginSignUpEvent("Cancel Registration - Detail Screen")
    }

    fun trackRegistrationDetailsContinued() {
        trackLoginSignUpEvent("Continue Registration - Detail Screen")
    }

    fun trackSendEmailOTPClicked() {
        trackLoginSignUpEvent("Send OTP by Email Address")
    }

    fun trackSendMobileOTPClicked() {
        trackLoginSignUpEvent("Send OTP by Mobile Number")
    }

    fun trackSignUpError() {
        trackLoginSignUpEvent("Sign Up Error")
    }

    /**
     * Sign-up fans out to three events: the hub's loginSignup_signup_successful, a Facebook event
     * of the same name, and Facebook's standard completed-registration event keyed by registration
     * method.
     */
    fun trackSignUpEvent(context: Context, authType: String) {
        trackFirebaseSignUpEvent(authType)
        logFBSignUpEvent(context, authType)
        logCompletedRegistrationEvent(context, authType)
    }

    fun trackSignUpScreenView() {
        AnalyticsTracker.trackScreenView(
            "Registration Detail Submission",
            "SignUpFragment"
        )
    }

    /**
     * Terms-and-conditions events carry no params and enable AppsFlyer and Firebase, the same
     * flags the shared loginSignup event sets.
     */
    fun trackTNCErrorMessageShowsUp() {
        AnalyticsHub.newEvent()
            .setName("loginSignup_error_TnC")
            .setAppsFlyerEnabled(true)
            .setFirebaseEnabled(true)
            .send()
    }

    fun trackUserChecksTNC() {
        AnalyticsHub.newEvent()
            .setName("loginSignup_checkTnC")
            .setAppsFlyerEnabled(true)
            .setFirebaseEnabled(true)
            .send()
    }

    fun trackUserUnchecksTNC() {
        AnalyticsHub.newEvent()
            .setName("loginSignup_uncheckTnC")
            .setAppsFlyerEnabled(true)
            .setFirebaseEnabled(true)
            .send()
    }

    /**
     * Each Facebook helper builds a fresh AppEventsLogger from the given context on every call
     * rather than holding one, so the object stores no context.
     */
    private fun logCompletedRegistrationEvent(context: Context, registrationMethod: String) {
        val appEventsHub = AppEventsLogger.newLogger(context)
        val bundle = Bundle()
        bundle.putString("fb_registration_method", registrationMethod)
        appEventsHub.logEvent("fb_mobile_complete_registration", bundle)
    }

    private fun logFBLoginEvent(context: Context, accountType: String) {
        val bundle = Bundle()
        bundle.putString("login_type", accountType)
        AppEventsLogger.newLogger(context).logEvent("loginSignup_login_successful", bundle)
    }

    private fun logFBSignUpEvent(context: Context, accountType: String) {
        val bundle = Bundle()
        bundle.putString("login_type", accountType)
        AppEventsLogger.newLogger(context).logEvent("loginSignup_signup_successful", bundle)
    }

    /**
     * Shares its event name with the hub-side click event below, but this Facebook copy carries
     * only login_type and omits network_type.
     */
    private fun trackFacebookSignUpButtonClick(context: Context, accountType: String) {
        val bundle = Bundle()
        bundle.putString("login_type", accountType)
        AppEventsLogger.newLogger(context).logEvent("PT Sign Up Click", bundle)
    }

    /**
     * Despite its name, sends through AnalyticsHub with no destination flags set. Both fields go
     * in as a property map instead of through addParam calls.
     */
    private fun trackFirebaseSignUpButtonClickEvent(accountType: String, networkType: String) {
        val params: MutableMap<String, String> = HashMap()
        params["login_type"] = accountType
        params["network_type"] = networkType
        AnalyticsHub.newEvent()
            .setName("PT Sign Up Click")
            .withProperties(params)
            .send()
    }

    /**
     * The label is prefixed, so an authType of email becomes the action_detail Sign Up Successful
     * via email. Branch, AppsFlyer and Firebase are all enabled.
     */
    private fun trackFirebaseSignUpEvent(authType: String) {
        AnalyticsHub.newEvent()
            .setName("loginSignup_signup_successful")
            .addParam("action_detail", "Sign Up Successful via $authType")
            .setBranchEnabled(true)
            .setAppsFlyerEnabled(true)
            .setFirebaseEnabled(true)
            .send()
    }

    /**
     * Central funnel for most click and outcome labels. Every caller shares the event name
     * loginSignup, so analysis must split on action_detail. Changing the flags here changes them
     * for all those callers at once.
     */
    private fun trackLoginSignUpEvent(eventName: String) {
        AnalyticsHub.newEvent()
            .setName("loginSignup")
            .addParam("action_detail", eventName)
            .setAppsFlyerEnabled(true)
            .setFirebaseEnabled(true)
            .send()
    }

    /**
     * Mirrors trackFirebaseSignUpEvent for logins, using the prefix Login Successful via and the
     * same three destinations.
     */
    private fun trackSuccessfulLoginEvent(auth: String) {
        AnalyticsHub.newEvent()
            .setName("loginSignup_login_successful")
            .addParam("action_detail", "Login Successful via $auth")
            .setBranchEnabled(true)
            .setAppsFlyerEnabled(true)
            .setFirebaseEnabled(true)
            .send()
    }
}
