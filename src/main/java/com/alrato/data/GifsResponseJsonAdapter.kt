/*
 * Moshi JSON adapter for GifsResponse that reads the optional next and results fields and skips
 * unknown names. The presence of each field is tracked in a bitmask. When both fields appear, the
 * plain constructor is used. Otherwise the Kotlin default-argument constructor is looked up by
 * reflection, cached in constructorRef, and given the mask so that absent fields take their
 * defaults. toJson writes both names in a fixed order.
 */
package com.alrato.data

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GifsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GifsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("next", "results")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "next")

    /**
     * Each list element goes to whatever adapter Moshi supplies for Result.
     */
    private val nullableListOfResultAdapter: JsonAdapter<List<Result>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, Result::class.java), emptySet(), "results")

    @Volatile
    private var constructorRef: Constructor<GifsResponse>? = null

    override fun fromJson(reader: JsonReader): GifsResponse {
        reader.beginObject()
        var next: String? = null
        var results: List<Result>? = null
        // Bit 0 is next and bit 1 is results; reading a field clears its bit.
        var mask1 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    next = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                1 -> {
                    results = nullableListOfResultAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This matches only when both fields appeared. For example, JSON with only next leaves
        // ...11111110, which takes the reflective path, where results defaults to null.
        return if (mask1 == 0b11111111_11111111_11111111_11111100.toInt()) {
            GifsResponse(
                    next = next,
                    results = results
            )
        } else {
            // The signature is the two declared parameter types, then the Int mask, then the
            // marker type.
            val localConstructor: Constructor<GifsResponse> = this.constructorRef ?:
                    GifsResponse::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                    next,
                    results,
                    mask1,
                    null
            )
        }
    }

    /**
     * A null GifsResponse throws; null fields are handed to their adapters.
     */
    override fun toJson(writer: JsonWriter, value_: GifsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("next")
        stringAdapter.toJson(writer, value_.next)
        writer.name("results")
        nullableListOfResultAdapter.toJson(writer, value_.results)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("GifsResponse").append(')')
    }
}
