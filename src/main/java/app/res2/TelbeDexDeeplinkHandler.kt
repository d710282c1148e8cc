/*
 * Handles deep links whose text starts with a prefix read from a string resource. canProcess only
 * tests that prefix. process logs the link, runs the base processor, then opens the target screen
 * using the base class metadata.
 */
package app.res2

import android.content.Context
import android.net.Uri
import app.crashlytics.Logger
import app.dimens.StringRes
import app.navigation.TargetActivityLauncher
import deeplink.BaseDeeplinkProcessor

class TelbeDexDeeplinkHandler(val context: Context) : BaseDeeplinkProcessor() {



    override fun process(deeplink: String, uriFromIntent: Uri): Boolean {

        Logger.log("TelbeDexDeeplink", "Executing TelbeDex deeplink :: $deeplink")

        // The base call comes before the prefix test, so it runs even for links that end up
        // returning false.
        super.process(deeplink, uriFromIntent)

        val path = context.getString(StringRes.cm_kick_counter_path_prefix)


        if (deeplink.startsWith(path)) {

            TargetActivityLauncher.openTargetScreen(context, getMetaData())
            return true
        }

        return false
    }


    override fun canProcess(deeplink: String): Boolean {

        Logger.log("TelbeDexDeeplink", "Matching TelbeDex deeplink :: $deeplink")

        val path = context.getString(StringRes.cm_kick_counter_path_prefix)

        if (deeplink.startsWith(path)) {
            return true
        }

        return false
    }


    companion object
}
