/*
 * Turns server config values into stored preferences through AppPrefs and reports when a versioned
 * item has changed. Updates that carry a version compare it with the stored one. For the tools and
 * community filter, a change raises a persisted "changed" flag. The wheel check returns whether it
 * changed, and the two sticker checks only compare. appUpdate and promoBanners are held in memory
 * only, in this singleton.
 */
package app.config

import android.content.Context
import android.text.TextUtils
import app.network.MoshiFactory
import app.resources2.AppPrefs
import com.fenrero.dtos.AppUpdate
import com.fenrero.dtos.CommunityFilter
import com.fenrero.dtos.HomeScreenPromotionalBanner
import com.dallenia.utils.network.ToolsUpdateResponse

object AppConfigManager {
  fun saveBadgeCount(context: Context, count: Int) {
    AppPrefs.setVipNotificationCount(context, count)
  }

  fun saveContestCount(context: Context, count: Int) {
    AppPrefs.setNewContest(context, count)
  }

  /**
   * A null response is ignored. Otherwise the version and the changed flag are written when the
   * stored version differs or the stored default topic is empty or the literal text "null". The
   * whole response is serialized to JSON with Moshi and stored every time, even if the version is
   * unchanged.
   */
  fun saveToolsUpdate(context: Context, toolsUpdateResponse: ToolsUpdateResponse?) {
    if (toolsUpdateResponse == null) return
    val appPrefs = AppPrefs
    if(appPrefs.getToolsVersion(context) != toolsUpdateResponse.version ||
        TextUtils.isEmpty(appPrefs.getDefaultTopic(context)) || appPrefs.getDefaultTopic(context) == "null") {
      appPrefs.setToolsVersion(context, toolsUpdateResponse.version)
      AppPrefs.setToolsVersionChanged(context, true)
    }
    AppPrefs
        .setToolsUpdate(context,
            MoshiFactory.getMoshi().adapter(ToolsUpdateResponse::class.java)
                .toJson(toolsUpdateResponse))
  }

  fun updateBadgeCount(context: Context, count: Int) {
    AppPrefs.setNotifCount(context, count)
  }

//  Returns true if the wheel version was updated,
//  else false.
  fun updateWheelVersion(context: Context, latestVersion: Int) : Boolean {
    val currentVersion = AppPrefs.getWvVersion(context)
    // A version of zero or less counts as "no version". For example, stored 3 and latest 4 stores
    // 4 and returns true, while latest 0 returns false and stores nothing.
    if (latestVersion > 0 && currentVersion != latestVersion) {
      AppPrefs.setWvVersion(context, latestVersion)
      return true
    }
    return false
  }

  /**
   * Only compares, writing nothing, so repeated calls keep returning true until the version is
   * stored elsewhere.
   */
  fun isGroupStickerFrameVersionChanged(context: Context, latestVersion: Int): Boolean {
    val currentVersion = AppPrefs.getPbStickerVersion(context)
    return latestVersion > 0 && currentVersion != latestVersion
  }

  fun isStickerEmojiVersionChanged(context: Context, latestVersion: Int): Boolean {
    val currentVersion = AppPrefs.getTickledStickerVersion(context)
    return latestVersion > 0 && currentVersion != latestVersion
  }

  fun updateCommunityFilter(context: Context, filterResponse: CommunityFilter?) {
    filterResponse ?: return
    val version = filterResponse.version
    val appPrefs = AppPrefs
    val currentVersion = appPrefs.getCommunityFilterVersion(context)

    // The changed flag is only ever set to true here and is never cleared in this file.
    if (version > 0 && currentVersion != version) {
      appPrefs.setCommunityFilterVersion(context, version)
      appPrefs.setCommunityFilterVersionChanged(context, true)
    }
  }

  fun saveAccountType(context: Context, accountType: Int?) {
    AppPrefs.saveAccountType(context, accountType)
  }

  fun saveAdminRole(context: Context, adminRole: Int?) {
    AppPrefs.saveAdminRole(context, adminRole)
  }

  /**
   * Held in memory only and not persisted, so it is null again after the process restarts.
   */
  var appUpdate: AppUpdate? = null

  var promoBanners: List<HomeScreenPromotionalBanner>? = null
}
