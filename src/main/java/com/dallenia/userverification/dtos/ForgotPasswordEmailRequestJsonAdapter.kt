/*
 * Reads and writes ForgotPasswordEmailRequest as a JSON object with one required "email" string.
 * When reading, other keys are skipped and a JSON null for email fails at once. An object without
 * the key fails after it is closed.
 */
package com.dallenia.userverification.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForgotPasswordEmailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ForgotPasswordEmailRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): ForgotPasswordEmailRequest {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If "email" is repeated, it is read again and the last value wins.
                    email = stringAdapter.fromJson(reader)
                    if (null == email) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so the name and its value are
                    // skipped together.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object is consumed, so the missing-property error comes
        // once every key has been checked.
        return ForgotPasswordEmailRequest(
                email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ForgotPasswordEmailRequest?) {
        if (value_ == null) {
            // Thrown before anything is written to the writer.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("email")
            stringAdapter.toJson(writer, value_.email)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ForgotPasswordEmailRequest)"
    }
}
