/*
 * Recognises product deeplinks and opens the product list, category, subcategory or details screen
 * through ProductNavigator. canProcess filters links, and process then calls the base processor
 * and fills the inherited metaData from the Uri before navigating. process returns false when no
 * branch matches or when a needed last path segment is missing.
 */
package app.resources19

import android.content.Context
import android.net.Uri
import app.crashlytics.Logger
import app.dimens.StringRes
import app.navigation.ProductNavigator
import com.dallenia.data.TargetMetaData
import deeplink.BaseDeeplinkProcessor
import deeplink.UrlUtils

class ProductsDeeplinkHandler(val context: Context) : BaseDeeplinkProcessor() {


    override fun canProcess(deeplink: String): Boolean {

        Logger.log("ProductsDeeplink", "Matching Products deeplink :: $deeplink")

        // A link is accepted only if it contains the string resource for the list path or for the
        // details path.
        val result = deeplink.contains(context.getString(StringRes.product_list_path))
                || deeplink.contains(context.getString(StringRes.product_details_path))

        return result
    }

    override fun process(deeplink: String, uriFromIntent: Uri): Boolean {
        Logger.log("ProductsDeeplink", "Executing Products deeplink :: $deeplink")

        super.process(deeplink, uriFromIntent)

        // Branches are tried in order. The list path must match exactly, so a longer link that
        // contains it falls through to the contains checks. A link containing several paths goes
        // to the first branch that matches.
        when {
            deeplink == context.getString(StringRes.product_list_path) -> {
                ProductNavigator.openStageScreen(context, "deeplink", metaData)

                return true
            }
            deeplink.contains(context.getString(StringRes.product_category_path)) -> {
                openProductCategory(context, metaData, uriFromIntent)
                return true
            }
            deeplink.contains(context.getString(StringRes.product_subcategory_path)) -> {
                return openProductSubcategory(context, metaData, uriFromIntent)
            }
            deeplink.contains(context.getString(StringRes.product_details_path)) -> {
                return openProductDetails(context, metaData, uriFromIntent)
            }
        }
        return false
    }



    /**
     * The last segment becomes masterProductKey, for example ABC123 from a link ending in /ABC123,
     * and the full Uri is kept as targetUrl. A null segment means no navigation and a false
     * result.
     */
    fun openProductDetails(context: Context, targetMetaData: TargetMetaData, uriFromIntent: Uri): Boolean {
        val lastPathSegment = UrlUtils.getLastPathSegment(uriFromIntent)

        if (lastPathSegment != null) {
            targetMetaData.masterProductKey = lastPathSegment
            targetMetaData.targetUrl = uriFromIntent.toString()
            ProductNavigator.openScreen66(context, targetMetaData)
            return true
        }
        return false
    }

    /**
     * The last segment goes to targetText and the one before it to target. For a link ending in
     * /shoes/running, target is "shoes" and targetText is "running". Nothing here checks for null.
     */
    fun openProductCategory(context: Context, targetMetaData: TargetMetaData, uriFromIntent: Uri) {
        val targetText = UrlUtils.getLastPathSegment(uriFromIntent)
        targetMetaData.target = UrlUtils.getSecondLastPathSegment(uriFromIntent)
        targetMetaData.targetText = targetText
        ProductNavigator.openStageScreen(context, "deeplink", targetMetaData)
    }

    /**
     * Works like openProductDetails but sets no targetUrl and opens a different screen.
     */
    fun openProductSubcategory(context: Context, targetMetaData: TargetMetaData, uriFromIntent: Uri): Boolean {
        val lastPathSegment = UrlUtils.getLastPathSegment(uriFromIntent)
        if (lastPathSegment != null) {
            targetMetaData.masterProductKey = lastPathSegment
            ProductNavigator.openScreen67(context, targetMetaData)
            return true
        }
        return false
    }

    companion object
}
