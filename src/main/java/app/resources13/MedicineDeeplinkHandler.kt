/*
 * Handles deeplinks that contain either of two medicine path prefixes from string resources.
 * canProcess matches them, and process fills the inherited metaData from the URI's path segments,
 * then opens medicine details through MedicineNavigator.
 */
package app.resources13

import android.content.Context
import android.net.Uri
import app.crashlytics.Logger
import deeplink.BaseDeeplinkProcessor
import deeplink.UrlUtils
import app.dimens.StringRes
import app.navigation.MedicineNavigator

class MedicineDeeplinkHandler(private val context: Context) :
    BaseDeeplinkProcessor() {

    companion object DeeplinkCompanion

    override fun process(deeplink: String, uriFromIntent: Uri): Boolean {
        Logger.d("MedicineDeeplink", "Executing Medicine deeplink :: $deeplink")
        // The base call runs before the fields below are written, so the target values set here
        // override anything it leaves in metaData.
        super.process(deeplink, uriFromIntent)
        if (deeplink.contains(context.getString(StringRes.cm_medicine_path_prefix))
            || deeplink.contains(context.getString(StringRes.cm_medicines_path_prefix))
        ) {
            // With three segments, the last is the id and the one before it is the target: /a/b/42
            // gives target "b" and targetId 42, and a non-numeric last segment gives a null
            // targetId. With two segments only the target is set, and any other count leaves
            // metaData unchanged.
            if (uriFromIntent.pathSegments?.size == 3) {
                val medicineId = UrlUtils.getLastPathSegment(uriFromIntent)
                val target = UrlUtils.getSecondLastPathSegment(uriFromIntent)
                metaData.targetId = medicineId?.toIntOrNull()
                metaData.target = target
            } else if (uriFromIntent.pathSegments?.size == 2) {
                metaData.target = UrlUtils.getLastPathSegment(uriFromIntent)
            }

            // Whether the details screen opened becomes the handled result.
            return MedicineNavigator.openMedicineDetails(
                context,
                metaData,
                false
            )
        }
        return false
    }

    override fun canProcess(deeplink: String): Boolean {
        Logger.d("MedicineDeeplink", "Matching Medicine deeplink :: $deeplink")
        if (deeplink.contains(context.getString(StringRes.cm_medicine_path_prefix))
            || deeplink.contains(context.getString(StringRes.cm_medicines_path_prefix))
        ) {
            return true
        }
        return false
    }
}
