/*
 * Converts AppInfoResponse to and from JSON, reading data as a nested AppInfo and putting
 * error_code, message and status on the same object. As with AppInfo, values are collected into
 * locals and applied to a fresh AppInfoResponse, so absent keys keep whatever the constructor set.
 * toJson always writes all four keys.
 */
package com.dallenia.loginsignup.data.dtos.beyeu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AppInfoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error_code", "message",
      "status")

  /**
   * Moshi supplies the adapter for the nested object, so the data field is parsed by AppInfo's own
   * rules.
   */
  private val nullableAppInfoAdapter: JsonAdapter<AppInfo?> =
      moshi.adapter(AppInfo::class.java, emptySet(), "data")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "errorCode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AppInfoResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): AppInfoResponse {
    var data: AppInfo? = null
    var errorCode: Int? = null
    var message: String? = null
    var status: String? = null
    var data_set = false
    // These flags tell a key sent as null apart from a key that was absent, since null is an
    // accepted value for these three fields.
    var message_set = false
    var status_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = nullableAppInfoAdapter.fromJson(reader)
          data_set = true
        }
        1 -> {
          errorCode = intAdapter.fromJson(reader)
          // A JSON null for error_code throws instead of being stored; an absent error_code keeps
          // the inherited default.
          if (errorCode == null) {
            throw Util.unexpectedNull("errorCode", "error_code", reader)
          }
        }
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          message_set = true
        }
        3 -> {
          status = nullableStringAdapter.fromJson(reader)
          status_set = true
        }
      }
    }
    reader.endObject()
    return AppInfoResponse().apply {
      // Example: {"status":"ok"} sets status to ok, while data, errorCode and message keep the
      // values a new AppInfoResponse starts with.
      this.data = if (data_set) data else this.data
      this.errorCode = errorCode ?: this.errorCode
      this.message = if (message_set) message else this.message
      this.status = if (status_set) status else this.status
    }
  }

  override fun toJson(writer: JsonWriter, value_: AppInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableAppInfoAdapter.toJson(writer, value_.data)
    writer.name("error_code")
    intAdapter.toJson(writer, value_.errorCode)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
