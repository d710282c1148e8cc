/*
 * Maps TokenInfo to and from a JSON object with one optional access_token_expires_at key. Unlike
 * the request and response adapters, nothing here is required, so a null or missing expiry simply
 * leaves expiresAt null.
 */
package com.dallenia.utils.http.refreshtoken

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class TokenInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TokenInfo>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("access_token_expires_at")

    @JvmField
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "expiresAt")

    /**
     * Capacity 31 is the exact length: 21 for "GeneratedJsonAdapter(", 9 for "TokenInfo", 1 for
     * ')'.
     */
    override fun toString(): String =
        buildString(31) { append("GeneratedJsonAdapter(").append("TokenInfo").append(')') }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TokenInfo {
        var expiresAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is stored as null rather than rejected, and if the key repeats, the
                // last value wins.
                0 -> expiresAt = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TokenInfo(
            expiresAt = expiresAt
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: TokenInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token_expires_at")
        stringAdapter.toJson(writer, value_.expiresAt)
        writer.endObject()
    }
}
