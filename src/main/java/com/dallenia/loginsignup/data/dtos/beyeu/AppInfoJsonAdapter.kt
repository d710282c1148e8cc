/*
 * Converts AppInfo to and from JSON with Moshi's streaming reader and writer. fromJson gathers
 * each known key into a local, then copies the locals onto a new AppInfo, so keys absent from the
 * input keep the class defaults. toJson always writes all four keys in a fixed order, nulls
 * included.
 */
package com.dallenia.loginsignup.data.dtos.beyeu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AppInfo>() {
  /**
   * Each name's position here is the index selectName returns, so the order must line up with
   * branches 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "app_version", "is_require",
      "release_note")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "appVersion")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isRequire")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("AppInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): AppInfo {
    var id: Int? = null
    var appVersion: String? = null
    var isRequire: Boolean? = null
    var releaseNote: String? = null
    // The strings may legally be null, so these flags record whether their key appeared. id and
    // isRequire need no flag because a null for them throws.
    var appVersion_set = false
    var releaseNote_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = intAdapter.fromJson(reader)
          // An explicit JSON null for id throws through Util.unexpectedNull, while a missing id
          // leaves the default 0.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          appVersion = nullableStringAdapter.fromJson(reader)
          appVersion_set = true
        }
        2 -> {
          isRequire = booleanAdapter.fromJson(reader)
          if (isRequire == null) {
            throw Util.unexpectedNull("isRequire", "is_require", reader)
          }
        }
        3 -> {
          releaseNote = nullableStringAdapter.fromJson(reader)
          releaseNote_set = true
        }
      }
    }
    reader.endObject()
    return AppInfo().apply {
      this.id = id ?: this.id
      // With {"app_version":null} the flag is set and appVersion becomes null; with the key absent
      // the default is kept, which is also null here.
      this.appVersion = if (appVersion_set) appVersion else this.appVersion
      this.isRequire = isRequire ?: this.isRequire
      this.releaseNote = if (releaseNote_set) releaseNote else this.releaseNote
    }
  }

  override fun toJson(writer: JsonWriter, value_: AppInfo?) {
    // Null values are rejected; callers that may pass null must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("app_version")
    nullableStringAdapter.toJson(writer, value_.appVersion)
    writer.name("is_require")
    booleanAdapter.toJson(writer, value_.isRequire)
    writer.name("release_note")
    nullableStringAdapter.toJson(writer, value_.releaseNote)
    writer.endObject()
  }
}
