/*
 * Hosts the app's main screen. It holds a bottom navigation bar built from remote config, with one
 * fragment per tab, plus app bar menu actions, a floating button and decorations on the bar items.
 * In onCreate, a logged-out or onboarding user only gets launch handling; any other user gets
 * Firebase, the bar, intent and deep-link routing, and a broadcast receiver and preference
 * listener that onDestroy releases. Tab openers record currentTab, update the tracker wheel and
 * call showTabFragment, which makes the chosen fragment the primary navigation fragment. Back
 * handling, menu titles and preference reactions later read that fragment. Deep links, broadcasts,
 * activity results and intent extras all end by selecting a bar item or calling a tab opener.
 * Remote config updates can rebuild the bar while keeping the current selection when possible.
 */
package app.activity.helpers

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.content.res.ColorStateList
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.facebook.appevents.AppEventsLogger
import com.facebook.applinks.AppLinkData
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.android.gms.ads.MobileAds
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.engine.database.tracker.SnippetEntity
import app.kids2.KidsRepository
import app.ui.InviteCallback
import com.dallenia.viewpagergallery.GalleryActivity
import com.velvovan.app.MainActivity
import com.velvovan.app.OnBoardingActivityImpl
import com.velvovan.app.data.viewmodels.AppViewModel
import com.velvovan.rewards.data.dtos.LoyaltyRewardBean
import com.velvovan.rewards.ui.RewardListFragment
import com.velvovan.rewards.ui.RewardListHostFragment
import com.dallenia.articles.data.models.ArticleTab
import com.dallenia.articles.ui.fragments.ArticlesPagerFragment
import com.dallenia.articles.ui.fragments.MaMacFragment
import com.dallenia.community.ui.BoothFragment
import com.dallenia.community.ui.CommunityPagerFragment
import com.dallenia.community.ui.PollFragment
import com.dallenia.community.ui.PostDetailsActivity
import com.dallenia.community.ui.PostQuestionActivityV2
import com.dallenia.community.ui.SideMenuActivity
import com.dallenia.community.ui.UrlHelper
import app.core.base.CoreApp
import app.core.base.Refreshable
import com.dallenia.data.TargetMetaData
import com.dallenia.telbedex.services.CountdownTimerService
import com.dallenia.telbedex.ui.TelbeDexPagerActivity
import com.dallenia.notifications.ui.NotificationActivity
import com.dallenia.privario.ui.PrivaRioActivity
import com.dallenia.products.v2.ProductWebViewActivity
import com.dallenia.tracker.TrackerNotificationPublisher
import com.dallenia.tracker.ui.activities.AddEditKidActivity
import com.dallenia.tracker.ui.activities.LaunchThreeDeeActivity
import com.dallenia.tracker.ui.fragments.TrackerControllerFragment
import com.dallenia.utils.activity.WebViewActivity
import com.dallenia.utils.network.RewardUpdate
import com.dallenia.utils.network.Rewards
import com.dallenia.vip.members.ui.fragments.VIPParentFragment
import io.evdezo.hanselsdk.Evdezo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.com.lana.beyeu.R
import com.appsflyer.R as AppsflyerR
import ads.InterstitialAdHelper
import app.resources12.CommunityEventTracker
import app.articles.ArticleTabListener
import app.startup.IntentClassifier
import app.startup.UpdateCheckHelper
import app.cache.ModelCache as SessionCache
import app.community.listeners.ApiErrorCallback
import app.community.listeners.RewardUpdateCallbacks
import app.coachmark.CoachMarkPopup
import app.coachmark.CoachMarkCallback
import app.coachmark.CoachMarkListener
import app.datasharing.DataSharingPopup
import deeplink.DeepLinkHelper
import deeplink.DeepLinkUtils
import app.core.coroutines.DeviceUtils
import analytics.AnalyticsHub
import core.extensions.getCoreApp
import core.extensions.hideKeyboard
import core.extensions.setImageFromRes as loadDrawable
import core.extensions.setGone
import core.extensions.show
import community.response.FeedListResponse
import analytics.events.CoachMarkHelper
import app.crashlytics.Logger
import app.nav.BottomNavConfigurator
import app.netcore.TapNetcoreManager
import community.post.PostComposeTracker
import fragment.injection.RatingPopupLauncher
import reactions.ReactionsStore
import result.Success as ApiSuccess
import app.resources2.AppPrefs
import app.resources2.FirebaseManager
import app.resources2.EventTracker
import app.di2.AppDeeplinkHandler
import startup.SessionInitializer
import app.community.rows.TrackerSummaryViewModel
import app.resources8.TrackingEvents
import ui.AppActivityBinding
import analytics.userprops.UserPropertiesLogger
import app.ui.AppGuideFlags
import app.ui.DeepLinkRouter
import app.ui.NetworkUtils
import app.ui.ProgressDialogHelper
import app.ui.RatingHelper
import app.ui.SnackbarUtils
import app.ui.TapLinkHandler
import app.ui.ToastHelper
import app.ui.TrackerHelper
import app.ui.WindowColors

/**
 * Implements many callback interfaces so that fragments, popups, deep-link resolution, coach marks
 * and preference changes can call back into the host. Subclasses can extend processLaunchIntent.
 */
