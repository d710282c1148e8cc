/*
 * Reads and writes ApplicationStatusData as a JSON object with five string keys. fromJson matches
 * each key by its index in options and stores the value in a local that starts as null. It builds
 * the object after the closing brace. A key missing from the input simply stays null, and since
 * the class declares no defaults, no presence mask or reflective constructor is needed. A single
 * nullable String adapter serves all five fields in both directions.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApplicationStatusDataJsonAdapter(moshi: Moshi) : JsonAdapter<ApplicationStatusData>() {
    /**
     * Indices 0 to 4 follow this order and must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "label", "color", "status_hex_first_color", "status_hex_second_color")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): ApplicationStatusData {
        reader.beginObject()
        var status: String? = null
        var label: String? = null
        var color: String? = null
        var statusHexFirstColor: String? = null
        var statusHexSecondColor: String? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    status = stringAdapter.fromJson(reader)
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                }
                2 -> {
                    color = stringAdapter.fromJson(reader)
                }
                3 -> {
                    statusHexFirstColor = stringAdapter.fromJson(reader)
                }
                4 -> {
                    statusHexSecondColor = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped along with their value, so parsing continues with
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments map the camelCase locals onto the snake_case properties.
        return ApplicationStatusData(
            status = status,
            label = label,
            color = color,
            status_hex_first_color = statusHexFirstColor,
            status_hex_second_color = statusHexSecondColor
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApplicationStatusData?) {
        // Writing a null value is rejected here rather than emitting JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.name("status_hex_first_color")
        stringAdapter.toJson(writer, value_.status_hex_first_color)
        writer.name("status_hex_second_color")
        stringAdapter.toJson(writer, value_.status_hex_second_color)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 43 is the exact length: 21 characters for "GeneratedJsonAdapter(", 21 for
        // "ApplicationStatusData" and 1 for ")".
        val toString = StringBuilder(43).append("GeneratedJsonAdapter(").append("ApplicationStatusData").append(')').toString()
        return toString
    }

}
