/*
 * Reads and writes InstagramSendTokenResponse as a JSON object whose one required key is userId,
 * skipping other keys. A null userId fails at once, a missing one fails after the object closes,
 * and toJson rejects a null value.
 */
package com.dallenia.socialconnect.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class InstagramSendTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InstagramSendTokenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

  override fun fromJson(reader: JsonReader): InstagramSendTokenResponse {
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws with the reader's path, since userId is non-nullable.
          userId = stringAdapter.fromJson(reader)
              ?: throw unexpectedNull("userId", "userId", reader)
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Duplicate userId keys leave the last value; with no key at all, the error is raised here.
    return InstagramSendTokenResponse(
        userId = userId ?: throw missingProperty("userId", "userId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InstagramSendTokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("InstagramSendTokenResponse").append(')')
  }
}
