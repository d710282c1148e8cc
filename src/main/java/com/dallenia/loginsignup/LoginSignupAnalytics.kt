/*
 * Reports login and sign-up analytics. Most public methods pass a fixed action text to
 * trackLoginSignUpEvent, which sends one event named loginSignup. It carries that text as
 * action_detail and is flagged for AppsFlyer and Firebase. Screen-view methods hand a screen name
 * and a class name to AnalyticsTracker. A few methods fan one user action out to several sinks:
 * the Event builder and, directly, the Facebook AppEventsLogger with a Bundle of the login type.
 * No state is kept between calls; each call builds a new Event, Bundle or logger.
 */
package com.dallenia.loginsignup

import analytics.AnalyticsTracker
import analytics.Event
import android.content.Context
import android.os.Bundle
import app.ui.NetworkUtils
import com.facebook.appevents.AppEventsLogger

object LoginSignupAnalytics {
    fun trackMobileLoginScreenView() {
        // The first argument is the reported screen name and the second names the screen class.
        // The two forgot-password views below share one class name and are told apart only by
        // their screen name.
        AnalyticsTracker.trackScreenView("Login/Sign Up with Mobile", "MobileLoginFragment")
    }

    /**
     * Like each one-line tracker below, this sends the shared loginSignup event, so the action
     * text is the only thing separating it from the others in reports.
     */
    fun trackMobileSignUpSubmitClicked() = trackLoginSignUpEvent("Submit Details via Mobile Number")

    fun trackMobileForgotPasswordClick() =
        trackLoginSignUpEvent("Forgot Password via Mobile Number")

    fun trackMobileForgotPasswordScreenView() {
        AnalyticsTracker.trackScreenView("Mobile Number Forgot Password", "ForgotPasswordFragment")
    }

    fun trackMobileForgotPasswordSendLinkClick() =
        trackLoginSignUpEvent("Forgot Password - Send Link via Mobile Number")

    fun trackEmailLoginScreenView() {
        AnalyticsTracker.trackScreenView("Login/Sign Up with Email", "EmailLoginFragment")
    }

    fun trackEmailSignUpSubmitClicked() = trackLoginSignUpEvent("Submit Details via Email Address")

    fun trackEmailForgotPasswordClick() =
        trackLoginSignUpEvent("Forgot Password via Email Address")

    fun trackEmailForgotPasswordScreenView() {
        AnalyticsTracker.trackScreenView("Email Address Forgot Password", "ForgotPasswordFragment")
    }

    fun trackEmailForgotPasswordSendLinkClick() =
        trackLoginSignUpEvent("Forgot Password - Send Link via Email Address")

    fun trackRegistrationDetailsContinued() =
        trackLoginSignUpEvent("Continue Registration - Detail Screen")

    fun trackRegistrationDetailsCancelled() =
        trackLoginSignUpEvent("Cancel Registration - Detail Screen")

    fun trackSignUpScreenView() {
        AnalyticsTracker.trackScreenView("Registration Detail Submission", "SignUpFragment")
    }

    fun trackEmailCheckedForExistingUser() =
        trackLoginSignUpEvent("Registered User by Email Address")

    fun trackEmailCheckedForNewUser() =
        trackLoginSignUpEvent("Non-Registered User by Email Address")

    fun trackMobileCheckedForExistingUser() =
        trackLoginSignUpEvent("Registered User by Mobile Number")

    fun trackMobileCheckedForNewUser() =
        trackLoginSignUpEvent("Non-Registered User by Mobile Number")

    fun trackSendMobileOTPClicked() = trackLoginSignUpEvent("Send OTP by Mobile Number")

    fun trackSendEmailOTPClicked() = trackLoginSignUpEvent("Send OTP by Email Address")

    fun trackLoginNotificationClicked() {
        // Unlike trackLoginSignUpEvent, no AppsFlyer or Firebase flag is set here, so where this
        // event goes rests on the defaults of Event.
        Event.create()
            .setName("PT Login Notification Clicked")
            .send()
    }

    fun trackOnBoardingBackButtonPressed() {
        Event.create()
            .setName("PT Onboarding Back Pressed")
            .send()
    }

    fun trackLoginError() = trackLoginSignUpEvent("Login Error")

    fun trackSignUpError() = trackLoginSignUpEvent("Sign Up Error")

    /**
     * A null error is passed on to setProperty unchanged; device_type is always the literal
     * android.
     */
    fun trackErrorLoginFailed(authType: String, error: String?) {
        Event.create()
            .setName("PT Login Failed")
            .setProperty("login_type", authType)
            .setProperty("device_type", "android")
            .setProperty("error", error)
            .send()
    }

