/*
 * Reads and writes HashTagResponse as a JSON object whose hashtags key holds an array, parsed by
 * the list adapter Moshi builds for List<HashTag>. Parsing follows the same mask scheme as the
 * HashTag adapter. It calls the direct constructor when hashtags was read, and otherwise a cached
 * reflective defaults constructor.
 */
package com.dallenia.community.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HashTagResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HashTagResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hashtags")

    /**
     * The parameterized type keeps the element type HashTag, so each array entry is parsed as a
     * HashTag.
     */
    private val hashTagsAdapter: JsonAdapter<List<HashTag>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                HashTag::class.java), emptySet(), "hashTags")

    @Volatile
    private var constructorRef: Constructor<HashTagResponse>? = null

    override fun fromJson(reader: JsonReader): HashTagResponse {
        var hashTags: List<HashTag>? = null
        // Bit 0 stays set until hashtags is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than hashtags are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    hashTags = hashTagsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // Only bit 0 is cleared, so hashtags was present, possibly as null, and no defaults are
        // needed.
        if (mask0 == 0xfffffffe.toInt()) {
            return HashTagResponse(
                hashTags = hashTags
            )
        }
        // Missing properties are filled in by the synthetic defaults constructor.
        val constructorRef = this.constructorRef
                ?: HashTagResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // With bit 0 still set (mask -1), the defaults constructor gives hashTags its default of
        // null; the final null fills the marker parameter.
        val localInstance = constructorRef.newInstance(
                hashTags,
                mask0,
                null
            )
        return localInstance
    }

    override fun toJson(writer: JsonWriter, value_: HashTagResponse?) {
        if (value_ == null) {
            // Null is rejected instead of written; wrapping with nullSafe() handles null values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hashtags")
        hashTagsAdapter.toJson(writer, value_.hashTags)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(37).apply {
            append("GeneratedJsonAdapter(").append("HashTagResponse").append(')')
        }.toString()
    }
}
