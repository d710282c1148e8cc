/*
 * Converts AnonymousPostConfiguration to and from JSON with Moshi, using separate Boolean and
 * String adapters for the two keys. fromJson treats enabled as required: an explicit null fails at
 * once, and an absent key fails once the object has been read. message may be absent or null, and
 * unknown keys are skipped.
 */
package com.dallenia.profile.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnonymousPostConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<AnonymousPostConfiguration>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "message")

    private val enabledAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): AnonymousPostConfiguration {
        var enabled: Boolean? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null from the Boolean adapter is rejected here rather than stored, so after
                // the loop enabled is null only if the key never appeared.
                0 -> enabled = enabledAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                1 -> message = messageAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AnonymousPostConfiguration(
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value: AnonymousPostConfiguration?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("enabled")
        enabledAdapter.toJson(writer, value.enabled)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(48).append("GeneratedJsonAdapter(").append("AnonymousPostConfiguration").append(')').toString()
    }
}
