/*
 * Exposes postStatus to a web page's JavaScript. A non-empty URL is wrapped in a text share intent
 * and opened through a chooser titled with the community_share string.
 */
package community.addkid

import android.content.Intent
import android.webkit.JavascriptInterface
import app.dimens.StringRes
import app.ui.ShareHelper
import com.dallenia.community.ui.TAPWebViewActivity

/**
 * Javascript interface class to interact with native Android
 */
class ShareJsInterface(context: TAPWebViewActivity) {

    var activity: TAPWebViewActivity = context

    @JavascriptInterface
    fun postStatus(shareUrl: String?) {
        // A null or empty URL from the page does nothing.
        if (!shareUrl.isNullOrEmpty()) {
            val shareIntent = ShareHelper.createShareTextIntent(shareUrl)
            activity.startActivity(
                Intent.createChooser(
                    shareIntent,
                    activity.getString(StringRes.community_share)
                )
            )
        }
    }
}
