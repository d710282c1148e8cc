/*
 * Resolves tracker deep links for the app. canProcess decides whether a link belongs here by
 * testing a list of resource-string prefixes and path fragments. process runs the base handling,
 * then tests the same kinds of patterns again in its own order. The first match fills fields of
 * the shared metaData from the Uri and opens a screen through TargetRouter, a Flutter route or a
 * TargetCallback that the context implements. A false result from either method means the link is
 * left unhandled.
 */
package app.resources8

import android.content.Context
import android.net.Uri
import app.crashlytics.Logger
import app.dimens.R
import app.navigation.TargetRouter
import app.resources2.AppPrefs
import com.dallenia.data.TargetMetaData
import com.dallenia.flutterutils.Flutter
import deeplink.BaseDeeplinkProcessor
import deeplink.DeepLinkHelper
import deeplink.UrlUtils

class TrackerDeepLinkProcessor(private val context: Context) : BaseDeeplinkProcessor() {
    /**
     * Returns true when the link starts with one of eleven specific prefixes, contains one of nine
     * development or pregnancy fragments, or starts with the general tracker prefix. Each string
     * is read from context on every call.
     */
    override fun canProcess(deeplink: String): Boolean {
        Logger.log(TAG, "Matching Tracker deeplink :: $deeplink")
        // Match deeplink
        return if (deeplink.startsWith(context.getString(R.string.cm_tracker_baby_size_path_prefix))) {
            true
        } else if (deeplink.startsWith(context.getString(R.string.cm_update_baby_duedate_path_prefix))) {
            true
        } else if (deeplink.startsWith(context.getString(R.string.cm_kid_add_path_prefix))) {
            true
        } else if (deeplink.startsWith(context.getString(R.string.cm_kid_edit_path_prefix))) {
            true
        } else if (deeplink.startsWith(context.getString(R.string.cm_tracker_3d_path_prefix))) {
            true
        } else if (deeplink.startsWith(context.getString(R.string.cm_healing_tracker_enable_path_prefix))) {
            true
        } else if (deeplink.startsWith(context.getString(R.string.cm_healing_tracker_onboarding_path_prefix))) {
            true
        } else if (deeplink.startsWith(context.getString(R.string.cm_sleep_tracker_path_prefix))) {
            true
        } else if (deeplink.startsWith(context.getString(R.string.cm_feeding_tracker_path_prefix))) {
            true
        } else if (deeplink.startsWith(context.getString(R.string.cm_diaper_tracker_path_prefix))) {
            true
        } else if (deeplink.startsWith(context.getString(R.string.cm_tracker_tools_path_prefix))) {
            // From here on the test is contains, so these fragments match anywhere in the link,
            // not only at its start.
            true
        } else if (deeplink.contains(context.getString(R.string.cm_tracker_baby_skill_milestone_path_prefix))) {
            true
        } else if (deeplink.contains(context.getString(R.string.cm_tracker_baby_physical_development_path_prefix))) {
            true
        } else if (deeplink.contains(context.getString(R.string.cm_tracker_baby_cognitive_development_path_prefix))) {
            true
        } else if (deeplink.contains(context.getString(R.string.cm_tracker_baby_socio_emotional_development_path_prefix))) {
            true
        } else if (deeplink.contains(context.getString(R.string.cm_tracker_baby_spech_lang_development_path_prefix))) {
            true
        } else if (deeplink.contains(context.getString(R.string.cm_tracker_pregnancy_care_path_prefix))) {
            true
        } else if (deeplink.contains(context.getString(R.string.cm_tracker_pregnancy_symptoms_path_prefix))) {
            true
        } else if (deeplink.contains(context.getString(R.string.cm_tracker_pregnancy_baby_development_path_prefix))) {
            true
        } else if (deeplink.contains(context.getString(R.string.cm_tracker_pregnancy_milestones_path_prefix))) {
            true
        } else deeplink.startsWith(context.getString(R.string.cm_tracker_path_prefix))
    }

