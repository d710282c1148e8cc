/*
 * Converts RewardSubmitInfoData to and from a JSON object with the keys "icon" and "title" using
 * Moshi's streaming reader and writer. Both fields share one nullable String adapter taken from
 * the Moshi instance at construction, and the options table fixes which key lands in which branch
 * of fromJson.
 */
package com.dallenia.profile.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RewardSubmitInfoDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RewardSubmitInfoData>() {
  /**
   * The order here sets the indexes that selectName returns: "icon" is 0 and "title" is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "title")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "icon")

  override fun fromJson(reader: JsonReader): RewardSubmitInfoData {
    var icon: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> icon = stringAdapter.fromJson(reader)
        1 -> title = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value lets payloads with extra keys parse without
          // error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys missing from the input leave their field null.
    return RewardSubmitInfoData(
        icon = icon,
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value_: RewardSubmitInfoData?) {
    // A null top-level value is rejected here and not written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RewardSubmitInfoData").append(')') }
}
