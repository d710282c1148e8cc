/*
 * Sets up the app at start-up. initComponents first registers an intent for each screen key, then
 * opens the coach-mark flags, the model cache and colours, builds the network layer through
 * initSettings, starts the push SDK and loads the Flutter module. initSettings reads the stored
 * auth code and builds one ApiConfiguration, which it passes to both RetrofitFactory and
 * AppInitializer. register leaves out any screen class that cannot be loaded, so screen keys lead
 * only to classes present in the build.
 */
package com.velvovan.app

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Build
import app.cache.ModelCache
import app.di2.BaseHiltApplication
import app.network.ApiConfiguration
import app.network.RetrofitFactory
import app.resources2.AppPrefs
import app.startup.AppInitializer
import app.netcore.TapNetcoreManager
import app.ui.AppGuideFlags
import app.ui.ColorHelper
import com.dallenia.flutterutils.Flutter
import vn.com.lana.beyeu.R

/**
 * The application: BaseHiltApplication builds and injects the component, CoreApp.onCreate calls
 * [initComponents].
 */
class AsianParentApp : BaseHiltApplication() {

    /**
     * Fills the screen registry that CoreApp.getIntent(key) reads, opens the coach-mark flags, sets up the
     * network, starts the push SDK (which registers the app's receiver of its notification taps) and hands the
     * Flutter module the context its engine starts with.
     */
    override fun initComponents() {
        registerScreens()
        AppGuideFlags.initPreferences(this)
        ModelCache.ensureInstance()
        ColorHelper.initialize(this)
        initSettings()
        // The push SDK is started only after initSettings has built the network layer on the line
        // above.
        TapNetcoreManager.getInstance().initializeSdk2(this)
        Flutter.loadDynamicFlutterModule(this)
    }

    /**
     * Builds the network layer again. Login and sign-up call this before opening the home screen,
     * so the stored token and the token authenticator are picked up.
     */
    override fun initSettings() {
        // Read from the stored preferences on every call, so a call made after login picks up the
        // auth code saved since start-up.
        authToken = AppPrefs.getAuthCode(this)
        // The same configuration feeds both RetrofitFactory and AppInitializer. Logging is on only
        // when applicationInfo.flags has FLAG_DEBUGGABLE set, so a non-debuggable build passes
        // false.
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
        // Flags 0 asks for the basic package info, which already holds the version code.
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        // longVersionCode exists from API 28; older versions read the int versionCode and widen
        // it, so a versionCode of 1234 becomes 1234L.
        return if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
    }

