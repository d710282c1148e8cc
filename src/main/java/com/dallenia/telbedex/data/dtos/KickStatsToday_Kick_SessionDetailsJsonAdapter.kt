/*
 * Maps the session details object, made of five string properties, to and from JSON, reusing one
 * String adapter for every property. fromJson walks the object once, storing each recognised value
 * and clearing that property's bit in a mask. It then chooses the direct constructor when all five
 * appeared, or the cached default-argument constructor otherwise. toJson writes the same five
 * names in the order of options.
 */
package com.dallenia.telbedex.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class KickStatsToday_Kick_SessionDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KickStatsToday.Kick.SessionDetails>() {

    // -- Init [options]
    val options = JsonReader.Options.of(
        "countedKicks",
        "reportedKicks",
        "sessionId",
        "startTime",
        "date"
    )


    // -- Init [stringAdapter]
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        Util.NO_ANNOTATIONS,
        "countedKicks"
    )


    @Volatile var constructor: Constructor<KickStatsToday.Kick.SessionDetails>? = null
    override fun toString() = "GeneratedJsonAdapter(KickStatsToday.Kick.SessionDetails)"

    override fun fromJson(reader: JsonReader): KickStatsToday.Kick.SessionDetails {
        reader.beginObject()
        // Five bits are tracked, so when every property is present the low five are cleared and
        // the mask is 0xFFFFFFE0.
        var maskIdx = -1
        var countedKicks: String? = null
        var reportedKicks: String? = null
        var sessionId: String? = null
        var startTime: String? = null
        var date: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null value is accepted and stored. If a key appears twice, the later value
                    // replaces the earlier one and the bit stays cleared.
                    countedKicks = stringAdapter.fromJson(reader)
                    maskIdx = maskIdx and 0x1.inv()
                }
                1 -> {
                    reportedKicks = stringAdapter.fromJson(reader)
                    maskIdx = maskIdx and 0x2.inv()
                }
                2 -> {
                    sessionId = stringAdapter.fromJson(reader)
                    maskIdx = maskIdx and 0x4.inv()
                }
                3 -> {
                    startTime = stringAdapter.fromJson(reader)
                    maskIdx = maskIdx and 0x8.inv()
                }
                4 -> {
                    date = stringAdapter.fromJson(reader)
                    maskIdx = maskIdx and 0x10.inv()
                }
            }
        }
        reader.endObject()

        // Every property was present: no defaults needed, so skip the reflective constructor
        if (maskIdx == 0xffffffe0.toInt()) {
            return KickStatsToday.Kick.SessionDetails(
                countedKicks = countedKicks,
                reportedKicks = reportedKicks,
                sessionId = sessionId,
                startTime = startTime,
                date = date
            )
        }

        // For example, if only date is missing the mask is 0xFFFFFFF0, so bit 0x10 selects the
        // default for date while the other four use the values read. The lookup runs once and is
        // then reused from the volatile field.
        val localConstructor: Constructor<KickStatsToday.Kick.SessionDetails> = this.constructor
            ?: KickStatsToday.Kick.SessionDetails::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
        this.constructor = localConstructor

        // The trailing null fills the DefaultConstructorMarker slot, which only serves to give
        // this constructor its own signature.
        return localConstructor.newInstance(
            countedKicks,
            reportedKicks,
            sessionId,
            startTime,
            date,
            maskIdx,
            null
        )
    }

    override
    fun toJson(writer: JsonWriter, value: KickStatsToday.Kick.SessionDetails?) {

        // A null SessionDetails is rejected rather than written as JSON null; the nullable
        // properties inside it go to stringAdapter unchanged.
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()

        writer.name("countedKicks")
        stringAdapter.toJson(writer, value.countedKicks)

        writer.name("reportedKicks")
        stringAdapter.toJson(writer, value.reportedKicks)

        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)

        writer.name("startTime")
        stringAdapter.toJson(writer, value.startTime)

        writer.name("date")
        stringAdapter.toJson(writer, value.date)

        writer.endObject()
    }
}
