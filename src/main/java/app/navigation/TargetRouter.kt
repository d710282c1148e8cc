/*
 * Routes a TargetMetaData to the screen it names. Most methods build a Bundle with screen-specific
 * keys, let NavigationHelper.addTargetDataToBundle append the shared target fields, and start the
 * Intent that CoreApp.getIntent returns for a fixed number. A null context ends every call without
 * starting anything. Which other inputs must be non-null differs from method to method. The two
 * result methods need an Activity, openLeaveHealingMode builds its Intent by class name, and
 * openTagging and openDeepLink add no target data.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.core.base.CoreApp
import app.resources2.AppPrefs
import com.dallenia.data.TargetMetaData

object TargetRouter {

    fun openUrl(context: Context?, targetMetaData: TargetMetaData?) {
        if (context != null && targetMetaData != null) {
            val coreApp = context.applicationContext as CoreApp
            val bundle = Bundle()
            // targetUrl is put as it is; the method checks only the context and the metadata, not
            // the URL.
            bundle.putString("url", targetMetaData.targetUrl)
            NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
            context.startActivity(coreApp.getIntent(50).putExtras(bundle))
        }
    }

    fun openKidProfile(context: Context?, targetMetaData: TargetMetaData?, isFromNotification: Boolean) {
        if (context != null && targetMetaData != null) {
            val coreApp = context.applicationContext as CoreApp
            // A missing targetId becomes -1; for example, targetId 7 gives kid_id 7, and null
            // gives -1. KEY_USER_ID comes from saved preferences, not from the metadata.
            val kidId = targetMetaData.targetId ?: -1
            val bundle = Bundle()
            bundle.putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotification)
            bundle.putString("KEY_USER_ID", AppPrefs.getUserId(context))
            bundle.putInt("kid_id", kidId)
            NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
            context.startActivity(coreApp.getIntent(31).putExtras(bundle))
        }
    }

    fun openTracker(context: Context?, trackerType: String, targetMetaData: TargetMetaData?) {
        context?.let {
            val coreApp = it.applicationContext as CoreApp
            val bundle = Bundle()
            // An empty trackerType is not stored, so the screen sees the key as absent rather than
            // empty.
            if (!TextUtils.isEmpty(trackerType)) {
                bundle.putString("tracker_type", trackerType)
            }

            // Target data is attached only when metadata is given; the screen opens either way.
            targetMetaData?.let {
                NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
            }
            it.startActivity(coreApp.getIntent(38).putExtras(bundle))
        }
    }

    fun openStickerAdd(context: Context?,targetMetaData: TargetMetaData?){
        context?.let {
            val coreApp = it.applicationContext as CoreApp
            val bundle = Bundle()
            // addTargetDataToBundle is called here even when targetMetaData is null, while
            // openTracker and openHealing guard that call.
            bundle.putBoolean("addSticker",true)
            bundle.putInt("is_sonogram",1)
            NavigationHelper.addTargetDataToBundle(targetMetaData,bundle)
            it.startActivity(coreApp.getIntent(22).putExtras(bundle))
        }
    }

    fun openHealing(context: Context?, targetMetaData: TargetMetaData?, isHealingOnboarding: Boolean) {
        context?.let {
            val coreApp = it.applicationContext as CoreApp
            val bundle = Bundle()
            // This shares intent 38 with openTracker, but reads the tracker type from saved
            // preferences instead of a parameter and switches on enable_healing.
            bundle.putString("tracker_type", AppPrefs.getTrackerType(context))
            bundle.putBoolean("enable_healing", true)
            bundle.putBoolean("healing_onboarding", isHealingOnboarding)
            targetMetaData?.let {
                NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
            }
            it.startActivity(coreApp.getIntent(38).putExtras(bundle))
        }
    }

    fun openTargetApi(context: Context?, targetMetaData: TargetMetaData?) {
        if (context != null && targetMetaData != null) {
            val targetStage = targetMetaData.targetText

            // Both targetText and targetApi must be non-null, or nothing starts; targetText is
            // sent as target_stage and targetApi as target_api_url.
            targetStage?.let {
                val url = targetMetaData.targetApi

                url?.let {
                    val coreApp = context.applicationContext as CoreApp
                    val bundle = Bundle().apply {
                        putString("target_api_url", url)
                        putString("target_stage", targetStage)
                        putString("title", targetMetaData.title)
                        NavigationHelper.addTargetDataToBundle(targetMetaData, this)
                    }
                    context.startActivity(coreApp.getIntent(51).putExtras(bundle))

                }
            }
        }
    }

    fun openSymptom(context: Context?, targetMetaData: TargetMetaData?) {
        if (context != null) {
            // A null metadata or targetText ends the call; otherwise the text is sent as
            // symptom_key.
            val targetText = targetMetaData?.targetText
            targetText?.let {
                val coreApp = context.applicationContext as CoreApp
                val bundle = Bundle().apply {
                    putString("symptom_key", targetText)
                    NavigationHelper.addTargetDataToBundle(targetMetaData, this)
                }
                context.startActivity(coreApp.getIntent(52).putExtras(bundle))
            }
        }
    }

    // The context must be an Activity; the result arrives with request code 532.
    fun openForResultFirst(context: Context?, targetMetaData: TargetMetaData?) {
        if (context != null) {
            val coreApp = context.applicationContext as CoreApp
            val bundle = Bundle()
            // Target data is attached even when the metadata is null; this method requires only
            // the context.
            NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
            (context as Activity).startActivityForResult(
                coreApp.getIntent(49).putExtras(bundle),
                532
            )
        }
    }

    // The context must be an Activity; the result arrives with request code 533.
    fun openForResultSecond(context: Context?, targetMetaData: TargetMetaData?) {
        if (context != null) {
            val coreApp = context.applicationContext as CoreApp
            val bundle = Bundle()
            NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
            (context as Activity).startActivityForResult(
                coreApp.getIntent(53).putExtras(bundle),
                533
            )
        }
    }

    /**
     * Opens the baby-status screen of a user leaving healing mode.
     */
    fun openLeaveHealingMode(context: Context?, targetMetaData: TargetMetaData?) {
        if (context != null) {
            val bundle = Bundle()
            NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
            // Named by class, as the screen registry does, so this router does not depend on the
            // tracker screens.
            val intent = Intent().setClassName(context, "com.dallenia.tracker.ui.activities.UpdateHealingModeStatusActivity")
            // If no activity with that class name is in the app, startActivity throws
            // ActivityNotFoundException.
            context.startActivity(intent.putExtras(bundle))
        }
    }

    fun openTagging(context: Context?, targetMetaData: TargetMetaData?) {
        if (context != null && targetMetaData != null) {
            val coreApp = context.applicationContext as CoreApp
            val bundle = Bundle()
            // Only tagging_url goes into this bundle; no target data is added.
            bundle.putString("tagging_url", targetMetaData.targetUrl)
            context.startActivity(coreApp.getIntent(71).putExtras(bundle))
        }
    }

    fun openPregnancyImage(context: Context?, targetMetaData: TargetMetaData?) {
        if (context != null && targetMetaData != null) {
            val coreApp = context.applicationContext as CoreApp
            val bundle = Bundle()
            // openPregnancyImage and openBabySize share intent 65, and key_image_type tells them
            // apart.
            bundle.putString("key_stage", targetMetaData.target)
            bundle.putString("key_image_type", "pregnancy_image")
            // key_week_month is -1 when targetId is null; for example, targetId 12 gives 12.
            bundle.putInt("key_week_month", targetMetaData.targetId ?: -1)
            NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
            context.startActivity(coreApp.getIntent(65).putExtras(bundle))
        }
    }

    fun openBabySize(context: Context?, targetMetaData: TargetMetaData?) {
        if (context != null && targetMetaData != null) {
            val coreApp = context.applicationContext as CoreApp
            val bundle = Bundle()
            // On top of the keys of openPregnancyImage, this adds key_sub_type from targetText.
            bundle.putString("key_sub_type", targetMetaData.targetText)
            bundle.putString("key_stage", targetMetaData.target)
            bundle.putString("key_image_type", "baby_size")
            bundle.putInt("key_week_month", targetMetaData.targetId ?: -1)
            NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
            context.startActivity(coreApp.getIntent(65).putExtras(bundle))
        }
    }

    fun openDeepLink(context: Context?, encodedPath: String, targetMetaData: TargetMetaData?) {
        if (context != null) {
            val coreApp = context.applicationContext as CoreApp
            val bundle = Bundle().apply {
                // tracker_type is null when the metadata is absent; encodedPath is passed
                // unchanged, and no target data is added.
                putString("tracker_type", targetMetaData?.trackerType)
                putString("deeplink_url", encodedPath)
            }
            context.startActivity(coreApp.getIntent(69).putExtras(bundle))

        }
    }
}
