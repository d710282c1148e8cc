/*
 * A singleton that keeps app-wide user, auth, feature-flag and tracker state in one private
 * SharedPreferences file, through typed get and set pairs, one pair or so per key. Apart from
 * getAppInstallDate, each accessor reaches the file through getPreferences, so they all share one
 * store. Most writes use apply(), which updates the in-memory map at once and writes to disk
 * later; getAuthRefreshToken and setRefreshTokenCounter use commit() instead. Several getters turn
 * a sentinel default such as -1 or "" into null. The auth and login helpers cast
 * applicationContext to CoreApp and fall back to its tokens, so the application class must be a
 * CoreApp.
 */
package app.resources2

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import app.core.base.CoreApp
import app.core.coroutines.LocaleUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashSet
import java.util.Locale
import java.util.TimeZone

// SharedPreferences store for app-wide user state, auth tokens,
// feature flags, and tracker data.
object AppPrefs {

    /**
     * Every accessor opens the file by this name, so renaming it would leave all saved values
     * behind in the old file, and users would appear logged out with every flag reset.
     */
    private const val PREFS_NAME = "tickled_prefs"

    /**
     * Exposed to Java as a plain static field rather than a getter. Because it is a var, any
     * caller can reassign it for the whole process.
     */
    @JvmField
    var babyImagePath: String = "baby_image_path"

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences {
        // Android caches one SharedPreferences instance per file name in each process. Calling
        // this on every access is therefore cheap, and each caller sees the same in-memory values.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun getInstallationId(context: Context): String? {
        // A missing key and a stored empty string both come back as null. For example,
        // setInstallationId(ctx, "") reads back as null, the same as never having set it.
        return getStringPref(context, "installation_id", "")?.takeIf { it.isNotEmpty() }
    }

    fun setInstallationId(context: Context, installationId: String?) {
        // Passing null to putString removes the key, which the getter above also reports as null.
        putStringPref(context, "installation_id", installationId)
    }

    @JvmStatic
    fun getTickledUserId(context: Context): String? {
        // Returns null when no user id has been saved, for example after clearPreferences.
        return getPreferences(context).getString("tickled_user_id", null)
    }

    // The same user id under the name most callers use.
    @JvmStatic
    fun getUserId(context: Context): String? = getTickledUserId(context)

    @JvmStatic
    fun getTickledUserSlug(context: Context): String? {
        return getPreferences(context).getString("tickled_user_slug", null)
    }

    @JvmStatic
    fun getTickledUserFullname(context: Context): String {
        // The elvis operator turns a missing name into "", so Java callers can treat the result as
        // non-null.
        return getPreferences(context).getString("tickled_user_fullname", null)?:""
    }

    fun setTickledFooterText(context: Context, footerText: String?) {
        getPreferences(context).edit().putString("tickled_footer_text", footerText).apply()
    }

    fun getTickledFooterText(context: Context): String? {
        // Unlike the user id getters, this defaults to "" rather than null, so callers see an
        // empty footer when none is stored.
        return getPreferences(context).getString("tickled_footer_text", "")
    }

    fun setTickledUserImage(context: Context, url: String?) {
        getPreferences(context).edit().putString("tickled_user_image", url).apply()
    }

    fun getTickledUserImage(context: Context): String? {
        return getPreferences(context).getString("tickled_user_image", "")
    }

    fun setTickledUserInfo(context: Context, userInfo: String?) {
        getPreferences(context).edit().putString("tickled_user_info", userInfo).apply()
    }

    fun getTickledUserInfo(context: Context): String? {
        return getPreferences(context).getString("tickled_user_info", "")
    }

    @JvmStatic
    fun getTickledUserCountry(context: Context): String? {
        // Defaults to "n/a" when unset. saveUserAddress writes the same key with the chosen
        // country code, so this value changes after an address is saved.
        return getPreferences(context).getString("tickled_user_country", "n/a")
    }

    @JvmStatic
    fun getTickledReferrerSlug(context: Context): String? {
        return getPreferences(context).getString("tickled_referrer_slug", null)
    }

    @JvmStatic
    fun setTickledReferrerSlug(context: Context, inviteCode: String?) {
        getPreferences(context).edit().putString("tickled_referrer_slug", inviteCode).apply()
    }

    @JvmStatic
    fun setForceLogout(context: Context, value: Boolean) {
        getPreferences(context).edit().putBoolean("tickled_force_logout", value).apply()
    }

    @JvmStatic
    fun isForceLogout(context: Context): Boolean {
        return getPreferences(context).getBoolean("tickled_force_logout", false)
    }

    @JvmStatic
    fun getSfnSet(context: Context): MutableSet<String>? {
        // The returned set belongs to the preferences object, and Android does not allow it to be
        // modified. Callers that want to change it must copy it first, as the user-interest
        // helpers below do.
        return getPreferences(context).getStringSet("sfn", null)
    }

    @JvmStatic
    fun getTickledAuthSessionUid(context: Context): String? {
        // Defaults to "", so absent and empty look the same to callers.
        return getPreferences(context).getString("tickled_auth_session_uid", "")
    }

    @JvmStatic
    fun setAttributionCheckForTapDeeplink(context: Context) {
        // Only ever stores true; no method here resets it to false. clearPreferences calls this
        // right after wiping the file so the flag survives a reset.
        getPreferences(context).edit().putBoolean("attribution_check_for_tap_deeplink", true).apply()
    }

    // Falls back from the stored auth code to the access token, then to the app's token.
    fun getAuthCode(context: Context): String? {
        // The chain stops at the first non-null value, not the first non-empty one. A stored empty
        // auth code is returned as "" even when an access token exists. If no key is stored, the
        // cast to CoreApp throws ClassCastException unless the application class is a CoreApp.
        return getPreferences(context).getString("tickled_auth_code", null) ?: getPreferences(context).getString("tickled_auth_access_token", null) ?: (context.applicationContext as CoreApp).authToken
    }

