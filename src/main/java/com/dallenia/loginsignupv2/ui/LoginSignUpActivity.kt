/*
 * Hosts the login and signup navigation graph and handles launch setup, back handling and result
 * routing around it. onCreate sets the window colour, inflates the layout, and starts the remote
 * config fetch. It then asks for notification permission, records a launch from an onboarding
 * notification, seeds the launch count, chooses the graph start and passes the intent to the link
 * handler. Back press at the root shows an exit confirmation whose text comes from remote config,
 * keyed by the user's language. Activity results are forwarded to the nav host's first child
 * fragment.
 */
package com.dallenia.loginsignupv2.ui

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

import app.resources2.AppPrefs

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.dallenia.loginsignup.R
import com.dallenia.loginsignup.databinding.ActivityLoginSignUpBinding
import com.dallenia.loginsignupv2.LoginSignupAnalytics
import com.dallenia.loginsignupv2.viewmodels.LoginSignUpViewModel

import app.crashlytics.Logger
import app.netcore.TapNetcoreManager
import app.permission.NotificationPermissionRequester
import app.ui.TapAlertDialogFragment
import app.ui.TapLinkHandler
import app.ui.WindowColors

import org.json.JSONException
import org.json.JSONObject

class LoginSignUpActivity : Hilt_LoginSignUpActivity() {

    val viewModel: LoginSignUpViewModel by viewModels()

    val binding: ActivityLoginSignUpBinding by lazy {
        ActivityLoginSignUpBinding.inflate(layoutInflater)
    }

    private val notificationPermission = NotificationPermissionRequester(this, null, false)

    companion object {
        private const val TAG = "LoginSignupActivity"
    }

    /**
     * Gives null when the nav host is missing or has no child fragments. Otherwise it gives the
     * first child, which receives forwarded activity results.
     */
    private fun getCurrentFragment(): Fragment? {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) ?: return null
        if (host.childFragmentManager.fragments != null && host.childFragmentManager.fragments.isNotEmpty()) {
            return host.childFragmentManager.fragments[0]
        }
        return null
    }

    /**
     * The minimum fetch interval comes from an integer resource in seconds, and the XML defaults
     * apply until a fetch activates. The outcome is only logged, and a failed fetch is ignored.
     */
    private fun initFirebase() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(resources.getInteger(R.integer.firebase_cache_expiration).toLong())
            .build()

        mFirebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings)
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                // A null result is treated as false, meaning no new values were activated.
                val updated = task.result ?: false
                Logger.d(TAG, "Remote config updated => %b", updated)
            }
        }
    }

    /**
     * Only a stored count of zero is raised, so a first launch records 1 and later counts are left
     * as they are.
     */
    private fun initializeAppLaunchCountIfZero() {
        val appLaunchCount = AppPrefs.getAppLaunchCount(this)
        if (appLaunchCount == 0) {
            AppPrefs.incrementAppLaunchCount(this)
        }
    }

    /**
     * On a fresh start for a user who is not logged in, the graph starts at the
     * login options screen.
     */
    private fun setInitialNavigation(savedInstanceState: Bundle?) {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph =
            navController.navInflater.inflate(R.navigation.nav_login_signup_v2)

        // On recreation the nav host restores its own graph, so nothing is set here. A logged-in
        // user also gets no graph set in this method.
        if (savedInstanceState == null) {
            if (!AppPrefs.isTickledLoggedIn(applicationContext)) {
                navGraph.setStartDestination(R.id.loginOptionsFragment)
                navController.setGraph(navGraph, Bundle())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getCurrentFragment()?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // With one back stack entry left, the user is asked to confirm leaving instead of popping
        // the entry.
        if (supportFragmentManager.backStackEntryCount == 1) {
            val exitMessage = mFirebaseRemoteConfig.getString("onboarding_exit_message")
            val defaultMessage = getString(R.string.onboarding_exp1_parenting)
            var onboardingExitMessage: String = defaultMessage
            // The config value should be an object keyed by language, each entry holding a
            // "message". For example, with language "en" it reads json["en"]["message"]. Bad JSON
            // or a missing key throws JSONException and leaves the default string in place.
            try {
                val jsonObj = JSONObject(exitMessage)
                val userLanguage = AppPrefs.getTickledUserLanguage(applicationContext)
                val msgObj = jsonObj.getJSONObject(userLanguage)
                onboardingExitMessage = msgObj.getString("message")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val alertDialogFragment = TapAlertDialogFragment.create(
                onboardingExitMessage,
                getString(R.string.onboarding_exp1_label_onboarding_exit_title),
                getString(R.string.community_no),
                getString(R.string.community_yes), R.drawable.ic_logo_48dp,
                listener = { which, _ ->
                    if (which == "button_secondary_secondary") {
                        // Only the secondary button, labelled with the yes string, closes the
                        // activity.
                        finish()
                    }
                })
            alertDialogFragment.show(supportFragmentManager, "confirmation_alert")

            LoginSignupAnalytics.trackOnBoardingBackButtonPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The background colour is set before super.onCreate.
        WindowColors.setWindowBackgroundColor(window, R.color.on_boarding_bg)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This must run here, because onBackPressed reads the remote config field that this call
        // assigns.
        initFirebase()
        notificationPermission.requestPermissions {
            // The permission result is passed to the Netcore manager.
            TapNetcoreManager.getInstance().updateNotificationPermission2(this@LoginSignUpActivity, it)
        }
        intent.extras?.let {
            // This is tracked only when the launching intent carries this extra set to true.
            if (it.getBoolean("pull_onboarding_notification", false)) {
                LoginSignupAnalytics.trackLoginNotificationClicked()
            }
        }
        initializeAppLaunchCountIfZero()
        setInitialNavigation(savedInstanceState)

        // The launching intent goes to the link handler after navigation is set up.
        TapLinkHandler.getInstance().handleIntent(applicationContext, intent)
    }
}
