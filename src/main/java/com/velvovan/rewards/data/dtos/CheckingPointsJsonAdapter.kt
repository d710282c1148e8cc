/*
 * Converts CheckingPoints to and from a JSON object with keys points, label and day, passing each
 * value to Moshi's String and Int adapters. fromJson accepts the fields in any order, collecting
 * them into nullable locals. It builds the object only after the closing brace, so an explicit
 * JSON null fails at once while an absent key fails at the end.
 */
package com.velvovan.rewards.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CheckingPointsJsonAdapter(moshi: Moshi) : JsonAdapter<CheckingPoints>() {
    /**
     * selectName returns the position of a key in this list, so the when branches in fromJson must
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "points",
            "label",
            "day"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class
            .java, emptySet(), "points")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class
            .java, emptySet(), "day")

    override fun toString(): String = "GeneratedJsonAdapter(CheckingPoints)"

    override fun fromJson(reader: JsonReader): CheckingPoints {
        var points: String? = null
        var label: String? = null
        var day: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: for {day:3, extra:1, points:"10", label:"Mon"}, day maps to 2, extra maps
            // to -1 and is skipped, and the result has day 3.
            when (reader.selectName(options)) {
                0 -> points = stringAdapter.fromJson(reader) ?: throw unexpectedNull("points",
                        "points", reader)

                1 -> label = stringAdapter.fromJson(reader) ?: throw unexpectedNull("label",
                        "label", reader)

                2 -> day = intAdapter.fromJson(reader) ?: throw unexpectedNull("day", "day",
                        reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CheckingPoints(
                points = points ?: throw missingProperty("points", "points", reader),
                label = label ?: throw missingProperty("label", "label", reader),
                day = day ?: throw missingProperty("day", "day", reader)
        )
    }

    /**
     * A null value is rejected here; callers that must write null wrap the adapter with
     * nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value: CheckingPoints?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("points")
        stringAdapter.toJson(writer, value.points)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("day")
        intAdapter.toJson(writer, value.day)
        writer.endObject()
    }
}
