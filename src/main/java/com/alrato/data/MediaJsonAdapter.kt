/*
 * Reads and writes Media as a JSON object keyed url, dims, preview, size and duration. fromJson
 * walks the object once, matches each key against options and decodes its value with one of the
 * shared adapter fields. toJson names the same five keys in a fixed order. Only duration may be
 * absent or null; the other four are required.
 */
package com.alrato.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Media>() {

    /**
     * Key order sets the index selectName returns, so the branch numbers in fromJson must change
     * if a name is added or moved.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("url", "dims", "preview", "size", "duration")

    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
    @JvmField
    val dimensionsAdapter: JsonAdapter<IntArray> = moshi.adapter(IntArray::class.java, emptySet(), "dimensions")
    @JvmField
    val sizeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "size")
    @JvmField
    val durationAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "duration")

    override fun fromJson(reader: JsonReader): Media {
        var url: String? = null
        var dimensions: IntArray? = null
        var preview: String? = null
        var size: Int? = null
        var duration: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here at once, while an absent key
                // fails later at construction. If a key repeats, the last value wins.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> dimensions = dimensionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dimensions", "dims", reader)
                2 -> preview = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview", "preview", reader)
                3 -> size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                // duration alone accepts null, which leaves it unset just as an absent key does.
                4 -> duration = durationAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue() // skip unknown values
                }
            }
        }
        reader.endObject()
        // Checks run in argument order. Example: an object with only url, dims and preview throws
        // missingProperty for size, because that local is still null.
        return Media(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            dimensions = dimensions ?: throw Util.missingProperty("dimensions", "dims", reader),
            preview = preview ?: throw Util.missingProperty("preview", "preview", reader),
            size = size ?: throw Util.missingProperty("size", "size", reader),
            duration = duration
        )
    }

    override fun toJson(writer: JsonWriter, value_: Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("dims")
        dimensionsAdapter.toJson(writer, value_.dimensions)
        writer.name("preview")
        stringAdapter.toJson(writer, value_.preview)
        writer.name("size")
        sizeAdapter.toJson(writer, value_.size)
        writer.name("duration")
        durationAdapter.toJson(writer, value_.duration)
        writer.endObject()
    }

    /**
     * Capacity 27 is the exact length of the text built.
     */
    override fun toString(): String =
        buildString(27) { append("GeneratedJsonAdapter(").append("Media").append(')') }
}
