/*
 * Converts FeedbackHubEnvelope<T> to and from a JSON object whose "response" value is handled by a
 * Moshi adapter built for the single concrete type argument passed in. Unknown keys are skipped
 * when reading.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class FeedbackHubEnvelopeJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<FeedbackHubEnvelope<T>>() {
  private val options: JsonReader.Options = JsonReader.Options.of("response")

  private val responseAdapter: JsonAdapter<T>

  init {
    // Moshi passes one Type per type parameter, and any other count is rejected here before an
    // adapter is built.
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], " +
        "but received ${types.size}"
      }

    this.responseAdapter = moshi.adapter(types[0], emptySet(), "response")
  }

  override fun fromJson(reader: JsonReader): FeedbackHubEnvelope<T> {
    var response: T? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> response = responseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No presence check is made: a missing "response" key or a JSON null leaves response null, and
    // the unchecked cast passes that null into the envelope.
    return FeedbackHubEnvelope(
        response = response as T
    )
  }

  override fun toJson(writer: JsonWriter, value: FeedbackHubEnvelope<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    responseAdapter.toJson(writer, value.response)
    writer.endObject()
  }

  override fun toString(): String = StringBuilder(41).apply {
      append("GeneratedJsonAdapter(").append("FeedbackHubEnvelope")
      append(')')
  }.toString()
}
