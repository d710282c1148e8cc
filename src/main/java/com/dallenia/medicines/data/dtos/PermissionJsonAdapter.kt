/*
 * Converts Permission to and from JSON objects with Moshi's streaming API. All four properties are
 * required non-null strings, so one String adapter serves every field. fromJson gathers values in
 * any input order and skips unknown keys. It constructs Permission only once the object closes and
 * every field is present.
 */
package com.dallenia.medicines.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PermissionJsonAdapter(moshi: Moshi) : JsonAdapter<Permission>() {
    /**
     * Each position maps to a when branch below: 0 is description, 1 is key, 2 is name, 3 is
     * permission.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "key", "name", "permission")

    /**
     * This single adapter is reused for all four fields, not only description.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): Permission {
        var description: String? = null
        var key: String? = null
        var name: String? = null
        var permission: String? = null
        reader.beginObject()
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key holding JSON null fails immediately through unexpectedNull, which
                // names the property and the reader path.
                0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> permission = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("permission", "permission", reader)
                -1 -> {
                    // For an unrecognized key, the name and its value are both skipped so the loop
                    // resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"description":"d","key":"k","name":"n"} reaches here with permission still
        // null and throws missingProperty for permission.
        return Permission(
            description ?: throw Util.missingProperty("description", "description", reader),
            key ?: throw Util.missingProperty("key", "key", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            permission ?: throw Util.missingProperty("permission", "permission", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Permission?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in constructor parameter order; none can be null because every property
        // is non-null.
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("permission")
        stringAdapter.toJson(writer, value_.permission)
        writer.endObject()
    }

    /**
     * The capacity equals the result's length, so the builder never has to grow.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Permission)".length.let {
        StringBuilder(it)
            .append("GeneratedJsonAdapter(")
            .append("Permission")
            .append(')')
            .toString()
    }
}