    @JvmStatic
    fun getAuthAccessToken(context: Context): String? {
        return getPreferences(context).getString("tickled_auth_access_token", null)
    }

    fun getAccountType(context: Context): Int? {
        // -1 marks "never saved", so the method returns null both when the key is absent and when
        // -1 was stored on purpose.
        val accountType = getIntPref(context, "account_type", -1)
        return if (accountType == -1) null else accountType
    }

    fun getAdminRole(context: Context): Int? {
        // Uses the same -1 sentinel as getAccountType. Any other stored value, including 0, is
        // returned as a real role.
        val accountType = getIntPref(context, "admin_role", -1)
        return if (accountType == -1) null else accountType
    }

    /**
     * True for any saved role except -1. An admin role of 0 still counts as admin here.
     */
    fun isAdminUser(context: Context): Boolean = getAdminRole(context) != null

    fun saveAccountType(context: Context, accountType: Int?) {
        // A null account type leaves the previously stored value in place, so this method cannot
        // clear the key.
        if (accountType != null) {
            putIntPref(context, "account_type", accountType)
        }
    }

    fun saveAdminRole(context: Context, adminRole: Int?) {
        // As with saveAccountType, null is ignored, so once a role has been saved it stays until
        // clearPreferences runs.
        if (adminRole != null) {
            putIntPref(context, "admin_role", adminRole)
        }
    }

    fun getLastKidId(context: Context) : Int {
        // Returns 0 when no kid has been chosen, so callers need to treat 0 as "none".
        return getPreferences(context).getInt("last_kid_id", 0)
    }

    fun shouldShowSwitchToKidTracker(context: Context) : Boolean {
        // Defaults to true, so the sheet shows until setShowSwitchToKidTracker stores false.
        return getPreferences(context).getBoolean("show_switch_to_kid_tracker", true)
    }

    fun setShowSwitchToKidTracker(context: Context, showSheet: Boolean) {
        getPreferences(context).edit().putBoolean("show_switch_to_kid_tracker", showSheet).apply()
    }

    fun setLastKidId(context: Context, kidId: Int) : Int {
        // Returns the id it was given rather than reading it back. Because apply() updates memory
        // at once, an immediate getLastKidId would return the same value anyway.
        getPreferences(context).edit().putInt("last_kid_id", kidId).apply()
        return kidId
    }

    fun getAnonymousPostConfig(context: Context) : String? {
        return getPreferences(context).getString("anonymous_post_config", "")
    }

    fun setAnonymousPostConfig(context: Context, config: String?) {
        getPreferences(context).edit().putString("anonymous_post_config", config).apply()
    }

    fun setNewContest(context: Context, contestCount: Int) {
        // Stores a count under "new_contest". No getter for this key appears in this object.
        getPreferences(context).edit().putInt("new_contest", contestCount).apply()
    }

    fun isPostAnonymousWarnShown(context: Context) : Boolean {
        return getPreferences(context).getBoolean("is_post_anonymous_warn_shown", false)
    }

    @JvmStatic
    fun setPostAnonymousWarnShown(context: Context, isShown : Boolean) {
        getPreferences(context).edit().putBoolean("is_post_anonymous_warn_shown", isShown).apply()
    }

    fun getCommunityFilterVersion(context: Context): Int {
        return getPreferences(context).getInt("community_filter_version", 0)
    }

    fun setCommunityFilterVersion(context: Context, version: Int) {
        getPreferences(context).edit().putInt("community_filter_version", version).apply()
    }

    @JvmStatic
    fun isCommunityFilterVersionChanged(context: Context): Boolean {
        // Defaults to true, so a fresh install or a cleared store is treated as having a changed
        // filter version until a caller stores false.
        return getPreferences(context).getBoolean("community_filter_version_changed", true)
    }

    fun setCommunityFilterVersionChanged(context: Context, isChanged: Boolean) {
        getPreferences(context).edit().putBoolean("community_filter_version_changed", isChanged).apply()
    }

    @JvmStatic
    fun isToolsVersionChanged(context: Context): Boolean {
        // Same rule as the community filter flag: true until a caller marks the tools version as
        // handled.
        return getPreferences(context).getBoolean("tools_version_changed", true)
    }

    fun setToolsVersionChanged(context: Context, isChanged: Boolean) {
        getPreferences(context).edit().putBoolean("tools_version_changed", isChanged).apply()
    }

    fun getToolsVersion(context: Context): Int {
        return getPreferences(context).getInt("tools_version", 0)
    }

    fun setToolsVersion(context: Context, value: Int) {
        getPreferences(context).edit().putInt("tools_version", value).apply()
    }

    fun getToolsUpdate(context: Context): String? {
        return getPreferences(context).getString("tools_update", null)
    }

    fun setToolsUpdate(context: Context, toolsUpdate: String?) {
        getPreferences(context).edit().putString("tools_update", toolsUpdate).apply()
    }

    fun getDefaultTopic(context: Context): String? {
        return getPreferences(context).getString("default_topic", "")
    }

    fun setDefaultTopic(context: Context, defaultTopic: String?) {
        getPreferences(context).edit().putString("default_topic", defaultTopic).apply()
    }

    fun getWvVersion(context: Context): Int {
        // Stored under the key "wv", with 0 meaning nothing has been recorded.
        return getPreferences(context).getInt("wv", 0)
    }

    fun setWvVersion(context: Context, version: Int) {
        getPreferences(context).edit().putInt("wv", version).apply()
    }