    /**
     * Screens are named by class, so a key whose screen is not in the app yet stays unregistered
     * and CoreApp.getScreenIntent returns null for it.
     */
    private fun registerScreens() {
        // Several keys share a class: 1 and 38 name MainActivity, 7 and 13 RewardsActivity, 18, 45
        // and 50 WebViewActivity, and 24, 25, 27, 30 and 34 MyPostAnswersPhotosActivity. Keys
        // absent from this list, such as 5, 6, 12 or 20, get no intent here.
        register(1, "com.velvovan.app.MainActivity")
        register(2, "com.dallenia.food.views.activities.FoodAndNutritionActivity")
        register(3, "com.dallenia.checklist.ui.ChecklistActivity")
        register(4, "com.dallenia.contest.ui.activities.ContestActivity")
        register(7, "com.velvovan.rewards.ui.RewardsActivity")
        register(8, "com.dallenia.privario.ui.PrivaRioActivity")
        register(9, "com.dallenia.community.ui.PostQuestionActivityV2")
        register(10, "com.dallenia.community.ui.SearchLandingActivity")
        register(11, "com.dallenia.vip.members.ui.activities.VIPActivity")
        register(13, "com.velvovan.rewards.ui.RewardsActivity")
        register(14, "com.dallenia.community.ui.ProfileActivity")
        register(15, "com.dallenia.profile.ui.EditProfileActivity")
        register(16, "com.dallenia.leaderboard.LeaderBoardActivity")
        register(17, "com.dallenia.community.ui.PostDetailsActivity")
        register(18, "com.dallenia.utils.activity.WebViewActivity")
        register(19, "com.dallenia.telbedex.ui.TelbeDexPagerActivity")
        register(21, "com.dallenia.medicines.ui.MedicineActivity")
        register(22, "com.dallenia.privario.ui.PrivaRioActivity")
        register(23, "com.dallenia.viewpagergallery.GalleryActivity")
        register(24, "com.dallenia.community.ui.MyPostAnswersPhotosActivity")
        register(25, "com.dallenia.community.ui.MyPostAnswersPhotosActivity")
        register(26, "com.dallenia.activities.views.activities.ActivitiesMainActivity")
        register(27, "com.dallenia.community.ui.MyPostAnswersPhotosActivity")
        register(28, "com.dallenia.settings.ui.AccountSettingsActivity")
        register(29, "com.dallenia.feedback.ui.FeedbackActivity")
        register(30, "com.dallenia.community.ui.MyPostAnswersPhotosActivity")
        register(31, "com.dallenia.tracker.ui.activities.AddEditKidActivity")
        register(32, "com.velvovan.rewards.ui.RewardHistoryActivity")
        register(33, "com.velvovan.rewards.ui.PointsHistoryActivity")
        register(34, "com.dallenia.community.ui.MyPostAnswersPhotosActivity")
        register(35, "com.dallenia.community.ui.SideMenuActivity")
        register(36, "com.dallenia.notifications.ui.NotificationActivity")
        register(38, "com.velvovan.app.MainActivity")
        register(39, "com.dallenia.recipe.ui.RecipeHomeScreenActivity")
        register(40, "com.dallenia.articles.ui.activities.ArticleListActivity")
        register(42, "com.dallenia.articles.ui.activities.ArticleDetailsActivity")
        register(43, "com.dallenia.recipe.ui.RecipeDetailsActivity")
        register(45, "com.dallenia.utils.activity.WebViewActivity")
        register(47, "com.dallenia.community.ui.CommunityTopicActivity")
        register(48, "com.dallenia.community.ui.SearchLandingActivity")
        register(49, "com.dallenia.tracker.ui.activities.UpdateHealingModeStatusActivity")
        register(50, "com.dallenia.utils.activity.WebViewActivity")
        register(51, "com.dallenia.tracker.ui.activities.HealingCheckListActivity")
        register(52, "com.dallenia.tracker.ui.activities.HealingSymptomsActivity")
        register(53, "com.velvovan.app.ui.HealingFromLossHostActivity")
        register(54, "com.dallenia.recipe.ui.CuisineRecipesListActivity")
        register(56, "com.dallenia.products.ui.ProductsBoughtActivity")
        register(58, "com.dallenia.activities.views.activities.ActivityDetailsActivity")
        register(59, "com.dallenia.community.ui.ExpertQAActivity")
        register(60, "com.dallenia.community.ui.BlockedUsersActivity")
        register(61, "com.dallenia.community.ui.CommunityHashTagActivity")
        register(62, "com.dallenia.community.ui.CommunityPrivaRioHashTagActivity")
        register(64, "com.dallenia.recipe.ui.CuisineRecipeActivity")
        register(65, "com.dallenia.viewpagergallery.BabySizeGalleryActivity")
        register(66, "com.dallenia.products.v2.ui.ProductDetailsActivityV2")
        register(67, "com.dallenia.products.v2.ui.ProductSubCategoryDetailsActivityV2")
        register(68, "com.dallenia.vip.members.ui.activities.VipPanelDetailActivity")
        register(69, "com.dallenia.tracker.ui.activities.TrackerProfileDeepLinkActivity")
        register(70, "com.dallenia.dynamicform.ui.activities.DynamicFormActivity")
        register(71, "com.dallenia.tracker.ui.activities.TrackerContentTaggingActivity")
        register(72, "com.dallenia.vip.members.ui.activities.ContentCreatorDetailActivity")
    }

    /**
     * Example: register(25, ...) stores an intent for MyPostAnswersPhotosActivity with identifier
     * "25", while key 27 stores a separate one with identifier "27" for the same class.
     */
    private fun register(key: Int, className: String) {
        // Class.forName loads and initialises the class; a ClassNotFoundException only means the
        // screen is not in this build, and the key is skipped without an error.
        try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            return
        }
        // The key goes with the intent as its identifier: a host that serves two keys tells them apart by it.
        putPendingIntent(key, Intent().setClassName(this, className).setIdentifier(key.toString()))
    }
}
