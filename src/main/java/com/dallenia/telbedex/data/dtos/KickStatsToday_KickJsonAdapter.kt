/*
 * Converts between JSON objects and KickStatsToday.Kick values with Moshi, passing the three
 * string properties to one shared String adapter and the nested result object to a Result adapter.
 * Reading matches each name against options and records in a bitmask which properties arrived. It
 * then builds the object directly when all four were seen, or through Kotlin's default-argument
 * constructor otherwise. Writing emits the four properties in a fixed order. The reflective
 * constructor is looked up on first need and cached in a field shared by every read.
 */
package com.dallenia.telbedex.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class KickStatsToday_KickJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KickStatsToday.Kick>() {

    // -- Init [options]
    val options = JsonReader.Options.of(
        "colorCode",
        "kicks",
        "label",
        "result"
    )


    // -- Init [stringAdapter]
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        Util.NO_ANNOTATIONS,
        "colorCode"
    )


    // -- Init [resultAdapter]
    val resultAdapter: JsonAdapter<KickStatsToday.Kick.Result> = moshi.adapter(
        KickStatsToday.Kick.Result::class.java,
        Util.NO_ANNOTATIONS,
        "result"
    )


    /**
     * Filled on the first read that needs defaults. It is volatile so a lookup made on one thread
     * is seen by others; concurrent first reads at worst repeat the lookup.
     */
    @Volatile
    var constructor: Constructor<KickStatsToday.Kick>? = null
    override fun toString() = "GeneratedJsonAdapter(KickStatsToday.Kick)"

    override fun fromJson(reader: JsonReader): KickStatsToday.Kick {
        reader.beginObject()
        // Starts with every bit set, and each property read clears its own bit (colorCode 0x1,
        // kicks 0x2, label 0x4, result 0x8), so a bit still set means that property was absent.
        var maskIdx = -1
        var colorCode: String? = null
        var kicks: String? = null
        var label: String? = null
        var result: KickStatsToday.Kick.Result? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any of the four properties throws at once, naming the
                    // property and the reader's path, instead of being stored.
                    colorCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "colorCode",
                        "colorCode",
                        reader
                    )
                    maskIdx = maskIdx and 0x1.inv()
                }
                1 -> {
                    kicks = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "kicks",
                        "kicks",
                        reader
                    )
                    maskIdx = maskIdx and 0x2.inv()
                }
                2 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "label",
                        "label",
                        reader
                    )
                    maskIdx = maskIdx and 0x4.inv()
                }
                3 -> {
                    result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "result",
                        "result",
                        reader
                    )
                    maskIdx = maskIdx and 0x8.inv()
                }
            }
        }
        reader.endObject()

        // Every property was present: no defaults needed, so skip the reflective constructor
        if (maskIdx == 0xfffffff0.toInt()) {
            return KickStatsToday.Kick(
                colorCode = colorCode as String,
                kicks = kicks as String,
                label = label as String,
                result = result as KickStatsToday.Kick.Result
            )
        }

        // Reached when a property was missing. For example, if only colorCode and label arrive,
        // the mask is 0xFFFFFFFA and bits 0x2 and 0x8 stay set, so the constructor takes defaults
        // for kicks and result and ignores the null locals passed in their slots.
        val localConstructor: Constructor<KickStatsToday.Kick> = this.constructor
            ?: KickStatsToday.Kick::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                KickStatsToday.Kick.Result::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
        this.constructor = localConstructor

        return localConstructor.newInstance(
            colorCode,
            kicks,
            label,
            result,
            maskIdx,
            null
        )
    }

    override
    fun toJson(writer: JsonWriter, value: KickStatsToday.Kick?) {

        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()

        writer.name("colorCode")
        stringAdapter.toJson(writer, value.colorCode)

        writer.name("kicks")
        stringAdapter.toJson(writer, value.kicks)

        writer.name("label")
        stringAdapter.toJson(writer, value.label)

        writer.name("result")
        resultAdapter.toJson(writer, value.result)

        writer.endObject()
    }
}
