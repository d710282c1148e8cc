/*
 * Reads and writes Response<T> envelopes, handing the "response" payload to an adapter resolved
 * from the single type argument. Only the payload is a constructor argument; the other eleven keys
 * are read into locals and then assigned onto the new object's mutable properties. Non-null fields
 * keep the value the object already holds when their key is absent. Nullable fields are tracked
 * with done flags, so an explicit JSON null overwrites the value and a missing key does not.
 * toJson writes all twelve keys in the order of options.
 */
package com.dallenia.utils.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.dallenia.utils.network.error.ErrorObject
import java.lang.reflect.Type

/**
 * Bridges JSON and object conversions.
 *
 * Converts JSON to object instances and back again.
 *
 * Wrap with [JsonAdapter.nullSafe] to write null values.
 *
 */
internal class ResponseJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<Response<T>>() {

    /**
     * Moshi passes the type arguments of the requested Response type; exactly one is required
     * because types[0] resolves the payload adapter.
     */
    init {
        require (
            types.size == 1
        ) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
    }

    /**
     * The index in this list is the when branch in fromJson; unknown keys return -1 and are
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "response", "status", "message", "notif_count", "vip_notification_count",
        "reward_update", "new_contest", "tracker_info", "tools_update", "event_tracking_info", "error", "status_code"
    )

    /**
     * Resolved from the caller's type argument; for Response<String> this is Moshi's String
     * adapter.
     */
    private val responseAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "response")

    /**
     * Primitive boolean adapter; the "status" key maps to the isSuccess property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSuccess")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Shared by notif_count, vip_notification_count, new_contest and status_code.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "notificationCount")

    private val rewardUpdateAdapter: JsonAdapter<RewardUpdate?> =
        moshi.adapter(RewardUpdate::class.java, emptySet(), "rewardUpdate")

    private val trackerInfoAdapter: JsonAdapter<TrackerInfo?> =
        moshi.adapter(TrackerInfo::class.java, emptySet(), "trackerInfo")

    private val toolsUpdateResponseAdapter: JsonAdapter<ToolsUpdateResponse?> =
        moshi.adapter(
            ToolsUpdateResponse::class.java,
            emptySet(),
            "toolsUpdateResponse"
        )

    /**
     * Built from a parameterized List<EventTracking> type so that each element is decoded as
     * EventTracking.
     */
    private val eventTrackingListAdapter: JsonAdapter<List<EventTracking>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            EventTracking::class.java
        ), emptySet(), "eventTrackingInfo"
    )

    private val errorObjectAdapter: JsonAdapter<ErrorObject?> =
        moshi.adapter(ErrorObject::class.java, emptySet(), "error")

    /**
     * Decodes into locals first because only the payload goes through the constructor; the other
     * values are applied after construction.
     */
    override fun fromJson(reader: JsonReader): Response<T> {
        var responseValue: T? = null
        var isSuccess: Boolean? = null
        var message: String? = null
        // Non-null fields use null to mean absent, so they need no done flag.
        var notificationCount: Int? = null
        var vipNotificationCount: Int? = null
        var rewardUpdate: RewardUpdate? = null
        var newContest: Int? = null
        var trackerInfo: TrackerInfo? = null
        var toolsUpdateResponse: ToolsUpdateResponse? = null
        var eventTrackingInfo: List<EventTracking>? = null
        var error: ErrorObject? = null
        var statusCode: Int? = null
        // Nullable properties are only assigned when present in the JSON
        var doneMessage = false
        var doneRewardUpdate = false
        var doneTrackerInfo = false
        var doneToolsUpdateResponse = false
        var doneEventTrackingInfo = false
        var doneError = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    responseValue = responseAdapter.fromJson(reader)
                }
                1 -> {
                    // The "status" key fills isSuccess, and a null is rejected.
                    isSuccess =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isSuccess", "status", reader)
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    doneMessage = true
                }
                3 -> {
                    notificationCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("notificationCount", "notif_count", reader)
                }
                4 -> {
                    vipNotificationCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("vipNotificationCount", "vip_notification_count", reader)
                }
                5 -> {
                    rewardUpdate = rewardUpdateAdapter.fromJson(reader)
                    doneRewardUpdate = true
                }
                6 -> {
                    newContest = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("newContest", "new_contest", reader)
                }
                7 -> {
                    trackerInfo = trackerInfoAdapter.fromJson(reader)
                    doneTrackerInfo = true
                }
                8 -> {
                    toolsUpdateResponse =
                        toolsUpdateResponseAdapter.fromJson(reader)
                    doneToolsUpdateResponse = true
                }
                9 -> {
                    eventTrackingInfo = eventTrackingListAdapter.fromJson(reader)
                    doneEventTrackingInfo = true
                }
                10 -> {
                    error = errorObjectAdapter.fromJson(reader)
                    doneError = true
                }
                11 -> {
                    statusCode = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("statusCode", "status_code", reader)
                }
                -1 -> {
                    // Both the name and the value must be consumed to leave the reader at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val result = Response(responseValue as T).apply {
            // An absent non-null field falls back to the value the new object already holds.
            // Example: JSON without "notif_count" leaves notificationCount unchanged, while
            // "notif_count": 3 sets it to 3.
            this.isSuccess = isSuccess ?: this.isSuccess
            // Example: "message": null sets message to null, while a missing "message" key leaves
            // the initial value in place.
            if (doneMessage) {
                this.message = message
            }
            this.notificationCount = notificationCount ?: this.notificationCount
            this.vipNotificationCount = vipNotificationCount ?: this.vipNotificationCount
            if (doneRewardUpdate) {
                this.rewardUpdate = rewardUpdate
            }
            this.newContest = newContest ?: this.newContest
            if (doneTrackerInfo) {
                this.trackerInfo = trackerInfo
            }
            if (doneToolsUpdateResponse) {
                this.toolsUpdateResponse = toolsUpdateResponse
            }
            if (doneEventTrackingInfo) {
                this.eventTrackingInfo = eventTrackingInfo
            }
            if (doneError) {
                this.error = error
            }
            this.statusCode = statusCode ?: this.statusCode
        }

        return result
    }

    /**
     * Writes every key, including the nested objects and the event list, each with the adapter
     * that reads it.
     */
    override fun toJson(writer: JsonWriter, value_: Response<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to " +
                    "write nullable values.")
        }

        writer.beginObject()
        writer.name("response")
        responseAdapter.toJson(writer, value_.response)
        // with(value_) lets the property names below resolve against the response being written.
        with(value_) {
            writer.name("status")
            booleanAdapter.toJson(writer, isSuccess)
            writer.name("message")
            stringAdapter.toJson(writer, message)
            writer.name("notif_count")
            intAdapter.toJson(writer, notificationCount)
            writer.name("vip_notification_count")
            intAdapter.toJson(writer, vipNotificationCount)
            writer.name("reward_update")
            rewardUpdateAdapter.toJson(writer, rewardUpdate)
            writer.name("new_contest")
            intAdapter.toJson(writer, newContest)
            writer.name("tracker_info")
            trackerInfoAdapter.toJson(writer, trackerInfo)
            writer.name("tools_update")
            toolsUpdateResponseAdapter.toJson(writer, toolsUpdateResponse)
            writer.name("event_tracking_info")
            eventTrackingListAdapter.toJson(writer, eventTrackingInfo)
            writer.name("error")
            errorObjectAdapter.toJson(writer, error)
            writer.name("status_code")
            intAdapter.toJson(writer, statusCode)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // Capacity 30 is only a buffer size hint; the result is GeneratedJsonAdapter(Response).
        return StringBuilder(30).append("GeneratedJsonAdapter(").append("Response").append(')').toString()
    }
}
