/*
 * Reads and writes a CommerceContactNote as a JSON object with four required members. fromJson
 * reads the object once and matches each name against a fixed options table. It hands each value
 * to a nested adapter and builds the note only after the whole object has been read. toJson writes
 * the same four names in a fixed order. Both nested adapters come from the Moshi instance passed
 * in at construction.
 */
package com.dallenia.ecommerce.order.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommerceContactNoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommerceContactNote>() {
    /**
     * Each index here is a case in the when inside fromJson: note_txt is 0, id 1, th 2 and default
     * 3. Reordering this list without changing those cases would put values into the wrong fields.
     */
    private val jsonOptions: JsonReader.Options = JsonReader.Options.of(
        "note_txt",
        "id",
        "th",
        "default"
    )

    private val noteTextAdapter: JsonAdapter<CommerceContactNote.NoteText> = moshi.adapter(
        CommerceContactNote.NoteText::class.java,
        emptySet(),
        "noteText"
    )

    /**
     * One adapter serves id, th and default because all three have the Options type. The "id"
     * argument is only the field name Moshi uses in its messages.
     */
    private val optionsAdapter: JsonAdapter<CommerceContactNote.Options> = moshi.adapter(
        CommerceContactNote.Options::class.java,
        emptySet(),
        "id"
    )

    override fun fromJson(reader: JsonReader): CommerceContactNote {
        reader.beginObject()

        // Each slot stays null until its name is seen, so null after the loop means the member was
        // absent. If a name repeats, the later value overwrites the earlier one.
        var noteTextValue: CommerceContactNote.NoteText? = null
        var idValue: CommerceContactNote.Options? = null
        var thValue: CommerceContactNote.Options? = null
        var defaultValue: CommerceContactNote.Options? = null

        while (reader.hasNext()){
            when (reader.selectName(jsonOptions)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped to reach the next member.
                    reader.skipValue()
                }
                // An explicit JSON null is rejected here, at the value itself, rather than later
                // as a missing member.
                0 -> noteTextValue =
                    noteTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "noteText",
                        "note_txt",
                        reader
                    )
                1 -> idValue =
                    optionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )

                2 -> thValue =
                    optionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "th",
                        "th",
                        reader
                    )

                3 -> defaultValue =
                    optionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "default",
                        "default",
                        reader
                    )
            }
        }
        reader.endObject()
        // Arguments are checked left to right, so any member never seen fails the whole read. For
        // example, an object with only note_txt and id fails on th first.
        return CommerceContactNote(
            noteText = noteTextValue ?: throw Util.missingProperty("noteText", "note_txt", reader),
            id = idValue ?: throw Util.missingProperty("id", "id", reader),
            th = thValue ?: throw Util.missingProperty("th", "th", reader),
            default = defaultValue ?: throw Util.missingProperty("default", "default", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommerceContactNote?) {
        // A null value is refused. Callers that must write null have to wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is always note_txt, id, th, default, whatever order the input had.
        writer.beginObject()
        writer.name("note_txt")
        noteTextAdapter.toJson(writer, value_.noteText)
        writer.name("id")
        optionsAdapter.toJson(writer, value_.id)
        writer.name("th")
        optionsAdapter.toJson(writer, value_.th)
        writer.name("default")
        optionsAdapter.toJson(writer, value_.default)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CommerceContactNote)"
    }
}
