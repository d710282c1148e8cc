package com.velvovan.app

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Build
import app.di2.BaseHiltApplication
import app.network.ApiConfiguration
import app.network.RetrofitFactory
import app.resources2.AppPrefs
import app.startup.AppInitializer
import app.ui.AppGuideFlags
import vn.com.lana.beyeu.R

/**
 * The application: BaseHiltApplication builds and injects the component, CoreApp.onCreate calls
 * [initComponents].
 */
class AsianParentApp : BaseHiltApplication() {

    /**
     * Fills the screen registry that CoreApp.getIntent(key) reads, opens the coach-mark flags, then sets up the
     * network.
     */
    override fun initComponents() {
        registerScreens()
        AppGuideFlags.initPreferences(this)
        initSettings()
    }

    /**
     * Builds the network layer again. Login and sign-up call this before opening the home screen,
     * so the stored token and the token authenticator are picked up.
     */
    override fun initSettings() {
        authToken = AppPrefs.getAuthCode(this)
        val configuration = ApiConfiguration.Builder()
            .setAuthorisationHeader(getString(R.string.api_authorisation_header))
            .setBaseUrl(getString(R.string.api_base_url))
            .setEnableLogging((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            .setVersionCode(getVersionCode())
            .setContext(this)
            .build()
        RetrofitFactory.init(configuration, this)
        AppInitializer.initialize(this, configuration)
    }

    private fun getVersionCode(): Long {
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        return if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
    }

    /**
     * Screens are named by class, so a key whose screen is not in the app yet stays unregistered
     * and CoreApp.getScreenIntent returns null for it.
     */
    private fun registerScreens() {
        register(1, "com.velvovan.app.MainActivity")
        register(7, "com.velvovan.rewards.ui.RewardsActivity")
        register(13, "com.velvovan.rewards.ui.RewardsActivity")
        register(15, "com.dallenia.profile.ui.EditProfileActivity")
        register(18, "com.dallenia.utils.activity.WebViewActivity")
        register(22, "com.dallenia.privario.ui.PostPhotoActivity")
        register(28, "com.dallenia.settings.ui.AccountSettingsActivity")
        register(32, "com.velvovan.rewards.ui.RewardHistoryActivity")
        register(33, "com.velvovan.rewards.ui.PointsHistoryActivity")
        register(40, "com.dallenia.articles.ui.activities.ArticleListActivity")
        register(42, "com.dallenia.articles.ui.activities.ArticleDetailsActivity")
        register(50, "com.dallenia.utils.activity.WebViewActivity")
        register(51, "com.dallenia.checklist.ui.ChecklistActivity")
        register(56, "com.dallenia.products.ui.ProductsBoughtActivity")
        register(65, "com.dallenia.viewpagergallery.BabySizeGalleryActivity")
        register(66, "com.dallenia.products.v2.ui.ProductDetailsActivityV2")
        register(67, "com.dallenia.products.v2.ui.ProductSubCategoryDetailsActivityV2")
        register(69, "com.dallenia.tracker.ui.activities.TrackerProfileDeepLinkActivity")
        register(70, "com.dallenia.dynamicform.ui.activities.DynamicFormActivity")
    }

    private fun register(key: Int, className: String) {
        try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            return
        }
        putPendingIntent(key, Intent().setClassName(this, className))
    }
}
