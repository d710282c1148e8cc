/*
 * Converts RedirectResponse to and from JSON by hand with Moshi. fromJson walks the object once,
 * matching each name against options by index, so the when branches must keep the order of the
 * names in options. Any other name is skipped along with its value. toJson writes the two names in
 * a fixed order and leaves each value to the nullable string adapter.
 */
package com.dallenia.contest.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * This class can be used to convert RedirectResponse instances to and from JSON.
 */
class RedirectResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RedirectResponse>() {
  /**
   * selectName returns 0 for redirect_url, 1 for message and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("redirect_url", "message")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "redirectUrl")

  override fun fromJson(reader: JsonReader): RedirectResponse {
    var redirectUrl: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key repeated in the JSON overwrites the earlier value; a key that is absent leaves its
        // field null.
        0 -> redirectUrl = nullableStringAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RedirectResponse(redirectUrl = redirectUrl, message = message)
  }

  override fun toJson(writer: JsonWriter, value_: RedirectResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("redirect_url")
    nullableStringAdapter.toJson(writer, value_.redirectUrl)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RedirectResponse").append(')')
  }
}
