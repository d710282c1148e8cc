/*
 * Converts PermissionItem to and from JSON objects with Moshi's streaming reader and writer.
 * fromJson stores each known key in a local and skips unknown keys. It builds the item only after
 * the object ends, so the order of keys in the input does not matter.
 */
package com.dallenia.medicines.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PermissionItemJsonAdapter(moshi: Moshi) : JsonAdapter<PermissionItem>() {
    /**
     * The index of each name picks the when branch in fromJson: 0 is name, 1 is permission, 2 is
     * description. Reordering this list without the branches mixes up the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "permission", "description")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Uses the same String type as stringAdapter but is typed nullable, so a JSON null description
     * is kept as null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): PermissionItem {
        var name: String? = null
        var permission: String? = null
        var description: String? = null
        reader.beginObject()
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                // An explicit JSON null for a required key fails at once with unexpectedNull; a
                // key that never appears is caught later by missingProperty.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> permission = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("permission", "permission", reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 for a key outside options; both the name and its
                    // value are skipped so the reader sits at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"name":"a","extra":1} skips extra and then throws missingProperty for
        // permission. A missing description just stays null.
        return PermissionItem(
            name
                ?: throw Util.missingProperty("name", "name", reader),
            permission ?: throw Util.missingProperty("permission", "permission", reader) ,
            description
        )
    }

    override fun toJson(writer: JsonWriter, value_: PermissionItem?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // All three keys are always written, and description is written as JSON null when it is
        // null.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("permission")
        stringAdapter.toJson(writer, value_.permission)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * Presizes the builder to the exact length of the returned text.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PermissionItem)".length.let {
        StringBuilder(it)
            .append("GeneratedJsonAdapter(")
            .append("PermissionItem")
            .append(')')
            .toString()
    }
}
