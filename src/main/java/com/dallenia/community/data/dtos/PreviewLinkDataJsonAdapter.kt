/*
 * Reads and writes PreviewLinkData as a JSON object with five optional string keys, using one
 * shared string adapter for all of them. fromJson tracks the keys it sees in a bitmask. It picks
 * the primary constructor when all five appeared, and otherwise a defaults constructor found by
 * reflection and cached in constructorCache. toJson writes all five keys back.
 */
package com.dallenia.community.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreviewLinkDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreviewLinkData>() {
    /**
     * The position of each key is what selectName returns, so this order must match the branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description",
        "thumbnail",
        "url",
        "id",
    )
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "title")

    @Volatile
    private var constructorCache: Constructor<PreviewLinkData>? = null

    override fun fromJson(reader: JsonReader): PreviewLinkData {

        reader.beginObject()

        var title: String? = null
        var description: String? = null
        var thumbnail: String? = null
        var url: String? = null
        var id: String? = null
        // Bits 0x1 through 0x10 are cleared as title, description, thumbnail, url and id are read;
        // any bit still set marks a missing key.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped, both name and value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    thumbnail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                // An explicit JSON null clears the bit just as a string does. Because every
                // default in PreviewLinkData is null, a missing key and a null value give the same
                // result.
                3 -> {                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

            }
        }

        reader.endObject()

        // -32 is -1 with its low five bits cleared, meaning every key was seen.
        return if (mask0 == -32) {
            PreviewLinkData(
                title = title,
                description = description,
                thumbnail = thumbnail,
                url = url,
                id = id
                )
        } else {
            // Example: a payload with only url gives mask0 = -1 and not 0x8 = -9, so the other
            // four properties take their constructor defaults through this path.
            val localConstructor: Constructor<PreviewLinkData> = constructorCache ?: PreviewLinkData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also {
                    constructorCache = it
                }

            localConstructor.newInstance(title, description, thumbnail, url, id, mask0, null)
        }
    }

    /**
     * Null input throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PreviewLinkData?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in " + ".nullSafe() to write nullable values."
            )
        }
        writer.beginObject()

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.endObject()
    }

    override fun toString(): String {
        // 37 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 15 for the class
        // name and 1 for ")".
        val stringBuilder = StringBuilder(37)
        stringBuilder.append("GeneratedJsonAdapter(").append("PreviewLinkData")
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}
