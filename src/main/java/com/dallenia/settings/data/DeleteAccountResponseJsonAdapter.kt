/*
 * Converts DeleteAccountResponse to and from JSON, handing each field to an adapter fetched from
 * Moshi at construction. Unknown keys are skipped on read, and writing always emits status and
 * then message.
 */
package com.dallenia.settings.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class DeleteAccountResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeleteAccountResponse>() {
  /**
   * The key order sets the indices that selectName returns: 0 for status, 1 for message and -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "message")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DeleteAccountResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): DeleteAccountResponse {
    // Starts at false, so a reply without status yields false, while an explicit null status
    // throws in branch 0.
    var status: Boolean? = false
    var message: String? = null
    reader.beginObject()
    // For {"status":true,"code":5} the loop sets status to true, skips code, and leaves message
    // null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        1 -> message = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeleteAccountResponse(
        status = status!!,
        message = message
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeleteAccountResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
