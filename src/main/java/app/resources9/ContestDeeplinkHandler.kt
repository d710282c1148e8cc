package app.resources9

import android.content.Context
import android.net.Uri
import app.crashlytics.Logger
import app.dimens.StringRes
import app.navigation.ContestLauncher
import deeplink.BaseDeeplinkProcessor
import deeplink.UrlUtils

/**
 * Handles:
 *  - Contest deeplinks
 *  This class determines whether a particular deeplink should be processed by this class.
 *  Steps in determining if we can process the deeplink:
 *  1. Read the prefix from the string resources.
 *  2. Compare if the deeplink matches that prefix.
 *  3. If deeplink matches contest prefix, we process the deeplink.
 */
class ContestDeeplinkHandler(private val context: Context): BaseDeeplinkProcessor(){
  companion object {
    private const val TAG = "ContestDeeplink"
  }

  override fun process(deeplink: String, uriFromIntent: Uri): Boolean {
    Logger.debug(TAG, "Executing Contest deeplink :: $deeplink")
    super.process(deeplink, uriFromIntent)

    //Determine what to open and launch the appropriate activity
    val contestsPath = context.getString(StringRes.cm_contests_path_prefix)
    // The contests prefix is tested first, so a deeplink matching both prefixes opens the winners
    // screen rather than a single contest.
    if (deeplink.startsWith(contestsPath)) {
      metaData.target = UrlUtils.getLastPathSegment(uriFromIntent)
      ContestLauncher.openContestWinners(context, metaData)
      return true
    }
    val contestsPathPrefix = context.getString(StringRes.cm_contest_path_prefix)
    if (deeplink.startsWith(contestsPathPrefix)) {
      // The last path segment is read as an Int id here, whereas the winners branch keeps it as a
      // string target.
      val targetId = UrlUtils.getLastPathSegmentAsInt(uriFromIntent)
      metaData.targetId = targetId
      ContestLauncher.openContest(context, metaData, false)
      return true
    }

    return false
  }

  /**
   * This must accept exactly the deeplinks that process handles. The check order differs from
   * process but does not change the result.
   */
  override fun canProcess(deeplink: String): Boolean {
    Logger.debug(TAG, "Matching Contest deeplink :: $deeplink")
    val contestsPathPrefix = context.getString(StringRes.cm_contest_path_prefix)
    if (deeplink.startsWith(contestsPathPrefix)) {
      return true
    }

    val contestsPath = context.getString(StringRes.cm_contests_path_prefix)
    if (deeplink.startsWith(contestsPath)) {
      return true
    }

    return false
  }
}
