/*
 * Converts LogoutRequest to and from a JSON object holding only refresh_token. fromJson requires
 * the token to be present and non-null and skips any other keys. toJson writes that one key from
 * the refreshToken property.
 */
package com.dallenia.settings.data.requestmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LogoutRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LogoutRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("refresh_token")

  private val refreshTokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "refreshToken")

  override fun fromJson(reader: JsonReader): LogoutRequest {
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value throws unexpectedNull here, while a key that never appears leaves
        // refreshToken null and throws missingProperty when the object is built.
        0 -> refreshToken = refreshTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
            "refresh_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LogoutRequest(
      refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LogoutRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refresh_token")
    refreshTokenAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }

  /**
   * Capacity 35 is the exact length of the result: a 21-character prefix, 13 characters of class
   * name and the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LogoutRequest").append(')') }
}
