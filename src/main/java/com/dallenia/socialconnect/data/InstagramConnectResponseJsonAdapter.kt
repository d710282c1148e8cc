/*
 * Reads and writes InstagramConnectResponse as a JSON object with the keys redirectUrl and type,
 * skipping any other key. fromJson records which keys appeared in a bit mask so absent fields keep
 * their Kotlin defaults; toJson always writes both keys, even when their values are null.
 */
package com.dallenia.socialconnect.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class InstagramConnectResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InstagramConnectResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("redirectUrl", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "redirectUrl")

  /**
   * Looked up by reflection on first need and then reused; two threads racing here only repeat the
   * same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<InstagramConnectResponse>? = null

  override fun fromJson(reader: JsonReader): InstagramConnectResponse {
    var redirectUrl: String? = null
    var type: String? = null
    // Starts with all bits set; each key read clears its bit, so a bit still set marks a parameter
    // left to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          redirectUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }

        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys were seen, so bits 0 and 1 are clear and the plain constructor is enough.
    if (mask0 == 0xfffffffc.toInt()) {
      return InstagramConnectResponse(
          redirectUrl = redirectUrl,
          type = type
      )}
    val localConstructor: Constructor<InstagramConnectResponse> = this.constructorRef ?:
        InstagramConnectResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: only redirectUrl present gives mask0 = -2; bit 1 stays set, so type takes its
    // default null.
    return localConstructor.newInstance(redirectUrl,type, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: InstagramConnectResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("redirectUrl")
    nullableStringAdapter.toJson(writer, value_.redirectUrl)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("InstagramConnectResponse").append(')')
  }
}