    fun trackLoginOptionClick(context: Context, loginType: String) {
        // The network type is read once up front and only goes into the Event-based click; the
        // Facebook click below carries the login type alone.
        val networkType = NetworkUtils.getNetworkType(context)
        // For loginType Google this reports action_detail Log in with Google. It then sends two PT
        // Sign Up Click events: one through Event and one straight to Facebook.
        trackLoginSignUpEvent("Log in with $loginType")
        trackFirebaseSignUpButtonClickEvent(loginType, networkType)
        trackFacebookSignUpButtonClick(context, loginType)
    }

    fun trackLoginOptionScreenView() {
        AnalyticsTracker.trackScreenView("Start Screen", "LoginOptionsFragment")
    }

    fun trackUserChecksTNC() {
        Event.create()
            .setName("loginSignup_checkTnC")
            .setAppsFlyerEvent(true)
            .setFirebaseEvent(true)
            .send()
    }

    fun trackUserUnchecksTNC() {
        Event.create()
            .setName("loginSignup_uncheckTnC")
            .setAppsFlyerEvent(true)
            .setFirebaseEvent(true)
            .send()
    }

    fun trackTNCErrorMessageShowsUp() {
        Event.create()
            .setName("loginSignup_error_TnC")
            .setAppsFlyerEvent(true)
            .setFirebaseEvent(true)
            .send()
    }

    /**
     * The Event is sent with setFacebookEvent(false), and Facebook gets the login instead through
     * logFBLoginEvent under the same name loginSignup_login_successful.
     */
    fun trackLoginEvent(context: Context, authType: String) {
        // Firebase analytics
        trackFirebaseLoginEvent(authType)
        // Facebook analytics
        logFBLoginEvent(context, authType)
    }

    fun trackSignUpEvent(context: Context, authType: String) {
        // Firebase analytics
        trackFirebaseSignUpEvent(authType)
        // Facebook Analytics
        logFBSignUpEvent(context, authType)
        // Besides the custom sign-up event, Facebook gets its standard completed-registration
        // event with the auth type as the registration method.
        logCompletedRegistrationEvent(context, authType)
    }

    /**
     * Shared sink for the simple trackers; action may be null and is handed to setProperty as is.
     */
    private fun trackLoginSignUpEvent(action: String?) {
        Event.create()
            .setName("loginSignup")
            .setProperty("action_detail", action)
            .setAppsFlyerEvent(true)
            .setFirebaseEvent(true)
            .send()
    }

    /**
     * Despite the name, the event is flagged for Facebook and AppsFlyer as well as Firebase, and
     * trackSignUpEvent also logs to Facebook directly.
     */
    private fun trackFirebaseSignUpEvent(type: String) {
        Event.create()
            .setName("loginSignup_signup_successful")
            .setProperty("action_detail", "Sign Up Successful via $type")
            .setFacebookEvent(true)
            .setAppsFlyerEvent(true)
            .setFirebaseEvent(true)
            .send()
    }

    private fun trackFirebaseLoginEvent(type: String) {
        Event.create()
            .setName("loginSignup_login_successful")
            .setProperty("action_detail", "Login Successful via $type")
            .setFacebookEvent(false)
            .setAppsFlyerEvent(true)
            .setFirebaseEvent(true)
            .send()
    }

    private fun trackFacebookSignUpButtonClick(context: Context, type: String) {
        // A new logger is made on every call from the given context; the Bundle holds only
        // login_type.
        Bundle().let {
            it.putString("login_type", type)
            AppEventsLogger.newLogger(context).logEvent("PT Sign Up Click", it)
        }
    }

    private fun logFBLoginEvent(context: Context, type: String) {
        Bundle().let {
            it.putString("login_type", type)
            AppEventsLogger.newLogger(context).logEvent("loginSignup_login_successful", it)
        }
    }

    private fun trackFirebaseSignUpButtonClickEvent(loginType: String, networkType: String?) {
        // The map takes nullable values, so a null networkType is stored under network_type rather
        // than leaving the key out.
        val params = HashMap<String, String?>()
        params["login_type"] = loginType
        params["network_type"] = networkType
        Event.create()
            .setName("PT Sign Up Click")
            .setParams(params)
            .send()
    }

    private fun logFBSignUpEvent(context: Context, type: String) {
        Bundle().let {
            it.putString("login_type", type)
            AppEventsLogger.newLogger(context).logEvent("loginSignup_signup_successful", it)
        }
    }

    private fun logCompletedRegistrationEvent(context: Context, type: String) {
        val logger = AppEventsLogger.newLogger(context)
        Bundle().let {
            it.putString("fb_registration_method", type)
            logger.logEvent("fb_mobile_complete_registration", it)
        }
    }
}
