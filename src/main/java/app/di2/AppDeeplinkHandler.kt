/*
 * Builds the full set of deep link processors for an activity, stores it on the CoreApp
 * application object, then asks DeepLinkHelper to route an intent. handle registers before it
 * routes, so the helper runs with a processor set built around the same activity.
 * registerProcessors can also be called on its own to rebuild that set.
 */
package app.di2

import activity.ActivityDeeplinkHandler
import android.app.Activity
import android.content.Intent
import app.core.base.CoreApp
import app.crashlytics.Logger
import app.food.tracking.FoodDeeplinkHandler
import app.res.ChecklistDeeplinkHandler
import app.res2.TelbeDexDeeplinkHandler
import app.res4.ResDeeplinkHandler
import app.resources11.FeedbackDeeplinkHandler
import app.resources13.MedicineDeeplinkHandler
import app.resources14.ArticleDeepLinkHandler
import app.resources15.RecipeDeeplinkHandler
import app.resources16.RewardsDeeplinkHandler
import app.resources19.ProductsDeeplinkHandler
import app.resources8.TrackerDeepLinkProcessor
import app.resources9.ContestDeeplinkHandler
import app.vip.VipDeeplinkHandler
import app.color.PrivaRioDeeplinkHandler
import app.dimen.CommonDeeplinkHandler
import app.dimen2.NotificationDeeplinkHandler
import deeplink.DeepLinkHelper
import deeplink.DeeplinkProcessor
import app.resources12.CommunityDeeplinkHandler
import xr.XrDeeplinkHandler

class AppDeeplinkHandler {

    private var activity: Activity? = null

    /**
     * A handler made this way has no activity, so handle returns false without registering or
     * routing anything.
     */
    constructor()

    constructor(activity: Activity) {
        this.activity = activity
    }

    /**
     * Registers the processors around this handler's activity and routes the intent's link
     * through them. True when a processor took the link.
     */
    fun handle(intent: Intent): Boolean {
        val host = activity ?: return false
        registerProcessors(host)
        // Only a helper result of exactly 1 counts as handled; any other value gives false.
        return DeepLinkHelper.handleDeepLink(host, intent) == 1
    }

    fun registerProcessors(context: Activity) {
        Logger.log(LOG_TAG, "Initialising all DeepLink Processors.")
        // A HashSet holds the processors, so their iteration order is not the order in which they
        // are added here.
        val processors: HashSet<DeeplinkProcessor> = HashSet()
        processors.add(ActivityDeeplinkHandler(context))
        processors.add(ArticleDeepLinkHandler(context))
        processors.add(ChecklistDeeplinkHandler(context))
        processors.add(CommonDeeplinkHandler(context))
        processors.add(CommunityDeeplinkHandler(context))
        processors.add(ContestDeeplinkHandler(context))
        processors.add(FeedbackDeeplinkHandler(context))
        processors.add(FoodDeeplinkHandler(context))
        processors.add(TelbeDexDeeplinkHandler(context))
        processors.add(ResDeeplinkHandler(context))
        processors.add(MedicineDeeplinkHandler(context))
        processors.add(NotificationDeeplinkHandler(context))
        processors.add(PrivaRioDeeplinkHandler(context))
        processors.add(ProductsDeeplinkHandler(context))
        processors.add(RecipeDeeplinkHandler(context))
        processors.add(RewardsDeeplinkHandler(context))
        processors.add(XrDeeplinkHandler(context))
        processors.add(TrackerDeepLinkProcessor(context))
        processors.add(VipDeeplinkHandler(context))


        Logger.log(LOG_TAG, "Num of processors :${processors.size}")

        // The cast throws ClassCastException if the application object is not a CoreApp, and each
        // call replaces the stored set with a new one.
        val application = context.applicationContext as CoreApp
        application.processors = processors
    }

    companion object {
        private const val LOG_TAG = "AppDeeplinkHandler"
    }
}
