/*
 * Maps FiltersEntity to and from a JSON object with the keys default, key and title. fromJson
 * collects each value into a local and calls the constructor once the object closes. toJson writes
 * the three keys in a fixed order.
 */
package com.dallenia.activities.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Json Adapter for moshi **/
class FiltersEntityJsonAdapter(moshi: Moshi) : JsonAdapter<FiltersEntity>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
    "default",
    "key",
    "title"
  )

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
    Int::class.javaObjectType, emptySet(),
    "default"
  )

  /**
   * A single String adapter is used for both key and title.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java, emptySet(),
    "key"
  )

  override fun fromJson(reader: JsonReader): FiltersEntity {
    var default: Int? = null
    var key: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for an unknown key. Unknown keys are
      // skipped along with their value, missing keys leave null, and repeated keys keep the last
      // value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> default = intAdapter.fromJson(reader)
        1 -> key = stringAdapter.fromJson(reader)
        2 -> title = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // No default mask is needed because every parameter is passed explicitly, including nulls.
    return FiltersEntity(
      default,
      key,
      title
    )
  }

  override fun toJson(writer: JsonWriter, value_: FiltersEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("default")
    intAdapter.toJson(writer, value_.default)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(FiltersEntity)"
  }
}
