/*
 * Converts RefreshTokenRequest to and from a JSON object with the keys session_uid and
 * refresh_token, using one shared String adapter for both fields. fromJson collects each field
 * into a nullable local while scanning keys, then builds the object only after the closing brace;
 * toJson writes both keys in a fixed order.
 */
package com.dallenia.utils.http.refreshtoken

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class RefreshTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshTokenRequest>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of(
        "session_uid", "refresh_token")

    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "sessionUid")

    /**
     * Capacity 41 is the exact length: 21 for "GeneratedJsonAdapter(", 19 for the class name, 1
     * for ')'.
     */
    override fun toString(): String =
        buildString(41) { append("GeneratedJsonAdapter(").append("RefreshTokenRequest").append(')') }

    override fun fromJson(reader: JsonReader): RefreshTokenRequest {
        var sessionUid: String? = null
        var refreshToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options (0 for session_uid, 1 for refresh_token)
            // or -1 for any other key; a repeated key overwrites the earlier value, so the last
            // one wins.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while a key that is absent is caught only
                // after endObject, through missingProperty.
                0 -> sessionUid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionUid", "session_uid", reader)
                1 -> refreshToken = stringAdapter.fromJson(reader)?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RefreshTokenRequest(
            sessionUid = sessionUid ?: throw Util.missingProperty("sessionUid", "session_uid", reader),
            refreshToken = refreshToken ?:  throw Util.missingProperty("refreshToken", "refresh_token", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: RefreshTokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("session_uid")
        stringAdapter.toJson(writer, value_.sessionUid)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }

}
