/*
 * Converts SortingOption to and from a JSON object with keys label, value and selected. fromJson
 * walks the object once, matches each key against the options table by index and collects values
 * in locals before calling the constructor. toJson writes all three keys in a fixed order. Both
 * directions reuse the string and boolean adapters taken from the Moshi instance when the adapter
 * is built.
 */
package com.dallenia.community.data.dtos.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SortingOptionJsonAdapter(moshi: Moshi) : JsonAdapter<SortingOption>() {

    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("label", "value",
            "selected")

    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "sortLabel")

    @JvmField
    val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isSortEnable")

    override fun toString(): String = StringBuilder(35)
            .append("GeneratedJsonAdapter(").append("SortingOption")
            .append(')').toString()

    override fun fromJson(reader: JsonReader): SortingOption {
        reader.beginObject()

        var sortLabel: String? = null
        var sortType: String? = null
        var isSortEnable: Boolean? = null

        while (reader.hasNext()) {
            // selectName returns the key's index in options, so 0, 1 and 2 map to label, value and
            // selected; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // An index of -1 means an unknown key, and skipping both its name and its
                    // whole value keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> sortLabel = stringAdapter.fromJson(reader)
                1 -> sortType = stringAdapter.fromJson(reader)
                2 -> isSortEnable = booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A key missing from the JSON leaves its local null, so the object gets null in that slot.
        return SortingOption(sortLabel,
                sortType,
                isSortEnable)
    }

    override fun toJson(writer: JsonWriter, value_: SortingOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.sortLabel)
        writer.name("value")
        stringAdapter.toJson(writer, value_.sortType)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.isSortEnable)
        writer.endObject()
    }
}
