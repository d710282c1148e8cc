/*
 * Opens intents 66, 67 and 56 with product fields from the target metadata and can stack intent 56
 * above home. openScreen66 and openScreen67 build identical bundles of source, master product key
 * and popup data, and differ only in the intent. openStageScreen takes the source as a parameter
 * instead of reading it from the metadata. A null context does nothing, while null metadata still
 * launches with null strings.
 */
package app.navigation

import android.content.Context
import android.os.Bundle
import app.core.base.CoreApp
import com.dallenia.data.TargetMetaData

object ProductNavigator {
    @JvmStatic
    fun openFeatureStack(context: Context?) {
        context?.let {
            NavigationHelper.openFeatureStackWithTracker(it, 56)
        }
    }

    @JvmStatic
    fun openScreen66(context: Context?, targetMetaData: TargetMetaData?) {
        context?.let { ctx ->
            val coreApp = ctx.applicationContext as CoreApp
            val bundle = Bundle().apply {
                putString("source", targetMetaData?.source)
                putString("master_product_key", targetMetaData?.masterProductKey)
                NavigationHelper.addTargetDataToBundle(targetMetaData, this)
            }
            ctx.startActivity(coreApp.getIntent(66).putExtras(bundle))
        }
    }

    @JvmStatic
    fun openScreen67(context: Context?, targetMetaData: TargetMetaData?) {
        context?.let { ctx ->
            val coreApp = ctx.applicationContext as CoreApp
            val bundle = Bundle().apply {
                putString("source", targetMetaData?.source)
                putString("master_product_key", targetMetaData?.masterProductKey)
                NavigationHelper.addTargetDataToBundle(targetMetaData, this)
            }
            ctx.startActivity(coreApp.getIntent(67).putExtras(bundle))
        }
    }

    @JvmStatic
    fun openStageScreen(context: Context?, source: String?, targetMetaData: TargetMetaData?) {
        context?.let { ctx ->
            val coreApp = ctx.applicationContext as CoreApp
            val bundle = Bundle().apply {
                putString("source", source)
                // The stage key comes from the target, and the category name comes from the target
                // text.
                putString("stage_key", targetMetaData?.target)
                putString("product_category_name_key", targetMetaData?.targetText)
                // A missing stage number becomes -1: no metadata gives -1, and stage 3 gives 3.
                putInt("stage_number", targetMetaData?.stageNumber ?: -1)
                NavigationHelper.addTargetDataToBundle(targetMetaData, this)
            }
            ctx.startActivity(coreApp.getIntent(56).putExtras(bundle))
        }
    }
}
