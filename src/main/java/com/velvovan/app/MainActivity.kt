package com.velvovan.app

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.activity.helpers.AppHostActivity
import app.di2.PushNotificationManager
import app.resources2.AppPrefs
import com.dallenia.loginsignupv2.ui.LoginSignUpActivity
import com.dallenia.notifications.ui.NotificationActivity
import vn.com.lana.beyeu.R

/**
 * The launcher. AppHostActivity runs the tabs; this class decides where a launch goes first.
 */
class MainActivity : AppHostActivity() {

    /**
     * A launch from the launcher is counted (a recreated screen or an opened link is not): the rating prompts
     * read the count.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState == null && intent?.hasCategory(Intent.CATEGORY_LAUNCHER) == true) {
            AppPrefs.incrementAppLaunchCount(this)
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * A logged-out user goes to log in, a session the token refresh gave up on (the force-logout mark) is logged
     * out as the host's logout does (its data cleared, then log in again), and a user with onboarding pending goes
     * to onboarding; the launch
     * intent's link and extras go along. Otherwise the host's own handling runs, and the landing
     * tab opens when the launch intent opened no tab (a recreated screen keeps its tab); a launch from a push
     * notification (its target in "extra_parent_town_notification") then opens the screen it names.
     */
    override fun processLaunchIntent() {
        when {
            !AppPrefs.isTickledLoggedIn(this) -> openLogin()
            AppPrefs.isForceLogout(this) -> logoutUser()
            AppPrefs.isTickledOnboarding(this) -> openOnboarding()
            else -> {
                super.processLaunchIntent()
                if (getCurrentTag() == null) openLandingTab()
                PushNotificationManager(this).checkForPushNotification(intent)
            }
        }
    }

    /**
     * The toolbar's navigation icon opens the side menu.
     */
    override fun refresh() {
        openSideMenu()
    }

    private fun openLogin() {
        val loginIntent = Intent(this, LoginSignUpActivity::class.java)
        loginIntent.data = intent.data
        intent.extras?.let { loginIntent.putExtras(it) }
        startActivity(loginIntent)
        finish()
    }

    /**
     * The host sets this as the listener of the compose button and of the notification icon in
     * the toolbar.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.fab) {
            openPostQuestion()
        } else {
            AppPrefs.setNotifCount(this, 0)
            startActivity(NotificationActivity.newIntent(this))
        }
    }
}
