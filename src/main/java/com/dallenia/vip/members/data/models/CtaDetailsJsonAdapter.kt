/*
 * Converts CtaDetails to and from a JSON object with keys ctaLabel and ctaBgColor. fromJson
 * records in a bit mask which keys appeared. With both keys present it calls the constructor
 * directly. Otherwise it calls the Kotlin defaults constructor, looked up by reflection once and
 * cached, so each absent key gets its empty-string default.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * This is the generated class for [CtaDetails].
 */
public class CtaDetailsJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<CtaDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ctaLabel", "ctaBgColor")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "ctaLabel")

    @Volatile
    private var constructorCache: Constructor<CtaDetails>? = null

    override fun fromJson(reader: JsonReader): CtaDetails {
        reader.beginObject()
        var ctaLabel: String? = null
        var ctaBgColor: String? = null
        var constructorMask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                // ctaLabel
                0 -> {
                    // A JSON null is stored and its bit cleared, so an explicit null replaces the
                    // "" default rather than falling back to it.
                    ctaLabel = stringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x1.inv()
                    continue
                }
                // ctaBgColor
                1 -> {
                    ctaBgColor = stringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x2.inv()
                    continue
                }
                else -> continue
            }
        }
        reader.endObject()
        // Example: for {"ctaLabel":"Buy"} the mask is ~0x1, which differs from ~0x3, so the
        // reflective branch runs with bit 0x2 set and ctaBgColor becomes "".
        return if (constructorMask == 0x3.inv()) {
            // All parameters with defaults are set, invoke the constructor directly
            CtaDetails(
                    ctaLabel = ctaLabel,
                    ctaBgColor = ctaBgColor)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CtaDetails> = this.constructorCache
                    ?: CtaDetails::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorCache = it }
            localConstructor.newInstance(
                    ctaLabel,
                    ctaBgColor,
                    constructorMask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CtaDetails?) {
        // Null values are rejected here; wrapping the adapter with nullSafe handles them before
        // this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ctaLabel")
        stringAdapter.toJson(writer, value_.ctaLabel)
        writer.name("ctaBgColor")
        stringAdapter.toJson(writer, value_.ctaBgColor)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "CtaDetails" + ")"
}
