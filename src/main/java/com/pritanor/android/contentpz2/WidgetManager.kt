/*
 * Decides which content widgets the current user should see and hands them to a listener.
 * fetchWidget runs at once when the SDK flags and the ready flag are all set. Otherwise it stores
 * its arguments, and retryPendingFetch can replay them later. A run reads campaigns from
 * WidgetRepository and keeps, for each widget name, the first campaign whose schedule matches the
 * current day and time and whose audience passes the list/segment, event-rule and control-group
 * checks. Each built widget records a delivery event. The resulting map goes either to a global
 * widget listener or, on the main thread, to the listener keyed by the current activity's class
 * name.
 */
package com.pritanor.android.contentpz2

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.pritanor.android.SMTActivityLifecycleCallback
import com.pritanor.android.Smartech
import com.pritanor.android.campaign.AudienceTargeting
import com.pritanor.android.campaign.EventRules
import com.pritanor.android.campaign.ScheduleDay
import com.pritanor.android.campaign.SMTControlGroupData
import com.pritanor.android.campaign.Audience
import com.pritanor.android.campaign.Campaign
import com.pritanor.android.contentpz.SMTWidgetListener
import com.pritanor.android.contentpz.model.SMTWidget
import com.pritanor.android.contentpz3.WidgetRepository
import com.pritanor.android.tracking.EventTracker
import com.pritanor.android.event.SMTEventId
import com.pritanor.android.eventlog.EventPayload
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.preference.SMTPreferenceHelper
import com.pritanor.android.hashing.MurmurHashBucketer
import com.pritanor.android.utility.SMTCommonUtility
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

/**
 * Created only through getOrCreate. The private constructor keeps a weak reference to the context,
 * so each step that needs a context calls contextRef.get() and skips its work when the context has
 * been collected.
 */
class WidgetManager private constructor(private val contextRef: WeakReference<Context>) {

    private val tag = WidgetManager::class.java.simpleName
    /**
     * The user's stored list and segment memberships as strings. They are compared against
     * campaign include and exclude ids and are also written into delivery-event metadata under
     * userSeg.
     */
    private var listIds: List<String> = mutableListOf()
    private var segIds: List<String> = mutableListOf()

    /**
     * fetchPending, fetchDone and the request fields below describe a deferred fetch. fetchWidget
     * fills them when it cannot run yet, and retryPendingFetch reads them to replay the call.
     */
    private var fetchPending = false
    private var fetchDone = false
    private var fetchType: String = "all"
    private var widgetNames: Array<String> = arrayOf()
    private var widgetName: String = ""
    /**
     * Listener map from the last deferred call. It stays null until a request is deferred, and
     * retryPendingFetch checks for that before replaying.
     */
    private var widgetListeners: HashMap<String, SMTWidgetListener>? = null
    /**
     * Both fetchWidget and retryPendingFetch require this to be true before any campaign work
     * runs.
     */
    private var ready: Boolean = false

