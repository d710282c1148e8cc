/*
 * Converts ParentTownWheelSnippet to and from JSON objects with Moshi, using the same keys as the
 * model. fromJson matches each key to an index in the options table, reads the value with the
 * matching string, nullable-string or int adapter, and clears that field's bit in a mask, skipping
 * unknown keys. When all eleven keys were read, it calls the primary constructor directly.
 * Otherwise it calls the Kotlin defaults constructor through reflection and passes the mask, so
 * missing properties take their declared defaults. toJson writes the properties under the same
 * keys in the same order.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParentTownWheelSnippetJsonAdapter(moshi: Moshi) : JsonAdapter<ParentTownWheelSnippet>() {

    /**
     * The position of each name in this list is the index that selectName returns in fromJson, so
     * the order must match the when branches 0 to 10.
     */
    private val options = JsonReader.Options.of(
        "snippets",
        "height",
        "weight",
        "image_url",
        "days",
        "visible_age1",
        "visible_age2",
        "hc",
        "week",
        "date",
        "month"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "snippets"
    )

    /**
     * Shared by visibleAge2 and headCircumference. If it returns null, fromJson throws instead of
     * storing the null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "visibleAge2"
    )

    /**
     * Shared by week and month. A JSON null for either key throws in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "week"
    )

    @Volatile
    private var constructorRef: Constructor<ParentTownWheelSnippet>? = null

    override fun toString(): String {
        return StringBuilder(44).apply {
            append("GeneratedJsonAdapter(")
            append("ParentTownWheelSnippet")
            append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): ParentTownWheelSnippet {
        reader.beginObject()
        var snippets: String? = null
        var height: String? = null
        var weight: String? = null
        var imageUrl: String? = null
        var days: String? = null
        var visibleAge1: String? = null
        var visibleAge2: String? = null
        var hc: String? = null
        var week: Int = 0
        var date: String? = null
        var month: Int = 0
        // A set bit marks a property missing from the JSON, to be filled with its default value
        var mask: Int = 0xFFFFFFFF.toInt()
        // Bit n belongs to option index n. Only the low 11 bits are ever cleared, so the upper
        // bits stay set.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    snippets = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    height = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    weight = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    days = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    visibleAge1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    // A visible_age2 key that is present with a JSON null throws rather than
                    // falling back to the empty-string default.
                    visibleAge2 = stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("visibleAge2", "visible_age2", reader)
                    }
                    mask = mask and 64.inv()
                }
                7 -> {
                    hc = stringAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("headCircumference", "hc", reader)
                    }
                    mask = mask and 128.inv()
                }
                8 -> {
                    week = intAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("week", "week", reader)
                    }
                    mask = mask and 256.inv()
                }
                9 -> {
                    date = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    month = intAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull("month", "month", reader)
                    }
                    mask = mask and 1024.inv()
                }
                -1 -> {
                    // Index -1 means the key is not in options. Both the name and the value are
                    // skipped so the reader stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFF800 is the all-ones mask with the low 11 bits cleared, which means every key was
        // read. For example, JSON lacking only month leaves bit 1024 set and takes the reflective
        // branch.
        if (mask == 0xFFFFF800.toInt()) {
            // The casts on visibleAge2 and hc hold because their cleared bits mean a non-null
            // value was read for each.
            return ParentTownWheelSnippet(
                snippets,
                height,
                weight,
                imageUrl,
                days,
                visibleAge1,
                visibleAge2 as String,
                hc as String,
                week,
                date,
                month
            )
        } else {
            // The parameter list is the eleven property types, then one int for the mask, then the
            // defaults marker. This matches the synthetic constructor Kotlin generates for default
            // arguments.
            val localConstructor = constructorRef ?: ParentTownWheelSnippet::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The mask tells the constructor which parameters to replace with defaults, and null
            // fills the marker slot. Locals such as visibleAge2 may still be null here, because
            // their values are ignored when their bits are set.
            return localConstructor.newInstance(
                snippets,
                height,
                weight,
                imageUrl,
                days,
                visibleAge1,
                visibleAge2,
                hc,
                week,
                date,
                month,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ParentTownWheelSnippet?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys follow the same order as the options table. Whether null values appear in the
        // output depends on the writer's null handling.
        writer.name("snippets")
        nullableStringAdapter.toJson(writer, value.snippets)
        writer.name("height")
        nullableStringAdapter.toJson(writer, value.height)
        writer.name("weight")
        nullableStringAdapter.toJson(writer, value.weight)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("days")
        nullableStringAdapter.toJson(writer, value.daysCount)
        writer.name("visible_age1")
        nullableStringAdapter.toJson(writer, value.visibleAge1)
        writer.name("visible_age2")
        stringAdapter.toJson(writer, value.visibleAge2)
        writer.name("hc")
        stringAdapter.toJson(writer, value.headCircumference)
        writer.name("week")
        intAdapter.toJson(writer, value.week)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value.date)
        writer.name("month")
        intAdapter.toJson(writer, value.month)
        writer.endObject()
    }
}
