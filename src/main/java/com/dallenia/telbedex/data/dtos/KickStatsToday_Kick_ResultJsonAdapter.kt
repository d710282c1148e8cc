/*
 * Reads and writes the Result object nested under a kick, handing each of its two nested objects,
 * sessionDetails and sessionInfo, to its own adapter from Moshi. Reading records in a bitmask
 * which of the two names appeared. It calls the primary constructor when both did, and a cached
 * default-argument constructor otherwise. Unlike the Kick adapter, this one checks neither
 * property for null.
 */
package com.dallenia.telbedex.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class KickStatsToday_Kick_ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KickStatsToday.Kick.Result>() {

    // -- Init [options]
    val options = JsonReader.Options.of(
        "sessionDetails",
        "sessionInfo"
    )


    // -- Init [sessionDetailsAdapter]
    val sessionDetailsAdapter: JsonAdapter<KickStatsToday.Kick.SessionDetails> = moshi.adapter(
        KickStatsToday.Kick.SessionDetails::class.java,
        Util.NO_ANNOTATIONS,
        "sessionDetails"
    )


    // -- Init [sessionInfoAdapter]
    val sessionInfoAdapter: JsonAdapter<KickStatsToday.Kick.SessionInfo> = moshi.adapter(
        KickStatsToday.Kick.SessionInfo::class.java,
        Util.NO_ANNOTATIONS,
        "sessionInfo"
    )


    @Volatile var constructor: Constructor<KickStatsToday.Kick.Result>? = null
    override fun toString() = "GeneratedJsonAdapter(KickStatsToday.Kick.Result)"

    override fun fromJson(reader: JsonReader): KickStatsToday.Kick.Result {

        reader.beginObject()

        // Bit 0x1 marks sessionDetails as still absent and 0x2 marks sessionInfo; once both are
        // cleared the mask is 0xFFFFFFFC.
        var maskIdx = -1
        var sessionDetails: KickStatsToday.Kick.SessionDetails? = null
        var sessionInfo: KickStatsToday.Kick.SessionInfo? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside options are skipped together with their whole value, nested
                    // objects included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is stored as null and still clears the bit, so an explicit null
                    // bypasses the property's default, whereas an absent key uses it.
                    sessionDetails = sessionDetailsAdapter.fromJson(reader)
                    maskIdx = maskIdx and 0x1.inv()
                }
                1 -> {
                    sessionInfo = sessionInfoAdapter.fromJson(reader)
                    maskIdx = maskIdx and 0x2.inv()
                }
            }

        }

        reader.endObject()

        // Every property was present: no defaults needed, so skip the reflective constructor
        if (maskIdx == 0xfffffffc.toInt()) {
            return KickStatsToday.Kick.Result(
                sessionDetails = sessionDetails,
                sessionInfo = sessionInfo
            )
        }

        // For example, input with only sessionInfo leaves the mask at 0xFFFFFFFD, and the set bit
        // 0x1 tells the constructor to use the default for sessionDetails.
        val localConstructor: Constructor<KickStatsToday.Kick.Result> = this.constructor
            ?: KickStatsToday.Kick.Result::class.java
                .getDeclaredConstructor(
                    KickStatsToday.Kick.SessionDetails::class.java,
                    KickStatsToday.Kick.SessionInfo::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
        this.constructor = localConstructor

        return localConstructor.newInstance(
            sessionDetails,
            sessionInfo,
            maskIdx,
            null
        )
    }

    override
    fun toJson(writer: JsonWriter, value: KickStatsToday.Kick.Result?) {

        // Only a null Result itself is rejected here; its nested fields go to their adapters as
        // they are.
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()

        writer.name("sessionDetails")
        sessionDetailsAdapter.toJson(writer, value.sessionDetails)

        writer.name("sessionInfo")
        sessionInfoAdapter.toJson(writer, value.sessionInfo)

        writer.endObject()
    }
}
