/*
 * Opens the screen behind intent 21 using bundle keys read from string resources, or stacks that
 * screen above home.
 */
package app.navigation

import android.content.Context
import android.os.Bundle
import app.core.base.CoreApp
import app.dimens.StringRes
import com.dallenia.data.TargetMetaData

object MedicineNavigator {
    @JvmStatic
    fun openMedicineDetails(context: Context?, targetMetaData: TargetMetaData?, isFromNotification: Boolean): Boolean {
        context?.let { ctx ->
            val coreApp = ctx.applicationContext as CoreApp
            // A missing id is passed as -1.
            val medicineId = targetMetaData?.targetId?.toInt() ?: -1
            // The category is dropped only when the target is exactly "medicines": "syrups" passes
            // through, "medicines" gives null, and no metadata also gives null.
            val category = if (targetMetaData?.target != "medicines") targetMetaData?.target else null

            val bundle = Bundle().apply {
                putBoolean(ctx.getString(StringRes.args_isFromPostDetails), false)
                putInt(ctx.getString(StringRes.args_medicine_item_id), medicineId)
                putString(ctx.getString(StringRes.args_medicine_category), category)
                putBoolean(ctx.getString(StringRes.args_key_is_from_notifications), isFromNotification)
            }
            NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
            ctx.startActivity(coreApp.getIntent(21).putExtras(bundle))
            return true
        }
        return false
    }

    @JvmStatic
    fun openMedicineFeatureStack(context: Context?) {
        context?.let {
            NavigationHelper.openFeatureStackWithTracker(it, 21)
        }
    }
}
