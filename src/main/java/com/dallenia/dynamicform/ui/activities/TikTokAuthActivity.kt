/*
 * Opens a redirect URL in a Custom Tab and finishes with RESULT_OK once control comes back.
 * onCreate stores the URL, starts binding to the Chrome Custom Tabs service and launches the tab
 * right away, so the launch does not wait for the connection. The activity finishes when a new
 * intent arrives, when the tab returns a result, or at once when no URL extra was given, reporting
 * RESULT_OK in each case. If no browser can open the tab, it only shows a toast and stays open.
 */
package com.dallenia.dynamicform.ui.activities

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import com.dallenia.utils.activity.BaseActivity
import app.crashlytics.Logger
import app.resources3.StringRes
import app.ui.ToastHelper

class TikTokAuthActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context, redirectUrl: String): Intent {
            val intent = Intent(context, TikTokAuthActivity::class.java)
            intent.putExtra("redirect_url", redirectUrl)
            return intent
        }
    }

    /**
     * Set by bindCustomTabsService and held for the life of the activity.
     */
    private var customTabsServiceConnection: CustomTabsServiceConnection? = null
    private var customTabsClient: CustomTabsClient? = null
    private var customTabsSession: CustomTabsSession? = null
    private lateinit var redirectUrl: String
    /**
     * Created in openCustomTab; the service callback attaches its session to this builder only if
     * the builder exists by then.
     */
    private var sessionBuilder: CustomTabsIntent.Builder? = null

    fun getSessionBuilder(): CustomTabsIntent.Builder? {
        return sessionBuilder
    }

    fun getCustomTabsClient(): CustomTabsClient? {
        return customTabsClient
    }

    fun getRedirectUrl(): String {
        return redirectUrl
    }

    fun getCustomTabsSession(): CustomTabsSession? {
        return customTabsSession
    }

    fun setCustomTabsClient(customTabsClient: CustomTabsClient?) {
        this.customTabsClient = customTabsClient
    }

    fun setRedirectUrl(redirectUrl: String) {
        this.redirectUrl = redirectUrl
    }

    fun setCustomTabsSession(customTabsSession: CustomTabsSession?) {
        this.customTabsSession = customTabsSession
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra("redirect_url")) {
            // hasExtra only checks the key, so !! throws if the stored value is null or not a
            // string.
            setRedirectUrl(intent.getStringExtra("redirect_url")!!)
            bindCustomTabsService()
            openCustomTab()
        } else {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Any new intent delivered to this instance counts as completion, whatever it carries.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setResult(RESULT_OK)
        finish()
    }

    fun bindCustomTabsService() {
        customTabsServiceConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(componentName: ComponentName, client: CustomTabsClient) {
                setCustomTabsClient(client)
                // warmup takes a flags value; 0 passes none.
                getCustomTabsClient()?.warmup(0)
                // newSession(null) registers no callback, so tab navigation events are not
                // reported back.
                setCustomTabsSession(getCustomTabsClient()?.newSession(null))

                getCustomTabsSession()?.let {
                    getSessionBuilder()?.setSession(it)
                }
            }

            override fun onServiceDisconnected(name: ComponentName?) {}
        }

        // Binding targets only this browser package; bindCustomTabsService returns false if it is
        // absent, and that return value is not checked.
        val packageName = "com.android.chrome"
        customTabsServiceConnection?.let { CustomTabsClient.bindCustomTabsService(this, packageName, it) }
    }

    fun openCustomTab() {
        sessionBuilder = CustomTabsIntent.Builder()
        val customTabsIntent = sessionBuilder?.build()
        // The URL goes on the built intent's data, and the intent is started with
        // startActivityForResult under request code 1010 rather than through launchUrl.
        customTabsIntent?.intent?.data = Uri.parse(getRedirectUrl())

        try {
            // trigger custom tab
            customTabsIntent?.intent?.let {
                startActivityForResult(
                    it,
                    1010
                )
            }
        } catch (ex: ActivityNotFoundException) {
            // no browser found
            Logger.d("TikTokAuthActivity", "No supported browser found")
            ToastHelper.showToast(this, getString(StringRes.vip_browser_not_found), 2)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reports RESULT_OK whatever result code the tab returned.
        setResult(RESULT_OK)
        finish()
    }
}