    @JvmStatic
    fun setCommunityFeedPostMaxChars(context: Context, maxChars: Int) {
        getPreferences(context).edit().putInt("tickled_community_feed_post_max_chars", maxChars).apply()
    }

    fun getCommunityFeedPostMaxChars(context: Context): Int {
        // Falls back to 140 characters until setCommunityFeedPostMaxChars stores a value.
        return getPreferences(context).getInt("tickled_community_feed_post_max_chars", 140)
    }

    fun setFcmRegistrationId(context: Context, registrationId: String?) {
        getPreferences(context).edit().putString("fcm_registration_id", registrationId).apply()
    }

    @JvmStatic
    fun getFcmRegistrationId(context: Context): String? {
        // Defaults to "", so callers that test for null will not notice a missing registration id.
        return getPreferences(context).getString("fcm_registration_id", "")
    }

    fun setSmallestKidName(context: Context, kidName: String?) {
        getPreferences(context).edit().putString("smallest_kid_name", kidName).apply()
    }

    fun setSmallestDob(context: Context, dob: String?) {
        // The key is spelled "smallestDob", unlike the snake_case keys around it. Any reader must
        // use this exact spelling.
        getPreferences(context).edit().putString("smallestDob", dob).apply()
    }

    fun getSmallestKidName(context: Context): String? {
        return getPreferences(context).getString("smallest_kid_name", "")
    }

    fun setChildCount(context: Context, childCount: Int) {
        getPreferences(context).edit().putInt("child_count", childCount).apply()
    }
    fun setDueDate(context: Context, dueDate: String?) {
        getPreferences(context).edit().putString("due_date", dueDate).apply()
    }

    @JvmStatic
    fun getDueDate(context: Context): String? {
        return getPreferences(context).getString("due_date", null)
    }

    fun setPregnancyWeek(context: Context, week: Int?) {
        // Null is stored as -1, and getPregnancyWeek maps -1 back to null, so null round-trips
        // through the Int-only store.
        getPreferences(context).edit().putInt("pregnancy_week", week?:-1).apply()
    }

    @JvmStatic
    fun getPregnancyWeek(context: Context): Int? {
        val week =  getPreferences(context).getInt("pregnancy_week", -1)
        // A week of -1 cannot be told apart from "unset", because both read back as null.
        return if(week == -1) null else week
    }

    fun setPregnancyDay(context: Context, day: Int?) {
        getPreferences(context).edit().putInt("pregnancy_day", day?:-1).apply()
    }

