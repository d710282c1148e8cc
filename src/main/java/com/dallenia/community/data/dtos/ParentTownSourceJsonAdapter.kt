/*
 * Converts ParentTownSource to and from a JSON object with the names _source and type, for Moshi.
 * fromJson records in a two-bit mask which properties appeared. It calls the plain constructor
 * when both did, and otherwise the default-argument constructor, which is found by reflection and
 * cached in constructorRef. toJson always writes both names, nulls included.
 */
package com.dallenia.community.data.dtos

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ParentTownSourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParentTownSource>() {
    /**
     * Each name's position in this list is the case index that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_source", "type")

    private val nullableParentTownSimilarQuestionAdapter: JsonAdapter<ParentTownSimilarQuestion?> =
        moshi.adapter(ParentTownSimilarQuestion::class.java, emptySet(), "similar")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "type")

    @Volatile
    private var constructorRef: Constructor<ParentTownSource>? = null

    override fun toString(): String =
        StringBuilder(38).append("GeneratedJsonAdapter(").append("ParentTownSource").append(')').toString()

    override fun fromJson(reader: JsonReader): ParentTownSource {
        var nnless: ParentTownSimilarQuestion? = null
        var type: String? = null
        // Each bit still set marks a constructor argument the JSON did not provide
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for _source still clears bit 0, so the result holds null
                    // instead of the default.
                    nnless = nullableParentTownSimilarQuestionAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()

        // -4 is -1 with bits 0 and 1 cleared, meaning both names were present; for example, JSON
        // with only type leaves mask at -3 with bit 0 still set, so similar gets its default
        // through the synthetic constructor.
        if (mask == -4) {
            return ParentTownSource(nnless, type)
        }

        // Missing arguments fall back to their defaults through the synthetic constructor
        val localConstructor: Constructor<ParentTownSource> = this.constructorRef ?:
        ParentTownSource::class.java.getDeclaredConstructor(ParentTownSimilarQuestion::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }

        // Passes the mask so that only the missing arguments are defaulted, plus null for the
        // marker parameter.
        val localInstance = localConstructor.newInstance(nnless, type, mask, null)
        return localInstance
    }

    override fun toJson(writer: JsonWriter, value_: ParentTownSource?) {
        // Null input is refused; wrap this adapter with nullSafe() to write a JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_source")
        nullableParentTownSimilarQuestionAdapter.toJson(writer, value_.similar)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
