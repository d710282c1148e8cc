/*
 * Reads and writes a CreateBabyResponse as a JSON object with keys data, error_code, message and
 * status; the last three go to properties it inherits from BaseResponse. Reading creates the
 * object through its no-argument constructor and then assigns only the properties whose keys
 * appeared, so missing keys keep the class defaults and unknown keys are skipped. One String
 * adapter serves both message and status, and writing always emits all four keys.
 */
package com.dallenia.onboarding.data.dtos.beyeu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.dallenia.dtos.beyeu.Baby

class CreateBabyResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateBabyResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error_code", "message",
      "status")

  private val dataAdapter: JsonAdapter<Baby?> = moshi.adapter(Baby::class.java, emptySet(), "data")

  private val errorCodeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "errorCode")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun fromJson(reader: JsonReader): CreateBabyResponse {
    var data: Baby? = null
    var errorCode: Int? = null
    var message: String? = null
    var status: String? = null
    // These flags tell an absent key from one present with a JSON null: {"message": null} sets
    // message to null, while leaving message out keeps its default.
    var dataSet: Boolean = false
    var messageSet: Boolean = false
    var statusSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // data
          data = dataAdapter.fromJson(reader)
          dataSet = true
        }
        1 -> {
          // error_code
          errorCode = errorCodeAdapter.fromJson(reader)
          // error_code may be absent but not null; an explicit null stops reading with an error.
          if (errorCode == null) {
            throw Util.unexpectedNull("errorCode", "error_code", reader)
          }
        }
        2 -> {
          // message
          message = stringAdapter.fromJson(reader)
          messageSet = true
        }
        3 -> {
          // status
          status = stringAdapter.fromJson(reader)
          statusSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = CreateBabyResponse()
    if (dataSet) {
      result.data = data
    }
    // errorCode is null here only when the key was absent, because a null value already threw, so
    // the inherited default is kept.
    result.errorCode = errorCode ?: result.errorCode
    if (messageSet) {
      result.message = message
    }
    if (statusSet) {
      result.status = status
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CreateBabyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("error_code")
    errorCodeAdapter.toJson(writer, value_.errorCode)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CreateBabyResponse").append(')')
    }
}
