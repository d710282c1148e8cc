/*
 * Moshi adapter for ComparisonDto. fromJson reads keys in any order into nullable locals and skips
 * unknown names. It then builds the object, failing when category, label or current is null or
 * absent. toJson writes all five keys in a fixed order and hands item values to the
 * ComparisonItemDto adapter taken from the Moshi instance.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ComparisonDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ComparisonDto>() {
  /**
   * selectName returns an index into these names, so their order must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "label", "previous",
      "current", "next")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "category")

  /**
   * Two adapters serve the same item type: this one accepts JSON null for previous and next, while
   * the one below backs the non-null current.
   */
  private val nullableComparisonItemDtoAdapter: JsonAdapter<ComparisonItemDto?> =
      moshi.adapter<ComparisonItemDto?>(ComparisonItemDto::class.java, emptySet(), "previous")

  private val comparisonItemDtoAdapter: JsonAdapter<ComparisonItemDto> =
      moshi.adapter<ComparisonItemDto>(ComparisonItemDto::class.java, emptySet(), "current")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ComparisonDto").append(')') }

  override fun fromJson(reader: JsonReader): ComparisonDto {
    var category: String? = null
    var label: String? = null
    var previous: ComparisonItemDto? = null
    var current: ComparisonItemDto? = null
    var next: ComparisonItemDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull here, which is a different error from the
        // missingProperty thrown later when the key never appears.
        0 -> category = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("category", "category", reader)
        1 -> label = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("label", "label", reader)
        2 -> previous = nullableComparisonItemDtoAdapter.fromJson(reader)
        3 -> current = comparisonItemDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("current", "current", reader)
        4 -> next = nullableComparisonItemDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after the whole object is read, so keys may come in any order; a
    // duplicate key keeps its last value.
    return ComparisonDto(
        category = category ?: throw Util.missingProperty("category", "category", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        previous = previous,
        current = current ?: throw Util.missingProperty("current", "current", reader),
        next = next,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ComparisonDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("previous")
    // A null previous or next reaches the writer as a null value; whether the key is then emitted
    // depends on the writer's serializeNulls setting.
    nullableComparisonItemDtoAdapter.toJson(writer, value_.previous)
    writer.name("current")
    comparisonItemDtoAdapter.toJson(writer, value_.current)
    writer.name("next")
    nullableComparisonItemDtoAdapter.toJson(writer, value_.next)
    writer.endObject()
  }
}
