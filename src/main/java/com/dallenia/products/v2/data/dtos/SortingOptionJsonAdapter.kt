/*
 * Converts a SortingOption to and from a JSON object with the keys label, value and selected. Each
 * value goes through a nullable String or Boolean adapter, which Moshi supplies once when this
 * adapter is built. fromJson matches keys against the prebuilt options table by index, so the
 * order in Options.of decides which index fills which field.
 */
package com.dallenia.products.v2.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SortingOptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SortingOption>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value",
      "selected")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "sortLabel")

  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSortEnable")

  public override fun fromJson(reader: JsonReader): SortingOption {
    var sortLabel: String? = null
    var sortType: String? = null
    var isSortEnable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of a matching key, or -1 for any other key. A key that is
      // absent leaves its field null, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> sortLabel = stringAdapter.fromJson(reader)
        1 -> sortType = stringAdapter.fromJson(reader)
        2 -> isSortEnable = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SortingOption(
        sortLabel = sortLabel,
        sortType = sortType,
        isSortEnable = isSortEnable
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SortingOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.sortLabel)
    writer.name("value")
    stringAdapter.toJson(writer, value_.sortType)
    writer.name("selected")
    booleanAdapter.toJson(writer, value_.isSortEnable)
    writer.endObject()
  }

  /**
   * A capacity of 35 fits the fixed text exactly: 21 characters for "GeneratedJsonAdapter(", 13
   * for "SortingOption" and 1 for ")".
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SortingOption").append(')')
    }
}
