/*
 * Hosts the login and sign-up navigation graph and runs launch setup: a remote config fetch, a
 * notification permission request, first-launch counting and intent link handling. onCreate points
 * the graph at the login options screen only on a fresh start for a logged-out user. A back press
 * on the last back-stack entry shows an exit confirmation whose text is read from
 * mFirebaseRemoteConfig, so initFirebase has to assign that config in onCreate before any back
 * press. Activity results are forwarded to the first child fragment of the nav host.
 */
package com.dallenia.loginsignup.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.crashlytics.Logger
import app.netcore.TapNetcoreManager
import app.permission.NotificationPermissionRequester
import app.resources2.AppPrefs
import app.ui.TapAlertDialogFragment
import app.ui.TapLinkHandler
import app.ui.WindowColors
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.dallenia.loginsignup.LoginSignupAnalytics
import com.dallenia.loginsignup.R
import com.dallenia.loginsignup.databinding.ActivityLoginSignUpBinding
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class LoginSignUpActivity : Hilt_LoginSignUpActivity() {
    val binding by lazy { ActivityLoginSignUpBinding.inflate(layoutInflater) }
    private val notificationPermission = NotificationPermissionRequester(this, null,false)
    /**
     * Returns null when the nav host is missing or has no children. Otherwise it returns the first
     * child, which receives forwarded activity results.
     */
    private fun getCurrentFragment(): Fragment? {
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        if (fragment != null &&
            fragment.childFragmentManager.fragments.isNotEmpty()) {
            return fragment.childFragmentManager.fragments.get(0)
        }
        return null
    }

    /**
     * The minimum fetch interval comes from an integer resource in seconds. fetchAndActivate
     * completes asynchronously and only logs whether values changed, so earlier reads get the
     * defaults or previously activated values.
     */
    private fun initFirebase() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(resources.getInteger(R.integer.firebase_cache_expiration).toLong())
            .build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this
        ) { task ->
            if (task.isSuccessful) {
                // A null task result is logged as false.
                val updated = if (task.result != null) task.result else false
                Logger.log(TAG, "Remote config updated => %b", updated)
            }
        }
    }

    /**
     * Only moves the counter from 0 to 1. Any nonzero count is left untouched.
     */
    private fun initializeAppLaunchCountIfZero(){
        if (AppPrefs.getAppLaunchCount(this) == 0){
            AppPrefs.incrementAppLaunchCount(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result so the nav-hosted fragment also receives it after the activity's own
        // handling.
        val currentFragment = getCurrentFragment()
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }
    override fun onBackPressed() {
        val totalCount = supportFragmentManager.backStackEntryCount
        // With exactly one back-stack entry, a confirmation dialog is shown instead of popping.
        // Every other count uses the default back behavior.
        if (totalCount == 1){
            // The config value is read as a JSON object keyed by the user's language, with a
            // message field inside, e.g. {"en":{"message":"Leave?"}}. Invalid JSON, or a missing
            // language or message, falls back to the bundled string.
            var exitConfirmMsg = mFirebaseRemoteConfig.getString("onboarding_exit_message")
            val englishMsg = getString(R.string.onboarding_exp1_parenting)
            var confirmationMsg = englishMsg
            try {
                val jsonObject = JSONObject(exitConfirmMsg)
                confirmationMsg = jsonObject.getJSONObject(
                    AppPrefs.getTickledUserLanguage(
                        applicationContext
                    )
                )
                    .getString("message")
            }catch (e: JSONException){
                e.printStackTrace()
                confirmationMsg = englishMsg
            }
            TapAlertDialogFragment.Factory.create(confirmationMsg,  getString(
                R.string.onboarding_exp1_label_onboarding_exit_title
            ), getString(R.string.community_no), getString(R.string.community_yes),
                R.drawable.ic_logo_48dp){
                    // Only the callback value "button_secondary_secondary" finishes the activity.
                    // Any other value leaves the activity open.
                    which, _ ->
                if ("button_secondary_secondary" == which) {
                    finish()
                }
            }.show(supportFragmentManager, "confirmation_alert")
            // This is tracked when the dialog is shown, whatever the user then picks.
            LoginSignupAnalytics.trackOnBoardingBackButtonPressed()
        }else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowColors.setWindowBackgroundColor(window, R.color.on_boarding_bg)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initFirebase()

        // Ask for notifications permission
        notificationPermission.requestPermissions { allGranted ->
            TapNetcoreManager.getInstance().updateNotificationPermission2(this, allGranted)
        }

        // Records the notification-click event only when the launching intent has the
        // pull_onboarding_notification extra set to true.
        if (intent.extras != null && intent.extras!!.getBoolean("pull_onboarding_notification", false)) {
            LoginSignupAnalytics.trackLoginNotificationClicked()
        }
        // Increment launch count if it is still zero
        initializeAppLaunchCountIfZero()
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_login_signup)
        // The graph is reset only on a fresh launch with no saved state and no logged-in user. On
        // recreation, or for a logged-in user, the nav host keeps whatever graph it already has.
        if (savedInstanceState == null && !AppPrefs.isTickledLoggedIn(applicationContext)) {
            graph.setStartDestination(R.id.loginOptionsFragment)
            navController.setGraph(graph, Bundle())
        }
        // Runs on every creation, including recreation, so the same intent can be handled again.
        TapLinkHandler.getInstance().handleIntent(applicationContext, intent)
    }
    companion object {
        private const val TAG = "LoginSignupActivity"
    }
}
