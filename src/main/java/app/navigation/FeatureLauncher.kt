/*
 * Opens the feature detail screen: the application context is cast to CoreApp, getIntent(29)
 * builds the intent, and a bundle holding only the NavigationHelper.addTargetDataToBundle data is
 * attached before the context starts it.
 */
package app.navigation

import android.content.Context
import android.os.Bundle
import app.core.base.CoreApp
import com.dallenia.data.TargetMetaData

object FeatureLauncher {

    /**
     * A null context opens nothing, while null metadata is still handed to the helper.
     */
    @JvmStatic
    fun openFeatureDetail(context: Context?, targetMetaData: TargetMetaData?) {
        context?.let {
            (it.applicationContext as CoreApp).getIntent(29)
                .apply {
                    val bundle = Bundle()
                    NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
                    putExtras(bundle)
                    it.startActivity(this)
                }
        }
    }
}
