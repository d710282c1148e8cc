/*
 * Maps DailyPoints to and from a JSON object with keys today, just_earned, checkin_message,
 * checkin_points and rules. Values go to Moshi adapters for Int, Boolean, String and the two list
 * types, and each CheckingPoints element uses the adapter Moshi resolves for that class. fromJson
 * gathers fields in any order into nullable locals and builds the result only after endObject.
 * toJson writes all five keys in a fixed order.
 */
package com.velvovan.rewards.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DailyPointsJsonAdapter(moshi: Moshi) : JsonAdapter<DailyPoints>() {
    /**
     * selectName returns the position of a key in this list, so when branches 0 to 4 depend on
     * this order matching the keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "today",
            "just_earned",
            "checkin_message",
            "checkin_points",
            "rules"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class
            .java, emptySet(), "today")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class
            .java, emptySet(), "justEarned")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class
            .java, emptySet(), "checkInMessage")

    /**
     * Built with newParameterizedType so Moshi knows the element type. An explicit null list
     * fails, while an empty array yields an empty list.
     */
    private val checkInPointsAdapter: JsonAdapter<List<CheckingPoints>> =
            moshi.adapter(newParameterizedType(List::class
            .java, CheckingPoints::class.java), emptySet(), "checkInPoints")

    private val rulesAdapter: JsonAdapter<List<String>> =
            moshi.adapter(newParameterizedType(List::class
            .java, String::class.java), emptySet(), "rules")


    override fun toString(): String = "GeneratedJsonAdapter(DailyPoints)"

    override fun fromJson(reader: JsonReader): DailyPoints {
        var today: Int? = null
        var justEarned: Boolean? = null
        var checkInMessage: String? = null
        var checkInPoints: List<CheckingPoints>? = null
        var rules: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A field that arrives as JSON null throws at once, naming both the Kotlin
                // property and the JSON key, e.g. checkInMessage and checkin_message.
                0 -> today = intAdapter.fromJson(reader) ?: throw unexpectedNull("today", "today",
                        reader)

                1 -> justEarned = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("justEarned", "just_earned", reader)

                2 -> checkInMessage = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("checkInMessage", "checkin_message", reader)

                3 -> checkInPoints = checkInPointsAdapter.fromJson(reader)
                        ?: throw unexpectedNull("checkInPoints", "checkin_points", reader)

                4 -> rules = rulesAdapter.fromJson(reader) ?: throw unexpectedNull("rules",
                        "rules", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object throws missingProperty here. Arguments are checked in the
        // order written, so if both today and rules are missing, today is the one reported.
        return DailyPoints(
                today = today ?: throw missingProperty("today", "today", reader),
                justEarned = justEarned ?: throw missingProperty("justEarned", "just_earned",
                        reader),
                checkInMessage = checkInMessage ?: throw missingProperty("checkInMessage",
                        "checkin_message", reader),
                checkInPoints = checkInPoints ?: throw missingProperty("checkInPoints",
                        "checkin_points", reader),
                rules = rules ?: throw missingProperty("rules", "rules", reader)
        )
    }

    /**
     * The nested checkInPoints go through the list adapter, which writes each element as its own
     * JSON object inside an array.
     */
    override fun toJson(writer: JsonWriter, value: DailyPoints?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("today")
        intAdapter.toJson(writer, value.today)
        writer.name("just_earned")
        booleanAdapter.toJson(writer, value.justEarned)
        writer.name("checkin_message")
        stringAdapter.toJson(writer, value.checkInMessage)
        writer.name("checkin_points")
        checkInPointsAdapter.toJson(writer, value.checkInPoints)
        writer.name("rules")
        rulesAdapter.toJson(writer, value.rules)
        writer.endObject()
    }
}