    /**
     * {@inheritDoc}
     */
    override fun process(deeplink: String, uriFromIntent: Uri): Boolean {
        Logger.log(TAG, "Executing Tracker deeplink :: $deeplink")
        // This runs before any branch below, each of which reads or writes metaData. The !! in
        // those branches throws a NullPointerException if metaData is still null at that point.
        super.process(deeplink, uriFromIntent)
        // The first matching branch wins, and the general tracker prefix is tested last. A link
        // that starts with that prefix and also contains a development fragment therefore takes
        // the fragment branch.
        return if (deeplink.startsWith(context.getString(R.string.cm_tracker_baby_size_path_prefix))) {
            // The target comes from the second-last path segment, and a missing sub_type becomes
            // an empty string.
            metaData!!.target = UrlUtils.getSecondLastPathSegment(uriFromIntent)
            metaData!!.targetText = uriFromIntent.getQueryParameter("sub_type") ?: ""
            // A missing or non-numeric week gives -1.
            metaData!!.targetId = uriFromIntent.getQueryParameter("week")?.toIntOrNull() ?: -1
            TargetRouter.openBabySize(context, metaData)
            true
        } else if (deeplink.startsWith(context.getString(R.string.cm_update_baby_duedate_path_prefix))) {
            // No Uri values are read here, so metaData is passed on exactly as the base processing
            // left it.
            TargetRouter.openForResultFirst(context, metaData)
            true
        } else if (deeplink.startsWith(context.getString(R.string.cm_kid_add_path_prefix))) {
            TargetRouter.openKidProfile(context, metaData, false)
            true
        } else if (deeplink.startsWith(context.getString(R.string.cm_kid_edit_path_prefix))) {
            // A missing or non-numeric id becomes -1.
            metaData!!.targetId = (uriFromIntent.getQueryParameter("id") ?: "-1")?.toIntOrNull() ?: -1
            // Editing uses the same call and flag as adding; the only difference is the targetId
            // set above.
            TargetRouter.openKidProfile(context, metaData, false)
            true
        } else if (deeplink.startsWith(context.getString(R.string.cm_sleep_tracker_path_prefix))) {
            // The ?. operator skips the call when getFlutterUtils returns null, but the branch
            // still reports the link as handled.
            Flutter.getFlutterUtils()?.openFlutterPage(context,"/trackers/sleep", "Deep Link");
            true
        } else if (deeplink.startsWith(context.getString(R.string.cm_feeding_tracker_path_prefix))) {
            Flutter.getFlutterUtils()?.openFlutterPage(context,"/trackers/feeding", "Deep Link");
            true
        } else if (deeplink.startsWith(context.getString(R.string.cm_diaper_tracker_path_prefix))) {
            Flutter.getFlutterUtils()?.openFlutterPage(context,"/trackers/poop", "Deep Link");
            true
        } else if (deeplink.startsWith(context.getString(R.string.cm_tracker_tools_path_prefix))) {
            Flutter.getFlutterUtils()?.openFlutterPage(context,"/trackers", "Deep Link");
            true
        } else if (deeplink.startsWith(context.getString(R.string.cm_tracker_3d_path_prefix))) {
            // For example, ?week=24 gives 24, while ?week=abc or a missing week gives -1.
            metaData!!.targetId = uriFromIntent.getQueryParameter("week")?.toIntOrNull() ?: -1
            // Only a context that implements TargetCallback can receive the 3D target, keyed by
            // the prefix string. Any other context makes process return false.
            if (context is DeepLinkHelper.TargetCallback) {
                (context as DeepLinkHelper.TargetCallback).onTargetResolved(
                    context.getString(R.string.cm_tracker_3d_path_prefix), metaData
                )
                true
            } else {
                false
            }
        } else if (deeplink.startsWith(context.getString(R.string.cm_tracker_pregnancy_milestone))) {
            // The same target and week parsing as the baby-size branch, but without sub_type.
            metaData!!.target = UrlUtils.getSecondLastPathSegment(uriFromIntent)
            metaData!!.targetId = uriFromIntent.getQueryParameter("week")?.toIntOrNull() ?: -1
            TargetRouter.openPregnancyImage(context, metaData)
            true
        } else if (deeplink.startsWith(context.getString(R.string.cm_healing_tracker_enable_path_prefix))) {
            // The return inside the if-expression exits process with openHealingTracker's result,
            // which is false when a loss date is already stored.
            return openHealingTracker(context, metaData, false)
        } else if (deeplink.startsWith(context.getString(R.string.cm_healing_tracker_onboarding_path_prefix))) {
            return openHealingTracker(context, metaData, true)
        } else if (deeplink.contains(context.getString(R.string.cm_tracker_baby_skill_milestone_path_prefix)) || deeplink.contains(
                context.getString(R.string.cm_tracker_baby_physical_development_path_prefix)
            ) || deeplink.contains(context.getString(R.string.cm_tracker_baby_cognitive_development_path_prefix)) || deeplink.contains(
                context.getString(R.string.cm_tracker_baby_socio_emotional_development_path_prefix)
            ) || deeplink.contains(context.getString(R.string.cm_tracker_baby_spech_lang_development_path_prefix))
        ) {
            // Every baby development fragment sets the baby tracker type, and the whole link
            // string is forwarded unchanged.
            metaData!!.trackerType = "baby"
            openTrackerPath(context, deeplink, metaData)
            true
        } else if (deeplink.contains(context.getString(R.string.cm_tracker_pregnancy_care_path_prefix)) || deeplink.contains(
                context.getString(R.string.cm_tracker_pregnancy_symptoms_path_prefix)
            ) || deeplink.contains(context.getString(R.string.cm_tracker_pregnancy_baby_development_path_prefix)) || deeplink.contains(
                context.getString(R.string.cm_tracker_pregnancy_milestones_path_prefix)
            )) {
            // Every pregnancy fragment sets the pregnant tracker type before the same forwarding
            // as the baby branch.
            metaData!!.trackerType = "pregnant"
            openTrackerPath(context, deeplink, metaData)
            true
        } else if (deeplink.startsWith(context.getString(R.string.cm_tracker_path_prefix))) {
            if (context is DeepLinkHelper.TargetCallback) {
                // The context itself is passed as the listener, so handleTrackerListener takes its
                // callback branch.
                handleTrackerListener(
                    context,
                    context as DeepLinkHelper.TargetCallback,
                    metaData
                )
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * A non-null listener receives the general tracker prefix together with the metadata. A null
     * listener instead makes it open the tracker through TargetRouter with an empty second
     * argument.
     */
    fun handleTrackerListener(
        context: Context,
        listener: DeepLinkHelper.TargetCallback?,
        targetMetaData: TargetMetaData?
    ) {
        if (listener != null) {
            listener.onTargetResolved(
                context.getString(R.string.cm_tracker_path_prefix), targetMetaData
            )
        } else {
            TargetRouter.openTracker(context, "", targetMetaData)
        }
    }

    /**
     * The healing screen opens only when AppPrefs has no stored healing loss date. If a date
     * exists, nothing opens and false is returned, so the link counts as unhandled.
     */
    fun openHealingTracker(
        context: Context,
        targetMetaData: TargetMetaData?,
        isHealingOnboarding: Boolean
    ) = if (AppPrefs.getHealingLossDate(context) == null) {
        TargetRouter.openHealing(context, targetMetaData, isHealingOnboarding)
        true
    } else false

    /**
     * The full deep link string, not a parsed path, is passed as encodedPath.
     */
    fun openTrackerPath(
        context: Context,
        encodedPath: String,
        targetMetaData: TargetMetaData?
    ) {
        TargetRouter.openDeepLink(context, encodedPath, targetMetaData)
    }

    companion object {
        /**
         * This tag labels the log lines written by canProcess and process.
         */
        private const val TAG = "TrackerDeeplinkProcessor"
    }
}
