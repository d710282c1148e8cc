/*
 * Reads and writes TaggingData as a JSON object with the keys title, tags_path and target_url.
 * fromJson clears one mask bit for each key it finds. It builds the object directly when all three
 * appear, and otherwise through the reflective default-argument constructor, so that missing keys
 * get their declared defaults. toJson always emits the three keys in that order.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TaggingDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TaggingData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "tags_path", "target_url")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<TaggingData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TaggingData)"

  override fun fromJson(reader: JsonReader): TaggingData {
    var title: String? = null
    var tagsPath: String? = null
    var targetUrl: String? = null
    // Bits 0, 1 and 2 stand for title, tagsPath and targetUrl. A bit that is still set when the
    // object ends tells the constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          tagsPath = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          targetUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff8.toInt()) {
      return TaggingData(
        title = title,
        tagsPath = tagsPath,
        targetUrl = targetUrl,
      )
    }
    // The constructor is looked up once and kept in the volatile field. Two threads arriving here
    // together may both run the lookup, and either result is stored. The trailing null in
    // newInstance fills the marker parameter that Kotlin adds to default-argument constructors.
    val localConstructor: Constructor<TaggingData> = this.constructorRef ?:
        TaggingData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    return localConstructor.newInstance(
      title,
      tagsPath,
      targetUrl,
      mask0,
      null
    )
  }

  /**
   * A null TaggingData throws instead of writing JSON null. Callers that may pass null need the
   * adapter wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: TaggingData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("tags_path")
    stringAdapter.toJson(writer, value_.tagsPath)
    writer.name("target_url")
    stringAdapter.toJson(writer, value_.targetUrl)
    writer.endObject()
  }
}
