/*
 * Converts Medicine to and from a JSON object with nine keys using Moshi. fromJson reads each key
 * into a nullable local and rejects explicit nulls for every key except caution. After the object
 * ends, it throws if any of the eight required keys never appeared. caution may be absent or null.
 * toJson writes all nine keys in the order of the options list.
 */
package com.dallenia.medicines.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MedicineJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Medicine>() {
    /**
     * The names are alphabetical apart from caution, which comes last. selectName returns these
     * indices, so the when branches in fromJson must match this order, not the constructor order.
     */
    private val options = JsonReader.Options.of("description", "id", "name", "otc", "permissions", "prescription", "share_url", "side_effects", "caution")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "description")
    private val intAdapter = moshi.adapter<Int>(Integer.TYPE, emptySet(), "id")
    private val permissionsAdapter =
        moshi.adapter<List<Permission>>(
            Types.newParameterizedType(List::class.java, Permission::class.java),
            emptySet(),
            "permissions")
    /**
     * This adapter is kept separate from stringAdapter so that caution can carry JSON null both
     * when reading and when writing.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "caution")

    override fun fromJson(reader: JsonReader): Medicine {

        // Every local starts as null, so after the loop null means the key was never seen; a
        // present key with a null value has already thrown inside the loop.
        var description: String? = null
        var id: Int? = null
        var name: String? = null
        var otc: Int? = null
        var permissions: List<Permission>? = null
        var prescription: Int? = null
        var share_url: String? = null
        var side_effects: String? = null
        var caution: String? = null

        reader.beginObject()
        // A key that appears more than once is read each time, and the last value overwrites the
        // earlier ones.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> description = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("description",
                            "description", reader)
                1 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                3 -> otc = intAdapter.fromJson(reader) ?: throw unexpectedNull("otc", "otc", reader)
                4 -> permissions = permissionsAdapter.fromJson(reader)
                        ?: throw unexpectedNull("permissions",
                            "permissions", reader)
                5 -> prescription = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("prescription", "prescription", reader)
                6 -> share_url = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("share_url", "share_url", reader)
                7 -> side_effects = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("side_effects", "side_effects", reader)
                8 -> caution = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are consumed together with their values so the loop can carry
                    // on past them.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported in argument order. For {"id":1} the first check to fail is
        // description, so the error names description even though name and the others are also
        // absent.
        return Medicine(
            description ?: throw missingProperty("description", "description", reader),
            id ?: throw missingProperty("id", "id", reader),
            name ?: throw missingProperty("name", "name", reader),
            otc ?: throw missingProperty("otc", "otc", reader),
            permissions ?: throw missingProperty("permissions", "permissions", reader),
            prescription ?: throw missingProperty("prescription", "prescription", reader),
            share_url ?: throw missingProperty("share_url", "share_url", reader),
            side_effects ?: throw missingProperty("side_effects", "side_effects", reader),
            caution
        )
    }

    /**
     * Throws on a null Medicine rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Medicine?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("otc")
        intAdapter.toJson(writer, value_.otc)
        writer.name("permissions")
        permissionsAdapter.toJson(writer, value_.permissions)
        writer.name("prescription")
        intAdapter.toJson(writer, value_.prescription)
        writer.name("share_url")
        stringAdapter.toJson(writer, value_.share_url)
        writer.name("side_effects")
        stringAdapter.toJson(writer, value_.side_effects)
        writer.name("caution")
        nullableStringAdapter.toJson(writer, value_.caution)
        writer.endObject()
    }

    /**
     * 30 is the exact result length: 21 for the prefix, 8 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String {
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("Medicine")
            append(')')
        }
    }
}
