/*
 * Converts FeedbackContent to and from JSON objects with the keys type, title and input_hint, and
 * skips unknown keys. fromJson tracks the keys it has seen in a bitmask. It picks the primary
 * constructor when all three appeared, and otherwise the reflective Kotlin defaults constructor,
 * which is cached after the first lookup. One nullable string adapter serves every field in both
 * directions.
 */
package com.dallenia.community.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedbackContentJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackContent>() {
  /**
   * Option indexes 0, 1 and 2 drive the when branches below, so this order must match them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "input_hint")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<FeedbackContent>? = null

  override fun fromJson(reader: JsonReader): FeedbackContent {
    var type: String? = null
    var title: String? = null
    var inputHint: String? = null
    // Each read clears its own bit (type 0x1, title 0x2, input_hint 0x4), so seeing all three
    // leaves 0xFFFFFFF8.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          inputHint = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
      }
    }
    reader.endObject()

    // All three fields present: use the primary constructor, else the defaults constructor
    return if (mask0 == 0xfffffff8.toInt()) {
      FeedbackContent(
          type = type,
          title = title,
          inputHint = inputHint
      )
    } else {
      // Every default is null, so a missing key and an explicit JSON null both end up as null; the
      // mask only selects which constructor path runs.
      val localConstructor: Constructor<FeedbackContent> = this.constructorRef ?:
          FeedbackContent::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          type,
          title,
          inputHint,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FeedbackContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)

    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)

    writer.name("input_hint")
    nullableStringAdapter.toJson(writer, value_.inputHint)

    writer.endObject()
  }

  override fun toString(): String {
    val result = StringBuilder(37)
    result.append("GeneratedJsonAdapter(").append("FeedbackContent").append(')')
    return result.toString()
  }
}
