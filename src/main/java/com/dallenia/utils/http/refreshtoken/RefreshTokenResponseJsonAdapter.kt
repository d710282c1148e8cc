/*
 * Reads and writes RefreshTokenResponse as a JSON object whose token key holds a string and whose
 * token_info key holds a nested object, which is handed to the TokenInfo adapter obtained from
 * Moshi. Parsing fills two nullable locals while scanning keys, then requires both after the
 * closing brace; writing emits the two keys in a fixed order.
 */
package com.dallenia.utils.http.refreshtoken

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class RefreshTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshTokenResponse>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("token",
        "token_info")

    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "accessToken")

    @JvmField
    val tokenInfoAdapter: JsonAdapter<TokenInfo> =
        moshi.adapter(TokenInfo::class.java, emptySet(), "tokenInfo")

    /**
     * Capacity 42 is the exact length: 21 for "GeneratedJsonAdapter(", 20 for
     * "RefreshTokenResponse", 1 for ')'.
     */
    override fun toString(): String =
        buildString(42) { append("GeneratedJsonAdapter(").append("RefreshTokenResponse").append(')') }

    override fun fromJson(reader: JsonReader): RefreshTokenResponse {
        var accessToken: String? = null
        var tokenInfo: TokenInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is token, 1 is token_info, and -1 is any other key, whose name and whole
            // value (even a nested object) are skipped; duplicate keys overwrite, so the last one
            // wins.
            when (reader.selectName(options)) {
                0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "accessToken", "token", reader)
                1 -> tokenInfo = tokenInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tokenInfo", "token_info", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was absent throws missingProperty here, while a key present with a null value
        // already threw unexpectedNull inside the loop.
        return RefreshTokenResponse(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "token", reader),
            tokenInfo = tokenInfo ?: throw Util.missingProperty("tokenInfo", "token_info", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: RefreshTokenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("token_info")
        tokenInfoAdapter.toJson(writer, value_.tokenInfo)
        writer.endObject()
    }
}
