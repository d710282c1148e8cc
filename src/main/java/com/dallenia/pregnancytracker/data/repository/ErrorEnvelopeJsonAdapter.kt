/*
 * Reads and writes ErrorEnvelope as a JSON object with one "message" key, handing the string value
 * to a nullable String adapter obtained from Moshi. Reading loops over the object's names, keeps
 * the last message seen, skips anything else, and builds the envelope once the object is closed.
 */
package com.dallenia.pregnancytracker.data.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorEnvelopeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ErrorEnvelope>() {
  /**
   * selectName returns index 0 of these options for "message" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ErrorEnvelope").append(')')
  }

  override fun fromJson(reader: JsonReader): ErrorEnvelope {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key is absent, message stays null.
        0 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorEnvelope(
        message = message
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ErrorEnvelope?) {
    // The "message" key is written every time, even when the message is null.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, `value`.message)
    writer.endObject()
  }
}
