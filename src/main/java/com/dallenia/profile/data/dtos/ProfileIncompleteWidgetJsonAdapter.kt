/*
 * Converts ProfileIncompleteWidget to and from a JSON object with keys type, title and image,
 * using one String adapter for all three. fromJson walks the object key by key and matches each
 * name against options by index, so the order given to Options.of must match the numbered branches
 * of the when.
 */
package com.dallenia.profile.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfileIncompleteWidgetJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileIncompleteWidget>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "image")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ProfileIncompleteWidget").append(')')
    }

    override fun fromJson(reader: JsonReader): ProfileIncompleteWidget {
        var type: String? = null
        var title: String? = null
        var image: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> image = stringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for keys not in options; both the name and its value
                    // are skipped, so unknown fields are ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the JSON leave their value null, and the class declares no defaults, so
        // no bit mask is tracked here.
        return ProfileIncompleteWidget(
            type = type,
            title = title,
            image = image,
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileIncompleteWidget?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three names are written even when a value is null; whether that null appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.endObject()
    }
}
