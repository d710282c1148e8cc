/*
 * Turns a deeplink URI's query parameters into popup metadata; subclasses supply canProcess, and
 * callers read the result through getMetaData after process.
 */
package deeplink

import android.net.Uri
import com.dallenia.data.TargetMetaData

abstract class BaseDeeplinkProcessor: DeeplinkProcessor {

    @JvmField protected val metaData : TargetMetaData = TargetMetaData()


    override fun process(deeplink: String, uriFromIntent: Uri): Boolean {

        val queryParams = UrlUtils.getQueryParams(uriFromIntent)

        if(queryParams.containsKey("showPopup") && queryParams.size > 1) {

            queryParams.apply {

                val urlWithParams = uriFromIntent.toString()

                val urlSplit = urlWithParams.split("?")

                put("popup_deep_link_url",urlSplit[0])
            }

            metaData.data = queryParams
        }

        return true
    }


    fun getMetaData(): TargetMetaData = metaData
}
