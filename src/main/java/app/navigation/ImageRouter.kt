/*
 * Starts a viewing screen for the one image URL in a TargetMetaData, with the target data
 * attached; a null context, metadata or image ends the call without starting anything.
 */
package app.navigation

import android.content.Context
import android.os.Bundle
import app.core.base.CoreApp
import com.dallenia.data.TargetMetaData
import java.util.ArrayList

object ImageRouter {

    fun openImageView(context: Context?, targetMetaData: TargetMetaData?) {
        if (context != null && targetMetaData != null) {
            targetMetaData.image?.let { url ->
                val coreApp = context.applicationContext as CoreApp

                val bundle = Bundle().apply {
                    // The "uri" key holds a list, so the single URL goes in as a list of size one.
                    val imageList = ArrayList<String>()
                    imageList.add(url)
                    putBoolean("isView", true)
                    putStringArrayList("uri", imageList)
                    NavigationHelper.addTargetDataToBundle(targetMetaData, this)
                }
                context.startActivity(coreApp.getIntent(23).putExtras(bundle))
            }
        }
    }
}
