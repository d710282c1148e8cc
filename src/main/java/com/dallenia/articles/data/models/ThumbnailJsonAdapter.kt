/*
 * Converts Thumbnail to and from JSON objects with one key, "square_thumb", and hands the value
 * itself to Moshi's String adapter. While reading, a bit mask records whether that key appeared.
 * If it did, the primary constructor is called directly. If not, a reflective constructor that
 * applies the Kotlin default is used and cached in a volatile field.
 */
package com.dallenia.articles.data.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ThumbnailJsonAdapter(moshi: Moshi) : JsonAdapter<Thumbnail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("square_thumb")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "squareThumb")

  @Volatile
  private var constructorRef: Constructor<Thumbnail>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Thumbnail").append(')') }

  override fun fromJson(reader: JsonReader): Thumbnail {
    reader.beginObject()
    // -1 has every bit set, meaning no parameter supplied yet; clearing bit 0 marks squareThumb as
    // present.
    var _mask0 = -1
    var squareThumb: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          squareThumb = stringAdapter.fromJson(reader)

          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -2, reached only when the loop cleared bit 0 by reading "square_thumb".
    if (_mask0 == 0xfffffffe.toInt()) {
      return Thumbnail(
        squareThumb
      )
    } else {
      // Concurrent readers may each look the constructor up, but they all store an equivalent
      // value.
      val localConstructor = this.constructorRef ?:
          Thumbnail::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          squareThumb,
          _mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Thumbnail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("square_thumb")
    stringAdapter.toJson(writer, value_.squareThumb)
    writer.endObject()
  }
}
