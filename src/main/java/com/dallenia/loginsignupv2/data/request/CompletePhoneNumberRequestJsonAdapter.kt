/*
 * Moshi JSON adapter for CompletePhoneNumberRequest that maps country_code and phone to their
 * properties. Both keys are required and must be non-null when reading, and both are always
 * written in that order.
 */
package com.dallenia.loginsignupv2.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompletePhoneNumberRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompletePhoneNumberRequest>() {
  /**
   * Indices follow the listed order: 0 is country_code, 1 is phone, and -1 is anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country_code", "phone")

  /**
   * One string adapter is reused for both fields, although it is looked up under the countryCode
   * name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "countryCode")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CompletePhoneNumberRequest").append(')') }

  override fun fromJson(reader: JsonReader): CompletePhoneNumberRequest {
    var countryCode: String? = null
    var phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Key order in the input does not matter, and a duplicate key simply overwrites the
        // earlier value.
        0 -> countryCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("countryCode", "country_code", reader)
        1 -> phone = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("phone", "phone", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field still null here means its key was absent. For example, input holding only phone
    // fails on countryCode.
    return CompletePhoneNumberRequest(
        countryCode = countryCode ?: throw Util.missingProperty("countryCode", "country_code",
            reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CompletePhoneNumberRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country_code")
    stringAdapter.toJson(writer, value.countryCode)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.endObject()
  }
}
