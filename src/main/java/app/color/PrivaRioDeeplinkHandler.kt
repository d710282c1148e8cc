/*
 * Routes deep links that contain the booth path prefix to community screens. canProcess accepts a
 * link with a case-sensitive contains check. process then tests the link against several
 * string-resource prefixes in a fixed order, ignoring case. It opens the first matching screen
 * through CommunityLauncher and passes along the inherited metaData. A link that matches none of
 * the named prefixes is opened as a single entry whose id is the last path segment.
 */
package app.color

import android.content.Context
import android.net.Uri
import app.crashlytics.Logger
import app.dimens.StringRes
import app.navigation.CommunityLauncher
import app.resources2.FirebaseManager
import deeplink.BaseDeeplinkProcessor
import deeplink.DeepLinkHelper
import deeplink.UrlUtils

class PrivaRioDeeplinkHandler(private val context: Context) : BaseDeeplinkProcessor() {

    /**
     * Set only when the given context implements TargetCallback; otherwise it stays null.
     */
    private var listener: DeepLinkHelper.TargetCallback? = null

    init {
        if (context is DeepLinkHelper.TargetCallback) {
            listener = context
        }
    }

    override fun process(deeplink: String, uriFromIntent: Uri): Boolean {
        Logger.log(TAG, "Executing PrivaRio deeplink :: $deeplink")
        // metaData is inherited from the base class, and super.process runs before any branch
        // below reads or writes it.
        super.process(deeplink, uriFromIntent)

        // The checks run in a fixed order, so when a link starts with more than one prefix, the
        // earliest check decides which screen opens.
        if (deeplink.startsWith(context.getString(StringRes.cm_booth_hash_tag_prefix), true)) {
            val hashTag = UrlUtils.getLastPathSegment(uriFromIntent)
            metaData.target = hashTag
            CommunityLauncher.openHashtag(context, metaData)
            return true
        }

        if (deeplink.startsWith(context.getString(StringRes.cm_booth_add_prefix), true)) {
            CommunityLauncher.openDefaultTarget(context, metaData)
            return true
        }

        if (deeplink.startsWith(context.getString(StringRes.my_booths_path), true)) {
            CommunityLauncher.openMyPhotos(context, metaData, false)
            return true
        }

        // Only the bare booth path opens the feed; longer paths fall through to a single entry
        if (deeplink.equals(context.getString(StringRes.cm_booth_path_prefix), true)) {
            // With articles disabled, the listener gets the path and metaData to resolve the
            // target itself; the elvis opens the feed when no listener is set.
            if (FirebaseManager(context.applicationContext).isArticleDisabled()) {
                listener?.onTargetResolved(context.getString(StringRes.cm_booth_path_prefix), metaData) ?:
                CommunityLauncher.openBoothFeed(context, metaData, false)
            } else {
                CommunityLauncher.openBoothFeed(context, metaData, false)
            }

            return true
        }

        // Reached by any link not matched above; the source is marked url_deep_link before the
        // entry screen opens.
        val targetId = UrlUtils.getLastPathSegmentAsInt(uriFromIntent)
        metaData.targetId = targetId
        metaData.source= "url_deep_link"

        CommunityLauncher.openPrivaRioEntry(context, metaData, false)
        return true
    }

    override fun canProcess(deeplink: String): Boolean {
        Logger.log(TAG, "Matching PrivaRio deeplink :: $deeplink")
        // Unlike the checks in process, this contains check is case-sensitive, and it matches the
        // prefix anywhere in the link.
        return if (deeplink.contains(context.getString(StringRes.cm_booth_path_prefix))) {
            true
        } else {
            false
        }
    }

    companion object {
        private const val TAG = "PrivaRioDeeplink"
    }
}
