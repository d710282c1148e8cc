/*
 * Reads and writes the JSON form of ProgressDto with seven fixed keys. fromJson gathers each value
 * into a nullable local and rejects explicit nulls for the five non-null properties. Once the
 * object closes, it throws for any of those five that never appeared. daysToGo and dueDate accept
 * null or absence and stay null. toJson writes all seven keys in the order of options, reusing one
 * Int adapter for the four integer fields.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProgressDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ProgressDto>() {

    /**
     * The order sets the selectName indices, from week at 0 through due_date at 6, matched by the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("week", "day", "trimester",
            "days_to_go", "percent", "total_weeks", "due_date")

    /**
     * This one primitive-int adapter serves week, day, percent and total_weeks.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "week")

    private val trimesterAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "trimester")

    /**
     * The boxed Integer type lets this adapter yield null for days_to_go, unlike intAdapter.
     */
    private val daysToGoAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "daysToGo")

    private val dueDateAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "dueDate")

    override fun toString(): String {
        // 33 is the result length: 21 prefix characters, 11 for ProgressDto and 1 closing
        // parenthesis.
        return StringBuilder(33)
                .append("GeneratedJsonAdapter(")
                .append("ProgressDto")
                .append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): ProgressDto {
        reader.beginObject()
        // Locals start null, so null after the loop means the key never appeared; a repeated key
        // overwrites the earlier value.
        var week: Int? = null
        var day: Int? = null
        var trimester: String? = null
        var daysToGo: Int? = null
        var percent: Int? = null
        var totalWeeks: Int? = null
        var dueDate: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped instead of failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val _value = intAdapter.fromJson(reader)
                    if (_value == null) {
                        // The first argument is the Kotlin property name and the second the JSON
                        // key; the two differ only for totalWeeks and total_weeks.
                        throw Util.unexpectedNull("week",
                                "week", reader)
                    } else {
                        week = _value
                    }
                }
                1 -> {
                    val _value = intAdapter.fromJson(reader)
                    if (_value == null) {
                        throw Util.unexpectedNull("day", "day",
                                reader)
                    } else {
                        day = _value
                    }
                }
                2 -> {
                    val _value = trimesterAdapter.fromJson(reader)
                    if (_value == null) {
                        throw Util.unexpectedNull("trimester",
                                "trimester", reader)
                    } else {
                        trimester = _value
                    }
                }
                3 -> {
                    // No null check here: JSON null and a missing key both leave daysToGo null.
                    val _value = daysToGoAdapter.fromJson(reader)
                    daysToGo = _value
                }
                4 -> {
                    val _value = intAdapter.fromJson(reader)
                    if (_value == null) {
                        throw Util.unexpectedNull("percent",
                                "percent", reader)
                    } else {
                        percent = _value
                    }
                }
                5 -> {
                    val _value = intAdapter.fromJson(reader)
                    if (_value == null) {
                        throw Util.unexpectedNull("totalWeeks",
                                "total_weeks", reader)
                    } else {
                        totalWeeks = _value
                    }
                }
                6 -> {
                    val _value = dueDateAdapter.fromJson(reader)
                    dueDate = _value
                }
            }
        }
        reader.endObject()
        // The required checks run after endObject, so the whole object is consumed first; for
        // example, an object with only week and day fails on trimester.
        if (week == null) {
            throw Util.missingProperty("week", "week",
                    reader)
        }
        if (day == null) {
            throw Util.missingProperty("day", "day", reader)
        }
        if (trimester == null) {
            throw Util.missingProperty("trimester",
                    "trimester", reader)
        }
        if (percent == null) {
            throw Util.missingProperty("percent",
                    "percent", reader)
        }
        if (totalWeeks == null) {
            throw Util.missingProperty("totalWeeks",
                    "total_weeks", reader)
        }
        // All five required locals are smart-cast to non-null by the checks above, so no casts are
        // needed.
        return ProgressDto(
                week = week,
                day = day,
                trimester = trimester,
                daysToGo = daysToGo,
                percent = percent,
                totalWeeks = totalWeeks,
                dueDate = dueDate
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProgressDto?) {
        // A null value is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("week")
        intAdapter.toJson(writer, value_.week)
        writer.name("day")
        intAdapter.toJson(writer, value_.day)
        writer.name("trimester")
        trimesterAdapter.toJson(writer, value_.trimester)
        // Nullable fields are still named and passed to their adapters, so a null daysToGo reaches
        // daysToGoAdapter as null.
        writer.name("days_to_go")
        daysToGoAdapter.toJson(writer, value_.daysToGo)
        writer.name("percent")
        intAdapter.toJson(writer, value_.percent)
        writer.name("total_weeks")
        intAdapter.toJson(writer, value_.totalWeeks)
        writer.name("due_date")
        dueDateAdapter.toJson(writer, value_.dueDate)
        writer.endObject()
    }
}
