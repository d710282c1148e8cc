/*
 * Reads and writes ForgotPasswordMobileRequest as a JSON object with a single "phone" string key,
 * handing the string itself to a Moshi String adapter. Unknown keys are skipped on read, and a
 * missing or null phone is rejected with a Moshi data exception.
 */
package com.dallenia.userverification.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForgotPasswordMobileRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ForgotPasswordMobileRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "phone")

  override fun fromJson(reader: JsonReader): ForgotPasswordMobileRequest {
    var phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, so {"phone":"123","x":1} hits 0 and then -1.
      // A repeated phone key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
            phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
                "phone", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ForgotPasswordMobileRequest(
        phone = phone ?: throw Util.missingProperty("phone",
            "phone", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ForgotPasswordMobileRequest?) {
    writer.run {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      beginObject()
      name("phone")
      stringAdapter.toJson(this, value_.phone)
      endObject()
    }
  }

  /**
   * Capacity 49 is the exact length: 21 for the prefix, 27 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ForgotPasswordMobileRequest").append(')')
  }
}
