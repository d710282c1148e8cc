/*
 * Reads and writes BoothStoriesResponse objects as JSON objects with four string keys, all through
 * one nullable String adapter. Reading records which keys appeared in a bit mask. It then either
 * calls the four-argument constructor or, when any key was missing, a reflective default-arguments
 * constructor that is cached across calls.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BoothStoriesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BoothStoriesResponse>() {

  /**
   * The position in this list is the index that selectName returns, so the cases 0 to 3 in
   * fromJson and the mask bits 1, 2, 4 and 8 must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "type",
      "target_url",
      "request_type",
      "label")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<BoothStoriesResponse>? = null

  override fun fromJson(reader: JsonReader): BoothStoriesResponse {
    // A value of -1 sets every bit, and each key that is read clears its bit even when its value
    // is null, so an explicit null replaces the default. For example, a JSON object with only type
    // and label gives -1 and ~1 and ~8 = -10, which leaves bits 2 and 4 set.
    var mask = -1
    var type: String? = null
    var targetUrl: String? = null
    var requestType: String? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          targetUrl = stringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          requestType = stringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          label = stringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four fields were present: no defaults needed
    if (mask == -16) {
      return BoothStoriesResponse(type, targetUrl, requestType, label)
    }
    // The set bits tell the Kotlin default-arguments constructor which parameters take their
    // defaults. The lookup is cached, and concurrent first callers may each perform it once.
    val localConstructor: Constructor<BoothStoriesResponse> = this.constructorRef ?:
        BoothStoriesResponse::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(type, targetUrl, requestType, label, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: BoothStoriesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("target_url")
    stringAdapter.toJson(writer, value.targetUrl)
    writer.name("request_type")
    stringAdapter.toJson(writer, value.requestType)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(42) {
      append("GeneratedJsonAdapter(").append("BoothStoriesResponse").append(')')
    }
  }
}