    companion object {
        @Volatile
        private var INSTANCE: WidgetManager? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second check inside synchronized stops two threads from both constructing one. A
         * later call with a different context reference still gets the first instance with its
         * original context.
         */
        fun getOrCreate(contextRef: WeakReference<Context>): WidgetManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: WidgetManager(contextRef).also { INSTANCE = it }
            }
        }

        /**
         * The listener is looked up by activity class name. If no listener is registered under
         * that name, nothing is delivered and no error is raised.
         */
        private fun deliverToListener(
            mapWidgetListener: HashMap<String, SMTWidgetListener>,
            currentActivity: String,
            finalWidgets: HashMap<String, SMTWidget>
        ) {
            mapWidgetListener[currentActivity]?.onWidgetsLoaded(finalWidgets)
        }

    }

    /**
     * Reads the feature switch from app preferences and treats a missing key as enabled. A
     * collected context or a failed read returns false, which stops both widget id lookups and
     * fetches.
     */
    private fun isContentPzEnabled(): Boolean {
        try {
            contextRef.get()?.let { context ->
                return SMTPreferenceHelper.getAppPreferenceInstance(
                    context, null
                ).getBoolean("smt_app_content_pz_enabled", true)
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
        return false
    }

    /**
     * Loads the stored memberships once at construction. evaluateAudiences reloads them before
     * every audience check, so these values only hold until the first evaluation.
     */
    init {
        try {
            contextRef.get()?.let { context ->
                listIds =
                    ContentPzEvaluator.loadSegmentList(context, "listIds")
                segIds =
                    ContentPzEvaluator.loadSegmentList(context, "segIds")
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Returns the repository's widget ids with no schedule or audience filtering. An empty array
     * means the feature is off or the lookup threw.
     */
    fun getWidgetIds(): Array<String> {
        return try {
            if (isContentPzEnabled().not()) {
                SMTLogger.internal(tag, "ContentPz - feature is disabled")
                return arrayOf()
            }
            WidgetRepository.getInstance(contextRef).getWidgetIds()
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
            arrayOf()
        }
    }

    /**
     * Setting this to true does not by itself replay a deferred request; retryPendingFetch still
     * has to be called afterwards.
     */
    fun setReady(k: Boolean) {
        ready = k
    }

    // Expose a way to re-run or flush pending fetches
    fun retryPendingFetch() {
        synchronized(this) {
            // This only replays a request deferred by fetchWidget. fetchWidget sets fetchPending
            // back to true, so the flag is cleared after the call, unless the call deferred again.
            if (fetchPending && !fetchDone && ready && widgetListeners != null) {
                fetchWidget(fetchType, widgetName, widgetNames, widgetListeners!!)
                fetchPending = !fetchDone
            }
        }
    }

    /**
     * type selects the query: "all" ignores both name arguments, "multiple" uses widgetNames, and
     * "single" uses widgetName. Results are never returned; they go out through dispatchWidgets.
     */
    fun fetchWidget(
        type: String,
        widgetName: String = "",
        widgetNames: Array<String> = arrayOf(),
        mapWidgetListener: HashMap<String, SMTWidgetListener>
    ) {
        try {
            if (isContentPzEnabled().not()) {
                SMTLogger.e(tag, "ContentPz - feature is disabled")
                return
            }
            // Set before the readiness check, so a deferred call leaves it true for
            // retryPendingFetch. An immediate run also leaves it true, and fetchDone is what tells
            // the two cases apart.
            fetchPending = true
            // All four flags must hold. If any of them is false, nothing is fetched now, and the
            // arguments are saved below in place of any earlier deferred request.
            if (Smartech.isAppInitialized && ready && Smartech.isListAndSegmentApiFinished
                && Smartech.isUserAttributesApiFinished
            ) {
                when (type) {
                    "all" -> {
                        val finalWidgets = collectCampaigns("all")
                        dispatchWidgets(finalWidgets, mapWidgetListener)
                        fetchDone = true
                    }

                    "multiple" -> {
                        val finalWidgets = collectCampaigns("multiple", widgetNames = widgetNames)
                        dispatchWidgets(finalWidgets, mapWidgetListener)
                        fetchDone = true
                    }

                    "single" -> {
                        val finalWidgets = collectCampaigns("single", widgetName = widgetName)
                        dispatchWidgets(finalWidgets, mapWidgetListener)
                        fetchDone = true
                    }

                    else -> {
                        SMTLogger.e(
                            tag,
                            "ContentPz - Unknown type provided to fetchWidget: $type"
                        )
                        // An unknown type still goes through dispatchWidgets with an empty map and
                        // is marked done, so it is not replayed by retryPendingFetch.
                        dispatchWidgets(HashMap(), mapWidgetListener)
                        fetchDone = true
                    }
                }
            } else {
                // Only the latest deferred request is kept; each deferral overwrites the stored
                // type, names and listener map.
                fetchDone = false
                fetchType = type
                this.widgetNames = widgetNames
                this.widgetName = widgetName
                widgetListeners = mapWidgetListener
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Delivery takes one of two routes and never both. A widget listener set on Smartech wins and
     * is called on the current thread. Otherwise the map is posted to the main thread for the
     * listener registered under the current activity's localClassName. With neither available, the
     * widgets are dropped after a log line.
     */
    private fun dispatchWidgets(
        finalWidgets: HashMap<String, SMTWidget>,
        mapWidgetListener: HashMap<String, SMTWidgetListener>
    ) {
        try {
            val smtWidgetListener = Smartech.getInstance(contextRef).widgetListener
            if (smtWidgetListener != null) {
                SMTLogger.internal(tag, "ContentPz - smtWidgetListener is not null.")
                smtWidgetListener.onWidgetsLoaded(finalWidgets)
                return
            }

            // The activity name is read here on the calling thread, so the posted delivery targets
            // the activity that was current at dispatch time, even if another activity is shown
            // before the main thread runs the post.
            val currentActivity =
                SMTActivityLifecycleCallback.getInstance().activity?.get()?.localClassName

            if (currentActivity != null) {
                SMTLogger.internal(
                    tag,
                    "Activity: $currentActivity, Map size: ${mapWidgetListener.size}. Attempting to send widget data."
                )

                Handler(
                    Looper.getMainLooper()
                ).post { deliverToListener(mapWidgetListener, currentActivity, finalWidgets) }
            } else {
                SMTLogger.internal(tag, "Activity is null. Cannot send widget data.")
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Fills an SMTWidget from the campaign and from the audience flagged isMatched, then records a
     * delivery event carrying the collected metadata. It returns null only when personalised
     * content is needed and personalisation yields an empty string. With no matched audience or no
     * content for it, a widget is still returned, with those fields left unset, and the event is
     * still sent.
     */
    private fun buildWidget(finalCampaign: Campaign): SMTWidget? {
        // Metadata for the delivery event. It stays empty unless the matched audience targets
        // lists or segments, or personalisation succeeds.
        val jsonObject = JSONObject()
        val smtWidget = SMTWidget()
        smtWidget.widgetId = finalCampaign.widgetId
        smtWidget.campaignId = finalCampaign.campaignId
        smtWidget.widgetName = finalCampaign.widgetName
        smtWidget.gaParams = finalCampaign.whatTo?.gaParams
        smtWidget.customKeyValueParams = finalCampaign.whatTo?.customKeyValue
        // Relies on evaluateAudiences having set isMatched just before this call. It takes the
        // first flagged audience in the campaign's stored order, not in the priority order used
        // for evaluation.
        finalCampaign.whomTo?.audience
            ?.firstOrNull { it != null && it.isMatched }
            ?.let { audience ->
                smtWidget.audienceId = audience.audienceId

                try {
                    // isNullOrEmpty() != true holds when a list has at least one id, so userSeg is
                    // added if any of the four include or exclude lists is non-empty. Example:
                    // include.listIds holds one id and the other three are null, which gives
                    // userSeg with the user's listIds and segIds and the last list/segment sync
                    // time.
                    if (audience.targeting?.include?.listIds.isNullOrEmpty() != true ||
                        audience.targeting?.include?.segmentIds.isNullOrEmpty() != true ||
                        audience.targeting?.exclude?.segmentIds.isNullOrEmpty() != true ||
                        audience.targeting?.exclude?.listIds.isNullOrEmpty() != true
                    ) {
                        jsonObject.put(
                            "userSeg", JSONObject().apply {
                                // The sync timestamp is added only when a context is available;
                                // the two id arrays are added regardless.
                                contextRef.get()?.let { context ->
                                    put(
                                        "lsts",
                                        SMTPreferenceHelper.getAppPreferenceInstance(context, null)
                                            .getLong(
                                                "smt_list_segment_api_timestamp",
                                                0L
                                            )
                                    )
                                }
                                put(
                                    "listIds",
                                    if (listIds.isNotEmpty()) JSONArray(listIds) else JSONArray()
                                )
                                put(
                                    "segIds",
                                    if (segIds.isNotEmpty()) JSONArray(segIds) else JSONArray()
                                )
                            }

                        )
                    }
                } catch (e: Throwable) {
                    SMTLogger.printStackTrace(e)
                }

                // Get content for matched audience
                val content = finalCampaign.whatTo?.content?.find {
                    // Only the first content entry whose audienceId equals the matched audience is
                    // used; later entries for the same audience are ignored.
                    it.audienceId == audience.audienceId
                }

                content?.let { widgetContent ->
                    smtWidget.contentId = widgetContent.contentId

                    // If isPersonalized, get PerSegmentation data
                    val widgetContentObj =
                        if (widgetContent.isPersonalised) {
                            SMTLogger.internal(
                                tag,
                                "ContentPz - content is personalised. Payload: ${widgetContent.payload}"
                            )
                            // The pair's first value is JSON text that is parsed into the content,
                            // and its second is the attribute map that was used. A collected
                            // context makes the whole value null, which leaves the widget's
                            // content null.
                            contextRef.get()?.let { SMTCommonUtility.getPersonalisedContent(it, widgetContent.payload) }
                                .let { personalizedData ->
                                    SMTLogger.internal(
                                        tag,
                                        "ContentPz - payload data after getting personalised data: $personalizedData."
                                    )
                                    when (personalizedData) {
                                        null -> null
                                        else -> {
                                            // An empty first value counts as failed
                                            // personalisation. buildWidget then returns null at
                                            // once, skipping both the widget and its delivery
                                            // event, and evaluateAudiences rejects the campaign.
                                            if (personalizedData.first != "") {
                                                try {
                                                    val userAttr = JSONObject()
                                                    // If the second value is not a map, the catch below
                                                    // logs the error, userAttr is left out of the
                                                    // metadata, and the content is still parsed.
                                                    val hashMapData = personalizedData.second as Map<String, String>
                                                    // userAttr is put even when it is empty; uats and
                                                    // sdkPz are added only when at least one attribute
                                                    // was used.
                                                    if (hashMapData.isNotEmpty()) {
                                                        contextRef.get()?.let { context ->
                                                            userAttr.put(
                                                                "uats",
                                                                SMTPreferenceHelper.getAppPreferenceInstance(
                                                                    context, null
                                                                )
                                                                    .getLong(
                                                                        "userAttrLastSyncedTime",
                                                                        0L
                                                                    )
                                                            )
                                                        }
                                                        userAttr.put(
                                                            "sdkPz",
                                                            JSONObject(hashMapData)
                                                        )
                                                    }
                                                    jsonObject.put(
                                                        "userAttr",
                                                        userAttr
                                                    )
                                                } catch (e: Throwable) {
                                                    SMTLogger.printStackTrace(e)
                                                }

                                                // The parsed personalised content replaces the
                                                // stored content object for this widget.
                                                CampaignPayloadHandler().parseWidgetContent(JSONObject(personalizedData.first))
                                            } else {
                                                SMTLogger.internal(
                                                    tag,
                                                    "ContentPz - content personalisation is failed."
                                                )
                                                return null
                                            }
                                        }
                                    }
                                }
                        } else {
                            // Content that is not personalised is used exactly as stored in the
                            // campaign.
                            widgetContent.content
                        }
                    smtWidget.content = widgetContentObj
                    smtWidget.layoutType = widgetContent.layoutType

                } ?: run {
                    SMTLogger.internal(
                        tag, "ContentPz - No content found for matched audienceId: " +
                                "${audience.audienceId} in campaign: ${finalCampaign.campaignId}"
                    )
                }

            } ?: run {
            SMTLogger.internal(
                tag,
                "ContentPz - No audience matched for campaign ID: ${finalCampaign.campaignId}"
            )
        }
        // Sent for every widget this method returns, including ones with no matched audience or no
        // content, in which case the event carries null audience and content ids.
        trackEvent(
            WidgetEventType.SMT_CONTENT_PZ_DELIVERY_EVENT,
            smtWidget,
            jsonObject,
            finalCampaign.isTestCampaign
        )

        return smtWidget
    }

    /**
     * Builds the shared event payload from the widget's campaign, name, audience and content ids,
     * plus the saved control-group record, the metadata and the test flag. It records the payload
     * under the event id tied to eventType. A collected context skips recording and only logs.
     */
    private fun trackEvent(
        eventType: WidgetEventType,
        smtWidget: SMTWidget,
        meta: JSONObject? = null,
        isTestCampaign: Boolean = false
    ) {
        try {
            contextRef.get()?.let {
                val data = HashMap<String, Any?>()
                data.put("mid", smtWidget.campaignId)
                data.put("widgetName", smtWidget.widgetName)
                data.put("audienceId", smtWidget.audienceId)
                data.put("contentId", smtWidget.contentId)

                // The control-group record is matched on both campaign id and widget id.
                // evaluateAudiences calls isInControlGroup before buildWidget, so the record is
                // normally saved before this read, unless that check returned early or threw.
                val list = ContentPzEvaluator.loadControlGroupData(it)
                val filteredList = list.firstOrNull { model ->
                    model.mid == smtWidget.campaignId && model.widgetId == smtWidget.widgetId
                }
                filteredList?.let {
                    data.put("cg", it.cg)
                    data.put("cgRepeat", it.cRepeat)
                    data.put("cgRandom", it.cgMurmurHash)
                    data.put("cgControlGroup", it.cControlGroupData)
                }
                meta?.let { data.put("meta", it) }
                // tc is 1 for test campaigns and 0 otherwise.
                data.put("tc", if (isTestCampaign) 1 else 0)

                when (eventType) {
                    WidgetEventType.SMT_CONTENT_PZ_DELIVERY_EVENT -> {
                        EventTracker.getInstance(it).recordEvent(
                            10083,
                            SMTEventId.getEventName(10083),
                            data,
                            "custom"
                        )
                    }

                    WidgetEventType.SMT_CONTENT_PZ_VIEW_EVENT -> {
                        EventTracker.getInstance(it).recordEvent(
                            10084,
                            SMTEventId.getEventName(10084),
                            data,
                            "custom"
                        )
                    }

                    WidgetEventType.SMT_CONTENT_PZ_CLICK_EVENT -> {
                        EventTracker.getInstance(it).recordEvent(
                            10085,
                            SMTEventId.getEventName(10085),
                            data,
                            "custom"
                        )
                    }
                }
            } ?: SMTLogger.e(tag, "ContentPz - Event Context is null, cannot record event.")
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    /**
     * Picks the repository query for type, then filters the result. A null from filtering, an
     * unknown type or any exception gives an empty map, so callers always receive a map keyed by
     * widget name.
     */
    private fun collectCampaigns(
        type: String,
        widgetName: String = "",
        widgetNames: Array<String> = arrayOf()
    ): HashMap<String, SMTWidget> {
        return try {
            SMTLogger.internal(
                tag,
                "ContentPz - processContentPzData started for type: $type & widgetName: $widgetName & widgetNames: ${
                    widgetNames.joinToString()
                }"
            )

            val repository = WidgetRepository.getInstance(contextRef)

            val finalCampaigns: HashMap<String, SMTWidget>? = when (type) {
                "all" -> {
                    val campaigns: List<Campaign> = repository.getAllCampaigns()
                    filterCampaigns("all", campaigns)
                }

                "multiple" -> {
                    // filter Campaigns data with NAMES
                    val cursor: List<Campaign>? =
                        repository.getCampaignsByWidgetNames(widgetNames)
                    filterCampaigns("multiple", cursor)
                }

                "single" -> {
                    // filter Campaigns data with NAME
                    val cursor: List<Campaign> =
                        repository.getCampaignsByWidgetName(widgetName)
                    filterCampaigns("single", cursor)
                }

                else -> HashMap()
            }

            finalCampaigns ?: HashMap()

        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
            HashMap()
        }
    }

    /**
     * Returns null only when the repository gave null or filtering threw; collectCampaigns turns
     * that null into an empty map.
     */
    private fun filterCampaigns(type: String, list: List<Campaign>?): HashMap<String, SMTWidget>? {
        return try {
            SMTLogger.internal(
                tag,
                "ContentPz - campaigns found from database size: ${list?.size}"
            )

            list?.let {
                val finalCampaignList = filterQualifiedCampaigns(type, it)

                SMTLogger.e(tag, "ContentPz - final campaign list size: ${finalCampaignList.size}")

                finalCampaignList
            }

        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
            null
        }
    }

    /**
     * Walks campaigns in repository order and keeps the first one per widget name that passes the
     * schedule and audience checks. Example: campaigns A and B both target "banner"; A fails its
     * schedule and B passes, which gives {"banner": B}, and a later campaign C for "banner" is not
     * evaluated. For "single" the loop stops at the first qualifying campaign.
     */
    private fun filterQualifiedCampaigns(
        type: String,
        list: List<Campaign>
    ): HashMap<String, SMTWidget> {
        val finalCampaigns = HashMap<String, SMTWidget>()
        val qualifiedWidgetNames = mutableSetOf<String>()

        for (campaign in list) {
            try {
                // Checked before any evaluation because evaluation has side effects: it saves
                // control-group data and records delivery events.
                if (qualifiedWidgetNames.contains(campaign.widgetName)) {
                    SMTLogger.internal(
                        tag,
                        "ContentPz - one campaign with same widgetName: ${campaign.widgetName} is already qualified."
                    )
                    continue
                }

                SMTLogger.internal(
                    tag,
                    "ContentPz - checking rules for campaign id: ${campaign.campaignId} and widgetName: ${campaign.widgetName}"
                )

                val isDateAndTimeValid = isWithinSchedule(campaign.whenTo?.schedule)
                SMTLogger.internal(
                    tag,
                    "ContentPz - campaignId: ${campaign.campaignId} & isDateAndTimeValid: $isDateAndTimeValid"
                )
                if (!isDateAndTimeValid) continue

                // evaluateAudiences also builds the widget and records its delivery event. A
                // campaign rejected only because the user is in the control group has therefore
                // already sent a delivery event.
                val (isAudienceDataValid, widgetObject) = evaluateAudiences(campaign)
                SMTLogger.internal(
                    tag,
                    "ContentPz - campaignId: ${campaign.campaignId} & isAudienceDataValid: $isAudienceDataValid"
                )
                if (!isAudienceDataValid) continue

                val widgetName = campaign.widgetName
                // Safe to unwrap: evaluateAudiences returns true only together with a built
                // widget.
                finalCampaigns[widgetName] = widgetObject!!
                qualifiedWidgetNames.add(widgetName)

                if (type == "single") return finalCampaigns

            } catch (e: Throwable) {
                SMTLogger.printStackTrace(e)
            }
        }

        return finalCampaigns
    }

    /**
     * Tries audiences in ascending priority and stops at the first one whose list/segment
     * targeting and event rules both pass. That audience is flagged isMatched, the control-group
     * result is computed and saved, and buildWidget runs. The first value is true only when the
     * user is outside the control group. No passing audience, a null widget or an exception gives
     * (false, null).
     */
    private fun evaluateAudiences(campaign: Campaign): Pair<Boolean, SMTWidget?> {
        val listOfAudience =
            campaign.whomTo?.audience?.filterNotNull()?.takeIf { it.isNotEmpty() } ?: run {
                SMTLogger.internal(
                    tag,
                    "ContentPz - Audience data is null or empty. Returning false."
                )
                return Pair(false, null)
            }

        try {
            // Reloaded on every evaluation so memberships saved after construction are seen.
            // buildWidget writes these refreshed fields into userSeg.
            contextRef.get()?.let { context ->
                listIds =
                    ContentPzEvaluator.loadSegmentList(context, "listIds")
                segIds = ContentPzEvaluator.loadSegmentList(context, "segIds")
            }

            // Lower priority values are tried first; sortedWith is stable, so audiences with equal
            // priority keep their stored order.
            val sortedList = listOfAudience.sortedWith(AudienceOrderComparator())

            for (audience in sortedList) {
                SMTLogger.internal(
                    tag,
                    "ContentPz - audience data parsing. Audience id = ${audience.audienceId}"
                )

                val isIncluded = isUserInTargetLists(audience.targeting, listIds, segIds)
                SMTLogger.i(
                    tag,
                    "ContentPz - is user included based on list&Segment isIncluded: $isIncluded"
                )
                if (isIncluded) {

                    // An audience without event rules passes on list/segment targeting alone.
                    var isEventsRulesValid = true
                    audience.eventRules?.let { eventRules ->
                        isEventsRulesValid = checkEventRules(eventRules)
                        SMTLogger.internal(
                            tag,
                            "ContentPz - isEventsRulesValid: $isEventsRulesValid"
                        )
                    }
                    if (isEventsRulesValid) {
                        // Mutates the campaign's own audience object, which buildWidget then finds
                        // by this flag.
                        audience.isMatched = true // Set flag to true
                        val isCgEnabled = isInControlGroup(
                            campaign.campaignId,
                            campaign.widgetId,
                            campaign.whomTo?.controlGroup ?: 0
                        )

                        val widgetObject = buildWidget(campaign) ?: run {
                            return Pair(false, null)
                        }

                        // For a control-group user the first value is false, but the widget has
                        // already been built and its delivery event recorded.
                        return Pair(!isCgEnabled, widgetObject)
                    }
                }
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }

        return Pair(false, null)
    }

    // Comparator for audience data list
    class AudienceOrderComparator : Comparator<Audience> {
        override fun compare(a: Audience, b: Audience): Int {
            // Ascending order, so the smallest priority value is evaluated first.
            return compareValues(a.priority, b.priority)
        }
    }

    /**
     * Uses the first schedule entry whose day equals today. Within that entry, the first time
     * range whose two bounds are present and parse decides the result. A null, empty or unmatched
     * schedule gives false.
     */
    private fun isWithinSchedule(list: List<ScheduleDay?>?): Boolean {
        try {
            SMTLogger.internal(
                tag,
                "ContentPz - checkWhenToData executed with size: ${list?.size}"
            )

            if (list.isNullOrEmpty()) {
                SMTLogger.internal(tag, "ContentPz - Schedule data is null or empty. Returning false.")
                return false
            }

            var foundSchedule: ScheduleDay? = null
            val calendar = Calendar.getInstance()
            // Calendar numbers Sunday 1 through Saturday 7, and adding 6 then taking mod 7 shifts
            // this to Sunday 0 through Saturday 6. Example: Wednesday is 4, and (4 + 6) % 7 = 3.
            val dayOfWeek = (calendar.get(Calendar.DAY_OF_WEEK) + 6) % 7 // Adjusted for 0=Sunday

            for (item in list) {
                if (item?.day == dayOfWeek) {
                    foundSchedule = item
                    break
                }
            }

            if (foundSchedule == null) {
                SMTLogger.internal(tag, "ContentPz - No schedule found or no time ranges for current day: $dayOfWeek.")
                return false
            }

            // Formatting now and parsing it back with the same HH:mm pattern puts the current
            // time, start and end on one base date, so they compare by hour and minute only.
            // Example: at 14:05 with a range of 09:00–18:00, 09:00 <= 14:05 <= 18:00 holds, and
            // both bounds are inclusive.
            val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            val currentTimeFormatted = simpleDateFormat.format(Date())
            val currentTime = simpleDateFormat.parse(currentTimeFormatted)

            foundSchedule.timeRanges?.forEach { timeRange ->
                val startTimeStr = timeRange?.from
                val endTimeStr = timeRange?.to
                if (startTimeStr != null && endTimeStr != null) {
                    try {
                        val startTime = simpleDateFormat.parse(startTimeStr)
                        val endTime = simpleDateFormat.parse(endTimeStr)

                        val isValid = currentTime?.let {
                            it >= startTime && it <= endTime
                        } ?: false

                        SMTLogger.internal(
                            tag,
                            "ContentPz - Current time (${currentTime}) is within schedule for day $dayOfWeek " +
                                          "(from $startTime to $endTime). Returning $isValid."
                        )
                        // Returns from isWithinSchedule, not just from the forEach lambda, because
                        // forEach is inline.
                        return isValid
                    } catch (e: Throwable) {
                        SMTLogger.printStackTrace(e)
                        SMTLogger.e(
                            tag,
                            "ContentPz - Unexpected error processing time range: '$startTimeStr' - '$endTimeStr' -> ${e.message}"
                        )
                    }
                }
            }

            SMTLogger.internal(tag, "ContentPz - No valid time range matched for current time on day: $dayOfWeek. Returning false.")
            return false

        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
        return false
    }

    /**
     * Exclusion wins: a match with any excluded list or segment rejects the user before inclusion
     * is looked at. If include has no ids, the user passes. Otherwise the user needs a match with
     * either the included lists or the included segments. Campaign ids are passed through
     * toInt().toString() before comparison. A null targeting passes everyone, and any exception
     * gives false.
     */
    private fun isUserInTargetLists(targeting: AudienceTargeting?, userIncludedListId: List<String>, userIncludedSegmentId: List<String>): Boolean {
        try {
            if (targeting != null) {
                val excludedList = targeting.exclude?.listIds?.map { it.toInt().toString() }
                if (SMTCommonUtility.compareLists(userIncludedListId, excludedList)) {
                    SMTLogger.i(tag, "ContentPz - WhomTo - User is in excluded list.")
                    return false
                }

                val excludedSegments = targeting.exclude?.segmentIds?.map { it.toInt().toString() }
                if (SMTCommonUtility.compareLists(userIncludedSegmentId, excludedSegments)) {
                    SMTLogger.i(tag, "ContentPz - WhomTo - User is in excluded segment.")
                    return false
                }

                if (!(targeting.include?.listIds.isNullOrEmpty() && targeting.include?.segmentIds.isNullOrEmpty())) {
                    val isInIncludedList = SMTCommonUtility.compareLists(
                        userIncludedListId,
                        targeting.include?.listIds?.map { it.toInt().toString() }
                    )

                    val isInIncludedSegment = SMTCommonUtility.compareLists(
                        userIncludedSegmentId,
                        targeting.include?.segmentIds?.map { it.toInt().toString() }
                    )

                    SMTLogger.i(tag, "ContentPz - WhomTo - isInIncludedList: $isInIncludedList, isInIncludedSegment: $isInIncludedSegment")

                    if (!isInIncludedList && !isInIncludedSegment) {
                        SMTLogger.i(tag, "ContentPz - WhomTo - User is not in any required list or segment. Returning false.")
                        return false
                    }
                }
            }

            SMTLogger.i(tag, "ContentPz - WhomTo - User is eligible based on lists/segments. Returning true.")
            return true

        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
            SMTLogger.e(tag, "ContentPz - WhomTo - Exception occurred during list/segment check: ${e.message}. Returning false.")
            return false
        }
    }


    /**
     * Evaluates rules in order and combines them by conditionalOperator. With "all", the first
     * failing rule returns false; with "any", the first passing rule returns true. Otherwise the
     * result is the outcome of the last non-null rule. An empty or null rule list, or an
     * exception, leaves the default of true.
     */
    private fun checkEventRules(eventRules: EventRules): Boolean {
        var showPzData = true
        try {
            var previousRuleShow = false
            val listOfRules = eventRules.rules
            val conditionalOperator = eventRules.conditionalOperator

            if (listOfRules != null && listOfRules.isNotEmpty()) {

                var previousEventData: List<EventPayload> = ArrayList()

                for (i in listOfRules.indices) {
                    val ruleObject = listOfRules[i] ?: continue
                    // eventTimestamp for the query is "0" unless the operator is "all" and the
                    // previous rule found events; in that case it is the first returned event's
                    // timestamp, linking each rule to the one before it.
                    var eventTS = "0"

                    if (previousEventData.isNotEmpty()) {
                        if (conditionalOperator.equals("all", ignoreCase = true)) {
                            val eventPayloadObject = previousEventData[0]
                            eventTS = eventPayloadObject.timestamp
                        }
                    }
                    ruleObject.eventTimestamp = eventTS
                    val eventObject = ContentPzEvaluator.buildEventQuery(ruleObject)
                    // Replaced after every rule, even with an empty list, so the next rule's
                    // timestamp depends only on the rule just before it.
                    previousEventData =
                        WidgetRepository.getInstance(contextRef).getEvents(eventObject) ?: ArrayList()
                    val eventPerformed = ruleObject.eventPerformed
                    val attrList = ruleObject.filters ?: listOf()

                    SMTLogger.internal(
                        tag,
                        "ContentPz - event performed value while multiEvents evaluation performed: $eventPerformed"
                    )
                    // A "yes" rule passes when an event exists and, if filters are set, the first
                    // event's payload satisfies them.
                    if (eventPerformed == "yes" && previousEventData.isNotEmpty()) {
                        val eventPayloadObject = previousEventData[0]
                        previousRuleShow = if (attrList.isNotEmpty()) {
                            ContentPzEvaluator.evaluateFilters(
                                ArrayList(attrList), ruleObject.filterCondition,
                                SMTCommonUtility.jsonToHashMap(JSONObject(eventPayloadObject.payload))
                            )
                        } else {
                            true
                        }
                    } else if (eventPerformed == "no") {
                        // A "no" rule passes when no event exists, or when an event exists but its
                        // payload fails the filters. An existing event with no filters makes it
                        // fail.
                        previousRuleShow = if (previousEventData.isNotEmpty() && attrList.isNotEmpty()) {
                            val eventPayloadObject = previousEventData[0]

                            !ContentPzEvaluator.evaluateFilters(
                                ArrayList(attrList),
                                ruleObject.filterCondition,
                                SMTCommonUtility.jsonToHashMap(JSONObject(eventPayloadObject.payload))
                            )
                        } else
                            previousEventData.isEmpty()

                        if (previousRuleShow) {
                            // waitUntil is in seconds. When it is positive, a passing "no" rule
                            // also needs that much time to have elapsed since eventTS. Example:
                            // 3600 becomes 3,600,000 ms, so an eventTS 40 minutes ago (a diff of
                            // 2,400,000 ms) turns the rule false.
                            var waitUntil = ruleObject.waitUntil.toLong()

                            SMTLogger.internal(
                                tag,
                                "ContentPz - WhomTo - waitUntil value while event performed is NO. waitUntil:  $waitUntil"
                            )
                            if (waitUntil > 0) {
                                val currentTimestamp = System.currentTimeMillis()
                                // current - eventTS = diff time
                                // waitTime from json waitUntil -> to millis
                                // if waitTime <= diff time then show true else false
                                val diffTime =
                                    currentTimestamp - eventTS.toLong() // Calculate difference

                                waitUntil = TimeUnit.SECONDS.toMillis(waitUntil) // Convert to millis
                                contextRef.get()
                                    ?.let { context ->
                                        previousRuleShow = if (waitUntil <= diffTime) {
                                            SMTLogger.internal(
                                                tag,
                                                "ContentPz - WhomTo - waitTime is less then event diff time. Returning true."
                                            )

                                            true
                                        } else {
                                            SMTLogger.internal(
                                                tag,
                                                "ContentPz - WhomTo - waitTime is more then event diff time. Returning false."
                                            )
                                            false
                                        }
                                    }
                            }
                        }
                    } else {
                        // Any eventPerformed value other than "yes" or "no" fails the rule, and so
                        // does a "yes" rule whose query found no events.
                        previousRuleShow = false
                    }

                    if (conditionalOperator?.equals("all", ignoreCase = true) == true) {
                        if (!previousRuleShow) {
                            return false
                        }
                    } else if (conditionalOperator.equals("any", ignoreCase = true) && previousRuleShow) {
                        if (previousRuleShow) {
                            return true
                        }
                    }
                }
                // Reached only when no early return fired. The last non-null rule's outcome
                // becomes the result, which is false if every rule entry was null.
                showPzData = previousRuleShow
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
        SMTLogger.i(tag, "ContentPz - after checkRuleFilter evaluation - show: $showPzData")

        return showPzData
    }

    /**
     * Decides control-group membership by hashing a key built from client id, campaign id, user
     * identity and device id, then checking the hash against a bucket range sized from
     * controlGroup. The outcome is saved per campaign and widget for trackEvent to attach to
     * events. A negative controlGroup or any exception returns false, and evaluateAudiences then
     * treats the user as outside the group.
     */
    private fun isInControlGroup(mid: Int, widgetId: Int, controlGroup: Int): Boolean {
        SMTLogger.internal(tag, "ContentPz - Initial controlGroup value: $controlGroup")

        // Return false immediately if the control group is a negative value.
        if (controlGroup < 0) {
            SMTLogger.internal(
                tag,
                "ContentPz - Control group value is not positive, returning false."
            )
            return false
        }

        try {
            // Use Elvis operator to safely get clientId, falling back to 0 if Context is null.
            val clientId = contextRef.get()?.let { SMTCommonUtility.getClientId(it) } ?: 0

            val userIdentity = Smartech.getInstance(contextRef).getUserIdentity()

            val deviceUniqueId = Smartech.getInstance(contextRef).getDeviceUniqueId()
            val referenceId =
                ContentPzEvaluator.buildKey(clientId, mid, userIdentity, deviceUniqueId)

            // Computed as Long. Example: controlGroup 5 gives 5000 as the range end passed to
            // setRange.
            val controlGroupSize = controlGroup * 1000L
            val murmurhashBucketer = MurmurHashBucketer()
            murmurhashBucketer.setRange(0L, controlGroupSize, 100000L)

            val cgMurmurHash = murmurhashBucketer.hash(referenceId)
            SMTLogger.i(tag, "ContentPz - referenceId: $referenceId cgMurmurHash: $cgMurmurHash")

            // Load data from preferences.
            val list = ContentPzEvaluator.loadControlGroupData(contextRef.get()!!)

            val controGroupStatus = murmurhashBucketer.isInRange(cgMurmurHash)

            SMTLogger.internal(
                tag,
                "ContentPz - User is included in current control group: $controGroupStatus"
            )

            // Create a new data
            val newData =
                SMTControlGroupData(mid, widgetId, if (controGroupStatus) 1 else 0, cgMurmurHash, 0, controlGroup)

            // An existing record is never replaced: its saved values stay as first stored, except
            // that cRepeat becomes 1 when the user falls in the control group on this check. The
            // list is saved back on every successful check.
            val existingItem = list.find { it.mid == mid && it.widgetId == widgetId }

            if (existingItem != null) {
                // Update the existing item if found.
                if (controGroupStatus) {
                    existingItem.cRepeat = 1
                    SMTLogger.internal(
                        tag,
                        "ContentPz - Existing control group data updated for mid: $mid. " +
                                "cg: ${existingItem.cg}, cRepeat: ${existingItem.cRepeat}."
                    )
                }
            } else {
                // Add the new item to the list if it doesn't exist.
                list.add(newData)
                SMTLogger.internal(
                    tag,
                    "ContentPz - New control group data added for mid: $mid. cg: ${newData.cg}."
                )
            }

            // Save the updated list to preferences.
            ContentPzEvaluator.saveControlGroupData(contextRef.get()!!, list)
            SMTLogger.internal(
                tag,
                "ContentPz - Control group data saved to preferences successfully. " +
                        "loadedDataFromPref: $list"
            )

            // Return the calculated control group status.
            return controGroupStatus

        } catch (e: Throwable) {
            // Catch any exceptions, log them, and return false as a safe default.
            SMTLogger.printStackTrace(e)
            SMTLogger.e(tag, "ContentPz - Error during control group check: ${e.message}")
            // Returning false here lets evaluateAudiences accept the campaign as if the user were
            // outside the control group.
            return false
        }
    }

}
