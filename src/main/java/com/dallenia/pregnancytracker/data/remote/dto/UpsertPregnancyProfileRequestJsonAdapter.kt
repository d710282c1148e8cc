/*
 * Converts UpsertPregnancyProfileRequest to and from JSON with the keys avatar_id, due_date and
 * nickname. There is no presence mask or defaults constructor here. fromJson collects the three
 * values in one pass and then checks that both required strings arrived before it calls the
 * constructor. toJson writes every key, including due_date when it is null.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpsertPregnancyProfileRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpsertPregnancyProfileRequest>() {

    @JvmField
    val options: JsonReader.Options =
        JsonReader.Options.of("avatar_id", "due_date", "nickname")
    @JvmField
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "avatarId"
        )
    /**
     * This is also a String adapter. As a separate field, it names dueDate in error messages, and
     * its declared type allows null.
     */
    @JvmField
    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "dueDate"
        )

    override fun fromJson(reader: JsonReader): UpsertPregnancyProfileRequest {
        // All three start null, so a required value that is still null after the loop means its
        // key never appeared.
        var avatarId: String? = null
        var dueDate: String? = null
        var nickname: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required key fails at once, while a missing key is caught
                // after the loop.
                0 -> avatarId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarId", "avatar_id", reader)
                // due_date may be null or missing, and either way dueDate stays null.
                1 -> dueDate = nullableStringAdapter.fromJson(reader)
                2 -> nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname", "nickname", reader)
            }
        }
        reader.endObject()
        // missingProperty reports keys that never appeared, which is a separate error from the
        // unexpectedNull case above.
        if (avatarId == null) throw Util.missingProperty("avatarId", "avatar_id", reader)
        if (nickname == null) throw Util.missingProperty("nickname", "nickname", reader)
        return UpsertPregnancyProfileRequest(avatarId = avatarId, dueDate = dueDate, nickname = nickname)
    }

    override fun toJson(writer: JsonWriter, value_: UpsertPregnancyProfileRequest?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("avatar_id"); stringAdapter.toJson(writer, value_.avatarId)
        writer.name("due_date"); nullableStringAdapter.toJson(writer, value_.dueDate)
        writer.name("nickname"); stringAdapter.toJson(writer, value_.nickname)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("UpsertPregnancyProfileRequest").append(')')
    }
}
