/*
 * Reads and writes CheckPhoneDuplicateResponse: its own "data" object plus the error code, message
 * and status that it inherits from BaseResponse. fromJson first collects each known field into a
 * local, then creates the response and copies over only what the JSON held, so absent fields keep
 * the defaults of the new object. toJson writes the four fields back in a fixed order.
 */
package com.dallenia.profile.data.dtos.beyeu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckPhoneDuplicateResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckPhoneDuplicateResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error_code", "message",
      "status")

  private val dataAdapter: JsonAdapter<CheckPhoneDuplicate> =
      moshi.adapter(CheckPhoneDuplicate::class.java, emptySet(), "duplicate")

  private val errorCodeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "errorCode")

  /**
   * One adapter serves both "message" and "status".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun fromJson(reader: JsonReader): CheckPhoneDuplicateResponse {
    reader.beginObject()
    var duplicate: CheckPhoneDuplicate? = null
    // The Set flags tell an absent field from one sent as JSON null: {"message": null} writes null
    // over the default, while no "message" key leaves the default in place.
    var duplicateSet = false
    var errorCode: Int? = null
    var message: String? = null
    var messageSet = false
    var status: String? = null
    var statusSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // "data" goes through Moshi's adapter for CheckPhoneDuplicate, so its rules apply here
          // too, such as a missing is_valid reading as false.
          duplicate = dataAdapter.fromJson(reader)
          duplicateSet = true
        }
        // A null error_code throws, while a missing one keeps the default error code of the new
        // response.
        1 -> errorCode = errorCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "errorCode", "error_code", reader)
        2 -> {
          message = stringAdapter.fromJson(reader)
          messageSet = true
        }
        3 -> {
          status = stringAdapter.fromJson(reader)
          statusSet = true
        }
      }
    }
    reader.endObject()
    val result = CheckPhoneDuplicateResponse()
    if (duplicateSet) result.duplicate = duplicate
    // errorCode has no Set flag because a null can never reach here; an unset local means the key
    // was absent.
    result.errorCode = errorCode ?: result.errorCode
    if (messageSet) result.message = message
    if (statusSet) result.status = status
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CheckPhoneDuplicateResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are written as JSON null, and the writer then drops the name and value unless
    // its serializeNulls is on.
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.duplicate)
    writer.name("error_code")
    errorCodeAdapter.toJson(writer, value_.errorCode)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CheckPhoneDuplicateResponse)"
}
