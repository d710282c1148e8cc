/*
 * Converts KickStatsMonth objects to and from JSON objects with Moshi: five string properties plus
 * a list of CountedKick entries. Moshi supplies the delegate adapters once, at construction.
 * fromJson walks the object's keys and records in a bit mask which properties appeared. It then
 * calls either the primary constructor or the Kotlin default-argument constructor, so absent
 * properties take their declared defaults. toJson writes all six names in a fixed order, and the
 * reflective constructor is looked up on first need and then kept in constructorCache.
 */
package com.dallenia.telbedex.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class KickStatsMonthJsonAdapter(moshi: Moshi) : JsonAdapter<KickStatsMonth>() {
    /**
     * The position of each name here is the index selectName returns, which picks the matching
     * when branch below; that branch's mask bit must match the property's position in the
     * constructor.
     */
    val options: JsonReader.Options = JsonReader.Options.of("average", "highest", "lowest", "maxDate", "minDate",
            "sessionDetails")

    val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "average")

    /**
     * Built from a parameterized List<CountedKick> type so the element type is known to Moshi
     * despite erasure.
     */
    val nullableListOfCountedKickAdapter: JsonAdapter<List<KickStatsMonth.CountedKick>> =
            moshi.adapter<List<KickStatsMonth.CountedKick>>(
                    Types.newParameterizedType(List::class.java,
                            KickStatsMonth.CountedKick::class.java),
                    emptySet(), "sessionDetails")

    /**
     * Volatile so a constructor stored by one thread is seen by others; two threads racing on
     * first use just repeat the same lookup.
     */
    @Volatile
    var constructorCache: Constructor<KickStatsMonth>? = null

    override fun fromJson(reader: JsonReader): KickStatsMonth {
        reader.beginObject()
        // All bits start set and each property read clears its own bit, so any bit still set marks
        // a property missing from the JSON.
        var mask = -1
        var average: String? = null
        var highest: String? = null
        var lowest: String? = null
        var maxDate: String? = null
        var minDate: String? = null
        var sessionDetails: List<KickStatsMonth.CountedKick>? = null
        while (reader.hasNext()) {
            // Names not in options give -1 and are skipped together with their values; a repeated
            // name simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    average = stringAdapter.fromJson(reader)

                    mask = mask and 0x1.inv()
                }
                1 -> {
                    highest = stringAdapter.fromJson(reader)

                    mask = mask and 0x2.inv()
                }
                2 -> {
                    lowest = stringAdapter.fromJson(reader)

                    mask = mask and 0x4.inv()
                }
                3 -> {
                    maxDate = stringAdapter.fromJson(reader)

                    mask = mask and 0x8.inv()
                }
                4 -> {
                    minDate = stringAdapter.fromJson(reader)

                    mask = mask and 0x10.inv()
                }
                5 -> {
                    // A null result is rejected through unexpectedNull, so sessionDetails is never
                    // kept as null.
                    sessionDetails = nullableListOfCountedKickAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sessionDetails", "sessionDetails", reader)

                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // Every property was present; otherwise the synthetic constructor fills in the missing defaults.
        return if (mask == -64) {
            KickStatsMonth(average, highest, lowest,
                    maxDate, minDate, sessionDetails as List<KickStatsMonth.CountedKick>)
        } else {
            // The default-argument constructor takes the six properties, then the mask, then a
            // marker passed as null; these parameter types must match KickStatsMonth's constructor
            // exactly or the lookup throws.
            val localConstructor = this.constructorCache ?: run {
                val local = KickStatsMonth::class.java.getDeclaredConstructor(
                        java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java,
                        java.lang.String::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)

                this.constructorCache = local
                local
            }
            // Example: with only average and sessionDetails present, mask is -1 and not 0x1 and
            // not 0x20, which is -34, so bits 1 to 4 make the constructor default highest, lowest,
            // maxDate and minDate.
            localConstructor.newInstance(average, highest, lowest, maxDate, minDate, sessionDetails, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: KickStatsMonth?) {
        // Null input is refused here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("average")
        this.stringAdapter.toJson(writer, value_.average)
        writer.name("highest")
        this.stringAdapter.toJson(writer, value_.highest)
        writer.name("lowest")
        this.stringAdapter.toJson(writer, value_.lowest)
        writer.name("maxDate")
        this.stringAdapter.toJson(writer, value_.maxDate)
        writer.name("minDate")
        this.stringAdapter.toJson(writer, value_.minDate)
        writer.name("sessionDetails")
        this.nullableListOfCountedKickAdapter.toJson(writer, value_.sessionDetails)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(36) { append("GeneratedJsonAdapter(").append("KickStatsMonth").append(')') }
}
