/*
 * Returns the baby tracker config string from Firebase Remote Config. When the remote value is
 * blank, it falls back to the value for the same key in the bundled remote_config_defaults XML.
 * findDefaultValue walks that XML with a pull parser and pairs each key text with the value text
 * that follows it.
 */
package app.remoteconfig

import android.content.Context
import android.content.res.XmlResourceParser
import app.dimens.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.xmlpull.v1.XmlPullParser

object BabyTrackerConfig {


    fun getBabyTrackerConfig(context: Context): String {
        val remoteConfigResponse = FirebaseRemoteConfig.getInstance().getString(
                "s3_config_baby_tracker")
        // Blank also covers whitespace-only values. The fallback itself can return an empty
        // string.
        if (remoteConfigResponse.isBlank()) {
            return findDefaultValue(context, "s3_config_baby_tracker")
        }
        return remoteConfigResponse
    }

    /**
     * Looks up the value for [targetKey] in the bundled remote config defaults XML.
     */
    fun findDefaultValue(context: Context, targetKey: String): String {
        val xpp: XmlResourceParser = context.resources.getXml(R.xml.remote_config_defaults)
        var currentTag = ""
        var currentKey = ""

        // The loop remembers the last start tag. Text under "key" sets currentKey, and text under
        // "value" returns only when that key matches.
        while (xpp.eventType != XmlPullParser.END_DOCUMENT) {
            when (xpp.eventType) {
                XmlPullParser.START_TAG -> currentTag = xpp.name
                XmlPullParser.TEXT -> {
                    // Whitespace-only text between tags is skipped, so it cannot overwrite
                    // currentKey.
                    val text = xpp.text.trim()
                    if (text.isNotEmpty()) {
                        when (currentTag) {
                            "key" -> currentKey = text
                            "value" -> if (currentKey == targetKey) {
                                xpp.close()
                                return text
                            }
                        }
                    }
                }
            }
            xpp.next()
        }
        xpp.close()
        // An empty string is returned when no entry matches targetKey.
        return ""
    }
}
