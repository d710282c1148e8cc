/*
 * Converts JSON objects into PopUpData and back by hand, using one nullable String adapter for
 * every field. fromJson leaves an absent key as null and skips unknown keys. toJson writes the
 * four keys in a fixed order.
 */
package com.dallenia.dynamicform.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PopUpDataJsonAdapter(moshi: Moshi) : JsonAdapter<PopUpData>() {
    /**
     * Indices 0 to 3 follow this order and must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "desc", "image",
              "cta_text")

    /**
     * One adapter is reused for all four properties because each is a nullable String.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
              "title")


    override fun fromJson(reader: JsonReader): PopUpData {
        var title: String? = null
        var desc: String? = null
        var image: String? = null
        var ctaText : String?= null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                1 -> desc = stringAdapter.fromJson(reader)
                2 -> image = stringAdapter.fromJson(reader)
                3 -> ctaText = stringAdapter.fromJson(reader)
                -1 -> {
                    // The name has to be skipped before its value, or the reader would be left
                    // inside the unknown member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No missing-property check is needed because every parameter is nullable, so "{}" yields
        // a PopUpData with all four fields null.
        return PopUpData(
            title = title,
            desc = desc,
            image = image,
            ctaText = ctaText

        )
    }

    override fun toJson(writer: JsonWriter, value_: PopUpData?) {
        // A null top-level value is rejected, and callers that need null support must wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("desc")
        stringAdapter.toJson(writer, value_.desc)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("cta_text")
        stringAdapter.toJson(writer, value_.ctaText)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter").append('(').append("PopUpData").append(')')
    }
}
