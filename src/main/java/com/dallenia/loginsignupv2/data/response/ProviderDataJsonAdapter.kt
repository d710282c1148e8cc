/*
 * Reads and writes a ProviderData JSON object that has three string fields: email, phone and
 * verification. When reading, each key is matched by index against a prebuilt options table, and
 * unknown keys are skipped. An explicit null for a known key fails at once, and any field that
 * never appears fails after the object closes. When writing, all three fields go out in a fixed
 * order through the same String adapter, and a null ProviderData is rejected unless the adapter is
 * wrapped with nullSafe().
 */
package com.dallenia.loginsignupv2.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ProviderDataJsonAdapter(moshi: Moshi) : JsonAdapter<ProviderData>() {
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ProviderData").append(')')
    }

    /**
     * The order of these names sets the indexes 0, 1 and 2 that the when branches in fromJson rely
     * on, so reordering one side breaks the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "phone", "verification")
    /**
     * One String adapter serves all three fields on both the read and the write path.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "email")

    override fun fromJson(reader: JsonReader): ProviderData {
        var email: String? = null
        var phone: String? = null
        var verification: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching name, or -1 for any other key. A key that
            // appears twice is assigned again, so its last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    email = stringAdapter.fromJson(reader) ?: throw unexpectedNull("email",
                        "email", reader)
                }
                1 -> {
                    phone = stringAdapter.fromJson(reader) ?: throw unexpectedNull("phone",
                        "phone", reader)
                }
                2 -> {
                    verification = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("verification", "verification", reader)
                }
                -1 -> {
                    // Both the name and its value must be skipped to keep the reader positioned at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"email":"a","phone":"b"} closes without verification, so missingProperty
        // is thrown for verification.
        return ProviderData(
            email = email ?: throw missingProperty("email", "email", reader),
            phone = phone ?: throw missingProperty("phone", "phone", reader),
            verification = verification ?: throw missingProperty("verification", "verification",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProviderData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("verification")
        stringAdapter.toJson(writer, value_.verification)
        writer.endObject()
    }
}
