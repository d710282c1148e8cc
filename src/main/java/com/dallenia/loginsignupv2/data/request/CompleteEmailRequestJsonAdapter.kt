/*
 * Moshi JSON adapter that reads and writes CompleteEmailRequest as an object with one required
 * string key, email.
 */
package com.dallenia.loginsignupv2.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompleteEmailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CompleteEmailRequest>() {
  /**
   * Precomputed name table: selectName returns 0 for email and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "email")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CompleteEmailRequest").append(')') }

  override fun fromJson(reader: JsonReader): CompleteEmailRequest {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for email fails at once instead of leaving the field unset.
        0 -> email = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("email", "email", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, email is still null here and construction fails with a
    // missing-property error, so an empty object is rejected.
    return CompleteEmailRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CompleteEmailRequest?) {
    // Null values are refused, so callers that need null output must wrap the adapter with
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.endObject()
  }
}
