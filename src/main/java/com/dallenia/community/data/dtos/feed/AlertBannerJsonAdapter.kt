/*
 * Converts AlertBanner to and from a JSON object keyed title, background_color and text_color, and
 * uses one shared String adapter for all three values. fromJson matches each key by its position
 * in options, so that list's order must match the when branches. Every parameter is nullable and
 * has no default, so missing keys stay null and the constructor is called directly, with no mask
 * or reflection.
 */
package com.dallenia.community.data.dtos.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("MagicNumber")
class AlertBannerJsonAdapter(moshi: Moshi) : JsonAdapter<AlertBanner>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "background_color",
        "text_color"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "bannerTitle"
    )

    override fun fromJson(reader: JsonReader): AlertBanner {
        var bannerTitle: String? = null
        var bgColor: String? = null
        var titleColor: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bannerTitle = stringAdapter.fromJson(reader)
                1 -> bgColor = stringAdapter.fromJson(reader)
                2 -> titleColor = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return AlertBanner(
            bannerTitle = bannerTitle,
            bgColor = bgColor,
            titleColor = titleColor
        )
    }

    override fun toJson(writer: JsonWriter, value_: AlertBanner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()

            name("title")
            stringAdapter.toJson(writer, value_.bannerTitle)
            name("background_color")
            stringAdapter.toJson(writer, value_.bgColor)
            name("text_color")
            stringAdapter.toJson(writer, value_.titleColor)
            endObject()
        }
    }

    /**
     * Capacity 33 is the exact length: 21 for the prefix, 11 for AlertBanner and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("AlertBanner").append(')')
    }
}