abstract class AppHostActivity : InjectableActivity(),
    SharedPreferences.OnSharedPreferenceChangeListener, ArticleTabListener, RewardUpdateCallbacks,
    ApiErrorCallback, TrackerSummaryViewModel.TrackerRefreshListener, Refreshable, CoachMarkListener,
    DeepLinkHelper.TargetCallback, CoachMarkCallback, View.OnClickListener, DataSharingPopup.Listener,
    RewardListFragment.RewardClickListener {

    /**
     * Bound by setContentView in onCreate, after the logged-in and onboarding check. Every tab,
     * badge and back-press method reaches the bar and the floating button through it.
     */
    lateinit var mBinding: AppActivityBinding
    /**
     * Options menu stored by onPrepareOptionsMenu. It stays null until the menu is first prepared,
     * and until then updateNotificationBadge does nothing.
     */
    private var menu: Menu? = null
    /**
     * Image inside the wheel overlay on the home item. updateTrackerWheel creates it once, and
     * rebuildTabBar resets it to null so the rebuilt bar gets a new overlay.
     */
    private var trackerWheelIcon: AppCompatImageView? = null
    /**
     * Created and registered in onCreate. It stays null when onCreate returns early, and then
     * onDestroy has no receiver to unregister.
     */
    var receiver: ActionReceiver? = null
    /**
     * Coach mark handed over by onCoachMarkReady. While it is set, the next back press only
     * dismisses it.
     */
    private var coachMark: CoachMarkPopup? = null
    /**
     * Created in onCreate. The delayed tab switches in handleVipTarget and ActionReceiver go
     * through it, and they are skipped while it is null.
     */
    private var handler: Handler? = null
    private lateinit var mTAPFirebaseManager: FirebaseManager
    /**
     * True for the 2000 ms after a back press on the Community tab. A second back press inside
     * that window exits.
     */
    private var exitPending = false
    /**
     * Last value computed in openThreeDeeGallery and passed to the 3D launcher.
     */
    private var threeDeeSupported = false
    /**
     * Created on the first exit prompt and reused afterwards. It is cancelled when the activity
     * actually exits.
     */
    private var exitToast: Toast? = null
    /**
     * Built in setupBottomNav. rebuildTabBar replaces it when the remote tab list changes.
     */
    private lateinit var tabBarBuilder: BottomNavConfigurator
    /**
     * Set once the user's interest topics have been subscribed from a remote config callback, so
     * later callbacks do not subscribe again.
     */
    private var configLoaded = false
    /**
     * The Mama's Choice logo overlay, its image and its frame animation, all set by addMamacLogo.
     * dispatchTouchEvent stops the animation on any touch.
     */
    private var mamacLogoView: View? = null
    private var logoAnimation: AnimationDrawable? = null
    private var mamacLogoImage: AppCompatImageView? = null
    /**
     * Name of the last tab opened by a tab opener. openMamacTab leaves it unchanged, so
     * selectTabByName can return to the tab that was showing before Mama's Choice.
     */
    private var currentTab = ""
    /**
     * Request code for the sticker screen started by openPrivaRio. onActivityResult matches
     * results against it.
     */
    private val privaRioRequestCode = 23
    private val appViewModel: AppViewModel by viewModels()
    /**
     * Actions that ActionReceiver listens for. onCreate fills it just before registering the
     * receiver.
     */
    private val actionFilter = IntentFilter()
    /**
     * Lets trackTabSelection skip the very first tab opened, so only later tab switches are logged
     * as navigation.
     */
    private var firstTabSelection = true

    /**
     * Serves assets through the current Resources object.
     */
    override fun getAssets(): AssetManager = resources.assets

    /**
     * The tab fragment most recently made primary by showTabFragment. It is null before any tab is
     * shown.
     */
    private val currentFragment: Fragment?
        get() = supportFragmentManager.primaryNavigationFragment

    /**
     * Registers the preference listener that onDestroy unregisters. Floating button clicks go to
     * this activity's click listener.
     */
    private fun setupListeners() {
        AppPrefs.getPreferences(this).registerOnSharedPreferenceChangeListener(this)
        mBinding.fab.setOnClickListener(this)
    }

    /**
     * Replays a deep link URL saved in preferences by wrapping it in a fresh intent for
     * DeepLinkHelper. The saved URL is then cleared whether or not one was found, so each saved
     * link is handled at most once.
     */
    private fun processPendingDeepLink() {
        val savedLink = AppPrefs.getLastDeepLinkUrl(applicationContext)
        if (!TextUtils.isEmpty(savedLink)) {
            val fakeIntent = Intent().apply { data = Uri.parse(savedLink) }
            DeepLinkHelper.handleDeepLink(this, fakeIntent)
        }
        AppPrefs.setLastDeepLinkUrl(applicationContext, null)
    }

    /**
     * Adds the animated logo overlay to the Mama's Choice item, and returns when the bar has no
     * such item. The overlay is appended after the item's own children, so clearTabBadge on this
     * index would remove it too.
     */
    fun addMamacLogo() {
        val mamacIndex = findMenuItemIndex(R.id.navigation_mamac)
        if (mamacIndex < 0) return
        val menuView = mBinding.bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        val itemView = menuView.getChildAt(mamacIndex) as BottomNavigationItemView
        mamacLogoView = LayoutInflater.from(this).inflate(R.layout.layout_mamac_logo, menuView, false)
        mamacLogoImage = mamacLogoView?.findViewById(AppsflyerR.id.image)
        itemView.addView(mamacLogoView)
        mamacLogoImage?.setBackgroundResource(R.drawable.drawable_toggle_animation)
        // The background set on the line above is read back as an AnimationDrawable and started.
        // It keeps running until dispatchTouchEvent stops it.
        logoAnimation = mamacLogoImage?.background as AnimationDrawable
        logoAnimation?.start()
    }

    /**
     * Rebuilds the bar after remote config arrives. It returns early if setupBottomNav has not run
     * yet, or if the new tabs have the same config names in the same order. Otherwise it drops
     * cached overlay views, rebuilds the menu, re-adds extras and badges, and reselects the old
     * item if it still exists. For example, with Shop selected and Shop removed from config, the
     * default item is selected.
     */
    fun rebuildTabBar() {
        if (!::tabBarBuilder.isInitialized) return
        val newBuilder = BottomNavConfigurator(this, mFirebaseRemoteConfig)
        val newTabs = newBuilder.tabs.map { it.configName }
        val oldTabs = tabBarBuilder.tabs.map { it.configName }
        if (newTabs == oldTabs) return
        val selectedId = mBinding.bottomNavigationView.selectedItemId
        // These views belong to the old items. Clearing them makes updateTrackerWheel and
        // addMamacLogo create new overlays instead of updating detached ones.
        trackerWheelIcon = null
        mamacLogoView = null
        logoAnimation = null
        mamacLogoImage = null
        tabBarBuilder = newBuilder
        newBuilder.setupMenu(mBinding.bottomNavigationView)
        mBinding.bottomNavigationView.itemIconTintList = null
        // Removes wheel overlays still attached to item views before the wheel is added again
        // below.
        removeTrackerWheels()
        setupTabBarExtras()
        // The wheel shows its enabled icon only while Tracker is the current tab.
        updateTrackerWheel(currentTab == "Tracker")
        addShopNewBadge()
        val restoredId = if (tabBarBuilder.containsItemId(selectedId)) selectedId else tabBarBuilder.getDefaultItemId()
        mBinding.bottomNavigationView.selectedItemId = restoredId
    }

    /**
     * Keeps the first two children of the item view at index i and removes every later child, from
     * the last one down. Count badges, the shop container, the logo and the wheel overlay are all
     * appended after those two, so all of them are removed. For example, with 4 children, indexes
     * 3 and then 2 are removed. Returns when no item view exists at i.
     */
    fun clearTabBadge(i: Int) {
        val menuView = mBinding.bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        val itemView = menuView.getChildAt(i) as BottomNavigationItemView? ?: return
        val childCount = itemView.childCount
        if (childCount > 2) {
            var index = childCount - 1
            while (index >= 2) {
                itemView.removeViewAt(index)
                index--
            }
        }
    }

    /**
     * Hands session and analytics setup to SessionInitializer. onCreate calls it before Firebase
     * is initialized.
     */
    fun initTracking() {
        SessionInitializer().initialize(this)
    }

    /**
     * Hides the current primary fragment. It then shows the fragment already added under tag, or
     * adds the given one when none exists; fragment must be non-null only in that case. Tab
     * fragments therefore stay alive and keep their state, and a new instance passed for an
     * existing tag is dropped. The commit is immediate, so the checks below and later
     * getCurrentTag calls already see the new fragment.
     */
    fun showTabFragment(fragment: Fragment?, tag: String) {
        val beginTransaction = supportFragmentManager.beginTransaction()
        val currentFragment = supportFragmentManager.primaryNavigationFragment
        if (currentFragment != null) {
            beginTransaction.hide(currentFragment)
        }
        val foundFragment = supportFragmentManager.findFragmentByTag(tag)
        val shownFragment: Fragment
        if (foundFragment == null) {
            shownFragment = fragment!!
            beginTransaction.add(R.id.container_feed_fragment, shownFragment, tag)
        } else {
            beginTransaction.show(foundFragment)
            shownFragment = foundFragment
        }
        beginTransaction.setPrimaryNavigationFragment(shownFragment)
        beginTransaction.setReorderingAllowed(true)
        beginTransaction.commitNowAllowingStateLoss()
        // The bar is hidden only for Mama's Choice. The floating button is offered only on
        // Community, and only when a default topic exists. The wheel is enabled only on Tracker.
        if (shownFragment.tag == "Mamac") mBinding.bottomNavigationView.setGone() else mBinding.bottomNavigationView.show()
        if (shownFragment.tag == "Community") setFabShown(true) else setFabShown(false)
        if (shownFragment.tag == "Tracker") updateTrackerWheel(true) else updateTrackerWheel(false)
    }

    /**
     * Finds the shop item by id and clears the views added to it. Returns when the bar has no menu
     * view or no shop item.
     */
    fun clearShopBadge() {
        if (mBinding.bottomNavigationView.getChildAt(0) as? BottomNavigationMenuView == null) return
        val menu = mBinding.bottomNavigationView.menu
        var shopIndex = -1
        for (i in 0 until menu.size()) {
            if (menu.getItem(i).itemId == R.id.navigation_shop) {
                shopIndex = i
                break
            }
        }
        if (shopIndex < 0) return
        clearTabBadge(shopIndex)
    }

    /**
     * Switches to Articles when the launch URI path appears anywhere inside the remote
     * wtt_article_url string, with case counted. For example, path "/a/b" matches any config value
     * containing "/a/b". An empty or missing path never matches.
     */
    fun openArticlesForWttLink() {
        val wttArticleUrl = mFirebaseRemoteConfig.getString("wtt_article_url")
        if (intent.data != null) {
            val path = intent.data?.path
            if (!path.isNullOrEmpty() && wttArticleUrl.contains(path, false)) {
                mBinding.bottomNavigationView.selectedItemId = R.id.navigation_articles
            }
        }
    }

    /**
     * Turns view model results into package-local broadcasts. A config success starts the tools
     * fetch, and if the response says attribution data is not yet available it also requests
     * referrer tracking. A config failure broadcasts config_error, and the tools result broadcasts
     * success or tools_error.
     */
    fun observeViewModelData() {
        appViewModel.appConfigLiveData.observe(this) { result ->
            if (result is ApiSuccess) {
                fetchToolsData()
                val configResponse = result.value.response
                if (configResponse != null && !configResponse.appAttributionAvailable) {
                    appViewModel.trackReferrerForAttributionDataCollection()
                }
            } else {
                broadcastAction("config_error")
            }
        }
        appViewModel.homeScreenToolsLiveData.observe(this) { result ->
            if (result is ApiSuccess<*>) broadcastAction("success") else broadcastAction("tools_error")
        }
    }

    /**
     * Every tab opener returns while the activity is finishing, so delayed posts that land during
     * shutdown commit no fragment transaction. Each one then updates the wheel, logs the tab,
     * records currentTab and shows the fragment under its tag.
     */
    fun openPollTab() {
        if (isFinishing) return
        updateTrackerWheel(false)
        trackTabSelection("Poll")
        currentTab = "Poll"
        showTabFragment(PollFragment(), "Poll")
    }

    fun openTrackerTab() {
        if (isFinishing) return
        updateTrackerWheel(true)
        trackTabSelection("Tracker")
        currentTab = "Tracker"
        showTabFragment(TrackerControllerFragment(), "Tracker")
    }

    fun openCommunityTab() {
        if (isFinishing) return
        updateTrackerWheel(false)
        trackTabSelection("Community")
        currentTab = "Community"
        showTabFragment(CommunityPagerFragment(), "Community")
    }

    /**
     * Does not set currentTab, and hides the bar before the fragment is shown. A back press on
     * this tab makes the bar visible again and reselects currentTab.
     */
    fun openMamacTab() {
        if (isFinishing) return
        updateTrackerWheel(false)
        trackTabSelection("Mama's Choice")
        mBinding.bottomNavigationView.visibility = View.GONE
        showTabFragment(MaMacFragment(), "Mamac")
    }

    /**
     * Clears the empty badge that setupTabBarExtras put on Articles. It also checks the menu item
     * itself, so the bar matches even when this tab is opened from a broadcast instead of a bar
     * tap.
     */
    fun openArticlesTab() {
        if (isFinishing) return
        updateTrackerWheel(false)
        val bottomNavIndex = findMenuItemIndex(R.id.navigation_articles)
        if (bottomNavIndex >= 0) clearTabBadge(bottomNavIndex)
        trackTabSelection("Articles")
        mBinding.bottomNavigationView.menu.findItem(R.id.navigation_articles)?.isChecked = true
        currentTab = "Articles"
        showTabFragment(ArticlesPagerFragment(), "Articles")
    }

    fun openBoothTab() {
        if (isFinishing) return
        updateTrackerWheel(false)
        trackTabSelection("booth")
        currentTab = "Booth"
        showTabFragment(BoothFragment(), "Booth")
    }

    /**
     * Shows the tab only when the shop fragment class can be loaded and built with its no-argument
     * constructor. A missing class is logged, and the previous tab stays on screen even though
     * currentTab already says Shop. When recordShopTabClick returns true, the new badge is
     * removed. No tab selection is logged here.
     */
    fun openShopTab() {
        if (isFinishing) return
        updateTrackerWheel(false)
        if (AppPrefs.recordShopTabClick(this)) clearShopBadge()
        currentTab = "Shop"
        try {
            // The shop module is optional and is looked up by class name
            val shopFragment = Class.forName("com.dallenia.shop.ui.ShopFragment").getDeclaredConstructor().newInstance() as Fragment
            showTabFragment(shopFragment, "Shop")
        } catch (e: ClassNotFoundException) {
            Logger.error("AppActivity", "ShopFragment not found", e)
        }
    }

    /**
     * Returns the position of the item with this id in the bar's menu, or -1 when the current
     * configuration leaves it out. Many callers use -1 to skip work for absent tabs.
     */
    fun findMenuItemIndex(id: Int): Int {
        val bottomNavigationView = mBinding.bottomNavigationView
        val menu: Menu = bottomNavigationView.menu
        for (i in 0 until menu.size()) {
            if (menu.getItem(i).itemId == id) return i
        }
        return -1
    }

    /**
     * Index of the home item, which is the item the Tracker tab uses.
     */
    fun getHomeTabIndex(): Int = findMenuItemIndex(R.id.navigation_home)

    /**
     * Tag of the primary fragment, such as "Community". It is null before any tab is shown.
     */
    fun getCurrentTag(): String? = supportFragmentManager.primaryNavigationFragment?.tag

    /**
     * Builds the bar from remote config and selects its default item before
     * setOnItemSelectedListener below is attached. For healing users the home item is selected 700
     * ms later, when the bar has one. The listener maps each id to its opener and returns true for
     * every id, so any tapped item shows as selected.
     */
    fun setupBottomNav() {
        tabBarBuilder = BottomNavConfigurator(this, mFirebaseRemoteConfig).also { it.setupMenu(mBinding.bottomNavigationView) }
        mBinding.bottomNavigationView.selectedItemId = tabBarBuilder.getDefaultItemId()
        if (AppPrefs.getTrackerType(this) == "healing") {
            if (tabBarBuilder.containsItemId(R.id.navigation_home)) {
                Handler().postDelayed({ mBinding.bottomNavigationView.selectedItemId = R.id.navigation_home }, 700)
            }
        }
        mBinding.bottomNavigationView.setOnItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.navigation_home -> openTrackerTab()
                R.id.navigation_community -> openCommunityTab()
                R.id.navigation_articles -> openArticlesTab()
                R.id.navigation_booth -> openBoothTab()
                R.id.navigation_rewards -> openRewardsTab()
                R.id.navigation_vip -> openVipTab()
                R.id.navigation_polls -> openPollTab()
                R.id.navigation_shop -> openShopTab()
                R.id.navigation_mamac -> openMamacTab()
            }
            true
        }
        mBinding.appBar.visibility = View.VISIBLE
        mBinding.bottomNavigationView.visibility = View.VISIBLE
        mBinding.bottomNavigationView.itemIconTintList = null
        updateTrackerWheel(false)
        addShopNewBadge()
    }

    /**
     * Builds the FAQ URL by appending the user's language code as the lng parameter.
     */
    fun getHealingFaqUrl(context: Context): String =
        "http://community.example/healing/faq/web-view?lng=" + AppPrefs.getTickledUserLanguage(context)

    /**
     * Adds an empty badge on Articles and the Mama's Choice logo, and gives the coordinator layout
     * an elevation of 10. Called after the bar is built or rebuilt.
     */
    fun setupTabBarExtras() {
        val bottomNavIndex = findMenuItemIndex(R.id.navigation_articles)
        if (bottomNavIndex >= 0) addTabBadge(bottomNavIndex, "")
        addMamacLogo()
        androidx.core.view.ViewCompat.setElevation(mBinding.coordinatorLayout, 10.0f)
    }

    /**
     * Refreshes the notification count on the app bar action view. The badge shows only above
     * zero: the number itself below 100, and ".." from 100 up. For example, 7 shows "7" and 150
     * shows "..". Does nothing until onPrepareOptionsMenu has stored the menu.
     */
    fun updateNotificationBadge() {
        val currentMenu = menu
        if (currentMenu == null) return
        for (i in 0 until currentMenu.size()) {
            val item = currentMenu.getItem(i)
            if (item.itemId == R.id.action_notifications) {
                val actionView = item.actionView
                if (actionView != null) {
                    val badgeView = actionView.findViewById<View>(R.id.txt_badge) as AppCompatTextView
                    val notifCount = AppPrefs.getNotifCount(this)
                    if (notifCount > 0) {
                        badgeView.visibility = View.VISIBLE
                        if (notifCount < 100) badgeView.text = notifCount.toString()
                        else badgeView.text = ".."
                    } else {
                        badgeView.visibility = View.GONE
                    }
                }
            }
        }
    }

    fun openRewardsTab() {
        if (isFinishing) return
        updateTrackerWheel(false)
        trackTabSelection("rewards")
        currentTab = "Rewards"
        showTabFragment(RewardListHostFragment(), "Rewards")
    }

    /**
     * With a VIP tab in the bar, it opens that tab 700 ms later, shows any popup from the metadata
     * and returns -1. Without a VIP tab, it routes to the vip_apply target and returns 1. The
     * delayed open checks isFinishing again, because the activity may be closing by then.
     */
    fun handleVipTarget(targetMetaData: TargetMetaData?): Int {
        val vipTabIndex = findMenuItemIndex(R.id.navigation_vip)
        if (vipTabIndex >= 0) {
            handler?.postDelayed({
                if (!isFinishing) {
                    openVipTab()
                    showPopupFromMeta(targetMetaData, "vip")
                }
            }, 700)
            return -1
        }
        DeepLinkRouter.navigateToTarget(this, "vip_apply", targetMetaData, false, "deeplink")
        return 1
    }

    /**
     * Adds the shop "new" marker while the preference says it is visible. The marker is a
     * full-size container holding a 16 dp image at the top centre, 2 dp down and 10 dp toward the
     * start. At density 2.0 that gives a 32 px icon with 4 px and 20 px margins. Returns unchanged
     * when the bar, the shop item or its view is missing.
     */
    fun addShopNewBadge() {
        if (!AppPrefs.isShopNewBadgeVisible(this)) return
        val menuView = mBinding.bottomNavigationView.getChildAt(0) as? BottomNavigationMenuView ?: return
        val menu = mBinding.bottomNavigationView.menu
        var shopIndex = -1
        for (i in 0 until menu.size()) {
            if (menu.getItem(i).itemId == R.id.navigation_shop) {
                shopIndex = i
                break
            }
        }
        if (shopIndex < 0) return
        val shopItemView = menuView.getChildAt(shopIndex) as? BottomNavigationItemView ?: return
        val density = resources.displayMetrics.density
        val iconSizePx = (16 * density).toInt()
        val badgeImageView = ImageView(this).apply {
            setImageResource(R.drawable.ic_shop_new_badge)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        val container = FrameLayout(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        container.addView(badgeImageView, FrameLayout.LayoutParams(iconSizePx, iconSizePx).apply {
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            topMargin = (2 * density).toInt()
            marginStart = (10 * density).toInt()
        })
        shopItemView.addView(container)
    }

    /**
     * Shows a progress dialog and starts the invite. ProgressDialogHandler dismisses the dialog on
     * whichever invite callback arrives.
     */
    fun showInviteDialog() {
        val progressDialog = ProgressDialogHelper.showProgressDialog(this, false, getString(R.string.activities_please_wait))
        TapLinkHandler.getInstance().sendInvite(this, ProgressDialogHandler(progressDialog))
        EventTracker.trackInviteShown()
    }

    @SuppressLint("RestrictedApi")
    fun updateTrackerWheel(enabled: Boolean) {
        val trackerIndex = getHomeTabIndex()
        if (trackerIndex < 0) return
        if (trackerWheelIcon == null && mBinding.bottomNavigationView.visibility == View.VISIBLE) {
            val menuView = mBinding.bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
            if (menuView.getChildAt(trackerIndex) != null) {
                val itemView = menuView.getChildAt(trackerIndex) as BottomNavigationItemView
                val overlay = LayoutInflater.from(this).inflate(R.layout.layout_tab_wheel, menuView, false) as FrameLayout
                overlay.tag = "tracker_wheel"
                itemView.addView(overlay)
                trackerWheelIcon = overlay.getChildAt(0) as AppCompatImageView
            }
        }
        trackerWheelIcon?.setImageResource(TrackerHelper.getTrackerIcon(this, enabled))
    }

    /**
     * Opens VIP with default arguments: not approved, not from a deep link, no user type or
     * destination, and id -1.
     */
    fun openVipTab() {
        if (isFinishing) return
        updateTrackerWheel(false)
        trackTabSelection("VIParent")
        val args = Bundle().apply {
            putBoolean("submissionApproved", false)
            putBoolean("is_from_deeplink", false)
            putString("user_type", null)
            putString("destination_screen", null)
            putInt("id", -1)
        }
        val vipFragment = VIPParentFragment()
        vipFragment.arguments = args
        currentTab = "Vip"
        showTabFragment(vipFragment, "Vip")
    }

    fun logDeactivateEvent() {
        AppEventsLogger.newLogger(this).logEvent("fb_mobile_deactivate_app")
    }

    /**
     * Replaces the VIP badge with the stored count. A count of zero leaves the badge cleared.
     */
    fun updateVipBadge() {
        val vipTabIndex = findMenuItemIndex(R.id.navigation_vip)
        if (vipTabIndex < 0) return
        val vipCount = AppPrefs.getVipNotificationCount(this)
        clearTabBadge(vipTabIndex)
        if (vipCount > 0) addTabBadge(vipTabIndex, vipCount.toString())
    }

    fun logLogoutEvent() {
        AppEventsLogger.newLogger(this).logEvent("PT Logout")
    }

    /**
     * Shows the data sharing popup only when data sharing data is stored and the enabled state is
     * still -1. The popup cannot be cancelled and reports back through onResult. The method
     * returns first when consumeCallback() is true.
     */
    fun showDataSharingPopup() {
        if (consumeCallback()) return
        if (!TextUtils.isEmpty(AppPrefs.getDataSharingData(this)) && AppPrefs.getDataSharingEnabled(this) == -1) {
            val popup = DataSharingPopup.newInstance(false, "Community")
            popup.show(supportFragmentManager, "DataSharingPopup")
            popup.isCancelable = false
            popup.setListener(this)
        }
    }

    /**
     * SplitCompat.installActivity runs after the base context is attached, so that code and
     * resources from installed feature modules are reachable in this activity.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        SplitCompat.installActivity(this)
    }

    /**
     * A tap on the coach mark opens the Tracker tab.
     */
    override fun onTap() {
        openTrackerTab()
    }

    /**
     * Uses the due date as the key for a pregnancy snippet and opens its image in the gallery. An
     * empty date is logged and ignored. The lookup runs on the IO dispatcher in a new coroutine
     * scope.
     */
    fun openGalleryForDueDate(pregnancyDueDate: String) {
        if (TextUtils.isEmpty(pregnancyDueDate)) {
            Logger.debug("AppActivity", "Empty pregnancyDueDate. goto Gallery Screen fail")
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            navigateToGalleryCoroutine(pregnancyDueDate, this@AppHostActivity)
        }
    }

    /**
     * Shows the floating button only when asked to and a default topic is stored. Otherwise it
     * hides the button.
     */
    fun setFabShown(isShown: Boolean) {
        if (isShown) {
            if (TextUtils.isEmpty(AppPrefs.getDefaultTopic(this))) mBinding.fab.hide()
            else mBinding.fab.show()
        } else {
            mBinding.fab.hide()
        }
    }

    /**
     * Passes the user's choice from the data sharing popup to the view model.
     */
    override fun onResult(userAction: Int) {
        appViewModel.updateDataSharingState(userAction)
    }

    /**
     * Starts the screen for core intent 13 with request code 999. The reward snackbar action uses
     * it.
     */
    private fun startCoreActivity(context: Context, view: View) {
        startActivityForResult((context.applicationContext as CoreApp).getIntent(13), 999)
    }

    /**
     * Shows a generic notification popup for tab only when the metadata carries a map with a
     * showPopup key. Boolean.parseBoolean turns only "true", in any case, into true, and the whole
     * map goes along as popup_parameter. Null metadata or null data shows nothing.
     */
    fun showPopupFromMeta(targetMetaData: TargetMetaData?, tab: String) {
        if (targetMetaData == null) return
        val bundle = Bundle()
        if (targetMetaData.data != null) {
            val popupParameters = targetMetaData.data as HashMap<String, String>
            if (popupParameters.containsKey("showPopup")) {
                bundle.putBoolean("showPopup", java.lang.Boolean.parseBoolean(popupParameters["showPopup"]))
                bundle.putSerializable("popup_parameter", popupParameters)
                showGenericNotificationPopUp(bundle, tab, RatingPopupLauncher(this, tab))
            }
        }
    }

    override fun onArticleTabResult(articleTab: ArticleTab, data: Intent?) {
        InterstitialAdHelper.showArticleListInterstitial(this)
    }

    /**
     * Chooses between the 3D screen and the plain gallery by API level. The minimum API comes from
     * remote config and is 27 when empty; the week comes from the target id and is 6 when null.
     * For example, on API 26 with no config value, the gallery opens for the stored due date
     * instead, and nothing opens if no due date is stored.
     */
    fun openThreeDeeGallery(targetMetaData: TargetMetaData?) {
        if (targetMetaData == null) return
        threeDeeSupported = TrackerHelper.shouldClearThreeDeeCache(mFirebaseRemoteConfig, this)
        val apiStr = mFirebaseRemoteConfig.getString("three_dee_gallery_minimum_supported_api")
        val minApi = if (!TextUtils.isEmpty(apiStr)) apiStr.toInt() else 27
        val week = targetMetaData.targetId?.toInt() ?: 6
        if (Build.VERSION.SDK_INT >= minApi) {
            LaunchThreeDeeActivity.start(this, week, threeDeeSupported)
        } else {
            val dueDate = AppPrefs.getDueDate(this)
            if (dueDate != null) openGalleryForDueDate(dueDate)
        }
    }

    /**
     * Opens the tab named by the remote app_landing_tab when it is tracker or articles and the bar
     * has that item. Any other value, or a missing item, selects the default item.
     */
    fun openLandingTab() {
        when (mFirebaseRemoteConfig.getString("app_landing_tab")) {
            "tracker" -> if (tabBarBuilder.containsItemId(R.id.navigation_home)) openTrackerTab() else mBinding.bottomNavigationView.selectedItemId = tabBarBuilder.getDefaultItemId()
            "articles" -> if (tabBarBuilder.containsItemId(R.id.navigation_articles)) openArticlesTab() else mBinding.bottomNavigationView.selectedItemId = tabBarBuilder.getDefaultItemId()
            else -> mBinding.bottomNavigationView.selectedItemId = tabBarBuilder.getDefaultItemId()
        }
    }

    /**
     * Any touch stops the logo animation and swaps in the static logo, then the event is
     * dispatched as usual.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        logoAnimation?.stop()
        mamacLogoImage?.loadDrawable(R.drawable.ic_mamac_logo)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Passes the launch data and the widget flag on to onboarding, then finishes this activity.
     */
    fun openOnboarding() {
        val onboardingIntent = Intent(this, OnBoardingActivityImpl::class.java)
        onboardingIntent.data = intent.data
        onboardingIntent.putExtra("tracker_widget_home_screen", intent.getBooleanExtra("tracker_widget_home_screen", false))
        startActivity(onboardingIntent)
        finish()
    }

    /**
     * Default launch handling only opens a password reset link. Subclasses can add to it.
     */
    open fun processLaunchIntent() {
        openWebViewIfNeeded()
    }

    fun stopCountdownService() {
        stopService(Intent(this, CountdownTimerService::class.java))
    }

    /**
     * Retries after reported errors. Config codes fetch config again when online, tools codes
     * fetch tools again, and any other code is ignored.
     */
    override fun onApiError(errorCode: String) {
        when (errorCode) {
            "config_error", "config_no_internet" -> fetchConfigIfOnline()
            "tools_no_internet", "tools_error" -> fetchToolsData()
        }
    }

    /**
     * Routes a resolved deep link by comparing its path prefix, ignoring case, with prefixes from
     * string resources; the first match wins. The booth prefix does nothing, and an unknown prefix
     * is ignored. Most branches open or select a tab and then show any popup in the metadata,
     * named after that tab.
     */
    override fun onTargetResolved(pathPrefix: String, targetMetaData: TargetMetaData?) {
        when {
            pathPrefix.equals(getString(R.string.cm_tracker_path_prefix), ignoreCase = true) -> {
                // scheduleHomeTab selects home after 300 ms, so the popup below is requested
                // before the tab actually switches.
                scheduleHomeTab()
                showPopupFromMeta(targetMetaData, "tracker_tab")
            }
            pathPrefix.equals(getString(R.string.articles_path_prefix), ignoreCase = true) -> {
                selectArticlesTab()
                showPopupFromMeta(targetMetaData, "articles_tab")
            }
            pathPrefix.equals(getString(R.string.communityPathPrefix), ignoreCase = true) -> {
                openCommunityTab()
                showPopupFromMeta(targetMetaData, "community")
            }
            pathPrefix.equals(getString(R.string.media_path_prefix), ignoreCase = true) -> {
                showPopupFromMeta(targetMetaData, "media")
            }
            pathPrefix.equals(getString(R.string.poll_list_path_prefix), ignoreCase = true) -> {
                openPollTabIfNeeded()
                showPopupFromMeta(targetMetaData, "poll_tab")
            }
            pathPrefix.equals(getString(R.string.cm_feed_path_prefix), ignoreCase = true) -> {
                openCommunityTab()
                showPopupFromMeta(targetMetaData, "feed")
            }
            pathPrefix.equals(getString(R.string.cm_booth_path_prefix), ignoreCase = true) -> {}
            pathPrefix.equals(getString(R.string.vip_path_prefix), ignoreCase = true) -> {
                handleVipTarget(targetMetaData)
            }
            pathPrefix.equals(getString(R.string.shop_path_prefix), ignoreCase = true) -> {
                mBinding.bottomNavigationView.selectedItemId = R.id.navigation_shop
            }
            pathPrefix.equals(getString(R.string.rate_us_path), ignoreCase = true) -> {
                openCommunityTab()
                handleRateUsLink()
            }
            pathPrefix.equals(getString(R.string.invite_friends_path), ignoreCase = true) -> {
                openCommunityTab()
                showInviteDialog()
            }
            pathPrefix.equals(getString(R.string.cm_tracker_3d_path_prefix), ignoreCase = true) -> {
                openThreeDeeGallery(targetMetaData)
            }
        }
    }

    @SuppressLint("RestrictedApi")
    fun removeTrackerWheels() {
        val menuView = mBinding.bottomNavigationView.getChildAt(0) as? BottomNavigationMenuView ?: return
        val itemCount = mBinding.bottomNavigationView.menu.size()
        for (i in 0 until itemCount) {
            val itemView = menuView.getChildAt(i) as? BottomNavigationItemView ?: continue
            for (j in itemView.childCount - 1 downTo 0) {
                if (itemView.getChildAt(j)?.tag == "tracker_wheel") {
                    itemView.removeViewAt(j)
                    break
                }
            }
        }
    }

    /**
     * The first call only clears firstTabSelection. Every later call logs the tab name.
     */
    fun trackTabSelection(tabName: String) {
        if (!firstTabSelection) CommunityEventTracker.trackNavigation(tabName)
        firstTabSelection = false
    }

    /**
     * Sets up crash reporting, analytics and remote config. Each config arrival stores the
     * community post character limit if it is positive and rebuilds the bar. For a logged-in user
     * it also subscribes the interest topics once per activity. If no topics are stored,
     * configLoaded stays false and a later arrival tries again.
     */
    fun initFirebase() {
        mTAPFirebaseManager = FirebaseManager(this)
        mTAPFirebaseManager.initCrashlytics()
        mTAPFirebaseManager.initAnalytics()
        mFirebaseRemoteConfig = mTAPFirebaseManager.initRemoteConfig(object : FirebaseManager.ConfigListener {
            override fun onConfigReady(remoteConfig: FirebaseRemoteConfig) {
                mFirebaseRemoteConfig = remoteConfig
                val maxChars = remoteConfig.getLong("community_feed_post_max_chars")
                if (maxChars > 0) AppPrefs.setCommunityFeedPostMaxChars(this@AppHostActivity, maxChars.toInt())
                // rebuildTabBar changes views, so it is run through runOnUiThread.
                runOnUiThread { rebuildTabBar() }
                if (!configLoaded && AppPrefs.isTickledLoggedIn(this@AppHostActivity)) {
                    val topics = AppPrefs.getUserInterests(this@AppHostActivity)
                    if (topics != null && topics.isNotEmpty()) {
                        configLoaded = true
                        mTAPFirebaseManager.subscribeToTopics(topics)
                    }
                }
            }
        })
        setCrashlyticsUser()
        initPushToken()
    }

    /**
     * Returns true only when Shop is the current tab and its fragment's navigateBack method,
     * called by reflection, returns true. A missing fragment or method, any exception, or a
     * non-Boolean result gives false, and onBackPressed then switches to Community.
     */
    fun isShopFragmentNavigated(): Boolean {
        if (getCurrentTag() != "Shop") return false
        val shopFragment = supportFragmentManager.findFragmentByTag("Shop") ?: return false
        return try {
            shopFragment.javaClass.getMethod("navigateBack").invoke(shopFragment) as? Boolean ?: false
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Cancels tracker notifications and the countdown service, logs the logout and deactivate
     * events, logs out through TapNetcoreManager and clears app data. The restart comes last,
     * after all of these have run.
     */
    fun logoutUser() {
        TrackerNotificationPublisher.cancelNotifications(this)
        stopCountdownService()
        logLogoutEvent()
        logDeactivateEvent()
        val tapNetcoreInstance = TapNetcoreManager.getInstance()
        tapNetcoreInstance.logout(applicationContext)
        appViewModel.clearAppData()
        restartApp()
    }

    /**
     * Opens the reward details screen, core intent 7, with request 788. A RESULT_OK return makes
     * onActivityResult refresh the Rewards list.
     */
    override fun onRewardClick(loyaltyRewardBean: LoyaltyRewardBean, mRewards: Rewards?) {
        val rewardIntent = getCoreApp().getIntent(7)
        rewardIntent.putExtra("page_name", "details_page")
        rewardIntent.putExtra("loyalty_rewards_bean", loyaltyRewardBean)
        rewardIntent.putExtra("rewards", mRewards)
        startActivityForResult(rewardIntent, 788)
    }

    /**
     * Opens the same details screen as onRewardClick. The view and entrance are not passed on.
     */
    override fun onRewardAdClick(loyaltyRewardBean: LoyaltyRewardBean, rewards: Rewards?, view: View, entrance: String) {
        val rewardIntent = getCoreApp().getIntent(7)
        rewardIntent.putExtra("page_name", "details_page")
        rewardIntent.putExtra("loyalty_rewards_bean", loyaltyRewardBean)
        rewardIntent.putExtra("rewards", rewards)
        startActivityForResult(rewardIntent, 788)
    }

    /**
     * For a feed response that carries a reward update, shows the reward snackbar and stores the
     * badge attributes. The VIP badge is refreshed for every response, unless consumeCallback()
     * returned true first.
     */
    override fun onFeedLoaded(feedResponseHandler: FeedListResponse) {
        if (consumeCallback()) return
        feedResponseHandler.rewardUpdate?.let { rewardUpdate ->
            onRewardUpdated(rewardUpdate)
            rewardUpdate.rewards?.let { rewards ->
                UserPropertiesLogger.setCurrentBadge(rewards.activePoints, rewards.totalPoints, rewards.levelName)
            }
        }
        updateVipBadge()
    }

    /**
     * Marks the tracker tutorial as seen and passes the account type to UrlHelper.
     * onCoachMarkLongClicked does the same and also opens Tracker.
     */
    override fun onCoachMarkCompleted(view: View, tabName: String) {
        AppGuideFlags.markTrackerTabTutorial()
        UrlHelper.setUserType(AppPrefs.getAccountType(this))
    }

    /**
     * Clears the session cache, finishes every activity in the task, sends the widget broadcast
     * and then starts MainActivity with CLEAR_TOP.
     */
    fun restartApp() {
        ToastHelper.showToast(this, getString(R.string.app_restart), 3)
        SessionCache.clear()
        setResult(RESULT_CANCELED)
        finishAffinity()
        val restartIntent = Intent(this, MainActivity::class.java)
        restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        sendAppWidgetBroadCast()
        startActivity(restartIntent)
    }

    /**
     * For a password reset link, posts the web view launch to the main looper so it runs after the
     * current callback returns. An absent URI gives an empty string.
     */
    fun openWebViewIfNeeded() {
        if (DeepLinkHelper.isPasswordResetLink(intent)) {
            Handler(Looper.getMainLooper()).post {
                startActivity(WebViewActivity.createIntentWithoutPage(this, intent.data?.toString() ?: "", "", true))
            }
        }
    }

    /**
     * Sends a broadcast with only an action and no extras. Setting the package keeps receivers in
     * other packages from getting it.
     */
    fun broadcastAction(action: String) {
        sendBroadcast(Intent().apply { this.action = action; setPackage(packageName) })
    }

    /**
     * Crash reports carry the stored user id, or the fixed text "No user id" when none is stored.
     */
    fun setCrashlyticsUser() {
        val userId = AppPrefs.getTickledUserId(this)
        if (userId != null) Firebase.crashlytics.setUserId(userId)
        else Firebase.crashlytics.setUserId("No user id")
    }

    /**
     * Registers the push token with TapNetcoreManager once Firebase Messaging delivers it.
     */
    fun initPushToken() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { pushToken ->
            TapNetcoreManager.getInstance().registerPushToken(this, pushToken)
        }
    }

    /**
     * Reselects the bar item for currentTab, falling back to the default when the name is unknown
     * or its item is absent. For example, "Vip" with the VIP tab removed by config selects the
     * default item. Used when leaving Mama's Choice.
     */
    fun selectTabByName() {
        val menuId = when (currentTab) {
            "Rewards" -> R.id.navigation_rewards
            "Articles" -> R.id.navigation_articles
            "Vip" -> R.id.navigation_vip
            "Poll" -> R.id.navigation_polls
            "Shop" -> R.id.navigation_shop
            "Booth" -> R.id.navigation_booth
            "Community" -> R.id.navigation_community
            "Tracker" -> R.id.navigation_home
            else -> tabBarBuilder.getDefaultItemId()
        }
        val targetId = if (findMenuItemIndex(menuId) >= 0) menuId else tabBarBuilder.getDefaultItemId()
        mBinding.bottomNavigationView.selectedItemId = targetId
    }

    /**
     * Keeps the popup so that a back press can dismiss it.
     */
    override fun onCoachMarkReady(tapCoachMark: CoachMarkPopup?) {
        coachMark = tapCoachMark
    }

    override fun onCoachMarkLongClicked(view: View, tabName: String) {
        AppGuideFlags.markTrackerTabTutorial()
        UrlHelper.setUserType(AppPrefs.getAccountType(this))
        openTrackerTab()
    }

    /**
     * Used for a language change. It resets remote config, cancels tracker notifications and lets
     * the view model save state, then restarts.
     */
    fun clearAllAndRestart() {
        FirebaseRemoteConfig.getInstance().reset()
        TrackerNotificationPublisher.cancelNotifications(this)
        appViewModel.saveStateOnLanguageChange()
        restartApp()
    }

    /**
     * When online, broadcasts request_start and asks the view model for app config. Offline, it
     * broadcasts config_no_internet, a code that onApiError maps back to this method.
     */
    private fun fetchConfigIfOnline() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            broadcastAction("request_start")
            appViewModel.fetchAppConfigData()
        } else broadcastAction("config_no_internet")
    }

    /**
     * Fetches only when a stored version changed. A tools version change does a full fetch with an
     * empty type; otherwise a filter version change fetches with "filter". With neither change,
     * success is broadcast at once. Offline, it broadcasts tools_no_internet.
     */
    fun fetchToolsData() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            when {
                AppPrefs.isToolsVersionChanged(this) -> {
                    broadcastAction("request_start")
                    appViewModel.fetchToolsAndFiltersFromAPI(this, "")
                }
                AppPrefs.isCommunityFilterVersionChanged(this) -> {
                    broadcastAction("request_start")
                    appViewModel.fetchToolsAndFiltersFromAPI(this, "filter")
                }
                else -> broadcastAction("success")
            }
        } else broadcastAction("tools_no_internet")
    }

    fun selectArticlesTab() {
        mBinding.bottomNavigationView.selectedItemId = R.id.navigation_articles
    }

    fun selectCommunityTab() {
        mBinding.bottomNavigationView.selectedItemId = R.id.navigation_community
    }

    /**
     * Shows the rating flow when RatingHelper allows it, otherwise the invite dialog.
     */
    fun handleRateUsLink() {
        if (RatingHelper.shouldShowRating(this)) {
            RatingPopupLauncher(this, "deep link").onRatingSelected("deep link")
        } else {
            showInviteDialog()
        }
    }

    fun openMoreTools() {
        DeepLinkRouter.navigateToTarget(this, "more", null, false, "")
    }

    fun openHealingFaq() {
        val faqUrl = getHealingFaqUrl(this)
        val title = getString(R.string.tracker_lbl_healing)
        startActivity(WebViewActivity.createIntent(this, faqUrl, title, "healing tracker faqs", false))
    }

    /**
     * Dispatches on request code, and the first matching branch wins. For example, 297 comes from
     * the side menu: any restart extra restarts the app, otherwise its target is opened. Whatever
     * the code, the widget broadcast is sent at the end.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == 998 && resultCode == RESULT_OK -> logoutUser()
            requestCode == 616 && resultCode == RESULT_OK -> {
                DeepLinkRouter.navigateToTarget(this, "tracker", null, false, "")
            }
            requestCode == 297 -> {
                if (data != null && data.extras != null) {
                    val extras = data.extras!!
                    // Here the key only has to be present, whatever its value. The 910 branch
                    // below needs the value to be true.
                    if (extras.containsKey("restart")) clearAllAndRestart()
                    else DeepLinkRouter.navigateToTarget(this, data.getStringExtra("target"), null, false, "")
                }
            }
            requestCode == 910 -> {
                if (resultCode == RESULT_OK && data != null) {
                    val extras = data.extras
                    if (extras?.getBoolean("restart") == true) clearAllAndRestart()
                }
            }
            requestCode == 456 -> {
                if (data?.extras != null) DeepLinkRouter.navigateToTarget(this, data.getStringExtra("target"), null, false, "")
            }
            requestCode == 222 -> {
                if (resultCode == RESULT_OK) openTrackerTab()
            }
            requestCode == 788 && resultCode == RESULT_OK -> {
                val rewardListFragment = supportFragmentManager.findFragmentByTag("Rewards")
                (rewardListFragment as? RewardListHostFragment)?.refreshRewardList()
            }
            requestCode == 1001 -> InterstitialAdHelper.showPostDetailInterstitial(this)
            requestCode == 444 && resultCode == RESULT_OK -> scheduleHomeTab()
            // After the sticker screen returns, switches to Booth if the bar has it and saves any
            // reward update. When a photo id other than -1 comes back, it opens that post's
            // details with the reward update attached.
            resultCode == RESULT_OK && requestCode == privaRioRequestCode -> {
                selectTabFromResult()
                val bundle = data?.extras
                if (bundle != null) {
                    val rewardUpdate = bundle.getParcelable<RewardUpdate>("DATA")
                    if (rewardUpdate != null) {
                        appViewModel.saveRewards(rewardUpdate)
                        val photoId = bundle.getInt("PHOTO_ID", -1)
                        if (photoId != -1) {
                            val detailBundle = Bundle().apply {
                                putInt("position", -1)
                                putInt("id", photoId)
                                putBoolean("is_from_simillar_question", true)
                                putBoolean("is_from_privario", true)
                                putString("key_source", "booth_added")
                                putParcelable("rewards", rewardUpdate)
                            }
                            startActivity(PostDetailsActivity.newIntent(this, detailBundle))
                        }
                    }
                }
            }
        }
        sendAppWidgetBroadCast()
    }

    /**
     * Routes to Booth only when the bar contains it.
     */
    fun selectTabFromResult() {
        if (tabBarBuilder.containsItemId(R.id.navigation_booth)) openBoothTabRoute()
    }

    fun openBoothTabRoute() {
        DeepLinkRouter.navigateToTarget(this, "booth_tab", null, false, "")
    }

    /**
     * Selects home 300 ms later on the main looper, after the current call stack has finished.
     * Intent and deep-link handling use it.
     */
    fun scheduleHomeTab() {
        Handler(Looper.getMainLooper()).postDelayed({
            mBinding.bottomNavigationView.selectedItemId = R.id.navigation_home
        }, 300)
    }

    /**
     * Back press steps, in order: dismiss an open coach mark, or exit if a second press arrives
     * inside the 2000 ms window. On Mama's Choice it returns to the previous tab. On Community it
     * shows the exit toast and opens the window. On any other tab, the shop may handle back
     * itself, otherwise Community is selected.
     */
    override fun onBackPressed() {
        when {
            coachMark != null -> {
                coachMark?.dismiss()
                coachMark = null
            }
            exitPending -> {
                // The selected topic id and key are reset to -1 when the activity exits.
                AppPrefs.setSelectedTopicId(this, -1)
                AppPrefs.setSelectedTopicKey(this, "-1")
                exitToast?.cancel()
                try {
                    // An IllegalArgumentException from the back stack is logged, and the activity
                    // is finished directly instead.
                    super.onBackPressed()
                } catch (e: IllegalArgumentException) {
                    Logger.error("AppActivity", "Back-stack pop failed on app exit; finishing activity.", e)
                    finish()
                }
            }
            getCurrentTag() == "Mamac" -> {
                mBinding.bottomNavigationView.visibility = View.VISIBLE
                selectTabByName()
            }
            getCurrentTag() == "Community" -> {
                exitPending = true
                if (exitToast == null) exitToast = SnackbarUtils.makeCustomToast(this, getString(R.string.app_exit_confirmation))
                exitToast?.show()
                // The window closes after 2000 ms, so a later press shows the toast again.
                window.decorView.postDelayed({ exitPending = false }, 2000)
            }
            else -> {
                if (!isShopFragmentNavigated()) mBinding.bottomNavigationView.selectedItemId = R.id.navigation_community
            }
        }
    }

    /**
     * Records the launch source and starts an update check before anything else. A logged-out
     * user, or one still in onboarding, gets only processLaunchIntent: no layout, receiver or
     * listeners. Otherwise setup runs in this order: tracking and Firebase, link handlers, layout
     * and bar, intent and pending links, receiver, refresh flags, coach mark and observers, then a
     * config fetch after 300 ms.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let { launchIntent ->
            IntentClassifier.let { classifier ->
                val intentType = classifier.getIntentSource(applicationContext, launchIntent)
                classifier.saveAppSource(applicationContext, intentType)
            }
        }
        val updateTask = UpdateCheckHelper.checkUpdateOnStartup(applicationContext)
        // Subscribed with an empty callback, so the update result is not read here.
        updateTask.subscribe { }
        if (!AppPrefs.isTickledLoggedIn(this) || AppPrefs.isTickledOnboarding(this)) {
            processLaunchIntent()
            return
        }
        initTracking()
        Evdezo.pairTestDevice(intent.dataString)
        // Runs before the layout exists. If a config callback arrives before setupBottomNav,
        // rebuildTabBar returns early.
        initFirebase()
        TapLinkHandler.getInstance().handleLaunchIntent(this, intent)
        TapNetcoreManager.getInstance().handleInboxClick(this, intent)
        WindowColors.setWindowBackgroundFromResource(this, window, R.color.feed_list_bg)
        receiver = ActionReceiver()
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_app)
        handler = Handler()
        mBinding.executePendingBindings()
        MobileAds.initialize(this)
        mBinding.fab.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.accent))
        mBinding.fab.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        setupListeners()
        setupBottomNav()
        setupTabBarExtras()
        if (AppPrefs.isTickledLoggedIn(this)) handleIntent(intent)
        // Saved deep links are replayed 700 ms later.
        schedulePendingDeepLink()
        // A deferred Facebook app link, if one arrives, is routed like a launch intent carrying
        // its target URI.
        AppLinkData.fetchDeferredAppLinkData(this, getString(R.string.facebook_app_id)) { appLinkData ->
            val url = appLinkData?.targetUri
            if (url != null) handleIntent(Intent().apply { data = url })
        }
        actionFilter.addAction("tab_article")
        actionFilter.addAction("tracker")
        actionFilter.addAction("vip_apply")
        actionFilter.addAction("booth")
        actionFilter.addAction("poll")
        actionFilter.addAction("LOGOUT")
        actionFilter.addAction("unanswered_tab")
        actionFilter.addAction("media")
        actionFilter.addAction("change_lang")
        actionFilter.addAction("shop")
        // Registered once, here, and released in onDestroy, so broadcasts sent from screens opened
        // on top of this one (a logout, a language change) still arrive while it is paused. On
        // API 26 and later the overload that takes a flags argument is used.
        receiver?.let { receiver ->
            if (DeviceUtils.getSdkVersion() >= 26) registerReceiver(receiver, actionFilter, 4)
            else registerReceiver(receiver, actionFilter)
        }
        // Runs only on a fresh start. After recreation, onRestoreInstanceState calls it instead.
        if (savedInstanceState == null) processLaunchIntent()
        // Marks feed, articles, polls and booth as not yet refreshed for this activity.
        AppPrefs.setFeedRefreshed(this, false)
        AppPrefs.setArticlesRefreshed(this, false)
        AppPrefs.setPollsRefreshed(this, false)
        AppPrefs.setBoothRefreshed(this, false)
        ProductWebViewActivity.setUnderQuota(true)
        CoachMarkHelper(this, this).showTrackerCoachMark(trackerWheelIcon)
        // Observers are attached before the delayed config fetch below, so its result is seen.
        observeViewModelData()
        val glideManager = Glide.with(this)
        ReactionsStore.loadReactionImages(glideManager)
        Handler(Looper.getMainLooper()).postDelayed({ fetchConfigIfOnline() }, 300)
        openArticlesForWttLink()
    }

    /**
     * receiver is null when onCreate returned early. In that case only the preference listener is
     * unregistered.
     */
    override fun onDestroy() {
        receiver?.let { unregisterReceiver(it) }
        AppPrefs.getPreferences(this).unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()
    }

    /**
     * Replaces the activity's intent so later reads see the new one. An intent flagged
     * extra_clear_data only shows an error toast; any other intent is routed when the user is
     * logged in.
     */
    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        setIntent(newIntent)
        if (newIntent.getBooleanExtra("extra_clear_data", false)) {
            ToastHelper.showToast(this, getString(R.string.tapcore_err_something_went_wrong), 2)
        } else if (AppPrefs.isTickledLoggedIn(this)) {
            handleIntent(newIntent)
        }
    }

    /**
     * Home opens the side menu with result code 297. Notifications reset the stored count before
     * opening the list. Tools opens the tool list and logs a title taken from the visible tab, or
     * from the tracker kind when Tracker is shown.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                mBinding.bottomNavigationView.hideKeyboard()
                startActivityForResult(SideMenuActivity.newIntent(this), 297)
                overridePendingTransition(R.anim.anim_enter_from_left, R.anim.anim_exit_to_right)
                return true
            }
            R.id.action_notifications -> {
                AppPrefs.setNotifCount(this, 0)
                startActivity(NotificationActivity.newIntent(this))
                return true
            }
            R.id.action_tools -> {
                openMoreTools()
                val title = when {
                    currentFragment is CommunityPagerFragment -> "Community"
                    currentFragment is ArticlesPagerFragment -> "Articles"
                    currentFragment is TrackerControllerFragment -> {
                        when {
                            TrackerHelper.isPregnantTracker(AppPrefs.getTrackerType(this)) -> "Pregnancy Tracker"
                            TrackerHelper.isBabyTracker(AppPrefs.getTrackerType(this)) -> "Baby Tracker"
                            TrackerHelper.isHealingTracker(AppPrefs.getTrackerType(this)) -> "Healing Tracker"
                            else -> "Select Tracker"
                        }
                    }
                    currentFragment is PollFragment -> "Poll"
                    else -> "All Tool Box"
                }
                CommunityEventTracker.trackViewAllDelayed("more", title)
                return true
            }
            R.id.action_faq -> {
                openHealingFaq()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Stores the menu for updateNotificationBadge and shows the stored count on the notifications
     * badge. Taps on its action view go to this activity's click listener.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        this.menu = menu
        val notifCount = AppPrefs.getNotifCount(this)
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (item.itemId == R.id.action_notifications) {
                val actionView = item.actionView
                val badgeView = actionView?.findViewById<AppCompatTextView>(R.id.txt_badge)
                if (notifCount > 0) {
                    badgeView?.visibility = View.VISIBLE
                    badgeView?.text = notifCount.toString()
                } else {
                    badgeView?.visibility = View.GONE
                }
                actionView?.setOnClickListener(this)
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * After recreation, the floating button is offered again and launch handling runs, because
     * onCreate skips it when state is restored.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setFabShown(true)
        processLaunchIntent()
    }

    /**
     * Reacts to preference keys, ignoring case. The default topic updates the floating button, and
     * the counts update their badges. A tracker type change redraws the wheel for the visible tab,
     * healing mode enables the wheel, and new data sharing data shows the popup after 300 ms.
     */
    override fun onSharedPreferenceChanged(sharedPref: SharedPreferences, key: String?) {
        when {
            key.equals("default_topic", ignoreCase = true) -> setFabShown(true)
            key.equals("notif_count", ignoreCase = true) -> updateNotificationBadge()

            key.equals("tracker_type", ignoreCase = true) ->
                updateTrackerWheel(currentFragment is TrackerControllerFragment)

            key.equals("vip_notification_count", ignoreCase = true) -> updateVipBadge()

            key.equals("healing_mode_enabled", ignoreCase = true) -> updateTrackerWheel(true)

            key.equals("data_sharing_data", ignoreCase = true) ->
                Handler(Looper.getMainLooper()).postDelayed({ showDataSharingPopup() }, 300)
        }
    }

    /**
     * Opens the Polls tab when the bar has it, otherwise routes to the poll_tab target.
     */
    fun openPollTabIfNeeded() {
        if (tabBarBuilder.containsItemId(R.id.navigation_polls)) openPollTab()
        else DeepLinkRouter.navigateToTarget(this, "poll_tab", null, false, "")
    }

    fun openSideMenu() {
        mBinding.bottomNavigationView.hideKeyboard()
        startActivityForResult(SideMenuActivity.newIntent(this), 297)
        overridePendingTransition(R.anim.anim_enter_from_left, R.anim.anim_exit_to_right)
    }

    /**
     * Starts the sticker screen with addSticker set. Its result comes back under
     * privaRioRequestCode.
     */
    fun openPrivaRio() {
        val privaRioIntent = PrivaRioActivity.newIntent(this).apply { putExtra("addSticker", true) }
        startActivityForResult(privaRioIntent, privaRioRequestCode)
    }

    /**
     * Opening compose from the floating button carries the topic selected in the Community pager
     * when that tab is visible.
     */
    fun openPostQuestion() {
        PostComposeTracker.logComposeEntrance("Floating action button")
        val intent = PostQuestionActivityV2.newIntent(this)
        if (currentFragment is CommunityPagerFragment) {
            intent.putExtra("selected_topic", (currentFragment as CommunityPagerFragment).getSelectedTopic())
        }
        startActivity(intent)
    }

    /**
     * Shows a snackbar for a non-null reward update, with an action that opens core intent 13.
     * Returns first when consumeCallback() is true.
     */
    override fun onRewardUpdated(rewardUpdate: RewardUpdate?) {
        if (consumeCallback()) return
        rewardUpdate?.let {
            SnackbarUtils.showRewardSnackbar(mBinding.coordinatorLayout, it) { view -> startCoreActivity(this, view) }
        }
    }

    /**
     * Routes an intent and reports the outcome, checking flags in a fixed order where the first
     * set one wins. It returns -1 when a widget or notification flag was handled here and 1 when
     * another screen or the link handler took it. Otherwise it returns what DeepLinkHelper
     * returns, or 1 or 0 from AppDeeplinkHandler.
     */
    fun handleIntent(intent: Intent): Int {
        if (intent.getBooleanExtra("tracker_widget_home_screen", false)) {
            scheduleHomeTab()
            return -1
        }
        // Screen 38 from the healing links (TargetRouter.openHealing): its healing flags go on to the baby-status
        // screen (49), whose fragment reads them and opens the loss dialog or the healing onboarding.
        if (intent.getBooleanExtra("enable_healing", false)) {
            startActivity(getCoreApp().getIntent(49).putExtras(intent))
            scheduleHomeTab()
            return -1
        }
        // Screen 38 (a profile row of the side menu, the tracker links) names the tracker to show in "tracker_type".
        intent.getStringExtra("tracker_type")?.takeIf { it.isNotEmpty() }?.let {
            AppPrefs.setTrackerType(this, it)
            scheduleHomeTab()
            return -1
        }
        if (intent.getBooleanExtra("shop_widget_home_screen", false)) {
            openShopTab()
            return -1
        }
        if (intent.getBooleanExtra("add_kid_via_home_screen_widget", false)) {
            startActivityForResult(AddEditKidActivity.newIntent(this, -1, false, "appWidget_kidProfile"), 444)
            return -1
        }
        if (intent.getBooleanExtra("pull_notification", false)) {
            openTrackerTab()
            val type = when (AppPrefs.getTrackerType(this)) {
                "pregnant" -> "pregnancy tracker"
                "baby" -> "baby tracker"
                "healing" -> "healing tracker"
                else -> "unknown"
            }
            TrackingEvents.trackWheelNotification(type)
            return -1
        }
        // Unlike the branches above, this one does not return, so the checks below still run for
        // the same intent.
        if (intent.getBooleanExtra("baby_migration_notification", false)) {
            openCommunityTab()
            val dueDate = intent.extras?.getString("due_date")
            val week = intent.extras?.getInt("week")
            AnalyticsHub.newEvent()
                .setEventName("PT Migration Notification")
                .putString("due_date", dueDate)
                .putInteger("week", week!!)
                .send()
        }
        if (intent.getBooleanExtra("openTelbeDex", false)) {
            TelbeDexPagerActivity.start(this, 0)
            return 1
        }
        // A value of 0 or more opens the reports pager at that page. The default of -1 skips this
        // branch.
        if (intent.getIntExtra("openReportsTab", -1) > -1) {
            TelbeDexPagerActivity.start(this, intent.getIntExtra("openReportsTab", -1))
            return 1
        }
        var scheme = intent.scheme
        // An applink payload replaces both the scheme and the intent data with its target URI
        // before the scheme check.
        if (AppLinkData.createFromAlApplinkData(intent)?.targetUri != null) {
            scheme = AppLinkData.createFromAlApplinkData(intent)!!.targetUri?.scheme
            intent.data = AppLinkData.createFromAlApplinkData(intent)!!.targetUri
        }
        // For a supported scheme, links that TapLinkHandler can open go to it and return 1. Other
        // links register processors and go to DeepLinkHelper. Links rejected by the
        // isSmartechDeepLink check are only tracked and then fall through to AppDeeplinkHandler.
        if (!TextUtils.isEmpty(scheme) && DeepLinkUtils(applicationContext).isSupportedScheme(scheme!!)) {
            if (!DeepLinkUtils(this).isSmartechDeepLink(intent)) {
                val intentUri = intent.data
                if (intentUri != null && TapLinkHandler.getInstance().canHandle(intentUri)) {
                    intent.data?.let {
                        DeepLinkHelper.trackDeepLink(it)
                        TapLinkHandler.getInstance().openLink(this, it)
                    }
                    return 1
                }
                // DeepLinkHelper routes the app's paths through the processors CoreApp holds.
                AppDeeplinkHandler(this).registerProcessors(this)
                return DeepLinkHelper.handleDeepLink(this, intent)
            }
            intent.data?.let { DeepLinkHelper.trackDeepLink(it) }
        }
        return if (AppDeeplinkHandler(this).handle(intent)) 1 else 0
    }

    /**
     * Appends a badge with the given text to the item at index i. On the Articles item the badge
     * is sized from tab_badge_size. clearTabBadge removes it together with any other appended
     * views.
     */
    fun addTabBadge(i: Int, text: String) {
        val menuView = mBinding.bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        val itemView = menuView.getChildAt(i) as BottomNavigationItemView
        val badgeLayout = LayoutInflater.from(this).inflate(R.layout.notification_badge, menuView, false)
        val badgeTextView = badgeLayout.findViewById<TextView>(R.id.notifications_badge)!!
        badgeTextView.text = text
        if (i == findMenuItemIndex(R.id.navigation_articles)) {
            badgeTextView.layoutParams.width = resources.getDimension(R.dimen.tab_badge_size).toInt()
            badgeTextView.layoutParams.height = resources.getDimension(R.dimen.tab_badge_size).toInt()
        }
        itemView.addView(badgeLayout)
    }

    /**
     * Runs processPendingDeepLink 700 ms later.
     */
    fun schedulePendingDeepLink() {
        Handler().postDelayed({ this.processPendingDeepLink() }, 700)
    }

    /**
     * Receives the package-local actions registered in onCreate. tracker, booth and unanswered_tab
     * switch tabs after 300 ms through handler, and the other actions run at once. media is
     * ignored, and an intent with no action returns.
     */
    inner class ActionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action ?: return) {
                "unanswered_tab" -> handler?.postDelayed(
                    { selectCommunityTab() }, 300
                )

                "LOGOUT" -> logoutUser()

                "change_lang" -> clearAllAndRestart()

                "vip_apply" -> handleVipTarget(null)

                "tracker" -> handler?.postDelayed(
                    { openTrackerTab() }, 300
                )

                "poll" -> openPollTab()

                "shop" -> openShopTab()

                "booth" -> handler?.postDelayed(
                    { openBoothTab() }, 300
                )

                "media" -> {}

                "tab_article" -> openArticlesTab()
            }
        }
    }

    /**
     * Loads the snippet keyed by the due date from KidsRepository and opens its image in the
     * gallery with the pregnancy label. A null result is logged.
     */
    private suspend fun navigateToGalleryCoroutine(snippetKey: String, context: Context) {
        val tracker = KidsRepository(context)
        val snippetResp = tracker.getSnippet(snippetKey)

        if (snippetResp!= null) {
            val snippet = (snippetResp as SnippetEntity)
            context.startActivity(GalleryActivity.newIntent(context, snippet.image,"pregnancy"))
        } else {
            Logger.instance.debug("AppActivity", "Empty pregnancy snippet is null")
        }
    }

    /**
     * Invite callback that dismisses the progress dialog on a click, on dismissal, or when the
     * link is ready.
     */
    class ProgressDialogHandler(val dialog: ProgressDialog) : InviteCallback {

        override fun onInviteClicked() {
            dialog.dismiss()
        }
        override fun onInviteDismissed() {
            dialog.dismiss()
        }
        override fun onInviteLinkReady(inviteLink: String){
            dialog.dismiss()
        }
    }

    companion object
}
