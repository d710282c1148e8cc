/*
 * Reads and writes KickSave.CountedKicks as a JSON object of five string fields, all decoded and
 * encoded through one shared String adapter. fromJson records each key it meets by clearing one
 * bit of a mask. It builds the object directly when all five keys were present, and through the
 * default-arguments constructor otherwise. toJson writes the five keys in a fixed order.
 */
package com.dallenia.telbedex.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class KickSave_CountedKicksJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KickSave.CountedKicks>() {

    /**
     * A key's position in this list is both its selectName result and its bit position:
     * countedKicks is bit 0 (value 1), and so on through date at bit 4 (value 16).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "countedKicks",
        "reportedKicks",
        "sessionId",
        "startTime",
        "date"
    )

    /**
     * One String adapter serves all five fields because they share a type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "countedKicks")

    @Volatile
    private var constructorRef: Constructor<KickSave.CountedKicks>? = null

    override fun fromJson(reader: JsonReader): KickSave.CountedKicks {
        var countedKicks: String? = null
        var reportedKicks: String? = null
        var sessionId: String? = null
        var startTime: String? = null
        var date: String? = null

        // A cleared bit marks a property read from JSON; properties still set fall back to their defaults
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values.
            when (reader.selectName(options)) {

                0 -> {
                    countedKicks = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    reportedKicks = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    sessionId = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    startTime = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    date = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Clearing all five low bits gives -32. With only countedKicks and date read, the mask is
        // -1 & ~1 & ~16 = -18. Bits 1 to 3 remain set, so reportedKicks, sessionId and startTime
        // take their declared defaults.
        return if (mask == -32) {
            KickSave.CountedKicks(
                countedKicks,
                reportedKicks,
                sessionId,
                startTime,
                date
            )
        } else {
            val localConstructor: Constructor<KickSave.CountedKicks> = constructorRef
                ?: KickSave.CountedKicks::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }

            // The trailing null fills the marker parameter that separates the defaults constructor
            // from the primary one.
            localConstructor.newInstance(
                countedKicks,
                reportedKicks,
                sessionId,
                startTime,
                date,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: KickSave.CountedKicks?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("countedKicks")
        stringAdapter.toJson(writer, value_.countedKicks)
        writer.name("reportedKicks")
        stringAdapter.toJson(writer, value_.reportedKicks)
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.name("startTime")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 43 equals the length of "GeneratedJsonAdapter(KickSave.CountedKicks)".
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("KickSave.CountedKicks").append(')')
        }
    }
}
