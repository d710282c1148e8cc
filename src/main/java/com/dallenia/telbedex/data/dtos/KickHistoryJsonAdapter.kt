/*
 * Converts KickHistory to and from JSON with Moshi. fromJson matches each key against a fixed name
 * table and reads its value with the adapter for its type. It also clears one mask bit per field
 * seen; the mask then picks between the plain constructor and the default-filling one. toJson
 * writes all seven keys in a fixed order.
 */
package com.dallenia.telbedex.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KickHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<KickHistory>() {
    /**
     * Keep this order: selectName returns the index, and the when branches and mask bits in
     * fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countedKicks", "dailyWidget",
        "history", "kickStatus", "reportedKicks", "sessionId", "startTime")

    private val countedKicksAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "countedKicks")

    private val dailyWidgetAdapter: JsonAdapter<KickHistory.DailyWidget?> =
        moshi.adapter(KickHistory.DailyWidget::class.java, emptySet(), "dailyWidget")

    private val historyAdapter: JsonAdapter<List<KickHistory.History>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, KickHistory.History::class.java),
            emptySet(), "history")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "kickStatus")

    /**
     * Volatile so a lookup made on one thread is seen by others; threads that race only repeat the
     * same lookup.
     */
    @Volatile
    private var constructorCache: Constructor<KickHistory>? = null

    override fun fromJson(reader: JsonReader): KickHistory {
        reader.beginObject()
        // All bits set; bit i is cleared when field i is read, so the seven low bits record which
        // keys were present.
        var mask = -1
        var countedKicks: Int? = null
        var dailyWidget: KickHistory.DailyWidget? = null
        var history: List<KickHistory.History>? = null
        var kickStatus: String? = null
        var reportedKicks: String? = null
        var sessionId: String? = null
        var startTime: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name then value, so extra server fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the field ends up null rather
                    // than its default 0; the same holds for every nullable field.
                    countedKicks = countedKicksAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    dailyWidget = dailyWidgetAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    history = historyAdapter.fromJson(reader)
                    // history is non-null in KickHistory, so a JSON null is rejected here.
                    if (history == null) {
                        throw Util.unexpectedNull("history", "history",
                            reader)
                    }
                    mask = mask and 4.inv()
                }
                3 -> {
                    kickStatus = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    reportedKicks = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    sessionId = stringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    startTime = stringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
            }
        }
        reader.endObject()
        // Every property was read, so no defaults are needed.
        if (mask == -128) {
            // -128 is -1 with bits 0 to 6 cleared, meaning all seven keys appeared.
            return KickHistory(
                countedKicks,
                dailyWidget,
                history as List<KickHistory.History>,
                kickStatus,
                reportedKicks,
                sessionId,
                startTime
            )
        }
        // Some properties are missing: use the synthetic constructor that fills defaults by mask.
        var constructorRef = constructorCache
        if (constructorRef == null) {
            // Parameter types must match KickHistory's constructor in order, then the Int mask and
            // marker, or the lookup fails.
            constructorRef = KickHistory::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                KickHistory.DailyWidget::class.java, List::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorCache = constructorRef
        }
        // Example: a body with only countedKicks and history leaves mask -6; every parameter whose
        // bit is still set gets its declared default, such as an empty kickStatus and a null
        // sessionId.
        return constructorRef.newInstance(countedKicks, dailyWidget, history, kickStatus,
            reportedKicks, sessionId, startTime, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: KickHistory?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countedKicks")
        countedKicksAdapter.toJson(writer, value.countedKicks)
        writer.name("dailyWidget")
        dailyWidgetAdapter.toJson(writer, value.dailyWidget)
        writer.name("history")
        historyAdapter.toJson(writer, value.history)
        writer.name("kickStatus")
        stringAdapter.toJson(writer, value.kickStatus)
        writer.name("reportedKicks")
        stringAdapter.toJson(writer, value.reportedKicks)
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("startTime")
        stringAdapter.toJson(writer, value.startTime)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 33 is the exact length of the result.
        return StringBuilder(33).append("GeneratedJsonAdapter(").append("KickHistory").append(')').toString()
    }
}