    @JvmStatic
    fun getPregnancyDay(context: Context): Int? {
        val week =  getPreferences(context).getInt("pregnancy_day", -1)
        // Applies the same -1 to null mapping as the week getter, but reads the "pregnancy_day"
        // key.
        return if(week == -1) null else week
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppInstallDate(context: Context) : String {
        val pm: PackageManager = context.getPackageManager()
        // Looks up this app's own package; getPackageInfo declares NameNotFoundException, which
        // this method passes on to the caller.
        val appInfo: PackageInfo = pm.getPackageInfo(context.getPackageName(), 0)
        val date: Calendar = Calendar.getInstance()
        // firstInstallTime is in epoch milliseconds, so the Calendar holds the exact moment of
        // first install.
        date.timeInMillis = appInfo.firstInstallTime
        val dateFormat: DateFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // The time zone is forced to UTC, so the text does not depend on the device zone. Digits
        // still follow the default locale, and some locales format them with non-Latin numerals.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        // An install time of 0 would format as "1970-01-01 00:00:00".
        return dateFormat.format(date.time)
    }

    // Falls back to the app's token and persists it when no refresh token is stored yet.
    @JvmStatic
    fun getAuthRefreshToken(context: Context): String? {
        // Reads the persisted refresh token first. Only when it is missing does the app-level
        // device token matter.
        var token = getPreferences(context).getString("tickled_auth_refresh_token", null)
        // The CoreApp cast runs on every call, even when a stored token makes deviceToken
        // unnecessary.
        val deviceToken = (context.applicationContext as CoreApp).deviceToken
        if (token != null) {
            return token
        } else if (deviceToken != null) {
            val editor = getPreferences(context).edit()
            editor.putString("tickled_auth_refresh_token", deviceToken)
            // commit() writes to disk before returning, so the adopted token is stored before the
            // caller uses it. Later calls then return this stored copy even if CoreApp's device
            // token changes.
            editor.commit()
            token = deviceToken
        }
        // Returns null only when neither a stored token nor a device token exists.
        return token
    }

    @JvmStatic
    fun getAuthExpiryMillis(context: Context): Long? {
        val token = getPreferences(context).getString("tickled_auth_expiry_token", null)
        if (token != null) {
            // The pattern requires whole seconds followed by a literal Z. A value with fractional
            // seconds, such as "...:00.000Z", stops at the '.', makes parse throw, and the method
            // returns null.
            val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            // UTC is set because the literal Z in the pattern is not read as a zone, so the parsed
            // time is otherwise taken in the device zone.
            df.timeZone = TimeZone.getTimeZone("UTC")
            try {
                // DateFormat.parse reads from the start of the string and ignores any text after a
                // full match.
                val date = df.parse(token)
                if (date != null) {
                    return date.time
                }
            } catch (e: Exception) { }
        }
        // Null covers three cases: no expiry stored, unparseable text, and a parse that yields no
        // date.
        return null
    }

    fun isAuthExpired(context: Context): Boolean? {
        // Passes null through, so callers must handle "unknown" as well as true and false.
        val expiryMillis = getAuthExpiryMillis(context) ?: return null
        // The comparison is strict: at the exact expiry millisecond the token still counts as
        // valid.
        return System.currentTimeMillis() > expiryMillis
    }

    fun setLastVisitTime(context: Context, visitTime: String, jobType: String) {
        // The key is built from jobType. For example, jobType "sync" stores under
        // "sync_last_visit_time", so each job type keeps its own timestamp.
        getPreferences(context).edit().putString("${jobType}_last_visit_time", visitTime).apply()
    }

    fun getLastVisitTime(context: Context, jobType: String): String? {
        // Uses the same key scheme as the setter and returns "" when that job type has never been
        // recorded.
        return getPreferences(context).getString("${jobType}_last_visit_time", "")
    }

    fun setDataSharingEnabled(context: Context, isEnabled: Int) {
        getPreferences(context).edit().putInt("data_sharing_enabled", isEnabled).apply()
    }

    fun getDataSharingEnabled(context: Context): Int {
        // -1 means the user has never made a choice. Any other value is whatever
        // setDataSharingEnabled stored.
        return getPreferences(context).getInt("data_sharing_enabled", -1)
    }

    fun setDataSharingData(context: Context, data: String) {
        getPreferences(context).edit().putString("data_sharing_data", data).apply()
    }

    fun getDataSharingData(context: Context): String? {
        return getPreferences(context).getString("data_sharing_data", "")
    }

    fun setTrackerType(context: Context, type: String?) {
        getPreferences(context).edit().putString("tracker_type", type).apply()
    }

    fun setTrackerPregWeek(context: Context, week: Int) {
        getPreferences(context).edit().putInt("tracker_preg_week", week).apply()
    }

    @JvmStatic
    fun getTrackerType(context: Context): String {
        // Both a null and an empty stored value become "", so Java callers always get a non-null
        // string.
        return getPreferences(context).getString("tracker_type", "")?.takeIf { !TextUtils.isEmpty(it) } ?: ""
    }

    fun setTrackerInfo(context: Context, trackerInfo: String?) {
        getPreferences(context).edit().putString("tracker_info", trackerInfo).apply()
    }

    fun getTrackerPregWeek(context: Context): Int {
        // Defaults to week 1 rather than a sentinel, so an unset value looks like a real week.
        return getPreferences(context).getInt("tracker_preg_week", 1)
    }

    fun setTickledUserLanguage(context: Context, userLanguage: String?) {
        getPreferences(context).edit().putString("tickled_user_language", userLanguage).apply()
    }

    @JvmStatic
    fun getTickledUserLanguage(context: Context): String {
        // The default comes from the current configuration locale's language code, converted by
        // LocaleUtils.toServerLanguage.
        val currentLocale = context.resources.configuration.locale.language
        // The locale-derived default applies only when no language is stored. "en" is used only if
        // getString returns null, for example when that conversion returns null.
        return getPreferences(context).getString("tickled_user_language", LocaleUtils.toServerLanguage(currentLocale))?:"en"
    }

    fun setTickledUserDashboardInfo(context: Context, userInfo: String?) {
        getPreferences(context).edit().putString("tickled_user_dashboard_info", userInfo).apply()
    }

    fun getTickledUserDashboardInfo(context: Context): String? {
        return getPreferences(context).getString("tickled_user_dashboard_info", "")
    }

    fun getBoothStoriesList(context: Context): String? {
        return getPreferences(context).getString("booth_stories_list", "")
    }

    fun setBoothStoriesList(context: Context, boothList: String?) {
        getPreferences(context).edit().putString("booth_stories_list", boothList).apply()
    }

    fun isBabyTrackerCountIncreased(context: Context): Boolean {
        return getPreferences(context).getBoolean("is_baby_tracker_count_increase", false)
    }

    @JvmStatic
    fun setBabyTrackerCountIncreased(context: Context, isCountIncreased: Boolean) {
        getPreferences(context).edit().putBoolean("is_baby_tracker_count_increase", isCountIncreased).apply()
    }

    @JvmStatic
    fun setVipCampaignId(context: Context, vipCampaignId: String) {
        getPreferences(context).edit().putString("vip_campaign_id", vipCampaignId).apply()
    }

    @JvmStatic
    fun setVipCampaignApply(context: Context, vipCampaignAppStatus: Int) {
        getPreferences(context).edit().putInt("vip_campaign_apply", vipCampaignAppStatus).apply()
    }

    fun setAppShareExpPopupFeature(context: Context, featureName: String?) {
        getPreferences(context).edit().putString("can_show_app_share_exp_popup_for_feature", featureName).apply()
    }

    fun getVipCampaignApply(context: Context): Int {
        return getPreferences(context).getInt("vip_campaign_apply", -1)
    }

    fun getVipCampaignId(context: Context): String {
        // The default is the string "-1", and the elvis keeps the result non-null for Java
        // callers.
        return getPreferences(context).getString("vip_campaign_id", "-1")?:"-1"
    }

    fun getAppShareExpPopupFeature(context: Context): String? {
        // Defaults to "na" rather than null or "", so callers must compare against that literal.
        return getPreferences(context).getString("can_show_app_share_exp_popup_for_feature", "na")
    }

    fun setAppStartSource(context: Context, appSource: String) {
        getPreferences(context).edit().putString("app_start_source", appSource).apply()
    }

    fun getAppStartSource(context: Context): String? {
        // Uses the same "na" default as the share-popup feature key.
        return getPreferences(context).getString("app_start_source", "na")
    }

    @JvmStatic
    fun getVipPanelCampaignId(context: Context): Int {
        // -1 means no panel campaign has been stored.
        return getPreferences(context).getInt("vip_panel_campaign_id", -1)
    }

    @JvmStatic
    fun setVipPanelCampaignId(context: Context, campaignId: Int) {
        getPreferences(context).edit().putInt("vip_panel_campaign_id", campaignId).apply()
    }

    fun getVipSignUpFormUrl(context: Context): String? {
        return getPreferences(context).getString("vip_sign_up_form_url", "")
    }

    fun setVipSignUpFormUrl(context: Context, url: String?) {
        getPreferences(context).edit().putString("vip_sign_up_form_url", url).apply()
    }

    fun getVipHowItWorksUrl(context: Context): String? {
        return getPreferences(context).getString("vip_how_it_works_url", "")
    }

    fun setVipHowItWorksUrl(context: Context, url: String?) {
        getPreferences(context).edit().putString("vip_how_it_works_url", url).apply()
    }

    fun getVipNoCampaignUrl(context: Context): String {
        return getPreferences(context).getString("vip_no_campaign_url", "")?:""
    }

    fun setVipNoCampaignUrl(context: Context, url: String?) {
        getPreferences(context).edit().putString("vip_no_campaign_url", url).apply()
    }

    fun getVipNoPanelUrl(context: Context): String {
        return getPreferences(context).getString("vip_no_panel_url", "")?:""
    }

    fun setVipNoPanelUrl(context: Context, url: String?) {
        getPreferences(context).edit().putString("vip_no_panel_url", url).apply()
    }

    fun setHomeToolTitle(context: Context, title: String?) {
        getPreferences(context).edit().putString("home_tool_title", title).apply()
    }

    fun setHomeToolImage(context: Context, image: String?) {
        getPreferences(context).edit().putString("home_tool_image", image).apply()
    }

    @JvmStatic
    fun getVipNotificationCount(context: Context): Int {
        return getPreferences(context).getInt("vip_notification_count", 0)
    }

    fun setVipNotificationCount(context: Context, vipNotifCount: Int) {
        getPreferences(context).edit().putInt("vip_notification_count", vipNotifCount).apply()
    }

    fun getLastAppVersionCode(context: Context): Long {
        return getPreferences(context).getLong("last_app_version_code", 0)
    }

    @JvmStatic
    fun setLastAppVersionCode(context: Context, versionCode: Long) {
        // Stored as a Long, so version codes above the Int range are kept.
        getPreferences(context).edit().putLong("last_app_version_code", versionCode).apply()
    }

    // Shop tab "New" badge: shown until it has been dismissed or the Shop tab
    // has been clicked [threshold] times.
    @JvmStatic
    fun isShopNewBadgeVisible(context: Context, threshold: Int = 15): Boolean {
        val prefs = getPreferences(context)
        // A dismissal is checked first, so once the badge is dismissed the click count no longer
        // matters.
        if (prefs.getBoolean("shop_new_badge_dismissed", false)) return false
        // With the default threshold of 15, a stored count of 14 still shows the badge, and 15
        // hides it.
        return prefs.getInt("shop_tab_click_count", 0) < threshold
    }

    // Records one Shop tab click. Once the count reaches [threshold] the badge is
    // dismissed for good and true is returned; false otherwise or if already dismissed.
    @JvmStatic
    fun recordShopTabClick(context: Context, threshold: Int = 15): Boolean {
        val prefs = getPreferences(context)
        if (prefs.getBoolean("shop_new_badge_dismissed", false)) return false
        // The count is read and incremented before writing. With a stored 14 and threshold 15,
        // this makes 15.
        val count = prefs.getInt("shop_tab_click_count", 0) + 1
        val editor = prefs.edit().putInt("shop_tab_click_count", count)
        // Both the count and the dismissal go into one editor, so the single apply() writes them
        // together.
        if (count >= threshold) editor.putBoolean("shop_new_badge_dismissed", true)
        editor.apply()
        // With a stored 14, this call writes 15, sets the dismissal, and returns true. The next
        // call returns false at the dismissal check without changing the count.
        return count >= threshold
    }

    fun setPopupTriggerTime(context: Context, triggerTime: Long?) {
        // The !! throws NullPointerException when triggerTime is null, before anything is written.
        getPreferences(context).edit().putLong("popup_trigger_time", triggerTime!!).apply()
    }

    fun getPopupTriggerTime(context: Context): Long {
        // 0 means no trigger time has been stored.
        return getPreferences(context).getLong("popup_trigger_time", 0)
    }

    fun isPregTrackerCountIncreased(context: Context): Boolean {
        return getPreferences(context).getBoolean("is_preg_tracker_count_increase", false)
    }

    @JvmStatic
    fun setPregTrackerCountIncreased(context: Context, isCountIncreased: Boolean) {
        getPreferences(context).edit().putBoolean("is_preg_tracker_count_increase", isCountIncreased).apply()
    }

    fun setStepParamDueDate(context: Context, dueDate: Long) {
        // Uses an uppercase key, unlike most keys here, so readers must match it exactly.
        getPreferences(context).edit().putLong("STEP_PARAM_DUE_DATE", dueDate).apply()
    }

    fun getStepParamDueDate(context: Context): Long {
        return getPreferences(context).getLong("STEP_PARAM_DUE_DATE", 0)
    }

    fun setStepParamIsPregnant(context: Context, isPregnant: Int) {
        getPreferences(context).edit().putInt("STEP_PARAM_IS_PREGNANT", isPregnant).apply()
    }

    fun getStepParamIsPregnant(context: Context): Int {
        // 0 is returned both when unset and when 0 was stored.
        return getPreferences(context).getInt("STEP_PARAM_IS_PREGNANT", 0)
    }

    fun clearPreferences(context: Context) {
        // Removes every key, including auth tokens, the installation id and all counters.
        getPreferences(context).edit().clear().apply()
        // Runs after the clear so the attribution flag is present again once the reset is done.
        AppPrefs.setAttributionCheckForTapDeeplink(context)
    }

    @JvmStatic
    fun setInviteLink(context: Context, shortLink: String?) {
        getPreferences(context).edit().putString("tickled_invite_link", shortLink).apply()
    }

    @JvmStatic
    fun getInviteLink(context: Context): String? {
        return getPreferences(context).getString("tickled_invite_link", null)
    }

    @JvmStatic
    fun setFacebookName(context: Context, name: String?) {
        getPreferences(context).edit().putString("facebook_name", name).apply()
    }

    @JvmStatic
    fun setFacebookImageAvatar(context: Context, url: String?) {
        getPreferences(context).edit().putString("facebook_image_avatar", url).apply()
    }

    @JvmStatic
    fun setFbAccessToken(context: Context, token: String?) {
        getPreferences(context).edit().putString("tickled_fb_access_token", token).apply()
    }

    fun setMedicineTermsAccepted(context: Context, isAccepted: Boolean) {
        getPreferences(context).edit().putBoolean("tickled_medicine_terms", isAccepted).apply()
    }

    fun hasAcceptedMedicineTerms(context: Context): Boolean {
        return getPreferences(context).getBoolean("tickled_medicine_terms", false)
    }

    @JvmStatic
    fun isTickledOnboarding(context: Context): Boolean {
        return getPreferences(context).getBoolean("tickled_onboarding", false)
    }

    @JvmStatic
    fun setTickledIsNewUser(context: Context, flag: Boolean) {
        getPreferences(context).edit().putBoolean("tickled_is_new_user", flag).apply()
    }

    fun isTickledAdminUser(context: Context): Boolean {
        return getPreferences(context).getBoolean("tickled_is_admin_user", false)
    }

    fun isTickledExpertUser(context: Context): Boolean {
        return getPreferences(context).getBoolean("tickled_is_expert_user", false)
    }

    fun setDoneLeadgen(context: Context, userId: String) {
        // Stores the given user id under "is_done_leadgen", so a later check can compare it with
        // the current user.
        putStringPref(context, "is_done_leadgen", userId)
    }

    fun getDoneLeadgen(context: Context): String {
        // Returns "" when unset, so the result can be compared with a user id without a null
        // check.
        return getStringPref(context, "is_done_leadgen", "")?: ""
    }

    fun setTickledRewards(context: Context, reward: String?) {
        getPreferences(context).edit().putString("tickled_rewards", reward).apply()
    }

    fun getTickledRewards(context: Context): String? {
        return getPreferences(context).getString("tickled_rewards", null)
    }

    fun setPbStickerVersion(context: Context, value: Int) {
        getPreferences(context).edit().putInt("tickled_pb_sticker_version", value).apply()
    }

    fun getPbStickerVersion(context: Context): Int {
        return getPreferences(context).getInt("tickled_pb_sticker_version", 0)
    }

    fun setTickledStickerVersion(context: Context, value: Int){
        getPreferences(context).edit().putInt("tickled_sticker_version", value).apply()
    }

    fun getTickledStickerVersion(context: Context): Int {
        return getPreferences(context).getInt("tickled_sticker_version", 0)
    }

    fun setHealingChecklist(context: Context, checkList: String?) {
        getPreferences(context).edit().putString("healing_checklist", checkList).apply()
    }

    fun getHealingChecklist(context: Context): String? {
        return getPreferences(context).getString("healing_checklist", "")
    }

    fun setHealingLossDate(context: Context, lossDate: String?) {
        getPreferences(context).edit().putString("healing_loss_date", lossDate).apply()
    }

    fun getHealingLossDate(context: Context): String? {
        return getPreferences(context).getString("healing_loss_date", null)
    }

    fun isFirstKick(context: Context): Boolean {
        // Defaults to true until setFirstKick stores false.
        return getPreferences(context).getBoolean("first_kick", true)
    }

    fun setFirstKick(context: Context, isFirstKick: Boolean) {
        getPreferences(context).edit().putBoolean("first_kick", isFirstKick).apply()
    }

    fun isFreshAppLaunch(context: Context): Boolean {
        // Defaults to true, so a cleared store also counts as a fresh launch.
        return getPreferences(context).getBoolean("is_fresh_app_launch", true)
    }

    fun setFreshAppLaunch(context: Context, isFreshAppLaunch: Boolean) {
        getPreferences(context).edit().putBoolean("is_fresh_app_launch", isFreshAppLaunch).apply()
    }

    fun isFirstTelbeDexVisit(context: Context): Boolean {
        // Reads "first_kick_counter_visit", which is not the "first_kick" key used above. It
        // defaults to false, and markFirstTelbeDexVisit only ever sets true.
        return getPreferences(context).getBoolean("first_kick_counter_visit", false)
    }

    fun markFirstTelbeDexVisit(context: Context) {
        getPreferences(context).edit().putBoolean("first_kick_counter_visit", true).apply()
    }

    fun setVipCreditUpdated(context: Context, status: Boolean) {
        getPreferences(context).edit().putBoolean("is_vip_credit_updated", status).apply()
    }

    fun isVipCreditUpdated(context: Context): Boolean {
        return getPreferences(context).getBoolean("is_vip_credit_updated", false)
    }

    fun setTickledPrivarioStickers(context: Context, stickers: String?) {
        getPreferences(context).edit().putString("tickled_privario_stickers", stickers).apply()
    }

    fun setArticleTabs(context: Context, tabs: String?) {
        getPreferences(context).edit().putString("tickled_article_tabs", tabs).apply()
    }

    fun setArticleTabSelected(context: Context, index: Int) {
        getPreferences(context).edit().putInt("tickled_article_tab_selected", index).apply()
    }

    // Logged in when either the stored auth code or the app's token is non-empty.
    @JvmStatic
    fun isLoggedIn(context: Context): Boolean = isTickledLoggedIn(context)

    @JvmStatic
    fun isTickledLoggedIn(context: Context): Boolean {
        // Unlike getAuthCode, this ignores the stored access token: only the auth code key and
        // CoreApp's token count.
        val authCode = getPreferences(context).getString("tickled_auth_code", null)
        val appToken = (context.applicationContext as CoreApp).authToken
        // TextUtils.isEmpty treats null and "" alike, so a stored empty auth code does not count
        // as logged in.
        return !TextUtils.isEmpty(authCode) || !TextUtils.isEmpty(appToken)
    }

    @SuppressLint("CommitPrefEdits")
    fun setRefreshTokenCounter(context: Context, counter: Int) {
        val editor = getPreferences(context).edit()
        editor.putInt("refresh_token_counter", counter)
        // commit() writes to disk on the calling thread. Its boolean result is not checked, and
        // the SuppressLint annotation covers the lint rule about uncommitted editors.
        editor.commit()
    }

    fun getRefreshTokenCounter(context: Context): Int {
        return getPreferences(context).getInt("refresh_token_counter", 0)
    }

    fun setUpdateCounter(context: Context, counter: Int) {
        getPreferences(context).edit().putInt("update_counter", counter).apply()
    }

    fun setClearThreeDeeCacheCounter(context: Context, counter: Int?) {
        val editor = getPreferences(context).edit()
        // The !! throws NullPointerException for a null counter, so nothing is written in that
        // case.
        editor.putInt("clear_three_dee_cache_counter", counter!!).apply()
    }

    fun getClearThreeDeeCacheCounter(context: Context): Int {
        return getPreferences(context).getInt("clear_three_dee_cache_counter", 0)
    }

    @JvmStatic
    fun incrementAppLaunchCount(context: Context): Int {
        // Reads the stored count and adds one. On a fresh install this returns 1.
        val appLaunchCount = getAppLaunchCount(context) + 1
        getPreferences(context).edit().putInt("app_launch_count", appLaunchCount).apply()
        // Returns the new value it wrote, and getAppLaunchCount sees the same value right away
        // because apply() updates memory at once.
        return appLaunchCount
    }

    @JvmStatic
    fun isRatingPopupShownInSession(context: Context, isRatingPopUpShown: Boolean) {
        // Writes the flag that isAppRatingPopupShownInSession reads. It takes the value to store
        // and returns nothing.
        getPreferences(context).edit().putBoolean("is_app_rating_popup_shown_in_session", isRatingPopUpShown).apply()
    }

    fun getRatingPopupVersion(context: Context): String? {
        return getPreferences(context).getString("rating_popup_for_version", null)
    }

    fun setRatingPopupVersion(context: Context, version: String?) {
        getPreferences(context).edit().putString("rating_popup_for_version", version).apply()
    }

    fun isAppRatingPopupShownInSession(context: Context): Boolean {
        return getPreferences(context).getBoolean("is_app_rating_popup_shown_in_session", false)
    }

    @JvmStatic
    fun getAppLaunchCount(context: Context): Int {
        return getPreferences(context).getInt("app_launch_count", 0)
    }

    @JvmStatic
    fun isProfileModified(context: Context): Boolean {
        return getPreferences(context).getBoolean("is_profile_modified", false)
    }

    fun getUserInterests(context: Context): MutableSet<String>? {
        // Returns null when no interests were ever saved, but an empty set after
        // removeUserInterest has written one.
        return getPreferences(context).getStringSet("user_interests", null)
    }
    fun addUserInterests(context: Context, set: HashSet<String>) {
        // Copies into a new HashSet because the set from getStringSet must not be modified.
        // Duplicates in the incoming set merge with existing entries.
        val existInterests = getUserInterests(context)?.toHashSet() ?: hashSetOf()
        existInterests.addAll(set)
        // Writing a new set instance, rather than the one read, makes the editor treat the value
        // as changed.
        getPreferences(context).edit().putStringSet("user_interests", existInterests).apply()
    }

    fun addUserInterest(context: Context, interest: String) {
        val existInterests = getUserInterests(context)?.toHashSet() ?: hashSetOf()
        existInterests.add(interest)
        getPreferences(context).edit().putStringSet("user_interests", existInterests).apply()
    }

    fun removeUserInterest(context: Context, interest: String) {
        // The copy is taken even when nothing is stored, so the write below always runs.
        val existInterests = getUserInterests(context)?.toHashSet() ?: hashSetOf()
        if(existInterests.isNotEmpty()) {
            existInterests.remove(interest)
        }
        // When no interests existed, this stores an empty set, which changes later reads from null
        // to an empty set.
        getPreferences(context).edit().putStringSet("user_interests", existInterests).apply()
    }

    fun setProfileModified(context: Context, flag: Boolean?) {
        val editor = getPreferences(context).edit()
        // The !! throws NullPointerException for a null flag before anything is written.
        editor.putBoolean("is_profile_modified", flag!!).apply()
    }

    fun setRateUsCtaSkipped(context: Context, value: Int) {
        getPreferences(context).edit().putInt("is_rate_us_cta_skipped", value).apply()
    }

    fun getRateUsCtaSkipped(context: Context): Int {
        // 0 means the rate-us prompt has not been skipped. Any other value is whatever
        // setRateUsCtaSkipped stored.
        return getPreferences(context).getInt("is_rate_us_cta_skipped", 0)
    }

    @JvmStatic
    fun setNotifCount(context: Context, notifCount: Int) {
        getPreferences(context).edit().putInt("notif_count", notifCount).apply()
    }

    @JvmStatic
    fun getNotifCount(context: Context): Int {
        return getPreferences(context).getInt("notif_count", 0)
    }

    fun getTickledUserEmail(context: Context): String {
        // Returns "" rather than null when no email is stored. getUserEmail returns the same
        // value.
        return getPreferences(context).getString("tickled_user_email", null) ?: ""
    }

    fun getUserEmail(context: Context): String = getTickledUserEmail(context)

    fun setLastKcSessionStartTime(context: Context, sessionState: String?) {
        getPreferences(context).edit().putString("last_kc_session_start_time", sessionState).apply()
    }

    fun getLastKcSessionStartTime(context: Context): String? {
        return getPreferences(context).getString("last_kc_session_start_time", null)
    }

    @JvmStatic
    fun isLocalNotificationReminderShown(context: Context): Boolean {
        return getPreferences(context).getBoolean("is_local_notification_reminder_shown", false)
    }

    fun setLocalNotificationReminderShown(context: Context, flag: Boolean) {
        getPreferences(context).edit().putBoolean("is_local_notification_reminder_shown", flag).apply()
    }

    fun hasUserAddress(context: Context): Boolean {
        // Only the postal code key is checked. After saveUserAddress this is true even if the
        // saved postal code was an empty string.
        return getPreferences(context).contains("user_address_postal_code")
    }

    fun saveUserAddress(
        context: Context,
        countryCode: String,
        postalCode: String,
        streetAddress: String,
        province: String,
        city: String,
        district: String,
        subdistrict: String
    ) {
        // One editor collects every address field, so a single apply() writes them together.
        val prefEditor = getPreferences(context).edit()

        // The country goes to the same key that getTickledUserCountry reads, replacing its "n/a"
        // default.
        prefEditor.putString("tickled_user_country", countryCode)
        prefEditor.putString("user_address_postal_code", postalCode)
        prefEditor.putString("user_address_street", streetAddress)
        prefEditor.putString("user_address_province", province)
        prefEditor.putString("user_address_city", city)
        prefEditor.putString("user_address_district", district)
        prefEditor.putString("user_address_subdistrict", subdistrict)

        prefEditor.apply()
    }

    @JvmStatic
    fun setLastDeepLinkUrl(context: Context, deepLinkWebViewURL: String?) {
        getPreferences(context).edit().putString("last_deep_link_url", deepLinkWebViewURL).apply()
    }

    fun getLastDeepLinkUrl(context: Context): String? {
        return getPreferences(context).getString("last_deep_link_url", null)
    }

    fun setOnboardingHealingMode(context: Context, isHealingOnBoardingFirstTime: Boolean?) {
        val editor = getPreferences(context).edit()
        // The !! throws NullPointerException when the Boolean is null.
        editor.putBoolean("onboarding_healing_mode", isHealingOnBoardingFirstTime!!).apply()
    }

    fun isOnboardingHealingMode(context: Context): Boolean {
        // Defaults to true until a caller stores false.
        return getPreferences(context).getBoolean("onboarding_healing_mode", true)
    }

    fun isProfileBlocked(context: Context): Boolean {
        return getPreferences(context).getBoolean("profile_block_status", false)
    }

    fun setProfileBlocked(context: Context, flag: Boolean) {
        getPreferences(context).edit().putBoolean("profile_block_status", flag).apply()
    }

    fun getProfileBlockUserId(context: Context): String? {
        // Defaults to "", so absent and empty ids look the same to callers.
        return getPreferences(context).getString("profile_block_user_id", "")
    }

    fun setProfileBlockUserId(context: Context, userId: String?) {
        getPreferences(context).edit().putString("profile_block_user_id", userId).apply()
    }

    fun getTagline(context: Context): String? {
        return getPreferences(context).getString("tagline", null)
    }

    fun setScheduled(context: Context, scheduled: Boolean) {
        // Stored under the key "wnn". No getter for it appears in this object.
        getPreferences(context).edit().putBoolean("wnn", scheduled).apply()
    }

    // Topic chosen in the community feed; the host resets it to -1 on exit.
    fun setSelectedTopicId(context: Context, topicId: Int) {
        // The value is an Int id. The reset to -1 comes from the caller, not from this method.
        getPreferences(context).edit().putInt("selected_topic_id", topicId).apply()
    }

    fun setSelectedTopicKey(context: Context, topicKey: String?) {
        getPreferences(context).edit().putString("selected_topic_key", topicKey).apply()
    }

    // Whether each tab has loaded its content since the host was created.
    fun setFeedRefreshed(context: Context, refreshed: Boolean) {
        getPreferences(context).edit().putBoolean("feed_refreshed", refreshed).apply()
    }

    fun setArticlesRefreshed(context: Context, refreshed: Boolean) {
        getPreferences(context).edit().putBoolean("articles_refreshed", refreshed).apply()
    }

    fun setPollsRefreshed(context: Context, refreshed: Boolean) {
        getPreferences(context).edit().putBoolean("polls_refreshed", refreshed).apply()
    }

    fun setBoothRefreshed(context: Context, refreshed: Boolean) {
        getPreferences(context).edit().putBoolean("booth_refreshed", refreshed).apply()
    }

    // Shared preference utilities
    fun getStringPref(context: Context, key: String, defaultValue: String): String? {
        // Generic string read used by the installation id and leadgen accessors. The return type
        // stays nullable because getString can return null.
        return getPreferences(context).getString(key, defaultValue)
    }

    fun putStringPref(context: Context, key: String, value: String?) {
        // A null value removes the key, the same as in the typed setters.
        getPreferences(context).edit().putString(key, value).apply()
    }

    fun getIntPref(context: Context, key: String, defaultValue: Int): Int {
        // Generic Int read used by the account type and admin role getters together with their -1
        // sentinel.
        return getPreferences(context).getInt(key, defaultValue)
    }

    fun putIntPref(context: Context, key: String, value: Int) {
        // Writes asynchronously with apply(). The saveAccountType and saveAdminRole helpers reach
        // the store through this method.
        getPreferences(context).edit().putInt(key, value).apply()
    }

}
