/*
 * Reads and writes FormFields.BadgeInfo as a JSON object with three required string keys: type,
 * icon and label. fromJson rejects a JSON null for any of them as soon as it is read, and rejects
 * a missing key after the object ends. toJson writes the three keys in a fixed order.
 */
package com.dallenia.dynamicform.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class FormFields_BadgeInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FormFields.BadgeInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "icon", "label")

  /**
   * One non-null String adapter serves all three keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FormFields.BadgeInfo").append(')') }

  public override fun fromJson(reader: JsonReader): FormFields.BadgeInfo {
    var type: String? = null
    var icon: String? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader)
          // A key that is present but holds JSON null fails here, before the rest of the object is
          // read.
          if (type == null) {
            throw unexpectedNull("type", "type", reader)
          }
        }
        1 -> {
          icon = stringAdapter.fromJson(reader)
          if (icon == null) {
            throw unexpectedNull("icon", "icon", reader)
          }
        }
        2 -> {
          label = stringAdapter.fromJson(reader)
          if (label == null) {
            throw unexpectedNull("label", "label", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each ?: throws missingProperty, a JsonDataException, when its key never appeared. The checks
    // run in type, icon, label order, so the first missing key in that order is the one reported.
    return FormFields.BadgeInfo(
        type = type ?: throw missingProperty("type", "type", reader),
        icon = icon ?: throw missingProperty("icon", "icon", reader),
        label = label ?: throw missingProperty("label", "label", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FormFields.BadgeInfo?) {
    // A null BadgeInfo is rejected; wrap the adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
