/*
 * Converts AuthResponse to and from a JSON object with Moshi. fromJson reads each known key into a
 * local variable, then builds a fresh AuthResponse with its no-argument constructor. It assigns
 * only the keys that were seen, so absent keys keep whatever values the object starts with. toJson
 * writes data, error_code, message and status in that fixed order.
 */
package com.dallenia.dtos.beyeu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AuthResponse>() {
  private val options: Options = Options.of("data", "error_code", "message", "status")

  private val dataAdapter: JsonAdapter<User> = moshi.adapter(User::class.java,
      emptySet(), "data")

  /**
   * Primitive int adapter, so error_code must be a number, and a JSON null for it fails parsing
   * instead of being stored.
   */
  private val errorCodeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "errorCode")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "message")


  override fun fromJson(reader: JsonReader): AuthResponse {
    reader.beginObject()
    var data: User? = null
    // These Set flags tell an absent key from an explicit JSON null: both leave the local null,
    // but only an explicit null is copied onto the result.
    var dataSet = false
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
          data = dataAdapter.fromJson(reader)
          dataSet = true
        }
        1 -> errorCode = errorCodeAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal
            .Util.unexpectedNull("errorCode", "error_code", reader)
        2 -> {
          message = messageAdapter.fromJson(reader)
          messageSet = true
        }
        3 -> {
          // status is read and written with the String adapter built for message, since both
          // values are strings.
          status = messageAdapter.fromJson(reader)
          statusSet = true
        }
      }
    }
    reader.endObject()
    // Built with the no-argument constructor, so properties whose keys were missing keep their
    // starting values.
    var result: AuthResponse = AuthResponse()
    if (dataSet) result.data = data;
    // An absent error_code leaves errorCode null here, so the elvis keeps the object's existing
    // value; a present one was already checked as non-null during reading.
    result.errorCode = errorCode ?: result.errorCode;
    if (messageSet) result.message = message;
    if (statusSet) result.status = status;
    return result
  }

  override fun toJson(writer: JsonWriter, value_: AuthResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data);
    writer.name("error_code")
    errorCodeAdapter.toJson(writer, value_.errorCode)
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.name("status")
    messageAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String {
    return ("GeneratedJsonAdapter(" + "AuthResponse" + ')'.toString())
  }
}
