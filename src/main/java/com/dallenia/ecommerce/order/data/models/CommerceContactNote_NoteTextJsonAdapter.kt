/*
 * Reads and writes the NoteText object: six required string members, one per language key, each
 * checked for presence and for non-null. fromJson fills one nullable slot per key as names arrive
 * in any order and skips unknown names. It then builds the object. toJson writes the six keys back
 * in a fixed order. All six values go through a single String adapter taken from the Moshi
 * instance.
 */
package com.dallenia.ecommerce.order.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommerceContactNote_NoteTextJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommerceContactNote.NoteText>() {
    /**
     * Positions match the when cases in fromJson: en 0, in 1, th 2, ph 3, ms 4, vi 5. The key "in"
     * fills the property id.
     */
    private val jsonOptions: JsonReader.Options = JsonReader.Options.of(
        "en",
        "in",
        "th",
        "ph",
        "ms",
        "vi"
    )

    /**
     * Shared by all six members. "en" is only the field name Moshi puts in its messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "en"
    )

    override fun fromJson(reader: JsonReader): CommerceContactNote.NoteText {
        reader.beginObject()

        // A later duplicate key overwrites the earlier value. A slot left null means its key never
        // appeared.
        var enValue: String? = null
        var idValue: String? = null
        var thValue: String? = null
        var phValue: String? = null
        var msValue: String? = null
        var viValue: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(jsonOptions)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After selectName the unmatched name is still unread, so both it and its
                    // value are skipped.
                    reader.skipValue()
                }
                0 -> enValue =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("en", "en", reader)
                // Errors name both sides, property id and JSON key in, so a null under "in" is
                // reported as id/in.
                1 -> idValue =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "in", reader)
                2 -> thValue =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("th", "th", reader)
                3 -> phValue =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ph", "ph", reader)
                4 -> msValue =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ms", "ms", reader)
                5 -> viValue =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vi", "vi", reader)
            }
        }

        reader.endObject()
        // Members are checked in declaration order, so an object lacking both ph and vi fails on
        // ph.
        return CommerceContactNote.NoteText(
            en = enValue ?: throw Util.missingProperty("en", "en", reader),
            id = idValue ?: throw Util.missingProperty("id", "in", reader),
            th = thValue ?: throw Util.missingProperty("th", "th", reader),
            ph = phValue ?: throw Util.missingProperty("ph", "ph", reader),
            ms = msValue ?: throw Util.missingProperty("ms", "ms", reader),
            vi = viValue ?: throw Util.missingProperty("vi", "vi", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommerceContactNote.NoteText?) {
        // A null NoteText is refused. Wrap this adapter with nullSafe() to allow one.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("en")
        stringAdapter.toJson(writer, value_.en)
        // The id property is written back under "in", matching the read side, so a round trip
        // keeps the key.
        writer.name("in")
        stringAdapter.toJson(writer, value_.id)
        writer.name("th")
        stringAdapter.toJson(writer, value_.th)
        writer.name("ph")
        stringAdapter.toJson(writer, value_.ph)
        writer.name("ms")
        stringAdapter.toJson(writer, value_.ms)
        writer.name("vi")
        stringAdapter.toJson(writer, value_.vi)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CommerceContactNote.NoteText)"
    }
}
